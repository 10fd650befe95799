package com.tornevo.core.model;

import java.util.List;

public class TestTitleResponseModel {
    private int status;
    private String message;
    private List<TestTitleModel> data;
    private List<TestPdfModel> testPdf;
    private List<TestSubjectiveModel> testSubjective;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestTitleModel> getData() {
        return data;
    }

    public List<TestPdfModel> getTestPdf() {
        return testPdf;
    }

    public List<TestSubjectiveModel> getTestSubjective() {
        return testSubjective;
    }
}
