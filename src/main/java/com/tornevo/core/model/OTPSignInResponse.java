package com.tornevo.core.model;

public class OTPSignInResponse {
    private int status;
    private String message;
    private SignInModel data;

    public OTPSignInResponse(int status, String message, SignInModel data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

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
