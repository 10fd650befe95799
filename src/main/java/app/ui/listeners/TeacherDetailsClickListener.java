/*
 * Reveals the coupon entry layout on the teacher details screen when clicked. Nothing here hides
 * it again, so later clicks change nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;

public final class TeacherDetailsClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;

    public TeacherDetailsClickListener(TeacherDetailsActivity teacherDetailsActivity) {
        super();
        this.activity = teacherDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.couponLayout.setVisibility(View.VISIBLE);
    }
}
