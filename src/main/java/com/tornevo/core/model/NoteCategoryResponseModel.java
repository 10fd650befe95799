package com.tornevo.core.model;

import java.util.ArrayList;

public class NoteCategoryResponseModel {
    private int status;
    private String message;
    private ArrayList<NoteCategoryModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<NoteCategoryModel> getData() {
        return data;
    }
}
