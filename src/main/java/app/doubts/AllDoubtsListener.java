/*
 * Turns a database snapshot of doubts into a list of models whose approval flag is 0, in reverse
 * of the snapshot's child order. It posts that list to the LiveData given at construction, and a
 * cancelled read posts null instead.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtsModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import timber.log.Timber;

public final class AllDoubtsListener implements ValueEventListener {
    public final MutableLiveData doubtsData;

    @Override
    public final void onDataChange(DataSnapshot result) {
        ArrayList arrayList = new ArrayList();
        // Counts every child, whether kept or not, and is used only for the log line.
        int i = 0;
        for (DataSnapshot child : result.getChildren()) {
            i++;
            DoubtsModel doubtsModel = child.getValue(DoubtsModel.class);
            // The child key becomes the doubt id, because the stored value is deserialized
            // separately from its key.
            doubtsModel.setDoubtId(child.getKey());
            if (doubtsModel.getApprovalFlag() == 0) {
                arrayList.add(doubtsModel);
            }
        }
        Timber.d("getAllDoubts : " + i);
        // Example: children A, B and C with flags 0, 1 and 0 give [A, C], which is reversed to [C,
        // A], while the log reports 3.
        Collections.reverse(arrayList);
        this.doubtsData.setValue(arrayList);
    }

    public AllDoubtsListener(MutableLiveData mutableLiveData) {
        this.doubtsData = mutableLiveData;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        this.doubtsData.setValue(null);
    }
}
