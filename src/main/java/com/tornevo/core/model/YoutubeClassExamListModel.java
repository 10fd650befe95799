package com.tornevo.core.model;

public class YoutubeClassExamListModel {
    private String exam_category;
    private String exam_logo;
    private String exam_name;
    private String id;
    private String totalvideos;

    public String getExam_category() {
        return exam_category;
    }

    public String getExam_logo() {
        return exam_logo;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getId() {
        return id;
    }

    public String getTotalvideos() {
        return totalvideos;
    }
}
