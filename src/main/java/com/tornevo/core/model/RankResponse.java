package com.tornevo.core.model;

public class RankResponse {
    private int status;
    private String message;
    private RankModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public RankModel getData() {
        return data;
    }
}
