package com.tornevo.core.model;

import java.util.List;

public class TestSubjectiveResponseResultModel {
    private int status;
    private String message;
    private List<TestSubjectiveResultModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestSubjectiveResultModel> getData() {
        return data;
    }
}
