package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FolderCourseContentsModel;

import java.util.List;

public interface FolderCoursesListener extends BaseView {
    void onParentContentsLoaded(List<FolderCourseContentsModel> parentContents);
    void onChildContentsLoaded(List<FolderCourseContentsModel> contents, String parentId);
    void onContentsLoaded(List<? extends AllRecordModel> contents, String parentId);
    void fetchTestByTitle(String testTitleId, boolean isSyllabus);
    void fetchHlsLinks(String url, HlsQualityCallback callback);
}
