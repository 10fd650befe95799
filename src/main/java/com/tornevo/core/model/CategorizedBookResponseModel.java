package com.tornevo.core.model;

import java.util.List;

public class CategorizedBookResponseModel {
    private int status;
    private String message;
    private List<CategorizedBookDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CategorizedBookDataModel> getData() {
        return data;
    }
}
