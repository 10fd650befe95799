/*
 * Routes a click on a teacher's course by its paid flag: paid courses open straight into the
 * course, others are handed to the callback and then the detail page is shown.
 */
package app.ui.adapter;

import com.tornevo.core.model.TeacherPaidCourseModel;

/**
 * Handles a click on a teacher's paid course.
 */
public final class PaidCourseClickListener2 implements android.view.View.OnClickListener {
    public final TeacherCourseAdapter presenter;
    public final TeacherPaidCourseModel course;

    public PaidCourseClickListener2(TeacherCourseAdapter presenter, TeacherPaidCourseModel course) {
        this.presenter = presenter;
        this.course = course;
    }

    @Override
    public final void onClick(android.view.View it) {
        // String.valueOf makes the test work whether isPaid is a number or a string; a null flag
        // becomes "null" and takes the detail-page path.
        if("1".equals(String.valueOf(course.getIsPaid()))) {
            presenter.activity.openCourse(course.getId(), course.getTestSeriesId(), String.valueOf(course.getIsPaid()));
        } else {
            // The callback receives the course before the detail page opens.
            presenter.callback.onTeacherCourseSelected(course);
            presenter.activity.openCourseDetailPage();
        }
    }
}
