package com.tornevo.core.model;

import java.util.ArrayList;

public class SectionModel {
    private String title;
    private ArrayList<YoutubeClassExamListModel> exams;

    public SectionModel(String title, ArrayList<YoutubeClassExamListModel> exams) {
        this.title = title;
        this.exams = exams;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<YoutubeClassExamListModel> getExams() {
        return exams;
    }
}
