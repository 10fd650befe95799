package com.tornevo.core.model;

public class TestPdfModel {
    private String freeFlag;
    private String marks;
    private String pdfUrl;
    private String questions;
    private String saveFlag;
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

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
