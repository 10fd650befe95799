package com.tornevo.core.model;

public class TeacherModel {
    private String name;

    public String getName() {
        return name;
    }
}
