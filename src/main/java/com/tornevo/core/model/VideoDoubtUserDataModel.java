package com.tornevo.core.model;

import java.io.Serializable;

public class VideoDoubtUserDataModel implements Serializable {
    private String acceptedByTeacherId;
    private String doubtKey;
    private String exam;
    private String photo;
    private String reason;
    private String statusText;
    private String subject;
    private String topic;
    private String videoUrl;

    public String getAcceptedByTeacherId() {
        return acceptedByTeacherId;
    }

    public String getDoubtKey() {
        return doubtKey;
    }

    public String getExam() {
        return exam;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReason() {
        return reason;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
