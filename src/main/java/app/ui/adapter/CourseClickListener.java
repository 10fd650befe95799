package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import intrinsics.KotlinIntrinsics;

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
        KotlinIntrinsics.checkNotNullParameter(course, "$course");
        KotlinIntrinsics.checkNotNullParameter(listener, "this$0");

        if (KotlinIntrinsics.areEqual(course.getIsPaid(), "0")) {
            listener.listener.onCourseClick(course);
        } else {
            listener.listener.onCourseDetailsClick(course);
        }
    }
}
