/*
 * Lists one teacher's paid courses, with a no-course layout for an empty result and a no-network
 * layout for failures. The fragment passes itself to CourseViewModel and fetches by teacher ID in
 * onCreateView, on every onResume and on pull-to-refresh. showTeacherCourses and showNetworkError
 * switch which layout is visible and stop the refresh spinner. Selecting a course is forwarded to
 * the same view model.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.TeacherPaidCourseAdapter;
import app.view.TeacherCourseView;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public class TeacherCourseFragment2 extends BaseFragment implements TeacherCourseView {

    public TeacherPaidCourseAdapter teacherCourseAdapter;
    public RecyclerView courseList;
    public LinearLayout noNetworkLayout;
    public TeacherCourseFragment2 teacherFragment;
    public CourseViewModel courseViewModel15;

    public String teacherId;
    public LinearLayout noCourseLayout;
    public TeacherCourseFragment2 teacherFragmentRef;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * The teacher ID also goes into the arguments under teacher_id, which onCreateView reads back.
     */
    public TeacherCourseFragment2(String teacherId) {
        this.teacherId = teacherId;
        Bundle args = new Bundle();
        args.putString("teacher_id", teacherId);
        setArguments(args);
    }

    public TeacherCourseFragment2() {

    }

    @Override
    public void onTeacherCourseSelected(TeacherPaidCourseModel paidCourse) {
        courseViewModel15.setSelectedTeacherCourse(paidCourse);
    }

    @Override
    public void showTeacherCourses(List<TeacherPaidCourseModel> paidCourses) {
        // paidCourses must not be null. An empty list hides the course list but leaves the
        // no-network layout as it was.
        swipeRefresh.setRefreshing(false);
        if (paidCourses.isEmpty()) {
            courseList.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.VISIBLE);
            return;
        }
        
        courseList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        noCourseLayout.setVisibility(View.GONE);
        
        // A new adapter is built on every call. The host activity must be a
        // TeacherDetailsActivity, or the cast throws ClassCastException.
        teacherCourseAdapter = new TeacherPaidCourseAdapter(
            getActivity(), 
            teacherFragment, 
            paidCourses, 
            (TeacherDetailsActivity) getActivity()
        );
        
        courseList.setLayoutManager(new LinearLayoutManager(getContext()));
        courseList.setAdapter(teacherCourseAdapter);
        teacherCourseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNetworkError() {
        // Only the list and no-network visibility change here, so the no-course layout keeps its
        // previous state.
        swipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        if (getArguments() != null) {
            teacherId = getArguments().getString("teacher_id");
        }
        teacherFragment = this;
        this.teacherFragmentRef = this;

        swipeRefresh = view.findViewById(R.id.swipe_layout);
        View mainLayout = view.findViewById(R.id.main_layout);
        // The inflated layout has two sections. This screen hides main_layout and shows only
        // teacher_layout.
        mainLayout.setVisibility(View.GONE);

        View teacherLayout = view.findViewById(R.id.teacher_layout);
        teacherLayout.setVisibility(View.VISIBLE);

        noCourseLayout = view.findViewById(R.id.no_course_layout);

        courseViewModel15 = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel15.fetchAllCoursesByTeacherId(teacherFragmentRef, teacherId);
        
        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        
        // Renders whatever list the view model already holds. It needs courseList,
        // noNetworkLayout, noCourseLayout and swipeRefresh, all assigned above, so those lookups
        // must stay before this call.
        showTeacherCourses(courseViewModel15.getAllTeacherPaidCourse());
        
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                courseViewModel15.fetchAllCoursesByTeacherId(teacherFragmentRef, teacherId);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs after onCreateView on first display, so a new fragment issues this fetch
        // in both places.
        courseViewModel15.fetchAllCoursesByTeacherId(teacherFragmentRef, teacherId);
    }
}
