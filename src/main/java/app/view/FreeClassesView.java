package app.view;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;

import java.util.List;

public interface FreeClassesView extends BaseView {
    @Override
    default void showNoData() {
        showNoItems();
        onStudyEmpty();
    }
    default void showNoItems() {}
    default void onStudyEmpty() {}
    default void showFreeClasses(List<? extends FreeClassModel> freeClasses) {
        onFreeClassesLoaded(freeClasses);
    }
    default void onFreeClassesLoaded(List<? extends FreeClassModel> freeClasses) {}
    default void showStudyClasses(List<? extends YoutubeClassStudyModel> studyClasses) {
        onStudyClassesLoaded(studyClasses);
        onYoutubeStudyLoaded(studyClasses);
        onYoutubeClassStudy(studyClasses);
    }
    default void onStudyClassesLoaded(List<? extends YoutubeClassStudyModel> studyClasses) {}
    default void onYoutubeStudyLoaded(List<? extends YoutubeClassStudyModel> studyClasses) {}
    default void onYoutubeClassStudy(List<? extends YoutubeClassStudyModel> studyClasses) {}
    default void showExamClasses(List<? extends YoutubeClassExamListModel> examClasses) {
        onExamListLoaded(examClasses);
        onYoutubeExamListLoaded(examClasses);
        showYoutubeClassExams(examClasses);
    }
    default void onExamListLoaded(List<? extends YoutubeClassExamListModel> examClasses) {}
    default void onYoutubeExamListLoaded(List<? extends YoutubeClassExamListModel> examClasses) {}
    default void showYoutubeClassExams(List<? extends YoutubeClassExamListModel> examClasses) {}
}
