package app.ui.adapter;

import com.tornevo.core.model.TeacherPaidCourseModel;

/**
 * Handles a click on a teacher's paid course.
 */
public final class PaidCourseClickListener2 implements android.view.View.OnClickListener {
    public final PaidCoursePresenter presenter;
    public final TeacherPaidCourseModel course;

    public PaidCourseClickListener2(PaidCoursePresenter presenter, TeacherPaidCourseModel course) {
        this.presenter = presenter;
        this.course = course;
    }

    @Override
    public final void onClick(android.view.View it) {
        if("1".equals(String.valueOf(course.getIsPaid()))) {
            presenter.listener.openPaidCourse(course.getId(), course.getTestSeriesId(), String.valueOf(course.getIsPaid()));
        } else {
            presenter.courseStore.setSelectedCourse(course);
            presenter.listener.startPurchase();
        }
    }
}
