/*
 * Handles clicks on a course-content row. Type 0 passes the record id to the adapter's listener as
 * selected material, and any other type opens the record as a PDF. In both cases a locked row
 * shows a purchase toast instead.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

public final class RecordClickListener3 implements View.OnClickListener {
    // 0 opens a folder, anything else opens a PDF
    public final int type;
    public final boolean locked;
    public final CourseContentAdapter adapter;
    public final AllRecordModel record;

    public RecordClickListener3(boolean locked, CourseContentAdapter adapter, AllRecordModel record, int type) {
        this.type = type;
        this.locked = locked;
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0:
                if (!locked) {
                    adapter.listener.onMaterialSelected(record.getId(), false);
                } else {
                    // The folder toast uses adapter.context, while the PDF toast below uses
                    // adapter.activity.
                    Toast.makeText(adapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                if (locked) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openPdf(record);
                }
                return;
        }
    }
}
