package com.tornevo.core.model;

import java.util.ArrayList;

public class MyCourseModel {
    private String sectionLabel;
    private ArrayList<CourseModel> itemArrayList;

    public String getSectionLabel() {
        return sectionLabel;
    }

    public ArrayList<CourseModel> getItemArrayList() {
        return itemArrayList;
    }
}
