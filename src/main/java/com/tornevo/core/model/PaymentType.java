package com.tornevo.core.model;

public enum PaymentType {
    RAZORPAY
}
