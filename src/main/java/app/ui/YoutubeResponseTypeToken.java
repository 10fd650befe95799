package app.ui;

import com.tornevo.core.model.YoutubeApiResponseItem;

import java.util.List;

class YoutubeResponseTypeToken extends af.a_2<List<YoutubeApiResponseItem>> {
    public YoutubeResponseTypeToken() {
    }
}
