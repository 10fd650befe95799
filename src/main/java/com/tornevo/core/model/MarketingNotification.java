package com.tornevo.core.model;

public class MarketingNotification {
    private String title;
    private String id;
    private String logo;
    private PurchaseType purchaseType;
    private long time;
    private int count;
    private boolean shown;

    public MarketingNotification(String title, String id, String logo, PurchaseType purchaseType, long time, int count, boolean shown) {
        this.title = title;
        this.id = id;
        this.logo = logo;
        this.purchaseType = purchaseType;
        this.time = time;
        this.count = count;
        this.shown = shown;
    }

    public MarketingNotification() {
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public PurchaseType getPurchaseType() {
        return purchaseType;
    }

    public long getTime() {
        return time;
    }

    public int getCount() {
        return count;
    }

    public boolean isShown() {
        return shown;
    }
}
