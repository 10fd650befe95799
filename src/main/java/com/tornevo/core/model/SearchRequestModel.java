package com.tornevo.core.model;

public class SearchRequestModel {
    private String search;
    private String type;
    private String category;
    private String subcategory;
    private String exam;
    private int start;
    private String teacherId;

    public SearchRequestModel(String search, String type, String category, String subcategory, String exam, int start, String teacherId) {
        this.search = search;
        this.type = type;
        this.category = category;
        this.subcategory = subcategory;
        this.exam = exam;
        this.start = start;
        this.teacherId = teacherId;
    }
}
