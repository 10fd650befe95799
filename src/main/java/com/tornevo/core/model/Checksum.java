package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class Checksum {
    @SerializedName("CHECKSUMHASH")
    private String checksumhash;
    @SerializedName("ORDER_ID")
    private String orderId;
    @SerializedName("payt_STATUS")
    private String status;

    public String getChecksumhash() {
        return checksumhash;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }
}
