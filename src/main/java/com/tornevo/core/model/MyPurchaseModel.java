package com.tornevo.core.model;

import java.util.List;

public class MyPurchaseModel {
    private String invoiceURL;
    private String itemid;
    private String itemtypeid;
    private List<PurchasedPDFDynamicNotesModel> notes;
    private List<PurchasedTestSeriesModel> testseries;
    private List<PurchasedCourseModel> course;
    private String downloadLink;
    private String enddatetime;
    private String dateTime;
    private List<PurchasedProductModel> products;
    private List<PurchasedStudyMaterialModel> studymaterial;

    public String getInvoiceURL() {
        return invoiceURL;
    }

    public String getItemid() {
        return itemid;
    }

    public String getItemtypeid() {
        return itemtypeid;
    }

    public List<PurchasedPDFDynamicNotesModel> getNotes() {
        return notes;
    }

    public List<PurchasedTestSeriesModel> getTestseries() {
        return testseries;
    }

    public List<PurchasedCourseModel> getCourse() {
        return course;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getEnddatetime() {
        return enddatetime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public List<PurchasedProductModel> getProducts() {
        return products;
    }

    public List<PurchasedStudyMaterialModel> getStudymaterial() {
        return studymaterial;
    }
}
