package com.tornevo.core.model;

public class OfflineTestFormModel {
    private String district;
    private String dob;
    private String examCenterCity;
    private String language1;
    private String language2;
    private String selectedExam;
    private String selectedOption;
    private String tehsil;
    private String testSeriesID;
    private String fullName;
    private String mobile;
    private String email;
    private String careOf;
    private String address;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setExamCenterCity(String examCenterCity) {
        this.examCenterCity = examCenterCity;
    }

    public void setLanguage1(String language1) {
        this.language1 = language1;
    }

    public void setLanguage2(String language2) {
        this.language2 = language2;
    }

    public void setSelectedExam(String selectedExam) {
        this.selectedExam = selectedExam;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public void setTestSeriesID(String testSeriesID) {
        this.testSeriesID = testSeriesID;
    }

    public String getExamCenterCity() {
        return examCenterCity;
    }

    public String getLanguage1() {
        return language1;
    }

    public String getLanguage2() {
        return language2;
    }

    public String getSelectedExam() {
        return selectedExam;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public String getTehsil() {
        return tehsil;
    }

    public String getTestSeriesID() {
        return testSeriesID;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
