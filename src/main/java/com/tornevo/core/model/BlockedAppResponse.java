package com.tornevo.core.model;

import java.util.List;

public class BlockedAppResponse {
    private int status;
    private String message;
    private List<BlockedAppModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<BlockedAppModel> getData() {
        return data;
    }
}
