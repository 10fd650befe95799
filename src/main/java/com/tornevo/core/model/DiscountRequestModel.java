package com.tornevo.core.model;

public class DiscountRequestModel {
    private String coupon_code;
    private String user_id;
    private String item_type;
    private String item_id;

    public DiscountRequestModel(String coupon_code, String user_id, String item_type, String item_id) {
        this.coupon_code = coupon_code;
        this.user_id = user_id;
        this.item_type = item_type;
        this.item_id = item_id;
    }
}
