package com.tornevo.core.model;

public class HlsQualityModel {
    private int res;
    private String url;
    private String path;

    public int getRes() {
        return res;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }
}
