package com.tornevo.core.model;

public class EligibilityListModel {
    private String title;
    private String id;
    private int type;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
