package com.tornevo.core.model;

import java.io.Serializable;

public class FacultyDataModel implements Serializable {
    private String image;
    private String name;
    private String subject;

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
