package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import logging.Logger;

public final class PaidCourseClickListener implements View.OnClickListener {
    public final TeacherPaidCourseAdapter owner;
    public final TeacherPaidCourseModel course;

    public PaidCourseClickListener(TeacherPaidCourseAdapter owner, TeacherPaidCourseModel course) {
        this.owner = owner;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        Logger.debug(this.course.toString());
        this.owner.listener.onTeacherCourseSelected(this.course);
        this.owner.activity.onCourseSelectionDone();
    }
}
