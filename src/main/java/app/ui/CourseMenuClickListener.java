/*
 * Opens one of three screens from the home fragment according to the type code given at
 * construction: 0 opens the test series screen, 1 opens the subscription courses screen, and any
 * other value opens the full course list.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.SubscriptionCoursesActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class CourseMenuClickListener implements
		View.OnClickListener {
	public final int type;
	public final HomeFragment5 fragment;

	@Override
	public void onClick(View v) {
		switch (type) {
			case 0 -> fragment.startActivity(new Intent(fragment.getActivity(), TestSeriesActivity.class));
			case 1 -> fragment.startActivity(new Intent(fragment.getActivity(), SubscriptionCoursesActivity.class));
			default -> {
				// The course list is opened with the all-courses title and with filter set to
				// false.
				Intent intent = new Intent(fragment.getActivity(), CourseActivity.class);
				intent.putExtra("title", fragment.context.getResources().getString(R.string.all_courses));
				intent.putExtra("filter", false);
				fragment.startActivity(intent);
			}
		}
	}

	public CourseMenuClickListener(HomeFragment5 fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}
}
