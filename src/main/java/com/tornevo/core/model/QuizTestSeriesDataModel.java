package com.tornevo.core.model;

public class QuizTestSeriesDataModel {
    private String freetest;
    private String freetestpdf;
    private String id;
    private String installmentAmount;
    private String isPaid;
    private String logo;
    private String offerPrice;
    private String paidtestpdf;
    private String priceKicker;
    private String title;
    private String totaltesttitle;
    private String feature1;
    private String feature2;
    private String feature3;

    public String getFreetest() {
        return freetest;
    }

    public String getFreetestpdf() {
        return freetestpdf;
    }

    public String getId() {
        return id;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getLogo() {
        return logo;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getTitle() {
        return title;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }
}
