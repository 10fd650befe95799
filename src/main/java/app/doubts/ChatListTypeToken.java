/*
 * Carries the generic type ArrayList of LiveChatModel, so that Gson can deserialize the cached
 * chat list.
 */
package app.doubts;

import com.tornevo.core.model.LiveChatModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ChatListTypeToken extends TypeToken<ArrayList<LiveChatModel>> {
    public ChatListTypeToken() {
    }
}
