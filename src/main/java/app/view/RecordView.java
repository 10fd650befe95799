/*
 * Click callbacks for three kinds of entries (records, upcoming live sessions and recorded
 * sessions), plus a loading toggle for the view.
 */
package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

public interface RecordView extends BaseView {
    void onRecordClicked(AllRecordModel record);
    void onUpcomingLiveClicked(UpcomingLiveModel model);
    void onRecordedClicked(LiveUpcomingRecordedModel model);
    void setLoading(boolean isLoading);
}
