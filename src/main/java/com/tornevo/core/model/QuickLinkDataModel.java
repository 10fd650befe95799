package com.tornevo.core.model;

public class QuickLinkDataModel {
    private String image;
    private String title;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
