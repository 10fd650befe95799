package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.MessageContentType;

public class AdapterFolderCourseChatModel implements MessageContentType.Image {
    private String userId;
    private String userName;
    private String text;
    private String image;
    private Long createdAt;

    public AdapterFolderCourseChatModel(String userId, String userName, String text, String image, Long createdAt) {
        this.userId = userId;
        this.userName = userName;
        this.text = text;
        this.image = image;
        this.createdAt = createdAt;
    }

    public AdapterFolderCourseChatModel() {
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getText() {
        return text;
    }

    @Override
    public String getImageUrl() {
        return image;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    @Override
    public String toString() {
        return userName + ": " + text;
    }
}
