package com.tornevo.core.model;

public class DoubtExamDataModel {
    private String name;
    private String id;
    private String examName;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }
}
