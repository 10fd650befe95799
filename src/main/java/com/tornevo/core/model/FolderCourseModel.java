package com.tornevo.core.model;

public class FolderCourseModel {
    private String id;
    private String courseName;
    private String courseThumbnail;
    private String test_series_id;
    private String isPaid;
    private String price;
    private String mrp;

    public FolderCourseModel(CourseModel courseModel) {
        this.id = courseModel.getId();
        this.courseName = courseModel.getCourseName();
        this.courseThumbnail = courseModel.getCourseThumbnail();
        this.test_series_id = courseModel.getTest_series_id();
        this.isPaid = courseModel.getIsPaid();
        this.price = courseModel.getPrice();
        this.mrp = courseModel.getMrp();
    }

    public FolderCourseModel() {
    }

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getTest_series_id() {
        return test_series_id;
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
}
