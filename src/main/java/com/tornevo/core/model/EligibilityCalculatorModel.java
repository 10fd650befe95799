package com.tornevo.core.model;

import java.io.Serializable;

public class EligibilityCalculatorModel implements Serializable {
    private String dob;
    private String state;
    private String attemptHistory;

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAttemptHistory() {
        return attemptHistory;
    }

    public void setAttemptHistory(String attemptHistory) {
        this.attemptHistory = attemptHistory;
    }
}
