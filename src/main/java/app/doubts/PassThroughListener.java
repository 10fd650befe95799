/*
 * Posts each database snapshot unchanged to the LiveData given at construction and leaves parsing
 * to its observers. A cancelled read posts nothing, so the last snapshot stays.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class PassThroughListener implements ValueEventListener {
    public final MutableLiveData liveData;

    public PassThroughListener(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onDataChange(DataSnapshot result) {
        this.liveData.setValue(result);
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
