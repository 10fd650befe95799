package app.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseCategoryView extends BaseView {
    default void onEmptyState() {
        onTilesEmpty();
    }
    default void onTilesEmpty() {}
    default void onError(String message) {
        onSliderError(message);
    }
    default void onSliderError(String message) {}
    default void onFeaturedLoaded() {}
    default void showFeaturedCourses(List<CourseModel> courses) {}
}
