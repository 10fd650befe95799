package com.tornevo.core.model;

public class SignUpResponse {
    private int status;
    private String message;
    private SignUpModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SignUpModel getData() {
        return data;
    }
}
