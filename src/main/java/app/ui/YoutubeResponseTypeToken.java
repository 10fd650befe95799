/*
 * Captures List<YoutubeApiResponseItem> as a Gson TypeToken type for deserializing JSON arrays.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.YoutubeApiResponseItem;

import java.util.List;

class YoutubeResponseTypeToken extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeResponseTypeToken() {
    }
}
