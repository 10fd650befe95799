package com.tornevo.core.model;

public class FeedDataModel {
    private String itemType;
    private String url;
    private String id;
    private String title;
    private String videoUrl;
    private String itemId;
    private String addedOn;
    private String imageUrl;

    public String getItemType() {
        return itemType;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public String getAddedOn() {
        return addedOn;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
