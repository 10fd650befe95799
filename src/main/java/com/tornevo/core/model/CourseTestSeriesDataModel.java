package com.tornevo.core.model;

public class CourseTestSeriesDataModel {
    private String id;
    private String logo;
    private String title;
    private String freetest;
    private String totaltesttitle;
    private String freetestpdf;
    private String paidtestpdf;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getFreetest() {
        return freetest;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }

    public String getFreetestpdf() {
        return freetestpdf;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
    }
}
