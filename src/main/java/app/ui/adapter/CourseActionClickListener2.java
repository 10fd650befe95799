/*
 * Handles a click on a course shown by CourseAdapter5, with mode choosing one of three actions on
 * the course the listener was built with. Mode 0 saves a purchase notification, passes the course
 * to the adapter's item listener, and then starts payment, opens the course or shows buy options.
 * Mode 1 stores the course as JSON in app preferences and opens CourseInstallmentActivity. Any
 * other mode logs the course, passes it to the item listener and opens the detail page.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import timber.log.Timber;
import json.JsonHelper;

public final class CourseActionClickListener2 implements View.OnClickListener {
    public final CourseAdapter5 host;
    public final CourseModel course;
    public final int mode;

    public CourseActionClickListener2(CourseAdapter5 host, CourseModel course, int mode) {
        this.mode = mode;
        this.host = host;
        this.course = course;
    }

    
    @Override 
public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                CourseAdapter5 host = this.host;
                CourseModel course = this.course;
                ExampurStyleCourseActivity activity = host.activity;
                String itemName = course.getCourseName();
                String thumbnail = course.getCourseThumbnail();
                PurchaseType type = PurchaseType.Course;

                AppUtils.savePurchaseNotification(activity, new PurchaseNotificationModel(
                        itemName,
                        course.getId(),
                        thumbnail,
                        course.getTest_series_id(),
                        type
                ));

                host.itemListener.onCourseClicked(course);


                // With isPaid "1", membership of the id in host.purchasedIds picks startPayment
                // over openCourse; any other isPaid value, null included, goes to showBuyOptions.
                if ("1".equals(course.getIsPaid())) {
                    if (host.purchasedIds.contains(course.getId())) {
                        // The course id must be a numeric string, or Integer.parseInt throws
                        // NumberFormatException before payment starts.
                        host.activity.startPayment(Integer.parseInt(course.getId()),
                                type.getKey(), course.getCourseName(), course.getPrice(),
                                host.activity, 0, 0, new PaymentDetailsModel(course.getPriceKicker(),
                                        course.getCourseThumbnail()));                    } else {
                        host.activity.openCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
                    }
                } else {
                    host.showBuyOptions(course);
                }
                return;
            }

            case 1:
                // The JSON is put under COURSE_INSTALLMENT_MODEL before startActivity is called,
                // so it is already in the preferences when the installment screen is launched.
                AppUtils.getAppPreferences(host.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new JsonHelper().toJson(this.course)).apply();
                host.activity.startActivity(new Intent(host.activity, CourseInstallmentActivity.class));
                return;

            // Covers every mode other than 0 and 1.
            default:
                Timber.d(this.course.toString());
                host.itemListener.onCourseClicked(this.course);
                host.activity.openCourseDetailPage();
                return;
        }
    }
}
