package com.tornevo.core.model;

public class ConfigurationModel {
    private String enableCheckVideoLimits;
    private String enableReferEarn;

    public String getEnableCheckVideoLimits() {
        return enableCheckVideoLimits;
    }

    public String getEnableReferEarn() {
        return enableReferEarn;
    }
}
