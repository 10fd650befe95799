package com.tornevo.core.model;

public class AUUIChatModel {
    private String id;
    private String userName;
    private String text;
    private String userFlag;
    private Long createdAt;
    private ChatUser user;
    private String userEmail;
    private String userPhone;
    private String readStatus;
    private String image;

    public AUUIChatModel(String id, String userName, String text, String userFlag, Long createdAt, ChatUser user, String userEmail, String userPhone, String readStatus, String image) {
        this.id = id;
        this.userName = userName;
        this.text = text;
        this.userFlag = userFlag;
        this.createdAt = createdAt;
        this.user = user;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.readStatus = readStatus;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getText() {
        return text;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public ChatUser getUser() {
        return user;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getImage() {
        return image;
    }
}
