package com.tornevo.core.model;

public class InstructorDataItem {
    private String id;
    private String picture;
    private String name;

    public InstructorDataItem(String name, String id, String picture) {
        this.name = name;
        this.id = id;
        this.picture = picture;
    }

    public InstructorDataItem() {
    }

    public String getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getName() {
        return name;
    }
}
