package com.tornevo.core.model;

import java.util.List;

public class TestSeriesByIdResponseModel {
    private int status;
    private String message;
    private List<TestSeriesModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestSeriesModel> getData() {
        return data;
    }
}
