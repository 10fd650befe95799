package com.tornevo.core.model;

public class AddDoubtModel {
    private String title;
    private String examId;
    private String userId;
    private String userName;
    private String courseId;
    private String teacherId;
    private String image;
    private String teacherName;
    private String audio;

    public AddDoubtModel(String title, String examId, String userId, String userName, String courseId, String teacherId, String image, String teacherName, String audio) {
        this.title = title;
        this.examId = examId;
        this.userId = userId;
        this.userName = userName;
        this.courseId = courseId;
        this.teacherId = teacherId;
        this.image = image;
        this.teacherName = teacherName;
        this.audio = audio;
    }
}
