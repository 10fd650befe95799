package com.tornevo.core.model;

public class UpdateTestAttemptRequestModel {
    private String test_id;
    private String user_id;
    private TestPaperModel testPaper;

    public UpdateTestAttemptRequestModel(String test_id, String user_id, TestPaperModel testPaper) {
        this.test_id = test_id;
        this.user_id = user_id;
        this.testPaper = testPaper;
    }
}
