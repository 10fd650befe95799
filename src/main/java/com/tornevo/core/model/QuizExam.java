package com.tornevo.core.model;

public class QuizExam {
    private int category;
    private String exam;

    public QuizExam(String exam, int category) {
        this.exam = exam;
        this.category = category;
    }

    public int getCategory() {
        return category;
    }

    public String getExam() {
        return exam;
    }
}
