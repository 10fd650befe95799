/*
 * Click handler for a record row that either reports the record's quiz title id through the
 * adapter's callback (mode 0) or opens its secondary PDF (any other mode). Both actions are gated
 * by the adapter's isFreeRecord check: when it returns true, a purchase-prompt toast is shown and
 * the action is skipped.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

public final class AllRecordClickListener implements View.OnClickListener {

    public final int mode;
    public final RecordAdapter.RecordViewHolder owner;
    public final AllRecordModel record;

    public AllRecordClickListener(final RecordAdapter.RecordViewHolder owner, final AllRecordModel record, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.record = record;

    }


    @Override
    public void onClick(View v) {
        // Both branches run the same gate; only the toast wording and the allowed action differ.
        if (this.mode == 0) {
            RecordAdapter.RecordViewHolder ownerHolder = owner;
            AllRecordModel secondaryRecord = record;

            if (ownerHolder.adapter.isFreeRecord(secondaryRecord)) {
                Toast.makeText(ownerHolder.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
            } else {
                // Passes only the quiz title id, so the callback must find the quiz from that id
                // alone.
                ownerHolder.adapter.recordCallback.showError(secondaryRecord.getQuizTitleId());
            }
        } else {
            RecordAdapter.RecordViewHolder ownerHolder = owner;
            AllRecordModel secondaryRecord = record;

            if (ownerHolder.adapter.isFreeRecord(secondaryRecord)) {
                Toast.makeText(ownerHolder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
            } else {
                RecordAdapter.openSecondaryPdf(ownerHolder.adapter, secondaryRecord);
            }
        }
    }
}
