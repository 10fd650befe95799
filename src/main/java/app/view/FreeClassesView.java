package app.view;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;

import java.util.List;

public interface FreeClassesView extends BaseView {
    @Override
    default void showNoData() {
        onStudyEmpty();
    }
    default void onStudyEmpty() {}
    default void showFreeClasses(List<? extends FreeClassModel> freeClasses) {}
    default void showStudyClasses(List<? extends YoutubeClassStudyModel> studyClasses) {}
    default void showExamClasses(List<? extends YoutubeClassExamListModel> examClasses) {}
}
