/*
 * Shows a vertical list of courses and picks an adapter based on whether a stack is selected, a
 * config flag, and whether any featured courses exist. onViewCreated reads the category and
 * subscription flag from the arguments, gets the view models, starts fetches and wires
 * pull-to-refresh. The view model answers through the CourseView callbacks such as showCourses,
 * showFilteredCourses and hideLoading, and onResume redraws from the lists the view model holds.
 * Sharing and dynamic-link actions need write-storage permission first; if it is missing, their
 * inputs are parked in the pending fields and replayed in onRequestPermissionsResult under request
 * code 9.
 */
package app.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CategorizedCourseAdapter;
import app.ui.adapter.CourseAdapter3;
import app.ui.adapter.CourseAdapter4;
import app.ui.adapter.CourseAdapter5;
import app.ui.binding.AllCourseBinding;
import app.util.AppUtils;
import app.view.CourseView;
import app.view.MessageView;
import app.view.StudyPassListView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

import compat.PermissionChecker;
import app.config.AppConfig;
import timber.log.Timber;

public class CourseListFragment2 extends BaseFragment implements CourseView, MessageView, StudyPassListView {

    public AllCourseBinding binding;
    /**
     * Passed to the alternate-layout adapter and reset to a new empty list in onViewCreated.
     */
    public ArrayList courseList = new ArrayList<>();
    /**
     * Used both to filter and to fetch; set directly by the String constructor, otherwise restored
     * from the "category" argument in onViewCreated.
     */
    public String categoryName;
    /**
     * Read from the "course_subscription" argument; when true, onViewCreated and onResume use the
     * subscription lists and showFilteredCourses.
     */
    public boolean isSubscription;
    public CourseViewModel courseViewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * Assigned in onViewCreated and handed to adapters and fetch calls as their callback target,
     * so it is null before then.
     */
    public CourseListFragment2 courseFragment;

    public CourseListFragment2() {}

    /**
     * Keeps the category in the arguments bundle too, so a copy recreated through the no-arg
     * constructor can restore it in onViewCreated.
     */
    public CourseListFragment2(String categoryName) {
        this.categoryName = categoryName;
        Bundle args = new Bundle();
        args.putString("category", categoryName);
        setArguments(args);
    }

    public CourseListFragment2(CourseCategoryItem item) {}

    @Override
    public void onCourseClicked(CourseModel model) {
        // Only records the choice in the view model.
        courseViewModel.setSelectedCourse(model);
    }

    @Override
    public void showCategoryItems(List<? extends CourseCategoryItem> list) {

    }

