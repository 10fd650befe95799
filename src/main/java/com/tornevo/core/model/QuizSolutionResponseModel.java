package com.tornevo.core.model;

public class QuizSolutionResponseModel {
    private int status;
    private String message;
    private QuizSolutionModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public QuizSolutionModel getData() {
        return data;
    }
}
