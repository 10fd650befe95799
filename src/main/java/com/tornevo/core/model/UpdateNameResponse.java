package com.tornevo.core.model;

public class UpdateNameResponse {
    private String data;

    public String getData() {
        return data;
    }
}
