package app.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseCategoryView extends BaseView {
    default void onTilesEmpty() {}
    default void onSliderError(String message) {}
    default void onFeaturedLoaded() {}
    default void showFeaturedCourses(List<CourseModel> courses) {}
}
