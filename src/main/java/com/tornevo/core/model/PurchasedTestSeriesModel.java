package com.tornevo.core.model;

public class PurchasedTestSeriesModel {
    private String feature1;
    private String logo;
    private String title;
    private String exam;
    private String id;

    public String getFeature1() {
        return feature1;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getExam() {
        return exam;
    }

    public String getId() {
        return id;
    }
}
