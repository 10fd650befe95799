package com.tornevo.core.model;

public class ZoomRecordModel {
    private String datetime;
    private String thumbnail;
    private String title;
    private String zoomlink;

    public String getDatetime() {
        return datetime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getZoomlink() {
        return zoomlink;
    }
}
