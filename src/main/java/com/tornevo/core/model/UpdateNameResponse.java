package com.tornevo.core.model;

public class UpdateNameResponse {
    private String data;
    private String message;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
