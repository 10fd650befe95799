/*
 * Handles clicks on course record rows with one listener class whose actionType picks the
 * behaviour. Action 0 opens the record's PDF in PdfViewerActivity, 1 hands the record to
 * CourseContentAdapter.openSecondaryPdf, and any other value hands it to
 * RecordListAdapter.openVideo. In every branch a locked record shows a purchase toast instead. The
 * owner adapter must match the action type, because each branch casts it to a specific adapter
 * class.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;

public final class RecordClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final boolean locked;
    public final RecyclerView.Adapter owner;
    public final AllRecordModel record;

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                boolean locked = this.locked;
                // Throws ClassCastException if the owner is not a CourseContentAdapter. Its
                // activity is used both as the Intent's context and to start the viewer.
                CourseContentAdapter adapter = (CourseContentAdapter) this.owner;
                AllRecordModel pdf = this.record;
                if (!locked) {
                    Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
                    intent.putExtra("url", pdf.getPdfLink());
                    intent.putExtra("title", pdf.getTitle());
                    intent.putExtra("save_flag", pdf.getSaveFlag());
                    // Comparing from the literal means a null flag just skips the key instead of
                    // throwing.
                    if ("1".equals(pdf.getIsPdfEncrypted())) {
                        intent.putExtra("key", pdf.getPdfEncryptionKey());
                    }
                    adapter.activity.startActivity(intent);
                } else {
                    Toast.makeText(adapter.activity, "Purchase the course to view this pdf", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                boolean locked = this.locked;
                CourseContentAdapter adapter = (CourseContentAdapter) this.owner;
                AllRecordModel video = this.record;
                if (locked) {
                    Toast.makeText(adapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openSecondaryPdf(video);
                }
                return;
            }
            default: {
                boolean locked = this.locked;
                // The default branch expects a RecordListAdapter owner, and its toast uses that
                // adapter's context field.
                RecordListAdapter adapter = (RecordListAdapter) this.owner;
                AllRecordModel video = this.record;
                if (locked) {
                    Toast.makeText(adapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openVideo(video);
                }
                return;
            }
        }
    }

    /**
     * The arguments arrive in a different order from the fields, with actionType last.
     */
    public RecordClickListener2(boolean locked, RecyclerView.Adapter adapter, AllRecordModel record, int actionType) {
        this.actionType = actionType;
        this.locked = locked;
        this.owner = adapter;
        this.record = record;
    }
}
