package app.view;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;

import java.util.List;

public interface RecordedView extends BaseView {
    void showRecords(List<AllRecordModel> records);
    void onRecordsLoaded(List<AllRecordModel> records);
    void onConceptsLoaded(List<AllConceptModel> concepts);
    void onTopicsLoaded(List<AllTopicModel> topics);
    default void setLoading(boolean loading) {}
    default void showCourses(List<MyCourseStudyModel> courses) {}
    default void onStatusChanged(String id, boolean status) {}
}
