package com.tornevo.core.model;

public class LiveChatModel {
    private Object postedAt;
    private String userName;
    private String userComment;
    private String userId;

    public LiveChatModel(String userId, String userName, String userComment, Object postedAt) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
    }

    public LiveChatModel() {
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserId() {
        return userId;
    }
}
