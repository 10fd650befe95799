package com.tornevo.core.model;

public class LivePollOptionModel {
    private String option;
    private long voted;

    public String getOption() {
        return option;
    }

    public long getVoted() {
        return voted;
    }
}
