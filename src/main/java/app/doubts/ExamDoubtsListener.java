/*
 * Narrows a doubts snapshot to one exam by keeping models whose exam name equals the name given at
 * construction and whose approval flag is 0. It posts them in reverse child order, and a cancelled
 * read posts null.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtsModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;

public final class ExamDoubtsListener implements ValueEventListener {
    public final MutableLiveData examData;
    public final String examName;

    @Override
    public final void onDataChange(DataSnapshot result) {
        ArrayList arrayList = new ArrayList();
        for (DataSnapshot child : result.getChildren()) {
            DoubtsModel doubtsModel = child.getValue(DoubtsModel.class);
            // The comparison is case-sensitive, and a model with a null exam name is never kept.
            // Example: with examName "Physics", entries named "Physics", "physics" and "Physics"
            // with flags 0, 0 and 1 keep only the first.
            if (this.examName.equals(doubtsModel.getExamName()) && doubtsModel.getApprovalFlag() == 0) {
                arrayList.add(doubtsModel);
            }
        }
        Collections.reverse(arrayList);
        this.examData.setValue(arrayList);
    }

    public ExamDoubtsListener(String str, MutableLiveData mutableLiveData) {
        this.examName = str;
        this.examData = mutableLiveData;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        this.examData.setValue(null);
    }
}
