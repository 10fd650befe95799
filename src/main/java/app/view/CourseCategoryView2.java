package app.view;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

public interface CourseCategoryView2 extends BaseView {
    void showCourseCategories(List<CourseCategoryItem> courseCategories);
    void showEmptyCourses();
}
