package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class CounsellingDataModel {
    @SerializedName("c_title")
    private String CTitle;
    @SerializedName("c_price")
    private String CPrice;
    @SerializedName("c_id")
    private String CId;
    private String installmentAmount;

    public String getCTitle() {
        return CTitle;
    }

    public String getCPrice() {
        return CPrice;
    }

    public String getCId() {
        return CId;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }
}
