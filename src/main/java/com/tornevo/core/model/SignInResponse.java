package com.tornevo.core.model;

public class SignInResponse {
    private int status;
    private String message;
    private SignInModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SignInModel getData() {
        return data;
    }
}
