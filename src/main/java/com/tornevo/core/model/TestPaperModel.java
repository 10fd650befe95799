package com.tornevo.core.model;

import java.util.ArrayList;

public class TestPaperModel {
    private String id;
    private String marks;
    private ArrayList<TestSectionModel> testSectionModelArrayList;
    private boolean completed;

    public TestPaperModel(String id, String marks, ArrayList<TestSectionModel> testSectionModelArrayList, boolean completed) {
        this.id = id;
        this.marks = marks;
        this.testSectionModelArrayList = testSectionModelArrayList;
        this.completed = completed;
    }

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public ArrayList<TestSectionModel> getTestSectionModelArrayList() {
        return testSectionModelArrayList;
    }

    public boolean isCompleted() {
        return completed;
    }
}
