/*
 * Handles a click on one Google Drive course: paid courses open by id, while other courses go to
 * the adapter's listener and then a course list or free-course view is shown. In both cases
 * owner.shareEnabled picks the teacher activity over the regular one.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.GoogleDriveCourseModel;
import timber.log.Timber;

public final class GoogleDriveClickListener2 implements View.OnClickListener {

    public final GoogleDriveCourseAdapter owner;

    public final GoogleDriveCourseModel course;

    @Override
    public final void onClick(View v) {
        // String.valueOf makes the check independent of getIsPaid's type, and only exactly "1"
        // counts as paid.
        if ("1".equals(String.valueOf(this.course.getIsPaid()))) {
            if (!this.owner.shareEnabled) {
                this.owner.activity.openCourse(this.course.getId(), "0");
            } else {
                this.owner.teacherActivity.openPurchasedCourse(this.course.getId(), "0");
            }
        } else {
            Timber.d(this.course.toString());
            this.owner.listener.onFileClicked(this.course);
            if (!this.owner.shareEnabled) {
                this.owner.activity.showCourses();
            } else {
                this.owner.teacherActivity.onFreeCourseClick();
            }
        }
    }

    public GoogleDriveClickListener2(GoogleDriveCourseAdapter owner, GoogleDriveCourseModel course) {
        this.owner = owner;
        this.course = course;
    }
}
