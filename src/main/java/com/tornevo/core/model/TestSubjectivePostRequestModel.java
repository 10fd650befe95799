package com.tornevo.core.model;

public class TestSubjectivePostRequestModel {
    private String userId;
    private String testId;
    private String file;
    private String remarks;

    public TestSubjectivePostRequestModel(String userId, String testId, String file, String remarks) {
        this.userId = userId;
        this.testId = testId;
        this.file = file;
        this.remarks = remarks;
    }

    public String getUserId() {
        return userId;
    }

    public String getTestId() {
        return testId;
    }

    public String getFile() {
        return file;
    }

    public String getRemarks() {
        return remarks;
    }
}
