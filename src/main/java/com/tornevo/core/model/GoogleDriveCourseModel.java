package com.tornevo.core.model;

public class GoogleDriveCourseModel {
    private String subExamCategory;
    private String title;
    private String teacherName;
    private String teacherImage;
    private String thumbnail;
    private String examLogo;
    private String isPaid;
    private String price;
    private String mrp;
    private String id;

    public String getSubExamCategory() {
        return subExamCategory;
    }

    public String getTitle() {
        return title;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getId() {
        return id;
    }
}
