/*
 * Callbacks for a selected course, plus loading, hide-loading, empty and error states.
 */
package app.view;

import com.tornevo.core.model.CourseModel;

public interface CourseActionView extends BaseView {
    void onCourseSelected(CourseModel model);
    void showLoading();
    void hideCourseLoading();
    void showEmpty();
    void showError();
}
