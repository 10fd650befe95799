/*
 * Handles a tap on a Google Drive course row. It logs the course, passes it to the owning
 * adapter's listener, then asks the student activity to show courses, or the teacher activity when
 * shareEnabled is true.
 */
package app.ui.adapter;

import android.view.View;

import timber.log.Timber;

import com.tornevo.core.model.GoogleDriveCourseModel;

public final class GoogleDriveClickListener implements View.OnClickListener {
    public final GoogleDriveCourseModel course;
    public final GoogleDriveCourseAdapter owner;

    @Override
    public void onClick(View view) {
        Timber.d(this.course.toString());
        // The listener is told about the file before the course view is switched.
        this.owner.listener.onFileClicked(this.course);

        if (!owner.shareEnabled) {
            owner.activity.showCourses();
        } else {
            owner.teacherActivity.showTeacherCourses();
        }
    }

    public GoogleDriveClickListener(GoogleDriveCourseAdapter googleDriveCourseAdapter, GoogleDriveCourseModel googleDriveCourseModel) {
        this.owner = googleDriveCourseAdapter;
        this.course = googleDriveCourseModel;
    }
}
