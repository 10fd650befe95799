package com.tornevo.core.model;

import java.util.List;

public class MaterialResponse {
    private int status;
    private String message;
    private List<StudyModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StudyModel> getData() {
        return data;
    }
}
