/*
 * Handles course card clicks in CategorizedCourseAdapter. caseId 0 records a "View Demo" lead for
 * courses with isPaid "0" and then always opens the course. Any other caseId opens the course
 * directly only when isPaid is "1"; otherwise it passes the course to the adapter's listener and
 * refreshes the activity's courses.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import timber.log.Timber;

public final class CourseClickListener3 implements View.OnClickListener{
	public final int caseId;
	public final CategorizedCourseAdapter adapter;
	public final CourseModel course;
	
	public CourseClickListener3(CategorizedCourseAdapter adapter, CourseModel course, int caseId) {
		this.caseId = caseId;
		this.adapter = adapter;
		this.course = course;
	}
	
	@Override
	public void onClick(View view) {
		int id = caseId;
		switch (id) {
			case 0:
				if(course.getIsPaid().equals("0"))
				{
					// Integer.parseInt throws NumberFormatException if the course id is not
					// numeric.
					adapter.activity.submitLeads("View Demo",1, Integer.parseInt(
							course.getId()), false);
				}
				adapter.activity.openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());

				break;
			default:
				if("1".equals(course.getIsPaid())) {
					adapter.activity.openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
				}else{
					Timber.d(course.toString());
					adapter.listener.onCourseClicked(course);
					adapter.activity.refreshCourses();
				}
				break;
		}
	}
}
