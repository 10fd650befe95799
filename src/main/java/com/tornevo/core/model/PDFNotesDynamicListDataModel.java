package com.tornevo.core.model;

public class PDFNotesDynamicListDataModel {
    private String freeStatus;
    private String id;
    private String installmentAmount;
    private String mrp;
    private String pdfLink;
    private String price;
    private String purchasedStatus;
    private String saveFlag;
    private String title;

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getId() {
        return id;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPrice() {
        return price;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getTitle() {
        return title;
    }
}
