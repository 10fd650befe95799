package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;

public interface RecordStore extends BaseView {
    boolean isScreenshotAllowed();
    default void onLiveVideoSelected(LiveVideoModel liveVideo) {
        setSelectedLiveVideo(liveVideo);
    }
    default void setSelectedLiveVideo(LiveVideoModel liveVideo) {}
    default void setSelectedRecord(AllRecordModel record) {
        onRecordSelected(record);
    }
    default void setRecord(AllRecordModel record) {
        onRecordSelected(record);
    }
    default void onRecordSelected(AllRecordModel record) {
        setSelectedRecordVideo(record);
    }
    default void setSelectedRecordVideo(AllRecordModel record) {}
}
