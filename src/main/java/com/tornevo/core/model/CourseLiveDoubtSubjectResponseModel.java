package com.tornevo.core.model;

import java.util.List;

public class CourseLiveDoubtSubjectResponseModel {
    private int status;
    private String message;
    private List<CourseLiveDoubtSubject> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseLiveDoubtSubject> getData() {
        return data;
    }
}
