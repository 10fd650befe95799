package com.tornevo.core.model;

public class ReattemptTestModel {
    private String test_id;
    private String user_id;

    public ReattemptTestModel(String test_id, String user_id) {
        this.test_id = test_id;
        this.user_id = user_id;
    }
}
