/*
 * Handles a click on one paid course. It logs the course's string form, hands the course to the
 * adapter's listener, then tells the adapter's activity that course selection is done, in that
 * order.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import timber.log.Timber;

public final class PaidCourseClickListener implements View.OnClickListener {
    public final TeacherPaidCourseAdapter owner;
    public final TeacherPaidCourseModel course;

    public PaidCourseClickListener(TeacherPaidCourseAdapter owner, TeacherPaidCourseModel course) {
        this.owner = owner;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        Timber.d(this.course.toString());
        this.owner.listener.onTeacherCourseSelected(this.course);
        this.owner.activity.onCourseSelectionDone();
    }
}
