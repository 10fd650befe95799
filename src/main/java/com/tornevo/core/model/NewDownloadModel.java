package com.tornevo.core.model;

import java.io.Serializable;

public class NewDownloadModel implements Serializable {
    private String downloadLink;
    private String savedPath;
    private String encryption;
    private String id;
    private String courseId;
    private String name;
    private String saveFlag;
    private String key;

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public String getEncryption() {
        return encryption;
    }

    public String getId() {
        return id;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getName() {
        return name;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getKey() {
        return key;
    }
}
