package com.tornevo.core.model;

import java.util.List;

public class TestSeriesSubjectResponseModel {
    private int status;
    private String message;
    private List<TestSeriesSubjectDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestSeriesSubjectDataModel> getData() {
        return data;
    }
}
