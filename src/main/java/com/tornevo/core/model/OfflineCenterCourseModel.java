package com.tornevo.core.model;

public class OfflineCenterCourseModel {
    private ProductDataItem book;
    private String bookId;
    private String courseDemoPdf;
    private String courseDescription;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String courseName;
    private String courseThumbnail;
    private String emiEnabled;
    private String id;
    private String installmentAmount;
    private int isPaid;
    private int liveClassCount;
    private String price;
    private String smallCourseLogo;
    private String testSeriesId;

    public ProductDataItem getBook() {
        return book;
    }

    public String getBookId() {
        return bookId;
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

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getEmiEnabled() {
        return emiEnabled;
    }

    public String getId() {
        return id;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getLiveClassCount() {
        return liveClassCount;
    }

    public String getPrice() {
        return price;
    }

    public String getSmallCourseLogo() {
        return smallCourseLogo;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }
}
