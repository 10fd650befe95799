package com.tornevo.core.model;

public class NewSignUpPostModel {
    private String email;
    private String password;
    private String phone;
    private String name;
    private String city;
    private String state;
    private String referral;
    private String gender;
    private String height;
    private String weight;
    private String dob;

    public NewSignUpPostModel(String email, String password, String phone, String name, String city, String state, String referral, String gender, String height, String weight, String dob) {
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.name = name;
        this.city = city;
        this.state = state;
        this.referral = referral;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.dob = dob;
    }
}
