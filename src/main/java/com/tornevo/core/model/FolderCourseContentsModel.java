package com.tornevo.core.model;

public class FolderCourseContentsModel {
    private String id;
    private String parentId;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }
}
