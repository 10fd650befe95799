package com.tornevo.core.model;

public class TestTitleModel {
    private String attemptEnabled;
    private String attemptMandatory;
    private String dateTime;
    private String endDateTime;
    private String freeFlag;
    private String id;
    private String marks;
    private String partialMarking;
    private String password;
    private String pdfUrl;
    private String questions;
    private String saveFlag;
    private String showRank;
    private String showResult;
    private String showSectionSelector;
    private String showSolutions;
    private String showSolutionsVideo;
    private String telegramLink;
    private String telegramScore;
    private String testQuestionUrl;
    private String testSolutionsVideo;
    private String time;
    private String title;
    private String upcomingDateTime;

    public String getAttemptEnabled() {
        return attemptEnabled;
    }

    public String getAttemptMandatory() {
        return attemptMandatory;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public String getPassword() {
        return password;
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

    public String getShowRank() {
        return showRank;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getTelegramScore() {
        return telegramScore;
    }

    public String getTestQuestionUrl() {
        return testQuestionUrl;
    }

    public String getTestSolutionsVideo() {
        return testSolutionsVideo;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }

    public String getPartialMarking() {
        return partialMarking;
    }
}
