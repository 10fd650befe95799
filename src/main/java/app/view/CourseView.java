/*
 * Callbacks for showing full or filtered course lists, hiding loading, signalling an empty list
 * and handling course clicks.
 */
package app.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseView extends BaseView {
    void showCourses(List<CourseModel> courses);
    void showFilteredCourses(List<CourseModel> courses);
    void hideLoading();
    void showEmptyCourses();
    void onCourseClicked(CourseModel course);
}
