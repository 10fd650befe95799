package com.tornevo.core.model;

public enum PurchaseType {
    None(0),
    Course(1),
    StudyMaterial(2),
    TestSeries(3),
    DynamicNotes(4),
    Counselling(7),
    FolderCourse(10);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
