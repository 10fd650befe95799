/*
 * Handles a click on a course entry in one of two ways, chosen by the type code fixed at
 * construction. Type 0 stores the course as JSON in app preferences and opens the installment
 * screen; any other type hands the course to the host adapter.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;

import json.JsonHelper;
import app.util.AppUtils;

public final class CourseClickListener2 implements View.OnClickListener {
    public final int type;
    public final CourseModel course;
    public final CourseAdapter3 host;

    public CourseClickListener2(CourseAdapter3 courseAdapter3, CourseModel courseModel, int i2) {
        this.type = i2;
        this.host = courseAdapter3;
        this.course = courseModel;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                // The course is written to preferences before the installment activity is started.
                AppUtils.getAppPreferences(this.host.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new JsonHelper().toJson(this.course)).apply();
                this.host.activity.startActivity(new Intent(this.host.activity, CourseInstallmentActivity.class));
                return;
            default:
                // The host's hideActions flag picks the slider view over the course detail view.
                if (this.host.hideActions) {
                    this.host.openSliderCourse(this.course);
                } else {
                    this.host.openCourseDetail(this.course);
                }
                return;
        }
    }
}
