package com.tornevo.core.model;

public class BharatXResponseModel {
    private int status;
    private String message;
    private BharatXDataModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public BharatXDataModel getData() {
        return data;
    }
}
