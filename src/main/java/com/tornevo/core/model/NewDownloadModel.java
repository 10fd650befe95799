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
    private String type;
    private String expiryDate;
    private String progress;

    public NewDownloadModel(String id, String name, String key, String downloadLink, String savedPath, String type, String encryption, String saveFlag, String expiryDate, String courseId, String progress) {
        this.id = id;
        this.name = name;
        this.key = key;
        this.downloadLink = downloadLink;
        this.savedPath = savedPath;
        this.type = type;
        this.encryption = encryption;
        this.saveFlag = saveFlag;
        this.expiryDate = expiryDate;
        this.courseId = courseId;
        this.progress = progress;
    }

    public NewDownloadModel() {
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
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

    public void setKey(String key) {
        this.key = key;
    }
}
