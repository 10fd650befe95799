package com.tornevo.core.model;

public class BlockedAppModel {
    private String packageName;
    private String name;

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }
}
