package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class LiveVideoModel implements Serializable {
    private String title;
    private String appStatus;
    private String pdfLink;
    private String saveFlag;
    private String fileLink;
    private int ytFlag;
    private String liveType;
    private String downloadLink;
    private List<LiveStreamModel> liveStreamLinks;
    private String pdfLink2;
    private String liveStatus;
    private List<QualityModel> downloadLinks;
    private String id;
    private String downloadLink2;
    private String quizTitleId;
    private String thumbnail;
    private String chatStatus;
    private String specialCourse;
    private String meetingId;
    private String recordingSchedule;
    private String isPremiere;
    private String courseId;
    private String videoId;
    private String liveQuizId;
    private String dateAndTime;
    private String liveRewindEnable;
    private String freeFlag;
    private boolean showQualities;
    private String currentUrl;
    private String secondaryUrl;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getFileLink() {
        return fileLink;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public List<QualityModel> getDownloadLinks() {
        return downloadLinks;
    }

    public String getId() {
        return id;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getSpecialCourse() {
        return specialCourse;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public void setShowQualities(boolean showQualities) {
        this.showQualities = showQualities;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
