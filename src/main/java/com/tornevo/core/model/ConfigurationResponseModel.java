package com.tornevo.core.model;

import com.google.gson.JsonObject;

public class ConfigurationResponseModel {
    private int status;
    private String message;
    private JsonObject data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public JsonObject getData() {
        return data;
    }
}
