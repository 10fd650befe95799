/*
 * Click handler for a course row, holding the row's holder, its course and a mode. Mode 0 records
 * a purchase notification for the course and then asks the holder's callback to buy the free
 * course. Any other mode opens the course. A course whose paid flag is "1" goes to the host
 * activity's openCourse method; any other value goes to the slider view or the detail screen,
 * depending on the holder's hideActions flag.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import app.util.AppUtils;

public final class CourseActionClickListener implements View.OnClickListener {
    /**
     * Supplies the host activity, the purchase callback and the openSliderCourse/openCourseDetail
     * routes that onClick relies on.
     */
    public final CourseAdapter3 holder;
    public final CourseModel course;
    /**
     * 0 means buy a free course; every other value means open the course.
     */
    public final int mode;

    public CourseActionClickListener(CourseAdapter3 holder, CourseModel course, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.course = course;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // The notification is saved before the buy request, so it exists whatever the
                // callback does next.
                AppUtils.savePurchaseNotification(holder.activity,
                        new PurchaseNotificationModel(course.getCourseName(), course.getId(),
                                course.getCourseThumbnail(), course.getTest_series_id(), PurchaseType.Course));
                holder.courseCallback.buyFreeCourse(course.getId());
                break;
            default:
                // The paid flag is compared as the string "1"; null or any other value falls
                // through to the unpaid branch. If the host is none of the three listed
                // activities, a paid course click does nothing.
                if ("1".equals(course.getIsPaid())) {
                    // Purchased course: open it in the hosting activity
                    if (holder.activity instanceof CourseActivity) {
                        ((CourseActivity) holder.activity).openCourse(course, course.getId(),
                                course.getTest_series_id(), course.getIsPaid());
                    } else if (holder.activity instanceof MainActivity) {
                        ((MainActivity) holder.activity).openCourse(course.getId(),
                                course.getTest_series_id(), course.getIsPaid());
                    } else if (holder.activity instanceof UpTeacherDetailsActivity) {
                        ((UpTeacherDetailsActivity) holder.activity).openCourse(course.getId(),
                                course.getTest_series_id(), course.getIsPaid());
                    }
                } else {
                    // hideActions switches unpaid courses to the slider screen instead of the full
                    // detail screen.
                    if (holder.hideActions) {
                        holder.openSliderCourse(course);
                    } else {
                        holder.openCourseDetail(course);
                    }
                }
                break;
        }
    }
}
