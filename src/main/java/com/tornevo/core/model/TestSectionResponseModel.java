package com.tornevo.core.model;

import java.util.List;

public class TestSectionResponseModel {
    private int status;
    private String message;
    private List<TestSectionServerModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestSectionServerModel> getData() {
        return data;
    }
}
