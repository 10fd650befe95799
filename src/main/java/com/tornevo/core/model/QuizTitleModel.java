package com.tornevo.core.model;

import java.io.Serializable;

public class QuizTitleModel implements Serializable {
    private String checkattempt;
    private String dateTimeEnd;
    private String dateTimeStart;
    private String exam;
    private String id;
    private String marks;
    private String showExplanation;
    private String showSolutions;
    private String time;
    private String title;
    private String totalquestion;

    public String getCheckattempt() {
        return checkattempt;
    }

    public String getDateTimeEnd() {
        return dateTimeEnd;
    }

    public String getDateTimeStart() {
        return dateTimeStart;
    }

    public String getExam() {
        return exam;
    }

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public String getShowExplanation() {
        return showExplanation;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalquestion() {
        return totalquestion;
    }
}
