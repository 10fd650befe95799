/*
 * Lists courses in a swipe-to-refresh RecyclerView and reacts to the course, message and
 * study-pass view callbacks. onViewCreated picks one data source: a stack saved in prefs, a class
 * number, subscription courses or all courses. It starts the matching CourseViewModel fetch and
 * installs a refresh listener for that source. Results come back through showCourses or
 * showFilteredCourses, which choose an adapter and switch between the list, empty and no-network
 * layouts. The filter field is shared state: it comes from the arguments, filterCourses may
 * replace it, and it steers adapter choice. Sharing data waits in fields while a storage
 * permission request with code 9 is pending.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

import app.config.AppConfig;
import app.dispatch.DispatchAdapter;
import app.dispatch.Dispatcher;
import app.dispatch.StackDispatcher;
import app.callbacks.AllCoursesRefreshListener;
import app.ui.adapter.CourseAdapter3;
import app.ui.adapter.CourseAdapter4;
import app.ui.adapter.CourseAdapter5;
import app.ui.binding.AllCourseBinding;
import app.util.AppUtils;
import app.view.CourseView;
import app.view.MessageView;
import app.view.StudyPassListView;
import timber.log.Timber;

public class AllCourseFragment extends BaseFragment implements CourseView, MessageView, StudyPassListView {
    /**
     * Handed to CourseAdapter5 together with the list; nothing in this class reads or fills it.
     */
    public final ArrayList courseList;
    public CourseAdapter3 courseAdapter;
    /**
     * Set to this in onViewCreated and passed to CourseAdapter3 and CourseAdapter5 as their
     * listener.
     */
    public AllCourseFragment listener3;
    public CourseViewModel viewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * These three fields are saved by showDetails before it requests storage permission, so
     * onRequestPermissionsResult can still build the dynamic link once the result arrives.
     */
    public String dynamicLinkTitle;
    public String dynamicLinkSubtitle;
    public String dynamicLinkUrl;
    /**
     * Message saved by showError while permission is pending. showDetails sets it to null, and
     * that null is what sends onRequestPermissionsResult down the dynamic-link path instead of the
     * text share.
     */
    public String pendingShareText;
    public AllCourseBinding binding;
    /**
     * -1 means no class was given; onViewCreated then skips the by-class fetch, and onResume
     * redraws cached lists only when this is -1 or the screen is in subscription mode.
     */
    public int classNumber;
    /**
     * Empty means the arguments gave no filter; filterCourses may overwrite it with the configured
     * default.
     */
    public String filter;
    public boolean isSubscription;

    public AllCourseFragment() {
        this.courseList = new ArrayList<>();
        this.classNumber = -1;
        this.filter = "";
    }

    /**
     * The system recreates fragments through the no-argument constructor, so a class number given
     * here would be lost; onSaveInstanceState stores it and onViewCreated reads it back.
     */
    public AllCourseFragment(int classNumber) {
        this.courseList = new ArrayList();
        this.filter = "";
        this.classNumber = classNumber;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // Keeps the constructor value when the saved Bundle has no classNumber key.
            classNumber = savedInstanceState.getInt("classNumber", classNumber);
        }
        listener3 = this;
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        // getArguments() returns null when no Bundle was set; the exception is caught, and filter
        // stays empty and isSubscription false.
        try {
            filter = getArguments().getString("filter", "");
            isSubscription = getArguments().getBoolean("course_subscription", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-blank stack in preferences takes priority over the class, subscription and
        // all-course modes.
        String selectedStack = prefs.getString("SELECTED_STACK", "");
        if (AppUtils.isBlank(selectedStack)) {
            if (classNumber != -1) {
                Timber.d("AllCourseFragment: Class Number. %s", classNumber);
                // Only the by-class branch shows progress before fetching; the subscription and
                // all-course branches instead draw the ViewModel's cached list at once and then
                // fetch, and the stack branch just fetches.
                showProgress3();
                viewModel.fetchAllCoursesByClass(classNumber, this);
                ((SwipeRefreshLayout) binding.courseSwipeRefresh).setOnRefreshListener(new DispatchAdapter(this, 9));
            } else if (isSubscription) {
                showFilteredCourses(viewModel.getSubscriptionCourses());
                viewModel.fetchSubscriptionCourses(this);
                ((SwipeRefreshLayout) binding.courseSwipeRefresh).setOnRefreshListener(new AllCoursesRefreshListener(this, 7));
            } else {
                showCourses(viewModel.getAllCourse());
                viewModel.fetchAllCourses(this);
                ((SwipeRefreshLayout) binding.courseSwipeRefresh).setOnRefreshListener(new Dispatcher(this, 5));
            }
        } else {
            viewModel.fetchStackedCourses(this, selectedStack);
            ((SwipeRefreshLayout) binding.courseSwipeRefresh).setOnRefreshListener(new StackDispatcher(this, selectedStack, 4));
        }
    }

    // Keeps the courses of the filter category, or when containsKeyword is false the others
    public final List<CourseModel> filterCourses(List<CourseModel> list, boolean containsKeyword) {
        // Side effect: a blank filter is overwritten with AppConfig.getCourseFilter(), so later
        // filter.isEmpty() checks in showCourses see the configured value. Example: with filter
        // "ssc" and containsKeyword true, a course with category "SSC CGL" is kept, because both
        // sides are upper-cased before contains runs.
        ArrayList<CourseModel> filteredList = new ArrayList<>();
        if (AppUtils.isBlank(filter)) {
            filter = AppConfig.getCourseFilter();
        }

        if (containsKeyword) {
            for (CourseModel course : list) {
                if (course.getExamCategory().toUpperCase().contains(filter.toUpperCase())) {
                    filteredList.add(course);
                }
            }
        } else {
            for (CourseModel course : list) {
                // contains("") is true for every category, so without the isEmpty test an empty
                // filter would drop every course; with it, an empty filter keeps them all.
                if (!course.getExamCategory().toUpperCase().contains(filter.toUpperCase()) || filter.isEmpty()) {
                    filteredList.add(course);
                }
            }
        }

        Timber.d("filterCourseList : %s", new Object[]{Integer.valueOf(list.size())});
        return filteredList;
    }


    @Override
    public void showCourses(List<CourseModel> list) {
        ((SwipeRefreshLayout) this.binding.courseSwipeRefresh).setRefreshing(false);
        // On an empty list the adapter is left untouched: the list and no-network layouts are
        // hidden, the no-course layout is shown, and progress is dismissed.
        if (AppUtils.isListEmpty(list)) {
            ((RecyclerView) this.binding.courseList).setVisibility(View.GONE);
            ((LinearLayout) this.binding.noNetworkLayout).setVisibility(View.GONE);
            ((LinearLayout) this.binding.noCourseLayout).setVisibility(View.VISIBLE);
            dismissProgress();
            return;
        }

        ((RecyclerView) this.binding.courseList).setVisibility(View.VISIBLE);
        ((LinearLayout) this.binding.noNetworkLayout).setVisibility(View.GONE);
        ((LinearLayout) this.binding.noCourseLayout).setVisibility(View.GONE);

        RecyclerView recyclerView = (RecyclerView) this.binding.courseList;
        getContext();
        // Orientation 1 is RecyclerView's vertical value, and false keeps items in normal order; a
        // new layout manager is installed on every call.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

        // The first matching case picks the adapter. A selected stack uses CourseAdapter4 with the
        // stored purchase status (default "0") and the list without the filter category. The
        // alternate course style with no filter uses CourseAdapter5 with the whole list. Otherwise
        // CourseAdapter3 gets only the filter category, or the whole list when filter is blank.
        if (AppUtils.hasSelectedStack()) {
            String stackPurchaseStatus = this.prefs.getString("STACK_PURCHASE_STATUS", "0");
            CourseAdapter4 courseAdapter4 = new CourseAdapter4(stackPurchaseStatus);
            ((RecyclerView) this.binding.courseList).setAdapter(courseAdapter4);
            courseAdapter4.differ.submitList(filterCourses(list, false));
        } else if (AppConfig.isExampurStyleCourse() && filter.isEmpty()) {
            CourseAdapter5 courseAdapter5 = new CourseAdapter5((ExampurStyleCourseActivity) getActivity(), listener3, this, list, courseList);
            ((RecyclerView) binding.courseList).setAdapter(courseAdapter5);
            courseAdapter5.notifyDataSetChanged();
        } else {
            if (!AppUtils.isBlank(filter)) {
                // filter is non-blank here, so containsKeyword is true and only courses whose
                // category contains the filter remain.
                courseAdapter = new CourseAdapter3(this.getActivity(), listener3, filterCourses(list, !AppUtils.isBlank(filter)), true, this, isSubscription);
            } else {
                courseAdapter = new CourseAdapter3(this.getActivity(), listener3, list, true, this, isSubscription);
            }
            ((RecyclerView) this.binding.courseList).setAdapter(this.courseAdapter);
            this.courseAdapter.notifyDataSetChanged();

        }
        dismissProgress();
    }

    @Override
    public void showFilteredCourses(List<CourseModel> list) {
        ((SwipeRefreshLayout) binding.courseSwipeRefresh).setRefreshing(false);
        // A null list and an empty list both lead to the no-course layout.
        if (list == null || list.isEmpty()) {
            ((RecyclerView) binding.courseList).setVisibility(View.GONE);
            ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
            ((LinearLayout) binding.noCourseLayout).setVisibility(View.VISIBLE);
            dismissProgress();
            return;
        }

        RecyclerView recyclerView = (RecyclerView) binding.courseList;
        recyclerView.setVisibility(View.VISIBLE);
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
        ((LinearLayout) binding.noCourseLayout).setVisibility(View.GONE);

        RecyclerView recyclerView2 = (RecyclerView) binding.courseList;
        getContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

        // Unlike showCourses, the list is shown as given, always through CourseAdapter3 and never
        // through filterCourses.
        courseAdapter = new CourseAdapter3(getActivity(), listener3, list, true, this, isSubscription);
        recyclerView2 = (RecyclerView) binding.courseList;
        recyclerView2.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();

        dismissProgress();
    }

    @Override
    public void showError(String error) {
        // A result of 0 shares at once. The text is built from the course_get string, the message
        // in quotes, the course_get_from string and an app download line. Any other result saves
        // the message and requests storage permission with code 9, which
        // onRequestPermissionsResult matches.
        if (d0.a_2.a(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(getActivity().getResources().getString(R.string.course_get));
            builder.append(" \"").append(error).append("\" ");
            builder.append(getActivity().getResources().getString(R.string.course_get_from, new Object[]{"Study Point"}));
            builder.append("\n  Download the ");
            builder.append("Study Point");
            builder.append(" app now: https://play.google.com/store/apps/details?id=");
            builder.append("com.free.ebooks.byju.skippy.blinkist.ncert.ted");
            String shareText = builder.toString();
            AppUtils.shareLogo(getActivity(), shareText);
        } else {
            pendingShareText = error;
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
        }
    }

    /**
     * Shows the no-network layout in place of the list; progress is not dismissed, and the
     * no-course layout keeps its current visibility.
     */
    @Override
    public void hideShimmer() {
        ((SwipeRefreshLayout) binding.courseSwipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.courseList).setVisibility(View.GONE);
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void showStudyPasses(ArrayList<StudyPassDataModel> arrayList) {
    }

    @Override
    public void showDetails(String title, String message, String sharableLink) {
        // Same check as showError; when the result is 0 the ViewModel builds the link right away,
        // with null as its last argument.
        if (d0.a_2.a(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            dynamicLinksViewModel.generateDynamicLink(title, message, sharableLink, null);
        } else {
            dynamicLinkTitle = title;
            dynamicLinkSubtitle = message;
            dynamicLinkUrl = sharableLink;
            // Clearing pendingShareText sends the later permission result to the dynamic-link
            // branch.
            pendingShareText = null;
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
        }
    }

    @Override
    public void showEmptyCourses() {
        // Only a MainActivity host is told about empty courses; any other host gets no reaction.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).handleEmptyCourses();
        }
    }

    @Override
    public void onCourseClicked(CourseModel courseModel) {
        viewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void showCategoryItems(List<? extends CourseCategoryItem> list) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without the container and must be set here, because
        // onViewCreated and every show method read it.
        AllCourseBinding inflate = AllCourseBinding.inflate(inflater);
        this.binding = inflate;
        return inflate.getLinearRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 9) {
            // 0 is PackageManager.PERMISSION_GRANTED; a cancelled request gives an empty
            // grantResults and takes the toast branch.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                // The dynamic-link path needs pendingShareText to be null and all three link
                // fields to be set; otherwise the same share text as in showError is rebuilt from
                // pendingShareText.
                if (pendingShareText == null && dynamicLinkTitle != null && dynamicLinkSubtitle != null && dynamicLinkUrl != null) {
                    dynamicLinksViewModel.generateDynamicLink(dynamicLinkTitle, dynamicLinkSubtitle, dynamicLinkUrl, null);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(getActivity().getResources().getString(R.string.course_get));
                    sb.append(" \"").append(pendingShareText).append("\" ");

                    sb.append(getActivity().getResources().getString(R.string.course_get_from, new Object[]{"Study Point"}));
                    sb.append("\n  Download the ");

                    sb.append("Study Point");
                    sb.append(" app now: https://play.google.com/store/apps/details?id=");
                    sb.append("com.free.ebooks.byju.skippy.blinkist.ncert.ted");
                    String shareText = sb.toString();
                    AppUtils.shareLogo(getActivity(), shareText);
                }
            } else {
                // A denied request shows a short toast that asks for storage permission.
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onViewCreated after the fragment is recreated.
        outState.putInt("classNumber", classNumber);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the ViewModel's cached lists on every resume. Class mode is not redrawn
        // here, while stack mode with classNumber -1 also goes through showCourses.
        if (isSubscription) {
            showFilteredCourses(viewModel.getSubscriptionCourses());
        } else if (classNumber == -1) {
            showCourses(viewModel.getAllCourse());
        }
    }

    @Override
    public void hideLoading() {
        ((SwipeRefreshLayout) binding.courseSwipeRefresh).setRefreshing(false);
    }

    @Override
    public void showErrorMessage(String message) {
        // Error messages therefore go through the sharing flow in showError.
        showError(message);
    }
}
