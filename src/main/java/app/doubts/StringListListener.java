/*
 * Reads each child of a snapshot as a String, in the snapshot's child order, and posts the list to
 * the LiveData given at construction. A cancelled read posts null.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public final class StringListListener implements ValueEventListener {
    public final MutableLiveData listData;

    @Override
    public final void onDataChange(DataSnapshot result) {
        ArrayList arrayList = new ArrayList();
        for (DataSnapshot child : result.getChildren()) {
            arrayList.add(child.getValue(String.class));
        }
        // A snapshot with no children posts an empty list rather than null, so observers can tell
        // it apart from a cancelled read.
        this.listData.setValue(arrayList);
    }

    public StringListListener(MutableLiveData mutableLiveData) {
        this.listData = mutableLiveData;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        this.listData.setValue(null);
    }
}
