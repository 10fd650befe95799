package com.tornevo.core.model;

public class DiscountModel {
    private String courseDemoVideo;
    private String courseThumbnail;
    private String courseName;
    private String courseDescription;
    private String videoCount;
    private String pdfCount;
    private String testCount;
    private String price;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String couponMessage;
    private String flatPrice;
    private String percentOff;
    private String id;
    private String couponCode;

    public DiscountModel(FeaturedDiscountDataModel featuredDiscount) {
        this.couponCode = featuredDiscount.getCouponCode();
        this.flatPrice = featuredDiscount.getFlatPrice();
        this.percentOff = featuredDiscount.getPercentOff();
    }

    public DiscountModel() {
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getPrice() {
        return price;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getPercentOff() {
        return percentOff;
    }

    public String getId() {
        return id;
    }

    public String getCouponCode() {
        return couponCode;
    }
}
