package com.tornevo.core.model;

import java.io.Serializable;

public class CourseCategoryItem implements Serializable {
    private String examCategory;
    private String logo;
    private String gifDisplay;
    private String id;

    public String getExamCategory() {
        return examCategory;
    }

    public String getLogo() {
        return logo;
    }

    public String getGifDisplay() {
        return gifDisplay;
    }

    public String getId() {
        return id;
    }
}
