package com.tornevo.core.model;

public class TestTermsResponse {
    private int status;
    private String message;
    private TestTermsData data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TestTermsData getData() {
        return data;
    }

    public static class TestTermsData {
        private String termsUrl;

        public String getTermsUrl() {
            return termsUrl;
        }
    }
}
