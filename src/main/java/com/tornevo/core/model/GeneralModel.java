package com.tornevo.core.model;

public class GeneralModel {
    private String name;
    private String phone;
    private String email;
    private String username;
    private String password;
    private String id;
    private boolean isBlank;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getId() {
        return id;
    }

    public boolean isBlank() {
        return isBlank;
    }
}
