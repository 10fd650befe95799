package com.tornevo.core.model;

public class CourseLiveDoubtExamResponseModel {
    private int status;
    private String message;
    private CourseLiveDoubtDataModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public CourseLiveDoubtDataModel getData() {
        return data;
    }
}
