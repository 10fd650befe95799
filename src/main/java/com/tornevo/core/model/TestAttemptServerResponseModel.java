package com.tornevo.core.model;

public class TestAttemptServerResponseModel {
    private int status;
    private String message;
    private String solutionUrl;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getSolutionUrl() {
        return solutionUrl;
    }
}
