package com.tornevo.core.model;

public class SocialLinksModel {
    private String icon;
    private int position;
    private String type;
    private String url;

    public String getIcon() {
        return icon;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
