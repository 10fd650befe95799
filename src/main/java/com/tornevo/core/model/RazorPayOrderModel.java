package com.tornevo.core.model;

public class RazorPayOrderModel {
    private int status;
    private String message;
    private String orderId;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }
}
