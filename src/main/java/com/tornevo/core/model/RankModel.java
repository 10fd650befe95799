package com.tornevo.core.model;

public class RankModel {
    private String rank;
    private String total;

    public String getRank() {
        return rank;
    }

    public String getTotal() {
        return total;
    }
}
