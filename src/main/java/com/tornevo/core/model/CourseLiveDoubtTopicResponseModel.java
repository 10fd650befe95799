package com.tornevo.core.model;

import java.util.List;

public class CourseLiveDoubtTopicResponseModel {
    private int status;
    private String message;
    private List<CourseLiveDoubtTopic> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseLiveDoubtTopic> getData() {
        return data;
    }
}
