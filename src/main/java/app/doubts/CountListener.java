/*
 * Posts the number of direct children in each snapshot to the LiveData given at construction,
 * boxed as a long.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class CountListener implements ValueEventListener {
    public final MutableLiveData countData;

    @Override
    public final void onDataChange(DataSnapshot result) {
        this.countData.setValue(result.getChildrenCount());
    }

    public CountListener(MutableLiveData mutableLiveData) {
        this.countData = mutableLiveData;
    }

    /**
     * A cancelled read posts nothing, so observers keep the last count.
     */
    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
