package com.tornevo.core.model;

public class AdminUserChatModel {
    private String userFlag;
    private String userId;
    private String readStatus;
    private String userName;
    private String userComment;
    private Object postedAt;
    private String userEmail;
    private String userPhone;
    private String image;

    public String getUserFlag() {
        return userFlag;
    }

    public String getUserId() {
        return userId;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserComment() {
        return userComment;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getImage() {
        return image;
    }
}
