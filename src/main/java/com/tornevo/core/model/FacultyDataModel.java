package com.tornevo.core.model;

import java.io.Serializable;

public class FacultyDataModel implements Serializable {
    private String id;
    private String image;
    private String name;
    private String subject;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }
}
