package com.tornevo.core.model;

public class CustomOrderModel {
    private int itemId;
    private int itemType;
    private String itemName;
    private String price;
    private boolean isStudyMaterialSelected;
    private boolean isBookSelected;

    public int getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPrice() {
        return price;
    }

    public boolean isStudyMaterialSelected() {
        return isStudyMaterialSelected;
    }

    public boolean isBookSelected() {
        return isBookSelected;
    }
}
