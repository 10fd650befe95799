package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import app.callbacks.AllCoursesRefreshListener;
import app.dispatch.Dispatcher;
import app.ui.adapter.CourseAdapter3;
import app.ui.binding.AllCourseBinding;
import app.util.AppUtils;
import app.view.CourseView;

public class MyCourseFragment extends BaseFragment implements CourseView {
    public static final int DEFAULT_FLAG = 0;
    public AllCourseBinding binding;
    public CourseViewModel viewModel;
    public CourseView myCourseListener;
    public MyCourseFragment self;
    public int classNumber;

    public MyCourseFragment() {
        this.classNumber = -1;
    }

    public MyCourseFragment(int classNumber) {
        this.classNumber = classNumber;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AllCourseBinding.inflate(inflater);
        return binding.getLinearRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            classNumber = savedInstanceState.getInt("classNumber", classNumber);
        }
        self = this;
        myCourseListener = this;
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        showProgress3();
        if (classNumber != -1) {
            courseViewModel.fetchMyCoursesByClass(classNumber, self);
            ((SwipeRefreshLayout) binding.courseSwipeRefresh).setOnRefreshListener(new AllCoursesRefreshListener(this, 18));
        } else {
            viewModel.fetchMyCourses(myCourseListener);
            ((SwipeRefreshLayout) binding.courseSwipeRefresh).setOnRefreshListener(new Dispatcher(this, 18));
        }
    }

    @Override
    public void showCourses(List<CourseModel> courses) {
        ((SwipeRefreshLayout) binding.courseSwipeRefresh).setRefreshing(false);
        dismissProgress();
        if (AppUtils.isListEmpty(courses)) {
            showEmptyCourses();
            return;
        }
        RecyclerView recyclerView = (RecyclerView) binding.courseList;
        recyclerView.setVisibility(View.VISIBLE);
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
        ((LinearLayout) binding.noCourseLayout).setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        CourseAdapter3 adapter = new CourseAdapter3(requireActivity(), this, courses, true);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFilteredCourses(List<CourseModel> courses) {
        showCourses(courses);
    }

    @Override
    public void hideLoading() {
        ((SwipeRefreshLayout) binding.courseSwipeRefresh).setRefreshing(false);
        dismissProgress();
    }

    @Override
    public void showNoNetwork() {
        ((SwipeRefreshLayout) binding.courseSwipeRefresh).setRefreshing(false);
        dismissProgress();
        ((RecyclerView) binding.courseList).setVisibility(View.GONE);
        ((LinearLayout) binding.noCourseLayout).setVisibility(View.GONE);
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyCourses() {
        ((SwipeRefreshLayout) binding.courseSwipeRefresh).setRefreshing(false);
        dismissProgress();
        ((RecyclerView) binding.courseList).setVisibility(View.GONE);
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
        ((LinearLayout) binding.noCourseLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCourseClicked(CourseModel course) {
        viewModel.setSelectedCourse(course);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("classNumber", classNumber);
    }
}
