package com.tornevo.core.model;

public class TestQuestionSolutionModel {
    private String id;
    private String question;
    private String solutionText;
    private String solutionVideo;
    private String solution_image_1;
    private String solution_image_2;

    public String getId() {
        return id;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }

    public String getSolution_image_1() {
        return solution_image_1;
    }

    public String getSolution_image_2() {
        return solution_image_2;
    }

    public String getQuestion() {
        return question;
    }
}
