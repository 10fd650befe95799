package com.tornevo.core.model;

public class FeaturedDiscountDataModel {
    private String percentOff;
    private String flatPrice;
    private String couponCode;
    private String expiryDate;

    public String getPercentOff() {
        return percentOff;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
