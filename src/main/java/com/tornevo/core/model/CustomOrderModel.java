package com.tornevo.core.model;

public class CustomOrderModel {
    private int itemId;
    private int itemType;
    private String itemName;
    private String price;
    private String planId;
    private String isStudyMaterialSelected;
    private String isBookSelected;
    private Object item;

    public CustomOrderModel(int itemId, String planId, int itemType, String price, String isStudyMaterialSelected, String isBookSelected, String itemName) {
        this.itemId = itemId;
        this.planId = planId;
        this.itemType = itemType;
        this.price = price;
        this.isStudyMaterialSelected = isStudyMaterialSelected;
        this.isBookSelected = isBookSelected;
        this.itemName = itemName;
    }

    public CustomOrderModel() {
    }

    public int getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPrice() {
        return price;
    }

    public String isStudyMaterialSelected() {
        return isStudyMaterialSelected;
    }

    public String isBookSelected() {
        return isBookSelected;
    }

    public String getIsStudyMaterialSelected() {
        return isStudyMaterialSelected;
    }

    public String getIsBookSelected() {
        return isBookSelected;
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }
}
