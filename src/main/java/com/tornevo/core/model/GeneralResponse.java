package com.tornevo.core.model;

import java.util.List;

public class GeneralResponse {
    private int status;
    private String message;
    private List<GeneralModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GeneralModel> getData() {
        return data;
    }
}
