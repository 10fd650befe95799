package com.tornevo.core.model;

public class InstantDoubtsAnswerResponse {
    private int status;
    private String message;
    private InstantDoubtsAnswerModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public InstantDoubtsAnswerModel getData() {
        return data;
    }
}
