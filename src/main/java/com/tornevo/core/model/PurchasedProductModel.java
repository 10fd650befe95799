package com.tornevo.core.model;

public class PurchasedProductModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
