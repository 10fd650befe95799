/*
 * Sends a tap on a course to one of two callbacks on the adapter's listener, chosen by whether the
 * course's paid flag is the string "0".
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener
        implements View.OnClickListener {

    public final CourseModel course;
    public final CourseListAdapter listener;

    public CourseClickListener(
            CourseModel course,
            CourseListAdapter listener) {
        this.course = course;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        CourseModel course = this.course;
        CourseListAdapter listener = this.listener;
        Intrinsics.checkNotNullParameter(course, "$course");
        Intrinsics.checkNotNullParameter(listener, "this$0");

        // Only the exact string "0" takes the onCourseClick path. Any other value, including null
        // or an empty string, goes to onCourseDetailsClick instead.
        if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
            listener.listener.onCourseClick(course);
        } else {
            listener.listener.onCourseDetailsClick(course);
        }
    }
}
