package com.tornevo.core.model;

public class TopScorerItem {
    private String marks;
    private String name;
    private String photo;
    private String rank;

    public String getMarks() {
        return marks;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRank() {
        return rank;
    }
}
