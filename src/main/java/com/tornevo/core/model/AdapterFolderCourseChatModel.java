package com.tornevo.core.model;

public class AdapterFolderCourseChatModel {
    private String userName;

    public String getUserName() {
        return userName;
    }
}
