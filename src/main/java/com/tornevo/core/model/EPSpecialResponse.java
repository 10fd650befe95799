package com.tornevo.core.model;

import java.util.List;

public class EPSpecialResponse {
    private int status;
    private String message;
    private List<ExamSpecialModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ExamSpecialModel> getData() {
        return data;
    }
}
