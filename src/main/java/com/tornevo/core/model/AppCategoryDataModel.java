package com.tornevo.core.model;

import java.io.Serializable;

public class AppCategoryDataModel implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
