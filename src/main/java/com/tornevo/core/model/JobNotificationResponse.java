package com.tornevo.core.model;

import java.util.List;

public class JobNotificationResponse {
    private int status;
    private String message;
    private List<JobNotification> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<JobNotification> getData() {
        return data;
    }
}
