/*
 * Serves clicks for two list adapters through one class. The constructor used fixes type: 0 for a
 * record of RecordListAdapter, 1 for a test series of TestSeriesAdapter3. onClick casts target and
 * item back to the matching classes. In both cases flag picks a locked path or an open path.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.TestSeriesModel;

public final class ItemClickListener implements View.OnClickListener {

    // Selects which adapter and item kind this listener serves.
    public final int type;
    /**
     * Stored as the common adapter type; onClick casts it to the adapter that matches type.
     */
    public final RecyclerView.Adapter target;
    public final boolean flag;
    public final Object item;

    public ItemClickListener(
            boolean locked,
            RecordListAdapter adapter,
            AllRecordModel video
    ) {
        type = 0;
        this.flag = locked;
        this.target = adapter;
        this.item = video;
    }

    public ItemClickListener(
            TestSeriesAdapter3 adapter,
            boolean locked,
            TestSeriesModel model
    ) {
        type = 1;
        this.target = adapter;
        this.flag = locked;
        this.item = model;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                boolean locked;
                RecordListAdapter adapter;
                AllRecordModel video;

                locked = flag;
                adapter = (RecordListAdapter) target;
                video = (AllRecordModel) item;

                // A locked record only shows a short purchase toast on the adapter's activity;
                // otherwise the record opens as a secondary PDF.
                if (locked) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openSecondaryPdf(video);
                }
                break;
            }
            // Every type other than 0 lands here, which in practice is the 1 set by the
            // test-series constructor.
            default: {
                TestSeriesAdapter3 adapter;
                boolean locked;
                TestSeriesModel model;

                adapter = (TestSeriesAdapter3) target;
                locked = flag;
                model = (TestSeriesModel) item;

                // A locked test series goes to the adapter's listener instead of opening directly.
                if (locked) {
                    adapter.listener.onTestSeriesSelected(model);
                } else {
                    adapter.openTestSeries(model);
                }
            }
        }
    }
}
