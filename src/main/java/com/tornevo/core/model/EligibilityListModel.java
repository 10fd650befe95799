package com.tornevo.core.model;

public class EligibilityListModel {
    private String title;
    private String id;
    private String type;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
