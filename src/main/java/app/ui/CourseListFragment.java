/*
 * Lists courses for a teacher or for a course parameter. onCreateView chooses which fetch to start
 * from the constructor arguments, and results come back through the CourseView and
 * TeacherCourseView callbacks. A fragment-scoped CourseViewModel runs the fetch and stores the
 * selections made through onCourseClicked and onTeacherCourseSelected. Each show callback stops
 * the refresh spinner and puts a new adapter on the list. hideLoading, and showTeacherCourses with
 * an empty list, replace the list with the no-network or no-item layout.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import app.ui.adapter.CourseAdapter3;
import app.ui.adapter.TeacherCourseAdapter;
import app.view.CourseView;
import app.view.TeacherCourseView;
import app.callbacks.AllCoursesRefreshListener;

public class CourseListFragment extends BaseFragment implements CourseView, TeacherCourseView {

    public RecyclerView recyclerView;
    public LinearLayout noNetworkLayout;

    public LinearLayout noItemLayout;
    public SwipeRefreshLayout swipeRefresh;
    public CourseAdapter3 adapter;
    public TeacherCourseAdapter teacherAdapter;
    public CourseViewModel viewModel;
    /**
     * A reference to this fragment, passed to both adapters as their fragment argument.
     */
    public CourseListFragment fragment;

    public String teacherId;
    public String courseParam;
    public String teacherName;

    public TextView headerText;

    /**
     * The no-argument constructor leaves all three null, so onCreateView shows no header and
     * starts no fetch.
     */
    public CourseListFragment(String teacherId, String courseParam, String teacherName) {
        this.teacherId = teacherId;
        this.courseParam = courseParam;
        this.teacherName = teacherName;
    }

    public CourseListFragment() {}

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_up_course, container, false);
        fragment = this;
        recyclerView = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        recyclerView = view.findViewById(R.id.course_list);
        swipeRefresh = view.findViewById(R.id.course_swipe_refresh);
        // Scoped to this fragment rather than the activity, so selections stored here are kept per
        // fragment instance.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        headerText = view.findViewById(R.id.header);
        if (teacherName != null) {
            headerText.setText(String.format("Courses By %s:", teacherName));
            headerText.setVisibility(View.VISIBLE);
        }

        // A teacherId with a null courseParam fetches by teacher. A teacherId with a non-empty
        // courseParam fetches by parameter. An empty courseParam or a null teacherId starts
        // nothing.
        if (teacherId != null && courseParam == null) {
            viewModel.fetchAllCoursesByTeacherId(this, teacherId);
        } else if(teacherId != null && courseParam != null && !courseParam.isEmpty()) {
            viewModel.fetchAllCoursesByParam(this, courseParam);
        }

        // Refresh is handled by an AllCoursesRefreshListener built with this fragment and 8.
        swipeRefresh.setOnRefreshListener(new AllCoursesRefreshListener(this, 8));
        return view;
    }

    @Override
    public void showCourses(List<CourseModel> courseModels) {
        recyclerView.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);

        swipeRefresh.setRefreshing(false);

        // A new adapter and layout manager are made on every delivery, so each call replaces the
        // whole list; noItemLayout is left as it was.
        adapter = new CourseAdapter3(getActivity(), fragment, courseModels, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTeacherCourses(List<TeacherPaidCourseModel> teacherPaidCourseModels) {
        swipeRefresh.setRefreshing(false);
        // An empty list hides both the header and the list and shows noItemLayout. The spinner
        // stops in either case.
        if(teacherPaidCourseModels.isEmpty()) {
            headerText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // The host activity must be an UpTeacherDetailsActivity, or this cast throws.
            teacherAdapter = new TeacherCourseAdapter(getActivity(), fragment, teacherPaidCourseModels, (UpTeacherDetailsActivity) getActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(teacherAdapter);
            teacherAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFilteredCourses(List<CourseModel> courseModels) {
    }

    @Override
    public void onCourseClicked(CourseModel course) {
        viewModel.setSelectedCourse(course);
    }

    @Override
    public void hideLoading() {
        // The failure path: the spinner stops, the list is hidden and the no-network layout is
        // shown instead.
        swipeRefresh.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyCourses() {
        // Only a MainActivity host reacts; under any other host, empty results change nothing on
        // this screen.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).handleEmptyCourses();
        }
    }

    @Override
    public void onTeacherCourseSelected(TeacherPaidCourseModel course) {
        viewModel.setSelectedTeacherCourse(course);
    }

}
