/*
 * Posts a snapshot's chat children one at a time to a single LiveData, after first resetting it to
 * null.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.LiveChatModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class LiveChatListener implements ValueEventListener {
    public final MutableLiveData chatData;

    @Override
    public final void onDataChange(DataSnapshot result) {
        // Each setValue replaces the one before, so the LiveData ends up holding the last child,
        // or null when the snapshot has no children.
        this.chatData.setValue(null);
        for (DataSnapshot child : result.getChildren()) {
            this.chatData.setValue(child.getValue(LiveChatModel.class));
        }
    }

    public LiveChatListener(MutableLiveData mutableLiveData) {
        this.chatData = mutableLiveData;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
