package com.tornevo.core.model;

public class FreeClassModel {
    private String file_link;
    private String title;
    private String live_status;
    private String thumbnail;
    private String pdf_link;
    private String date_and_time;

    public String getFile_link() {
        return file_link;
    }

    public String getTitle() {
        return title;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getDate_and_time() {
        return date_and_time;
    }
}
