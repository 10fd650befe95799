package com.tornevo.core.model;

public class NotificationItem {
    public String id;
    public String title;
    public String message;
    public String type;
    public String url;
    public String timestamp;
}
