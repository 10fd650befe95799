/*
 * Opens share details for a course row of CategorizedCourseAdapter when the adapter's
 * filterCallback is set and share links are enabled. Otherwise it passes a course name to that
 * callback, if present, as an error message.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import app.view.MessageView;
import app.config.AppConfig;

public final class CourseItemClickListener implements View.OnClickListener {
    public final CategorizedCourseAdapter adapter;
    public final CourseModel course;
    public final int position;

    public CourseItemClickListener(CategorizedCourseAdapter adapter, CourseModel course, int position) {
        this.adapter = adapter;
        this.course = course;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.filterCallback != null && AppConfig.isShareLinkEnabled()) {
            adapter.filterCallback.showDetails(course.getId(), course.getCourseName(), "courses");
        } else {
            MessageView messageView = adapter.filterCallback;
            if (messageView != null) {
                // This name is read from the adapter's courses list at the position captured when
                // the listener was built, not from the course field.
                messageView.showErrorMessage(adapter.courses.get(position).getCourseName());
            }
        }
    }
}
