package com.tornevo.core.model;

import java.util.List;

public class NavigationLiveClassModel {
    private int status;
    private String message;
    private List<NavigationLiveClassDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NavigationLiveClassDataModel> getData() {
        return data;
    }
}
