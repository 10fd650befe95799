package com.tornevo.core.model;

public class InstantDoubtsResponse {
    private int status;
    private String message;
    private InstantDoubtsData data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public InstantDoubtsData getData() {
        return data;
    }
}
