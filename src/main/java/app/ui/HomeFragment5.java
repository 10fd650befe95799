package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch.ActionRouter;
import app.ui.adapter.CourseAdapter;
import app.ui.adapter.CourseCategoryAdapter;
import app.ui.adapter.ClickDispatcher2;
import app.ui.adapter.FeaturedVideoAdapter;
import app.ui.adapter.FreeCourseAdapter;
import app.ui.adapter.SliderAdapter2;
import app.ui.adapter.StudyCategoryAdapter;
import app.ui.adapter.StudyMaterialAdapter;
import app.ui.adapter.StudyMaterialCategoryAdapter;
import app.ui.adapter.TestSeriesAdapter2;
import app.ui.binding.HomeScreenBinding;
import app.util.AppUtils;
import app.view.CourseCategoryView2;
import app.view.CourseListener;
import app.view.CourseView;
import app.view.DiscountCallback;
import app.view.FreeClassListener;
import app.view.FreeClassesView;
import app.view.NavigationView;
import app.view.NotesView;
import app.view.StudyView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeFragment5 extends BaseFragment implements CourseCategoryView2, CourseView, CourseListener, NotesView, DiscountCallback, NavigationView, FreeClassesView, StudyView, TestSeriesAdapter2.TestSeriesListener, FreeClassListener {
    /**
     * Not read anywhere in this class.
     */
    public static final int LAYOUT_VERSION = 0;

    /**
     * Set to this in onViewCreated and passed to fetchSliderData in refresh(), so refresh() must
     * not run before onViewCreated.
     */
    public HomeFragment5 homeFragment;
    /**
     * Assigned only when onCreateView finds every required child; all later methods dereference it
     * without a null check.
     */
    public HomeScreenBinding binding;
    public DashboardViewModel dashboardViewModel5;
    /**
     * Captured once in onViewCreated; showCourses and openTestSeries use it for resources and to
     * start activities.
     */
    public FragmentActivity hostActivity;
    public CourseViewModel courseViewModel21;
    public TestSeriesViewModel testSeriesViewModel;
    public PDFNotesDynamicViewModel pdfNotesViewModel;
    /**
     * Replaced by a new adapter each time showLiveClasses gets a non-empty list; the paging scroll
     * listener calls notifyDataSetChanged on whichever adapter is current.
     */
    public FeaturedVideoAdapter liveClassAdapter;
    public NavigationLiveClassViewModel liveClassViewModel;
    public StudyMaterialViewModel studyMaterialViewModel;
    public FreeCoursesViewModel freeCoursesViewModel;

    /**
     * Holds the slider list last read from the dashboard view model in onNavigateBack.
     */
    public List<SliderModel> sliderList;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup group,
            Bundle bundle
    ) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.horizontal_home_fragment_layout, group, false);
        // Every required child view is looked up in turn; the first one missing is reported after the block
        int missingId;
        // A labelled block lets any failed check jump straight to the throw below, while the
        // success path returns from inside the block and never reaches it.
        missingViews:
        {
            // missingId is updated before each check so that, after a break, it still holds the ID
            // whose view was null, and the exception names that view.
            missingId = R.id.card_slider_layout;
            View cardSliderView = wi.a_2.f(view, missingId);
            if (cardSliderView == null) {
                break missingViews;
            }
            // The card slider child is wrapped in its own nested binding before being handed to
            // HomeScreenBinding.
            app.navigation.NavigationCardBinding cardSliderLayout = app.navigation.NavigationCardBinding.bind(cardSliderView);
            missingId = R.id.course_category_layout;
            LinearLayout courseCategoryLayout = (LinearLayout) wi.a_2.f(view, missingId);
            if (courseCategoryLayout == null) {
                break missingViews;
            }
            missingId = R.id.course_category_recycler;
            RecyclerView courseCategoryRecycler = (RecyclerView) wi.a_2.f(view, missingId);
            if (courseCategoryRecycler == null) {
                break missingViews;
            }
            missingId = R.id.course_category_title;
            // This view is required to exist but is not kept, and is not passed to the binding
            // constructor.
            if ((TextView) wi.a_2.f(view, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.course_category_view;
            TextView courseCategoryView = (TextView) wi.a_2.f(view, missingId);
            if (courseCategoryView == null) {
                break missingViews;
            }
            missingId = R.id.ebook_layout;
            LinearLayout ebookLayout = (LinearLayout) wi.a_2.f(view, missingId);
            if (ebookLayout == null) {
                break missingViews;
            }
            missingId = R.id.ebook_recycler;
            RecyclerView ebookRecycler = (RecyclerView) wi.a_2.f(view, missingId);
            if (ebookRecycler == null) {
                break missingViews;
            }
            missingId = R.id.ebook_view;
            TextView ebookView = (TextView) wi.a_2.f(view, missingId);
            if (ebookView == null) {
                break missingViews;
            }
            missingId = R.id.featured_video_layout;
            LinearLayout featuredVideoLayout = (LinearLayout) wi.a_2.f(view, missingId);
            if (featuredVideoLayout == null) {
                break missingViews;
            }
            missingId = R.id.featured_video_recycler;
            RecyclerView featuredVideoRecycler = (RecyclerView) wi.a_2.f(view, missingId);
            if (featuredVideoRecycler == null) {
                break missingViews;
            }
            missingId = R.id.featured_video_title;
            TextView featuredVideoTitle = (TextView) wi.a_2.f(view, missingId);
            if (featuredVideoTitle == null) {
                break missingViews;
            }
            missingId = R.id.featured_video_view;
            TextView featuredVideoView = (TextView) wi.a_2.f(view, missingId);
            if (featuredVideoView == null) {
                break missingViews;
            }
            missingId = R.id.free_video_layout;
            LinearLayout freeVideoLayout = (LinearLayout) wi.a_2.f(view, missingId);
            if (freeVideoLayout == null) {
                break missingViews;
            }
            missingId = R.id.free_video_recycler;
            RecyclerView freeVideoRecycler = (RecyclerView) wi.a_2.f(view, missingId);
            if (freeVideoRecycler == null) {
                break missingViews;
            }
            missingId = R.id.free_video_view;
            TextView freeVideoView = (TextView) wi.a_2.f(view, missingId);
            if (freeVideoView == null) {
                break missingViews;
            }
            missingId = R.id.live_course_layout;
            LinearLayout liveCourseLayout = (LinearLayout) wi.a_2.f(view, missingId);
            if (liveCourseLayout == null) {
                break missingViews;
            }
            missingId = R.id.live_course_recycler;
            // The live course recycler and its label are only checked for presence; neither is
            // passed to the binding.
            if ((RecyclerView) wi.a_2.f(view, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.live_course_view;
            if ((TextView) wi.a_2.f(view, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.recorded_course_layout;
            LinearLayout recordedCourseLayout = (LinearLayout) wi.a_2.f(view, missingId);
            if (recordedCourseLayout == null) {
                break missingViews;
            }
            missingId = R.id.recorded_course_recycler;
            RecyclerView recordedCourseRecycler = (RecyclerView) wi.a_2.f(view, missingId);
            if (recordedCourseRecycler == null) {
                break missingViews;
            }
            missingId = R.id.recorded_course_view;
            TextView recordedCourseView = (TextView) wi.a_2.f(view, missingId);
            if (recordedCourseView == null) {
                break missingViews;
            }
            missingId = R.id.recorded_title;
            TextView recordedTitle = (TextView) wi.a_2.f(view, missingId);
            if (recordedTitle == null) {
                break missingViews;
            }
            missingId = R.id.slider;
            SliderView slider = (SliderView) wi.a_2.f(view, missingId);
            if (slider == null) {
                break missingViews;
            }
            missingId = R.id.slider_layout;
            LinearLayout sliderLayout = (LinearLayout) wi.a_2.f(view, missingId);
            if (sliderLayout == null) {
                break missingViews;
            }
            missingId = R.id.slider_recycler;
            // The same applies here: the slider recycler and slider label must exist but are not
            // stored.
            if ((RecyclerView) wi.a_2.f(view, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.slider_view;
            if ((TextView) wi.a_2.f(view, missingId) == null) {
                break missingViews;
            }
            missingId = R.id.sliding_layout;
            LinearLayout slidingLayout = (LinearLayout) wi.a_2.f(view, missingId);
            if (slidingLayout == null) {
                break missingViews;
            }
            missingId = R.id.study_material_layout;
            LinearLayout studyMaterialLayout = (LinearLayout) wi.a_2.f(view, missingId);
            if (studyMaterialLayout == null) {
                break missingViews;
            }
            missingId = R.id.study_material_recycler;
            RecyclerView studyMaterialRecycler = (RecyclerView) wi.a_2.f(view, missingId);
            if (studyMaterialRecycler == null) {
                break missingViews;
            }
            missingId = R.id.study_material_view;
            TextView studyMaterialView = (TextView) wi.a_2.f(view, missingId);
            if (studyMaterialView == null) {
                break missingViews;
            }
            missingId = R.id.sub_course_layout;
            LinearLayout subCourseLayout = (LinearLayout) wi.a_2.f(view, missingId);
            if (subCourseLayout == null) {
                break missingViews;
            }
            missingId = R.id.sub_course_recycler;
            RecyclerView subCourseRecycler = (RecyclerView) wi.a_2.f(view, missingId);
            if (subCourseRecycler == null) {
                break missingViews;
            }
            missingId = R.id.sub_course_view;
            TextView subCourseView = (TextView) wi.a_2.f(view, missingId);
            if (subCourseView == null) {
                break missingViews;
            }
            missingId = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) wi.a_2.f(view, missingId);
            if (swipeRefresh == null) {
                break missingViews;
            }
            missingId = R.id.test_series_layout;
            LinearLayout testSeriesLayout = (LinearLayout) wi.a_2.f(view, missingId);
            if (testSeriesLayout == null) {
                break missingViews;
            }
            missingId = R.id.test_series_recycler;
            RecyclerView testSeriesRecycler = (RecyclerView) wi.a_2.f(view, missingId);
            if (testSeriesRecycler == null) {
                break missingViews;
            }
            missingId = R.id.test_series_view;
            TextView testSeriesView = (TextView) wi.a_2.f(view, missingId);
            if (testSeriesView == null) {
                break missingViews;
            }
            // The inflated root itself is cast to LinearLayout, so a layout whose root is another
            // type fails here with a ClassCastException.
            LinearLayout root = (LinearLayout) view;
            // The argument order must match the HomeScreenBinding constructor exactly; the views
            // are passed positionally, and a swap of two same-typed views would compile but bind
            // the wrong widgets.
            binding = new HomeScreenBinding(root, cardSliderLayout, courseCategoryLayout, courseCategoryRecycler,
                    courseCategoryView, ebookLayout, ebookRecycler, ebookView, featuredVideoLayout,
                    featuredVideoRecycler, featuredVideoTitle, featuredVideoView, freeVideoLayout, freeVideoRecycler,
                    freeVideoView, liveCourseLayout, recordedCourseLayout, recordedCourseRecycler,
                    recordedCourseView, recordedTitle, slider, sliderLayout,
                    slidingLayout, studyMaterialLayout, studyMaterialRecycler, studyMaterialView,
                    subCourseLayout, subCourseRecycler, subCourseView, swipeRefresh,
                    testSeriesLayout, testSeriesRecycler, testSeriesView);
            return root;
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        homeFragment = this;
        hostActivity = getActivity();
        // Each ViewModelProvider(this) scopes the view model to this fragment, so the same
        // instances (and their cached lists) come back after a configuration change for as long as
        // the fragment lives.
        dashboardViewModel5 = new ViewModelProvider(this).get(DashboardViewModel.class);
        courseViewModel21 = new ViewModelProvider(this).get(CourseViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        pdfNotesViewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);

        liveClassViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        // The three custom listener classes are each used with index 0 and 1 here
        // (CourseMenuClickListener also with 2 in showCourses); the index selects which action
        // each listener instance performs.
        binding.footerTitle.setOnClickListener(new CourseMenuClickListener(this, 0));
        binding.extraTitle1.setOnClickListener(new HomeShortcutClickListener(this, 0));
        binding.headerTitle.setOnClickListener(new FeaturedNavigationClickListener(this, 0));
        binding.headerFooter.setOnClickListener(new ClickDispatcher2(this, 12));
        binding.extraTitle2.setOnClickListener(new CourseMenuClickListener(this, 1));
        binding.topTitle.setOnClickListener(new HomeShortcutClickListener(this, 1));
        binding.midTitle.setOnClickListener(new FeaturedNavigationClickListener(this, 1));
        // Loads the next page of live classes once the list is scrolled near its end
        binding.bottomList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at -1 so the first real position always counts as new; it is kept between
            // callbacks to stop the same position from triggering a second fetch.
            private int previousLastVisiblePosition = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean isLastItem = false;
                // An empty adapter skips the check and leaves isLastItem false.
                if (recyclerView.getAdapter().getItemCount() != 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    Objects.requireNonNull(layoutManager);
                    int lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                    // Fires only when the last fully visible row is exactly the third from the end
                    // and has changed since the previous callback. With 20 items it fires when
                    // position 17 becomes the last fully visible one; further onScrolled calls
                    // while 17 stays last do nothing, and skipping past 17 (for example straight
                    // to 18) does not fire either.
                    if (lastVisiblePosition == -1 || lastVisiblePosition == previousLastVisiblePosition || lastVisiblePosition != recyclerView.getAdapter().getItemCount() - 3) {
                        isLastItem = false;
                    } else {
                        isLastItem = true;
                    }
                    previousLastVisiblePosition = lastVisiblePosition;
                }
                if (isLastItem) {
                    // Passes the current list size as the offset, so 20 loaded classes request the
                    // batch starting at 20.
                    liveClassViewModel.fetchNavigationLiveClasses(HomeFragment5.this, liveClassViewModel.getLiveClassesList().size());
                    liveClassAdapter.notifyDataSetChanged();
                }
            }
        });
        // Pull-to-refresh is handed to ActionRouter with code 15.
        binding.refreshLayout.setOnRefreshListener(new ActionRouter(this, 15));
        // Default caption; showCourses overwrites it with the all_courses string whenever the
        // course list is non-empty.
        binding.footerSubtitle.setText("Recorded Courses");
        binding.bottomTitle.setText("Featured Videos");
        // Cached data is shown first, so the screen fills without waiting, and refresh() then
        // requests new data that arrives through the same show* callbacks.
        onNavigateBack();
        showCourses(courseViewModel21.getAllCourse());
        showCourseCategories(courseViewModel21.getCourseCategoriesFromCache());
        showTestSeries(testSeriesViewModel.getAllTestSeries());
        showFilteredCourses(courseViewModel21.getSubscriptionCourses());
        showDynamicNotes(pdfNotesViewModel.getAllPDFNotesDynamicList());
        showLiveClasses(liveClassViewModel.getLiveClassesList());
        refresh();
    }

    @Override
    public final void showLiveClasses(List<NavigationLiveClassDataModel> liveClassesList) {
        // Any refresh spinner is stopped even when the list is empty and the section is hidden.
        binding.refreshLayout.setRefreshing(false);
        if (AppUtils.isListEmpty(liveClassesList)) {
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every non-empty call instead of updating
            // the existing adapter, so the list starts over with the latest data each time.
            binding.bottomList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.bottomList.setHasFixedSize(true);
            // The cast assumes the host activity is MainActivity; another host would throw
            // ClassCastException here.
            liveClassAdapter = new FeaturedVideoAdapter(liveClassesList, (MainActivity) getActivity());
            binding.bottomList.setAdapter(liveClassAdapter);
        }
    }

    @Override
    public final void showCourseCategories(List<CourseCategoryItem> courseCategories) {
        if (AppUtils.isListEmpty(courseCategories)) {
            binding.topLayout.setVisibility(View.GONE);
        } else {
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.topList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.topList.setHasFixedSize(true);
            CourseCategoryAdapter courseCategoryAdapter = new CourseCategoryAdapter(courseCategories, getActivity());
            binding.topList.setAdapter(courseCategoryAdapter);
        }
    }

    /**
     * Issues all network requests in one pass without waiting for any of them; each result comes
     * back through its own callback, in whatever order the responses arrive.
     */
    public final void refresh() {
        dashboardViewModel5.fetchSliderData(homeFragment, false);
        courseViewModel21.fetchAllCourses(this);
        // The category section is hidden until a fresh category list arrives through
        // showCourseCategories.
        binding.topLayout.setVisibility(View.GONE);
        pdfNotesViewModel.getPDFNotesDynamic(this, false);
        testSeriesViewModel.fetchAllTestSeries(this);
        // Offset 0 asks for the first page of live classes, unlike the scroll listener, which
        // passes the current list size.
        liveClassViewModel.fetchNavigationLiveClasses(this, 0);
        freeCoursesViewModel.getFreeCourses(this);
        courseViewModel21.fetchSubscriptionCourses(this);
        // The type argument is the string "1", built with String.valueOf.
        studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(1), this);
    }

    @Override
    public final void showFilteredCourses(List<CourseModel> list) {
        // Subscription courses go into extraList2; the false flag passed to CourseAdapter sets
        // this list apart from the all-courses list in showCourses, which passes true.
        if (AppUtils.isListEmpty(list)) {
            binding.extraLayout4.setVisibility(View.GONE);
        } else {
            binding.extraLayout4.setVisibility(View.VISIBLE);
            binding.extraList2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.extraList2.setHasFixedSize(true);
            CourseAdapter courseAdapter = new CourseAdapter(list, (MainActivity) getActivity(), false, this);
            binding.extraList2.setAdapter(courseAdapter);
        }
    }

    @Override
    public final void showCourses(List<CourseModel> courses) {
        binding.refreshLayout.setRefreshing(false);
        // infoLayout is hidden on every call, whether or not any courses came back.
        binding.infoLayout.setVisibility(View.GONE);
        if (AppUtils.isListEmpty(courses)) {
            binding.lastLayout.setVisibility(View.GONE);
        } else {
            binding.lastLayout.setVisibility(View.VISIBLE);
            binding.footerSubtitle.setText(hostActivity.getResources().getString(R.string.all_courses));
            binding.lastList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.lastList.setHasFixedSize(true);
            CourseAdapter courseAdapter = new CourseAdapter(courses, (MainActivity) getActivity(), true, this);
            binding.lastList.setAdapter(courseAdapter);
        }
        // The click listener is set again on every call, including when the course section stays
        // hidden.
        binding.lastTitle.setOnClickListener(new CourseMenuClickListener(this, 2));
    }

    @Override
    public final void onCourseClicked(CourseModel course) {
        // Only stores the choice in the view model; any navigation is left to code that observes
        // the selection.
        courseViewModel21.setSelectedCourse(course);
    }

    @Override
    public final void showTestSeries(List<TestSeriesModel> testSeries) {
        binding.refreshLayout.setRefreshing(false);
        // Only test series that contain at least one test or test PDF are shown
        List<TestSeriesModel> filteredTestSeries = new ArrayList<>();
        // The loop assumes a non-null list. Each count arrives as a string, and a non-numeric
        // value makes Integer.parseInt throw NumberFormatException.
        for (TestSeriesModel testSeriesModel : testSeries) {
            int testCount = 0;
            if (testSeriesModel.getTotalTestTitle() != null) {
                // A null count is treated as 0. For example, title count "0" and PDF count "3"
                // give 3, so the series is kept; both null give 0, so it is dropped.
                testCount = 0 + Integer.parseInt(testSeriesModel.getTotalTestTitle());
            }
            if (testSeriesModel.getTotaltestpdf() != null) {
                testCount += Integer.parseInt(testSeriesModel.getTotaltestpdf());
            }
            if (testCount > 0) {
                filteredTestSeries.add(testSeriesModel);
            }
        }

        if (AppUtils.isListEmpty(filteredTestSeries)) {
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.footerList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.footerList.setHasFixedSize(true);
            TestSeriesAdapter2 testSeriesAdapter = new TestSeriesAdapter2(filteredTestSeries, (MainActivity) getActivity(), this);
            binding.footerList.setAdapter(testSeriesAdapter);
        }
    }

    @Override
    public final void selectTestSeries(TestSeriesModel testSeries) {
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeries);
    }

    @Override
    public final void openTestSeries(List<TestSeriesSubjectDataModel> subjects) {
        // An empty list or a single subject goes directly to the test title screen with testid -1;
        // two or more subjects open the subject picker with type "test".
        if (AppUtils.isListEmpty(subjects)) {
            Intent intent = new Intent(hostActivity, NewTestTitleActivity.class);
            intent.putExtra("testid", -1);
            hostActivity.startActivity(intent);
        } else {
            if (subjects.size() >= 2) {
                Intent intent = new Intent(hostActivity, TestSeriesSubjectActivity.class);
                intent.putExtra("type", "test");
                hostActivity.startActivity(intent);
            } else {
                Intent intent = new Intent(hostActivity, NewTestTitleActivity.class);
                intent.putExtra("testid", -1);
                hostActivity.startActivity(intent);
            }
        }
    }

    /**
     * Clears the "my test series" flag, records the selection, then requests that series' subjects
     * by ID with this fragment as the callback, so the selection is already stored when the
     * subjects come back.
     */
    public final void startTestSeries(TestSeriesModel testSeriesModel) {
        onMyTestSeriesChanged();
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
        testSeriesViewModel.fetchTestSeriesSubject(this, testSeriesModel.getId());
    }

    @Override
    public final void showDynamicNotes(List<PDFNotesDynamicDataModel> notesDynamicList) {
        // Notes share extraLayout3/extraList1 with showStudyCategories, so whichever of the two
        // callbacks runs last decides what that section shows.
        if (AppUtils.isListEmpty(notesDynamicList)) {
            binding.extraLayout3.setVisibility(View.GONE);
        } else {
            binding.extraLayout3.setVisibility(View.VISIBLE);
            binding.extraList1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.extraList1.setHasFixedSize(true);
            StudyCategoryAdapter studyCategoryAdapter = new StudyCategoryAdapter(notesDynamicList, (MainActivity) getActivity());
            binding.extraList1.setAdapter(studyCategoryAdapter);
        }
    }

    @Override
    public final void showNotesTitle(String type) {
    }

    @Override
    public final void showExamClasses(List<? extends YoutubeClassExamListModel> youtubeClassExamList) {
        binding.refreshLayout.setRefreshing(false);
        // An empty list hides the section; showNoData hides the same headerLayout.
        if (AppUtils.isListEmpty(youtubeClassExamList)) {
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.headerList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.headerList.setHasFixedSize(true);
            // Skips exams without videos and duplicates
            List<YoutubeClassExamListModel> youtubeClassFreeExamList = new ArrayList<>();
            for (YoutubeClassExamListModel youtubeClassExamModel : youtubeClassExamList) {
                // Exams whose video count is the string "0" are dropped, and contains() relies on
                // the model's equals to skip repeats. For example, [A(5), B(0), A(5)] becomes [A].
                // A null video count would throw here.
                if (!youtubeClassExamModel.getTotalvideos().equalsIgnoreCase("0") && !youtubeClassFreeExamList.contains(youtubeClassExamModel)) {
                    youtubeClassFreeExamList.add(youtubeClassExamModel);
                }
            }
            FreeCourseAdapter customAdapter = new FreeCourseAdapter(youtubeClassFreeExamList);
            binding.headerList.setAdapter(customAdapter);
        }
    }

    @Override
    public final void showStudyClasses(List<? extends YoutubeClassStudyModel> youtubeClassStudyList) {

    }

    @Override
    public final void onMyTestSeriesChanged() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public final void showQuizTestSeries(List<QuizTestSeriesDataModel> list) {

    }

    @Override
    public final void selectQuizTestSeries(QuizTestSeriesDataModel quizDataModel) {

    }

    @Override
    public final void showFreeClasses(List<? extends FreeClassModel> list) {

    }

    @Override
    public final void showStudyItems(List<StudyModel> subjects) {
        // Study items use the midLayout section, which onStudyEmpty also hides.
        if (AppUtils.isListEmpty(subjects)) {
            binding.midLayout.setVisibility(View.GONE);
        } else {
            binding.midLayout.setVisibility(View.VISIBLE);
            binding.midList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.midList.setHasFixedSize(true);
            StudyMaterialAdapter studyMaterialAdapter = new StudyMaterialAdapter(subjects, (MainActivity) getActivity());
            binding.midList.setAdapter(studyMaterialAdapter);
        }
    }

    @Override
    public final void showStudyCategories(List<StudyMaterialUniqueCategoryData> studyItems) {
        if (AppUtils.isListEmpty(studyItems)) {
            binding.extraLayout3.setVisibility(View.GONE);
        } else {
            binding.extraLayout3.setVisibility(View.VISIBLE);
            binding.extraList1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.extraList1.setHasFixedSize(true);
            // Unlike the other show methods, this one uses requireActivity(), which throws
            // IllegalStateException if the fragment is not attached, rather than passing null on
            // to the cast.
            StudyMaterialCategoryAdapter studyCategoryAdapter = new StudyMaterialCategoryAdapter(studyItems, (MainActivity) requireActivity());
            binding.extraList1.setAdapter(studyCategoryAdapter);
        }
    }

    @Override
    public final void onStudyEmpty() {
        binding.midLayout.setVisibility(View.GONE);
    }

    @Override
    public final void showNoData() {
        binding.headerLayout.setVisibility(View.GONE);
    }

    @Override
    public final void showEmptyCourses() {

    }

    @Override
    public final void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public final void onNavigateBack() {
        binding.refreshLayout.setRefreshing(false);
        sliderList = dashboardViewModel5.getSliderData();
        if (AppUtils.isListEmpty(sliderList)) {
            // extraLayout1 and the navigation card are hidden in both branches; only extraLayout2,
            // the slider section, depends on whether slider data exists.
            binding.extraLayout1.setVisibility(View.GONE);
            binding.extraLayout2.setVisibility(View.GONE);
            binding.navigationCard.getRoot().setVisibility(View.GONE);
        } else {
            binding.extraLayout1.setVisibility(View.GONE);
            binding.navigationCard.getRoot().setVisibility(View.GONE);
            binding.extraLayout2.setVisibility(View.VISIBLE);
            // A new adapter and the full slider setup are applied on each non-empty call, so a
            // repeated call reconfigures the same SliderView from the start.
            SliderAdapter2 adapter = new SliderAdapter2(getActivity(), sliderList);
            binding.sliderView.setSliderAdapter(adapter);
            binding.sliderView.setIndicatorAnimation(qh.e.WORM);
            binding.sliderView.setSliderTransformAnimation(kh.a_2.SIMPLETRANSFORMATION);
            binding.sliderView.setAutoCycleDirection(2);
            binding.sliderView.setIndicatorSelectedColor(-1);
            binding.sliderView.setIndicatorUnselectedColor(-7829368);
            // Each slide stays for 10 seconds before the slider moves on.
            binding.sliderView.setScrollTimeInSec(10);
            binding.sliderView.f();
        }
    }

    /**
     * Does nothing, so the refresh spinner is stopped only by hideLoading and the show methods
     * that call setRefreshing(false).
     */
    @Override
    public final void setLoading(boolean refresh) {

    }
}
