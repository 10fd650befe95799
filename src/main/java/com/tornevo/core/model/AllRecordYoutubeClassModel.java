package com.tornevo.core.model;

import java.io.Serializable;

public class AllRecordYoutubeClassModel implements Serializable {
    private String pdfLink2;
    private String title;
    private String save_flag;
    private String pdf_link;
    private String concept;
    private String thumbnail;
    private String file_link;
    private String material_type;
    private String download_link;
    private String chatStatus;

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getTitle() {
        return title;
    }

    public String getSave_flag() {
        return save_flag;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getConcept() {
        return concept;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getDownload_link() {
        return download_link;
    }

    public String getChatStatus() {
        return chatStatus;
    }
}
