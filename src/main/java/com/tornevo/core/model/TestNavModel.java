package com.tornevo.core.model;

public class TestNavModel {
    private String questionId;
    private String sectionId;
    private int state;
    private String question;

    public TestNavModel(String sectionId, String questionId, String question, int state) {
        this.sectionId = sectionId;
        this.questionId = questionId;
        this.question = question;
        this.state = state;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public int getState() {
        return state;
    }
}
