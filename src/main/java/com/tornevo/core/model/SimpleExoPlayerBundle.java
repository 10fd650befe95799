package com.tornevo.core.model;

import java.io.Serializable;

public class SimpleExoPlayerBundle implements Serializable {
    private String title;
    private String url;

    public SimpleExoPlayerBundle(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
