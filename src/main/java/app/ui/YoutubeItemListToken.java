/*
 * Gson TypeToken subclass that keeps List<YoutubeApiResponseItem> as a readable generic type.
 */
package app.ui;

import com.tornevo.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class YoutubeItemListToken extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeItemListToken() {}
}
