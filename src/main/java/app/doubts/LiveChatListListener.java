/*
 * Converts every child of a snapshot into a chat model and posts the full list. It also caches the
 * list as JSON under COMMENT_LIST in the repository's shared preferences, the cache that
 * appendLiveComment reads and extends.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.LiveChatModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class LiveChatListListener implements ValueEventListener {
    public final LiveChatRepository repository;
    public final MutableLiveData chatData;

    @Override
    public final void onDataChange(DataSnapshot result) {
        ArrayList arrayList = new ArrayList();
        for (DataSnapshot child : result.getChildren()) {
            LiveChatModel model = child.getValue(LiveChatModel.class);
            arrayList.add(model);
        }
        this.chatData.setValue(arrayList);
        // Writing the whole list replaces any earlier cache, including comments appended locally
        // since the previous snapshot.
        this.repository.preferencesEditor.putString("COMMENT_LIST", new Gson().toJson(arrayList));
        // commit writes synchronously, so the cache is stored before this callback returns.
        this.repository.preferencesEditor.commit();
    }

    public LiveChatListListener(LiveChatRepository liveChatRepository, MutableLiveData mutableLiveData) {
        this.repository = liveChatRepository;
        this.chatData = mutableLiveData;
    }

    /**
     * A cancelled read leaves both the LiveData and the cache untouched.
     */
    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
