package com.tornevo.core.model;

public class TelegramModel {
    private String link;

    public String getLink() {
        return link;
    }
}
