/*
 * Click handler for RecordAdapter rows: mode 0 plays an AllRecordModel video after access checks,
 * and any other mode opens its PDF. For video, a live status of "0" stops with a processing
 * message whether or not content lock is on. When content lock is on and the adapter's courseId is
 * null or "0", items whose free flag is "0" are refused with a purchase message. Clicks that pass
 * go to RecordAdapter.playRecord or openPrimaryPdf with the holder's adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.config.AppConfig;
import timber.log.Timber;

import com.tornevo.core.model.AllRecordModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.Objects;

public final class RecordClickListener implements View.OnClickListener {
    public final int mode;
    public final RecordAdapter.RecordViewHolder owner;
    public final AllRecordModel record;

    public RecordClickListener(RecordAdapter.RecordViewHolder owner, AllRecordModel record, int id) {
        this.mode = id;
        this.owner = owner;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RecordAdapter.RecordViewHolder recordViewHolder = this.owner;
                AllRecordModel allRecordModel = this.record;
                // Throws NullPointerException at once if the holder is null.
                Objects.requireNonNull(recordViewHolder);
                Timber.d("onClick: %s", allRecordModel.toString());
                if (AppConfig.isContentLockEnabled()) {
                    // Writing "0".equals(...) keeps a null live status from throwing; null then
                    // counts as not processing.
                    if ("0".equals(allRecordModel.getLiveStatus())) {
                        Context context = recordViewHolder.adapter.activity;
                        Toast.makeText(context, context.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String val = recordViewHolder.adapter.courseId;
                    // Only a courseId of null or "0" triggers the free-flag check; any other
                    // courseId goes straight to playback.
                    if (val == null || val.equals("0")) {
                        if (allRecordModel.getFreeFlag().equals("0")) {
                            Toast.makeText(recordViewHolder.adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        RecordAdapter.playRecord(recordViewHolder.adapter, allRecordModel);
                        return;
                    }

                    RecordAdapter.playRecord(recordViewHolder.adapter, allRecordModel);
                    return;
                }

                // Without content lock, only the processing check applies before playback.
                if ("0".equals(allRecordModel.getLiveStatus())) {
                    Context context = recordViewHolder.adapter.activity;
                    Toast.makeText(context, context.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                    return;
                }

                RecordAdapter.playRecord(recordViewHolder.adapter, allRecordModel);
                return;
            default:
                RecordAdapter.RecordViewHolder recordViewHolder2 = this.owner;
                AllRecordModel allRecordModel2 = this.record;
                // When isFreeRecord returns true, a purchase message is shown and the PDF is not
                // opened; otherwise openPrimaryPdf runs.
                if (recordViewHolder2.adapter.isFreeRecord(allRecordModel2)) {
                    Toast.makeText(recordViewHolder2.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }

                RecordAdapter.openPrimaryPdf(recordViewHolder2.adapter, allRecordModel2);
                return;
        }
    }
}
