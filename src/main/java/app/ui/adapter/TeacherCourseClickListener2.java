/*
 * Handles a tap on a teacher's paid course: it logs the model, reports it to the adapter's
 * callback, and then asks the adapter's activity to open the course detail page, in that order.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import timber.log.Timber;

public final class TeacherCourseClickListener2 implements View.OnClickListener {

    public final TeacherCourseAdapter presenter;

    public final TeacherPaidCourseModel model;

    public TeacherCourseClickListener2(TeacherCourseAdapter presenter, TeacherPaidCourseModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        Timber.d(model.toString());

        this.presenter.callback.onTeacherCourseSelected(model);
        this.presenter.activity.openCourseDetailPage();
    }
}
