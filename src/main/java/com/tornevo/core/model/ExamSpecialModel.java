package com.tornevo.core.model;

public class ExamSpecialModel {
    private String title;
    private String dateAndTime;
    private String views;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getViews() {
        return views;
    }

    public String getLink() {
        return link;
    }
}
