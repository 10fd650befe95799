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
}
