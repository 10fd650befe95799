package com.tornevo.core.model;

import java.io.Serializable;

public class StudyPassDataModel implements Serializable {
    private String apiUrl;
    private String name;
    private String picture;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
