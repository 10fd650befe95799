package com.tornevo.core.model;

public class AudioModel {
    private String title;
    private String dateAndTime;
    private String id;
    private String decryptedDownloadLink;

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getId() {
        return id;
    }

    public String getDecryptedDownloadLink() {
        return decryptedDownloadLink;
    }
}
