package com.tornevo.core.model;

public class SignInModel {
    private String appCategory;
    private String email;
    private String id;
    private boolean isTester;
    private String name;
    private String phone;
    private String photo;
    private String state;
    private String token;
    private String username;

    public String getAppCategory() {
        return appCategory;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public boolean getIsTester() {
        return isTester;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }
}
