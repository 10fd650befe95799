package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;

public interface RecordStore extends BaseView {
    boolean isScreenshotAllowed();
    default void onLiveVideoSelected(LiveVideoModel liveVideo) {}
    default void onRecordSelected(AllRecordModel record) {}
}
