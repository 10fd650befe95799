package com.tornevo.core.model;

public class PaymentDetailsModel {
    private String image;
    private String kicker;

    public PaymentDetailsModel(String kicker, String image) {
        this.kicker = kicker;
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public String getKicker() {
        return kicker;
    }
}
