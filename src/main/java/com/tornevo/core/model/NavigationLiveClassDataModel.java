package com.tornevo.core.model;

public class NavigationLiveClassDataModel {
    private String videoId;
    private String title;
    private String dateAndTime;
    private String liveStatus;
    private String id;
    private String price;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }
}
