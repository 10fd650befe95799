package com.tornevo.core.model;

import java.util.List;

public class GoogleDriveCourseListResponse {
    private int status;
    private String message;
    private List<GoogleDriveCourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GoogleDriveCourseModel> getData() {
        return data;
    }
}
