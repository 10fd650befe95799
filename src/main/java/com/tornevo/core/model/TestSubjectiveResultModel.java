package com.tornevo.core.model;

public class TestSubjectiveResultModel {
    private String attemptDatetime;
    private String marksObtained;
    private String responsePdfLink;
    private String resultDatetime;
    private String resultPdfLink;
    private String section1Marks;
    private String section1Name;
    private String section2Marks;
    private String section2Name;
    private String section3Marks;
    private String section3Name;
    private String section4Marks;
    private String section4Name;
    private String section5Marks;
    private String section5Name;

    public String getAttemptDatetime() {
        return attemptDatetime;
    }

    public String getMarksObtained() {
        return marksObtained;
    }

    public String getResponsePdfLink() {
        return responsePdfLink;
    }

    public String getResultDatetime() {
        return resultDatetime;
    }

    public String getResultPdfLink() {
        return resultPdfLink;
    }

    public String getSection1Marks() {
        return section1Marks;
    }

    public String getSection1Name() {
        return section1Name;
    }

    public String getSection2Marks() {
        return section2Marks;
    }

    public String getSection2Name() {
        return section2Name;
    }

    public String getSection3Marks() {
        return section3Marks;
    }

    public String getSection3Name() {
        return section3Name;
    }

    public String getSection4Marks() {
        return section4Marks;
    }

    public String getSection4Name() {
        return section4Name;
    }

    public String getSection5Marks() {
        return section5Marks;
    }

    public String getSection5Name() {
        return section5Name;
    }
}
