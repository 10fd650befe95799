package com.tornevo.core.model;

public class TestSectionServerModel {
    private String isOptional;
    private String sectionTitle;

    public String getIsOptional() {
        return isOptional;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }
}
