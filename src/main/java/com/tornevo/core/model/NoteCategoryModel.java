package com.tornevo.core.model;

public class NoteCategoryModel {
    private String category;

    public String getCategory() {
        return category;
    }
}
