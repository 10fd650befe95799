/*
 * Handles a click on a course item by switching on actionType, which is fixed at construction, and
 * acting through the owning CourseAdapter5's activity and listeners. Code 0 stores the course for
 * an installment screen. Code 1 opens course details, code 2 records a purchase notification and
 * requests a free purchase, and any other code shows enquiry details or an error.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import app.util.AppUtils;
import app.config.AppConfig;
import timber.log.Timber;
import json.JsonHelper;

public final class CourseActionListener implements View.OnClickListener {
    public final int actionType;
    public final CourseAdapter5 owner;
    public final CourseModel course;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                // The course is written as JSON under COURSE_INSTALLMENT_MODEL before the activity
                // starts, so the value is already in preferences when the installment screen
                // begins. CourseAdapter3.buyCourse clears this same key.
                AppUtils.getAppPreferences(owner.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new JsonHelper().toJson(course)).apply();
                owner.activity.startActivity(new Intent(owner.activity, CourseInstallmentActivity.class));
                break;
            }
            case 1: {
                Timber.d(course.toString());
                // The item listener receives the course before the detail page opens.
                owner.itemListener.onCourseClicked(course);
                owner.activity.openCourseDetailPage();
                break;
            }
            case 2: {
                AppUtils.savePurchaseNotification(owner.activity,
                        new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(),
                                course.getTest_series_id(), PurchaseType.Course));
                owner.itemListener.buyFreeCourse(course.getId());
                break;
            }
            default: {
                // With a null optionListener neither branch runs, and the click does nothing.
                if (owner.optionListener != null && AppConfig.isCourseEnquiryEnabled()) {
                    owner.optionListener.showDetails(course.getId(), course.getCourseName(), "courses");
                } else if (owner.optionListener != null) {
                    owner.optionListener.showErrorMessage(course.getCourseName());
                }
                break;
            }
        }
    }

    public CourseActionListener(CourseAdapter5 owner, CourseModel course, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.course = course;
    }
}
