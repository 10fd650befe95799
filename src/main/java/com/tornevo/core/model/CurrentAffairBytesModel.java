package com.tornevo.core.model;

public class CurrentAffairBytesModel {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
