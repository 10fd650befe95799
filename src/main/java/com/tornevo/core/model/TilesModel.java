package com.tornevo.core.model;

import java.util.List;

public class TilesModel {
    private String theme;
    private String tileSpan;
    private List<Tile> tiles;
    private int active;

    public String getTheme() {
        return theme;
    }

    public String getTileSpan() {
        return tileSpan;
    }

    public List<Tile> getTiles() {
        return tiles;
    }

    public int isActive() {
        return active;
    }
}
