/*
 * Handles a tap on a teacher's course card. A course flagged as paid opens directly with its id
 * and test series id. Any other course is first reported to the adapter's listener and then starts
 * the purchase flow on the activity.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import timber.log.Timber;

public final class TeacherCourseClickListener implements View.OnClickListener {

  public final TeacherPaidCourseAdapter adapter;
  public final TeacherPaidCourseModel course;

  public TeacherCourseClickListener(TeacherPaidCourseAdapter adapter, TeacherPaidCourseModel course) {
    this.adapter = adapter;
    this.course = course;
  }

  @Override
  public void onClick(View v) {
    
    // The paid value is turned into a string for comparison with "1", so 1 opens the course and 0
    // goes to purchase.
    if ("1".equals(String.valueOf(this.course.getIsPaid()))) {
      adapter.activity.openPurchasedCourse(this.course.getId(), this.course.getTestSeriesId());
    } else {
      Timber.d(this.course.toString());
      adapter.listener.onTeacherCourseSelected(this.course);
      adapter.activity.startPurchase();
    }

  }
}
