package com.tornevo.core.model;

public class SliderModel {
    private String image;
    private String itemid;
    private LiveVideoModel specialClass;
    private String title;
    private String typeflag;
    private String url;

    public String getImage() {
        return image;
    }

    public String getItemid() {
        return itemid;
    }

    public LiveVideoModel getSpecialClass() {
        return specialClass;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeflag() {
        return typeflag;
    }

    public String getUrl() {
        return url;
    }
}
