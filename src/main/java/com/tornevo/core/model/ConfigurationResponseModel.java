package com.tornevo.core.model;

public class ConfigurationResponseModel {
    private int status;
    private String message;
    private ConfigurationModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ConfigurationModel getData() {
        return data;
    }
}
