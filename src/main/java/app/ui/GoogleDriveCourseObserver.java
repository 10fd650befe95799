/*
 * Observes a course list and, on each non-null update, shows the recycler view, hides the
 * no-network layout, and installs a new GoogleDriveCourseAdapter with a vertical layout manager.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.GoogleDriveCourseActivity;

import java.util.List;

import app.ui.adapter.GoogleDriveCourseAdapter;

public final class GoogleDriveCourseObserver implements Observer {
    public final CourseSubCategoryFragment2 fragment;
    public final String filter;

    @Override
    public void onChanged(Object o) {
        List courseList = (List) o;
        // A null update is ignored, which leaves the previous list and visibility as they were.
        if (courseList == null) return;
        fragment.recyclerView.setVisibility(View.VISIBLE);
        fragment.noNetworkLayout.setVisibility(View.GONE);
        GoogleDriveCourseAdapter testSeriesAdapter =
                new GoogleDriveCourseAdapter(((GoogleDriveCourseActivity) fragment.getActivity()),
                        fragment, courseList, filter.equalsIgnoreCase("All") ? "": filter);
        fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(),
                RecyclerView.VERTICAL, false));
        fragment.recyclerView.setAdapter(testSeriesAdapter);
    }

    public GoogleDriveCourseObserver(CourseSubCategoryFragment2 fragment, String filter) {
        this.fragment = fragment;
        this.filter = filter;
    }
}
