/*
 * Receives a course's list of test series, or an empty-state signal instead.
 */
package app.view;

import com.tornevo.core.model.CourseTestSeriesDataModel;

import java.util.List;

public interface CourseTestSeriesView extends BaseView {
    void showEmptyState();
    void showCourseTestSeries(List<CourseTestSeriesDataModel> testSeries);
}
