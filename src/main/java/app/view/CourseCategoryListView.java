/*
 * Delivers course category items to a view, or signals that there are none.
 */
package app.view;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

public interface CourseCategoryListView extends BaseView {
    void showCourseCategories(List<CourseCategoryItem> items);
    void showEmptyCourses();
}
