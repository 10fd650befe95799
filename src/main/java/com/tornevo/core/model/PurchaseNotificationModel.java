package com.tornevo.core.model;

public class PurchaseNotificationModel {
    private String title;
    private String id;
    private String image;
    private String testSeriesId;
    private PurchaseType type;

    public PurchaseNotificationModel(String title, String id, String image, String testSeriesId, PurchaseType type) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.testSeriesId = testSeriesId;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public PurchaseType getType() {
        return type;
    }
}
