package com.tornevo.core.model;

import java.util.ArrayList;

public class TestQuestionModel {
    private String answer;
    private String directive;
    private String imageLink1;
    private String imageLink2;
    private String imageLink3;
    private String negativeMarks;
    private String positiveMarks;
    private String question;
    private String questionHeading;
    private String questionId;
    private int questionNumber;
    private String questionType;
    private int state;
    private ArrayList<TestOptionModel> testOptionModelArrayList;
    private long timeConsumed;

    public String getAnswer() {
        return answer;
    }

    public String getDirective() {
        return directive;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestionType() {
        return questionType;
    }

    public int getState() {
        return state;
    }

    public ArrayList<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }

    public long getTimeConsumed() {
        return timeConsumed;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimeConsumed(long timeConsumed) {
        this.timeConsumed = timeConsumed;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
