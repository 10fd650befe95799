package com.tornevo.core.model;

import java.util.ArrayList;

public class TestSectionModel {
    private String sectionId;
    private String sectionTitle;
    private String partTitle;
    private ArrayList<TestQuestionModel> testQuestionModelArrayList;
    private ArrayList<TestQuestionModel> translationQuestionModelArrayList = new ArrayList<>();

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getPartTitle() {
        return partTitle;
    }

    public ArrayList<TestQuestionModel> getTestQuestionModelArrayList() {
        return testQuestionModelArrayList;
    }

    public ArrayList<TestQuestionModel> getTranslationQuestionModelArrayList() {
        return translationQuestionModelArrayList;
    }
}
