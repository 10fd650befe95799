package com.tornevo.core.model;

import java.util.List;

public class CourseTestSeriesResponseModel {
    private int status;
    private String message;
    private List<CourseTestSeriesDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseTestSeriesDataModel> getData() {
        return data;
    }
}
