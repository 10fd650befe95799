package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class ItemAccessRequestModel {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_type")
    private String itemType;

    public ItemAccessRequestModel(String userId, String itemId, String itemType) {
        this.userId = userId;
        this.itemId = itemId;
        this.itemType = itemType;
    }

    public String getUserId() {
        return userId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }
}
