package com.tornevo.core.model;

public class StudyPassContentResponse {
    private int status;
    private String message;
    private StudyPassContentData data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public StudyPassContentData getData() {
        return data;
    }
}
