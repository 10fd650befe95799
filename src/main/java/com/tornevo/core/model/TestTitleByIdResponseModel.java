package com.tornevo.core.model;

import java.util.List;

public class TestTitleByIdResponseModel {
    private int status;
    private String message;
    private List<TestTitleModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestTitleModel> getData() {
        return data;
    }
}
