/*
 * Callbacks that list offline centers and their courses, and that report a click on one of those
 * center courses.
 */
package app.view;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;

import java.util.List;

public interface OfflineCenterView extends BaseView {
    void showOfflineCenters(List<OfflineCenterModel> centers);
    void showCenterCourses(List<OfflineCenterCourseModel> courses);
    void onCenterCourseClicked(OfflineCenterCourseModel course);
}
