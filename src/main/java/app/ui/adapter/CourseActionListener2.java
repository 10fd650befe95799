/*
 * Handles a click on a course card control, picking the action from the actionType fixed at
 * construction. 0 saves a purchase notification and then asks for the free course. 1 shows share
 * details or an error message. 2 opens the course or the EMI screen. Any other value runs the
 * paid/free course flow. Everything it reads except the course (activity, listeners, purchased
 * ids) lives on the CourseAdapter5 host, so those must be set before a click arrives.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import app.view.MessageView;
import app.util.AppUtils;
import app.config.AppConfig;

public final class CourseActionListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, so one listener class can serve several buttons, each built
     * with its own value.
     */
    public final int actionType;
    public final CourseAdapter5 host;
    public final CourseModel course;

    public CourseActionListener2(CourseAdapter5 host, CourseModel course, int actionType) {
        this.actionType = actionType;
        this.host = host;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                // The notification is saved before buyFreeCourse runs. It carries the course name,
                // id, thumbnail and test series id, tagged as a course purchase.
                AppUtils.savePurchaseNotification(host.activity,
                        new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(),
                                course.getTest_series_id(), PurchaseType.Course));
                host.itemListener.buyFreeCourse(course.getId());
                return;
            }
            case 1: {
                // Details are shown only when the listener exists and share links are enabled.
                // Otherwise that same listener, if present, gets the course name as an error
                // message. With no listener the click does nothing.
                if (host.optionListener != null && AppConfig.isShareLinkEnabled()) {
                    host.optionListener.showDetails(course.getId(), course.getCourseName(), "courses");
                    return;
                }
                MessageView messageView = host.optionListener;
                if (messageView != null) {
                    messageView.showErrorMessage(course.getCourseName());
                }
                return;
            }
            case 2: {
                if (AppConfig.isEmiDisabled()) {
                    // Integer.parseInt throws NumberFormatException if the course id is not a
                    // plain integer, so openCourse is not reached in that case.
                    host.activity.recordClick("View Demo", 1, Integer.parseInt(course.getId()), false);
                    host.activity.openCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
                } else {
                    Intent intent = new Intent(host.activity, EmiActivity.class);
                    intent.putExtra("itemId", course.getId());
                    host.activity.startActivity(intent);
                }
                return;
            }
            default: {
                host.itemListener.onCourseClicked(course);
                // Only the string "1" counts as paid. Null or any other value goes to
                // showBuyOptions.
                if ("1".equals(course.getIsPaid())) {
                    if (host.purchasedIds.contains(course.getId())) {
                        host.activity.startPayment(Integer.parseInt(course.getId()), 1, course.getCourseName(),
                                course.getPrice(), host.activity, 0, 0,
                                new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()));
                    } else {
                        host.activity.openCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
                    }
                } else {
                    host.showBuyOptions(course);
                }
                return;
            }
        }
    }
}
