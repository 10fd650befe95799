package com.tornevo.core.model;

public class TelegramResponse {
    private int status;
    private String message;
    private TelegramModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TelegramModel getData() {
        return data;
    }
}