    @Override
    public void showErrorMessage(String course) {
        // A result of 0 means granted: the share text is built at once from three string resources
        // with the name in quotes; otherwise the name is parked and the permission callback
        // finishes the share.
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == 0) {
            String shareMessage = getActivity().getResources().getString(R.string.course_get) + " " +
                    "\"" + course + "\"" + " " +
                    getActivity().getResources().getString(R.string.course_get_from,
                            "Sample Academy") + "\n" +
                    getActivity().getResources().getString(R.string.download_the);
            AppUtils.shareLogo(getActivity(), shareMessage);
        } else {
            // A non-null name makes the permission callback take the share branch rather than the
            // link branch.
            pendingDownloadName = course;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    9);
        }
    }

    @Override
    public void showStudyPasses(ArrayList<StudyPassDataModel> passes) {

    }

    /**
     * Arguments of a deferred action, kept until the storage permission request is answered.
     */
    public String pendingLinkTitle, pendingLinkSubject, pendingLinkUrl;
    public String pendingDownloadName;

    @Override
    public void showDetails(String title, String subject, String url) {
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == 0) {

            dynamicLinksViewModel.generateDynamicLink(title, subject, url, null);
        } else {
            pendingLinkTitle = title;
            pendingLinkSubject = subject;
            pendingLinkUrl = url;
            // Clearing the name marks the pending action as a link request, which the callback
            // tells apart by pendingDownloadName being null.
            pendingDownloadName = null;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    9);
        }
    }

    // A blank category selects the featured courses
    public List<CourseModel> filterCourses(List<CourseModel> courses, String category){
        // A non-blank category keeps courses whose exam category matches it case-insensitively,
        // and a blank one keeps those whose featured flag is the string "1". For example, exam
        // categories "SSC", "ssc" and "Bank" filtered by "SSC" keep the first two. The input order
        // is kept, a new list is returned, and empty input gives an empty list.
        List<CourseModel> filteredCourses = new ArrayList<>();

        if (!AppUtils.isBlank(category)){
            for (CourseModel course : courses){
                if (course.getExamCategory().equalsIgnoreCase(category))
                    filteredCourses.add(course);
            }
        } else {
            for (CourseModel course : courses){
                if (course.getIsFeatured().equals("1"))
                    filteredCourses.add(course);
            }
        }
        return filteredCourses;
    }

    /**
     * Stops the refresh spinner, then chooses an adapter in this order: a selected stack, the
     * alternate-layout flag, then featured courses when there are any, else every course with the
     * category.
     */
    @Override
    public void showCourses(List<CourseModel> courses) {
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) binding.courseSwipeRefresh).setRefreshing(false);

        try{
            ((RecyclerView) binding.courseList).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            if (AppUtils.hasSelectedStack()){
                // The stored purchase status is read from prefs with "0" as the default; prefs
                // must already be set in onViewCreated.
                String stackStatus = prefs.getString("STACK_PURCHASE_STATUS", "0");

                CourseAdapter4 adapter = new CourseAdapter4(stackStatus);
                ((RecyclerView) binding.courseList).setAdapter(adapter);
                // This adapter gets its data through its differ, and only the courses matching
                // categoryName, not the full list.
                adapter.differ.submitList(filterCourses(courses, categoryName));
            } else if (AppConfig.useAlternateCourseLayout()){
                // The host activity is cast here, so a host of another type throws and the catch
                // below takes over.
                RecyclerView.Adapter<CourseAdapter5.CourseViewHolder> adapter = new CourseAdapter5((ExampurStyleCourseActivity) getActivity(), courseFragment,
                        courses, categoryName, this, courseList);
                ((RecyclerView) binding.courseList).setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                // Each filterCourses call builds a new list, so the featured list is computed up
                // to three times in this branch.
                Timber.i("Trending - %s", filterCourses(courses, "").size());
                if (!AppUtils.isListEmpty(filterCourses(courses, "")))
                {
                    RecyclerView.Adapter<CourseAdapter3.CourseViewHolder> adapter = new CourseAdapter3(getActivity(), courseFragment,
                            filterCourses(courses, ""), this, isSubscription, true);

                    ((RecyclerView) binding.courseList).setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    RecyclerView.Adapter<CourseAdapter3.CourseViewHolder> adapter = new CourseAdapter3(getActivity(), courseFragment,
                            courses, categoryName, this, isSubscription);

                    ((RecyclerView) binding.courseList).setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e){
            // Any exception above, including a failed cast, falls back to this adapter, which
            // casts the host to yet another activity type.
            RecyclerView.Adapter<CategorizedCourseAdapter.CourseViewHolder> adapter =
                    new CategorizedCourseAdapter((CategorizedCourseActivity) getActivity(), courseFragment, this, courses, categoryName);
            ((RecyclerView) binding.courseList).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            ((RecyclerView) binding.courseList).setAdapter(adapter);
            adapter.notifyDataSetChanged();

            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) binding.courseSwipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.courseList).setVisibility(View.GONE);
        // The course list is swapped for the no-network layout.
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyCourses() {
        // Only a MainActivity host is told; any other host gets no reaction.
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).handleEmptyCourses();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; its linear root becomes the fragment's view.
        binding = AllCourseBinding.inflate(inflater);
        return binding.getLinearRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions,
                                           final int[] grantedResults) {
        // Only code 9, used by showErrorMessage and showDetails, is handled here; only the first
        // result is checked, and 0 means granted.
        if (requestCode == 9) {
            if (grantedResults.length > 0 && grantedResults[0] == 0) {
                // The link is replayed only when there is no pending download name and all three
                // link fields are set; any other mix takes the share branch.
                if (pendingDownloadName == null && pendingLinkTitle != null && pendingLinkSubject != null && pendingLinkUrl != null){
                    dynamicLinksViewModel.generateDynamicLink(pendingLinkTitle, pendingLinkSubject, pendingLinkUrl, null);
                } else {
                    String shareMessage = getActivity().getResources().getString(R.string.course_get) + " " +
                            "\"" +
                            pendingDownloadName + "\" " +
                            getActivity().getResources().getString(R.string.course_get_from,
                                    "Sample Academy") + "\n" +
                            getActivity().getResources().getString(R.string.download_the);

                    AppUtils.shareLogo(getActivity(), shareMessage);
                }
            } else {
                // A denial or an empty result array, such as a cancelled request, shows a toast
                // and runs nothing.
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantedResults);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the view model's current lists on every resume; this relies on
        // courseViewModel having been set in onViewCreated.
        if (isSubscription)
            showFilteredCourses(courseViewModel.getSubscriptionCourses());
        else
            showCourses(courseViewModel.getAllCourse());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (categoryName == null && getArguments() != null) {
            categoryName = getArguments().getString("category");
        }
        try{
            // getArguments is null for a fragment made with the no-arg constructor and no bundle;
            // the catch then leaves isSubscription false.
            isSubscription = getArguments().getBoolean("course_subscription", false);
        } catch (Exception e){
            e.printStackTrace();
        }

        // Must be set before the fetches and adapters below, which receive it.
        courseFragment = this;

        binding.title.setVisibility(View.VISIBLE);

        // Both view models are scoped to this fragment, not shared with the activity.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);

        // showCourses reads prefs for the stack status, so this assignment has to come before the
        // showCourses calls below.
        prefs = AppUtils.getAppPreferences(getActivity());
        courseList = new ArrayList<>();

        // With no selected stack, data is fetched and whatever the view model already holds is
        // shown at once; pull-to-refresh fetches the same source again.
        if (AppUtils.isBlank(prefs.getString("SELECTED_STACK", ""))){
            if (isSubscription)
            {
                courseViewModel.fetchSubscriptionCourses(courseFragment);
            } else {
                // The full catalogue is fetched only when the view model holds none.
                if (AppUtils.isListEmpty(courseViewModel.getAllCourse())){
                    courseViewModel.fetchAllCourses(courseFragment);
                }
            }

            if (isSubscription){
                // The subscription path goes through showFilteredCourses, so it skips the stack,
                // layout and featured choices.
                showFilteredCourses(courseViewModel.getSubcriptionCategoryCourses(categoryName));
                ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) binding.courseSwipeRefresh).setOnRefreshListener(() -> courseViewModel.fetchSubscriptionCourses(courseFragment));
            } else if (AppUtils.isBlank(categoryName)) {
                showCourses(courseViewModel.getAllCourse());
                ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) binding.courseSwipeRefresh).setOnRefreshListener(() -> {
                    courseViewModel.fetchAllCourses(courseFragment);
                });
            } else {
                showCourses(courseViewModel.getCategoryCourses(categoryName));
                ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) binding.courseSwipeRefresh).setOnRefreshListener(() -> {
                    courseViewModel.fetchCategoryCourses(categoryName);
                });
            }
        } else {
            // With a stack selected, the category list is shown without any fetch here, and
            // refresh fetches by category.
            showCourses(courseViewModel.getCategoryCourses(categoryName));

            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) binding.courseSwipeRefresh).setOnRefreshListener(() -> {
                courseViewModel.fetchCategoryCourses(categoryName);
            });
        }
    }

    /**
     * Always uses CourseAdapter3 with the given list, whatever the stack or layout settings.
     */
    @Override
    public void showFilteredCourses(List<CourseModel> courses) {
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) binding.courseSwipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.courseList).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

        RecyclerView.Adapter<CourseAdapter3.CourseViewHolder> adapter = new CourseAdapter3(getActivity(), courseFragment,
                courses, categoryName, this, isSubscription);
        ((RecyclerView) binding.courseList).setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
