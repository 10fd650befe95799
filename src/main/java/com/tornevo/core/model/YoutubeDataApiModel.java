package com.tornevo.core.model;

import java.util.List;

public class YoutubeDataApiModel {
    private List<YoutubeChannelVideoItemModel> items;

    public List<YoutubeChannelVideoItemModel> getItems() {
        return items;
    }
}
