package com.tornevo.core.model;

public class CaModel {
    private String type;
    private String pdfLink;
    private String title;
    private String id;

    public String getType() {
        return type;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
