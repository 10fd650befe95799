package com.tornevo.core.model;

public class DoubtListDataModel {
    private String image;
    private String examId;
    private String userName;
    private String datetime;
    private String doubt;
    private String userId;
    private String audio;
    private String id;

    public String getImage() {
        return image;
    }

    public String getExamId() {
        return examId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getUserId() {
        return userId;
    }

    public String getAudio() {
        return audio;
    }

    public String getId() {
        return id;
    }
}
