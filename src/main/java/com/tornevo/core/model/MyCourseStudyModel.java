package com.tornevo.core.model;

public class MyCourseStudyModel {
    private String subject_name;
    private String subjectid;

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubjectid() {
        return subjectid;
    }
}
