package com.tornevo.core.model;

public class FirebaseLiveDoubtModel {
    private String courseId;
    private String liveId;
    private String doubt;
    private String userId;
    private String userName;
    private String image;
    private long postedAt;

    public FirebaseLiveDoubtModel(String courseId, String liveId, String doubt, String userId, String userName, String image, long postedAt) {
        this.courseId = courseId;
        this.liveId = liveId;
        this.doubt = doubt;
        this.userId = userId;
        this.userName = userName;
        this.image = image;
        this.postedAt = postedAt;
    }

    public FirebaseLiveDoubtModel() {
    }
}
