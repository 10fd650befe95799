package com.tornevo.core.model;

public class CategorizedBookDataModel {
    private String category;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
