package com.tornevo.core.model;

public class TestQuestionCombinedModel {
    private TestQuestionModel questionModel;
    private AttemptType type;

    public TestQuestionCombinedModel(TestQuestionModel questionModel, AttemptType type) {
        this.questionModel = questionModel;
        this.type = type;
    }

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public AttemptType getType() {
        return type;
    }
}
