package com.tornevo.core.model;

import java.util.List;

public class YoutubeClassStudyResponse {
    private int status;
    private String message;
    private List<YoutubeClassStudyModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<YoutubeClassStudyModel> getData() {
        return data;
    }
}
