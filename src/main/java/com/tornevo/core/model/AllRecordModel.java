package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class AllRecordModel implements Serializable {
    private String dateAndTime;
    private String currentUrl;
    private String id;
    private String parentId;
    private String thumbnail;
    private String fileLink;
    private String imageUrl;
    private String quizTitleId;
    private String title;
    private String courseId;
    private int ytFlag;
    private String specialCourse;
    private String chatStatus;
    private boolean showQualities;
    private String liveStatus;
    private String freeFlag;
    private String pdfLink;
    private String saveFlag;
    private String isPdfEncrypted;
    private String pdfEncryptionKey;
    private List<QualityModel> download_links;
    private String recordingType;
    private String embedUrl;
    private String mediaId;
    private String downloadLink;
    private String downloadLink2;
    private String materialType;
    private String videosCount;
    private String filesCount;
    private String testsCount;
    private String maxTimeAllowed;
    private String duration;
    private String pdfLink2;
    private String isPdf2Encrypted;
    private String pdf2EncryptionKey;
    private String secondaryUrl;

    public AllRecordModel(String id, String title, String downloadLink) {
        this.id = id;
        this.title = title;
        this.downloadLink = downloadLink;
    }

    public AllRecordModel(String chatStatus, String quizTitleId, String courseId, String id, String title, String downloadLink2, String downloadLink, String thumbnail) {
        this.chatStatus = chatStatus;
        this.quizTitleId = quizTitleId;
        this.courseId = courseId;
        this.id = id;
        this.title = title;
        this.downloadLink2 = downloadLink2;
        this.downloadLink = downloadLink;
        this.thumbnail = thumbnail;
    }

    public AllRecordModel(AllRecordYoutubeClassModel model, String downloadLink, String downloadLink2, String thumbnail) {
        this.title = model.getTitle();
        this.fileLink = model.getFile_link();
        this.pdfLink = model.getPdf_link();
        this.pdfLink2 = model.getPdfLink2();
        this.saveFlag = model.getSave_flag();
        this.materialType = model.getMaterial_type();
        this.chatStatus = model.getChatStatus();
        this.downloadLink = downloadLink;
        this.downloadLink2 = downloadLink2;
        this.thumbnail = thumbnail;
    }

    public AllRecordModel() {
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFileLink() {
        return fileLink;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getTitle() {
        return title;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }

    public String getSpecialCourse() {
        return specialCourse;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public void setShowQualities(boolean showQualities) {
        this.showQualities = showQualities;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getIsPdfEncrypted() {
        return isPdfEncrypted;
    }

    public String getPdfEncryptionKey() {
        return pdfEncryptionKey;
    }

    public List<QualityModel> getDownload_links() {
        return download_links;
    }

    public String getRecordingType() {
        return recordingType;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getVideosCount() {
        return videosCount;
    }

    public String getFilesCount() {
        return filesCount;
    }

    public String getTestsCount() {
        return testsCount;
    }

    public String getMaxTimeAllowed() {
        return maxTimeAllowed;
    }

    public String getDuration() {
        return duration;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getIsPdf2Encrypted() {
        return isPdf2Encrypted;
    }

    public String getPdf2EncryptionKey() {
        return pdf2EncryptionKey;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }
}
