package com.tornevo.core.model;

import java.util.Objects;

public class MatchedQuestion {
    private String questionId;

    public String getQuestionId() {
        return questionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MatchedQuestion)) {
            return false;
        }
        MatchedQuestion other = (MatchedQuestion) o;
        return Objects.equals(questionId, other.questionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(questionId);
    }
}
