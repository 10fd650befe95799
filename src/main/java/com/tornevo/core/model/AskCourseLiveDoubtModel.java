package com.tornevo.core.model;

public class AskCourseLiveDoubtModel {
    private String image;
    private String courseId;
    private String liveId;
    private String doubt;
    private String userId;
    private String tutorUrl;
    private String tutorName;
    private String userName;

    public AskCourseLiveDoubtModel(String image, String courseId, String liveId, String doubt, String userId, String tutorUrl, String tutorName, String userName) {
        this.image = image;
        this.courseId = courseId;
        this.liveId = liveId;
        this.doubt = doubt;
        this.userId = userId;
        this.tutorUrl = tutorUrl;
        this.tutorName = tutorName;
        this.userName = userName;
    }
}
