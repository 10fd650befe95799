package com.tornevo.core.model;

public class MatchedQuestion {
    private String questionId;

    public String getQuestionId() {
        return questionId;
    }
}
