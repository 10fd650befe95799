/*
 * Serves as one click listener for three adapters, choosing what to do from kind. Kind 0 handles a
 * PDF row in CourseContentAdapter, kind 1 handles a test-series row in TestSeriesAdapter4, and any
 * other kind handles a PDF row in RecordListAdapter. In every branch, flag true means the item is
 * locked: PDF rows show a purchase toast and test series open the purchase sheet. Both owner and
 * payload are cast according to kind, so they must match it or the cast throws.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.QuizTestSeriesFragment;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;

public final class ItemClickHandler implements View.OnClickListener {
    public final int kind;
    public final boolean flag;
    public final RecyclerView.Adapter owner;
    public final Object payload;

    /**
     * Used for PDF rows. Pass kind 0 with a CourseContentAdapter or any other kind with a
     * RecordListAdapter. A mismatch throws a ClassCastException on click.
     */
    public ItemClickHandler(boolean isAllowed, RecyclerView.Adapter owner, AllRecordModel video, int kind) {
        this.kind = kind;
        this.flag = isAllowed;
        this.owner = owner;
        this.payload = video;
    }

    /**
     * Always sets kind to 1, so the test-series branch handles this instance.
     */
    public ItemClickHandler(TestSeriesAdapter4 adapter, boolean locked, QuizTestSeriesDataModel quizTestSeriesDataModel) {
        this.kind = 1;
        this.owner = adapter;
        this.flag = locked;
        this.payload = quizTestSeriesDataModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                boolean locked = flag;
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) owner;
                AllRecordModel video = (AllRecordModel) payload;
                if (locked) {
                    Toast.makeText(courseContentAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    courseContentAdapter.openPdf(video);
                    return;
                }
            case 1:
                TestSeriesAdapter4 testSeriesAdapter4 = (TestSeriesAdapter4) owner;
                // When locked, the adapter's listener must be a QuizTestSeriesFragment. When
                // unlocked, it shows the public list, selects this series and records its paid
                // status, in that order.
                if (flag)
                    ((QuizTestSeriesFragment) testSeriesAdapter4.listener).showPurchaseSheet((QuizTestSeriesDataModel) payload);
                else {
                    testSeriesAdapter4.callback.showPublicTestSeries();
                    testSeriesAdapter4.callback.selectQuizTestSeries((QuizTestSeriesDataModel) payload);
                    testSeriesAdapter4.itemCallback.setPaidStatus(((QuizTestSeriesDataModel) payload).getIsPaid());
                }
                return;
            // Handles every kind other than 0 and 1.
            default:
                boolean recordLocked = flag;
                RecordListAdapter recordListAdapter = (RecordListAdapter) owner;
                AllRecordModel recordVideo = (AllRecordModel) payload;
                if (recordLocked) {
                    Toast.makeText(recordListAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    recordListAdapter.openPdf(recordVideo);
                    return;
                }
        }
    }
}
