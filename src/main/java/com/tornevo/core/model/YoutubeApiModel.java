package com.tornevo.core.model;

import java.util.List;

public class YoutubeApiModel {
    private int status;
    private String message;
    private List<YoutubeApiResponseItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<YoutubeApiResponseItem> getData() {
        return data;
    }
}
