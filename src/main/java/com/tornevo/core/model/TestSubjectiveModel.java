package com.tornevo.core.model;

public class TestSubjectiveModel {
    private String id;
    private String freeFlag;
    private String marks;
    private String pdfUrl;
    private String questions;
    private String time;
    private String title;

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getMarks() {
        return marks;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getQuestions() {
        return questions;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
