/*
 * Appends each comment in a snapshot whose approval flag is 0 to a list owned by the caller, then
 * posts that list to the LiveData. A cancelled read posts null.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtCommentModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.List;

public final class DoubtCommentListener implements ValueEventListener {
    public final MutableLiveData commentsData;
    public final List comments;

    @Override
    public final void onDataChange(DataSnapshot result) {
        // Entries are added to the list as it stands, so anything it already held stays ahead of
        // the new ones.
        for (DataSnapshot child : result.getChildren()) {
            // A child that cannot be converted, or that converts to null, throws and is skipped
            // without stopping the loop.
            try {
                DoubtCommentModel comment = child.getValue(DoubtCommentModel.class);
                if (comment.getApprovalFlag() == 0) {
                    this.comments.add(comment);
                }
            } catch (Exception unused) {
            }
        }
        // The same list object is posted each time, not a copy.
        this.commentsData.setValue(this.comments);
    }

    public DoubtCommentListener(List list, MutableLiveData mutableLiveData) {
        this.comments = list;
        this.commentsData = mutableLiveData;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        this.commentsData.setValue(null);
    }
}
