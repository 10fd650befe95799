package com.tornevo.core.model;

public class TestSeriesModel {
    private String freeTest;
    private String freeTestpdf;
    private String id;
    private String installmentAmount;
    private String isPaid;
    private String logo;
    private String offerPrice;
    private String offlineTest;
    private String paidTestpdf;
    private String priceKicker;
    private String title;
    private String totalTestTitle;
    private String totaltestpdf;
    private String feature1;
    private String feature2;
    private String feature3;
    private String price;

    public String getFreeTest() {
        return freeTest;
    }

    public String getFreeTestpdf() {
        return freeTestpdf;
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

    public String getPaidTestpdf() {
        return paidTestpdf;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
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

    public String getPrice() {
        return price;
    }

    public String isPaid() {
        return isPaid;
    }

    public void setPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public TestSeriesModel() {
    }

    public TestSeriesModel(QuizTestSeriesDataModel model) {
        this.id = model.getId();
        this.title = model.getTitle();
        this.logo = model.getLogo();
        this.offerPrice = model.getOfferPrice();
        this.priceKicker = model.getPriceKicker();
        this.installmentAmount = model.getInstallmentAmount();
        this.isPaid = model.getIsPaid();
        this.feature1 = model.getFeature1();
        this.feature2 = model.getFeature2();
        this.feature3 = model.getFeature3();
    }

    public String getOfflineTest() {
        return offlineTest;
    }
}
