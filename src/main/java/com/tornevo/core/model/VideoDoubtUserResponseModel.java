package com.tornevo.core.model;

import java.util.List;

public class VideoDoubtUserResponseModel {
    private int status;
    private String message;
    private List<VideoDoubtUserDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<VideoDoubtUserDataModel> getData() {
        return data;
    }
}
