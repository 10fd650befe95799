/*
 * Hosts a purchased course as a tab bar over a pager of child screens. onCreateView inflates the
 * layout and checks that every required child exists. onViewCreated reads the course id, test id
 * and purchase flag from the arguments, builds a tab ordering from them and the selected course,
 * and requests live and upcoming classes with this fragment as the callback. onLiveUpcomingLoaded
 * then fills tabTitles in a fixed order and attaches the pager. The inner adapter maps each title
 * back to a child fragment, so a title string serves both as the label and as the key for its
 * page.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.binding.ViewLookup;
import app.config.AppConfig;
import timber.log.Timber;
import app.ui.adapter.ClickDispatcher2;
import app.ui.binding.OptionItemBinding;
import app.util.AppUtils;
import app.view.CourseTabListener;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class PurchasedCourseFragment extends BaseFragment implements CourseTabListener {
    /**
     * Reads tabTitles directly, so its page count is whatever that list holds when the pager asks.
     */
    public CoursePagerAdapter pagerAdapter;

    public String courseId;
    public String testId;
    public LiveUpcomingViewModel liveViewModel;
    public OptionItemBinding binding;

    /**
     * Order here is the on-screen tab order, and each string is compared in q to choose the page
     * fragment.
     */
    public ArrayList<String> tabTitles;

    public PurchasedTabOrderingClass ordering;
    public CourseModel courseModel;
    public String isPurchased;
    public FragmentActivity activity;

    public PurchasedCourseFragment() {
        new ArrayList<>();
    }

    /**
     * Each lookup sets missingId before it runs, so the exception names the first absent child.
     * For example, if the tabs and the pager are found but no_internet_layout is not, the message
     * names no_internet_layout.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.complete_purchased_course_fragment_layout, null, false);
        int missingId = R.id.fragment_tabs;
        TabLayout tabs = (TabLayout) ViewLookup.findChildViewById(view, R.id.fragment_tabs);
        if (tabs != null) {
            missingId = R.id.fragment_viewpager;
            ViewPager pager = (ViewPager) ViewLookup.findChildViewById(view, R.id.fragment_viewpager);
            if (pager != null) {
                missingId = R.id.no_internet_layout;
                RelativeLayout noInternetLayout = (RelativeLayout) ViewLookup.findChildViewById(view, R.id.no_internet_layout);
                if (noInternetLayout != null) {
                    missingId = R.id.no_live_course_image;
                    ImageView noLiveCourseImage = (ImageView) ViewLookup.findChildViewById(view, R.id.no_live_course_image);
                    if (noLiveCourseImage != null) {
                        missingId = R.id.requestFormFAB;
                        FloatingActionButton requestFormButton = (FloatingActionButton) ViewLookup.findChildViewById(view, R.id.requestFormFAB);
                        if (requestFormButton != null) {
                            // The rest of the class reads these views back through casts of
                            // binding fields: image as the TabLayout, layout as the ViewPager,
                            // text as the RelativeLayout shown offline, and textMaths as the
                            // request button.
                            binding = new OptionItemBinding((RelativeLayout) view, tabs, pager, noInternetLayout, noLiveCourseImage, requestFormButton, 5);
                            return binding.getRelativeRoot();
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();

        prefs = AppUtils.getAppPreferences(activity);
        tabTitles = new ArrayList<>();
        // getArguments() must be non-null and should carry the three string keys. A missing key
        // leaves the field null, and that null is passed on into every child page's bundle.
        courseId = getArguments().getString("courseid");
        testId = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");
        // Both view models are scoped to this fragment through ViewModelProvider(this).
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        liveViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        // The adapter uses the child fragment manager, so the pages belong to this fragment. The
        // two listeners that follow keep the pager position and the selected tab in step in both
        // directions.
        pagerAdapter = new CoursePagerAdapter(getChildFragmentManager());
        ((ViewPager) binding.layout).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.image));
        ((TabLayout) binding.image).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.layout));
        courseModel = courseViewModel.getSelectedCourseModel();
        // The progress indicator is dismissed in the not-added branch below, in
        // onLiveUpcomingLoaded and in setOfflineMode.
        showProgress3();
        Timber.d("OrderingTabsFromBuild");
        // The ordering must exist before the request, because the callback writes
        // setRecordedAsFirst into it.
        ordering = AppUtils.buildTabOrdering(testId, isPurchased, courseModel);
        // The request is made only while the fragment is attached. Otherwise the progress
        // indicator is closed and no tabs are ever built.
        if (isAdded()) {
            liveViewModel.getLiveUpcomingClass(courseId, this);
        } else {
            dismissProgress();
        }

        // The request button is shown only when the config is loaded and the course flag equals
        // "1". Putting the literal first in Objects.equals means a null flag simply hides the
        // button.
        if (AppConfig.isConfigLoaded() && Objects.equals("1", AppConfig.getConfig().getCourse().getSHOW_REQUEST_FORM_IN_MY_COURSES()))
            ((FloatingActionButton) binding.textMaths).setVisibility(View.VISIBLE);
        else
            ((FloatingActionButton) binding.textMaths).setVisibility(View.GONE);

        ((FloatingActionButton) binding.textMaths).setOnClickListener(new ClickDispatcher2(this, 5));
    }

    /**
     * Appends one title for each enabled flag, in the order written here, then attaches the
     * adapter. Titles are therefore complete before the pager first calls c().
     */
    public void onLiveUpcomingLoaded(UpcomingLiveModel liveUpcomingClassModel) {
        Timber.d("isLiveAndUpcomingDataEmpty: %s", hasLiveOrUpcoming(liveUpcomingClassModel));
        // The argument is true when both the live and the upcoming lists are empty, so an empty
        // schedule moves the recorded tab forward.
        ordering.setRecordedAsFirst(hasLiveOrUpcoming(liveUpcomingClassModel));
        Timber.d("Populating Fragments - %s", ordering.toString());
        if (ordering.getDemoAsFirst()) {
            tabTitles.add("Demo");
        }
        // Together with the check further down, this adds the recorded title exactly once. For
        // example, with demo off, live on, test on and a non-empty schedule, the result is Live,
        // Test, Recorded. With an empty schedule it becomes Recorded, Live, Test.
        if (ordering.getRecordedAsFirst()) {
            tabTitles.add(AppConfig.getRecordedTabTitle());
        }
        if (ordering.getLiveAndUpcoming()) {
            tabTitles.add(AppConfig.getLiveTabTitle());
        }

        if (ordering.getTest()) {
            tabTitles.add(AppConfig.getTestTabTitle());
        }
        if (!ordering.getRecordedAsFirst()) {
            tabTitles.add(AppConfig.getRecordedTabTitle());
        }
        if (ordering.getRecordedUpcoming()) {
            tabTitles.add("All");
        }
        if (ordering.getOnlyUpcoming()) {
            tabTitles.add("Timetable");
        }

        if (ordering.getTelegram()){
            tabTitles.add(activity.getResources().getString(R.string.course_telegram_title));
        }

        if (ordering.getAllDoubts()) {
            tabTitles.add(AppUtils.getResourceString(R.string.all_doubts_tab_title));
        }

        if (ordering.getMyDoubts()) {
            tabTitles.add(AppUtils.getResourceString(R.string.my_doubts));
        }

        if (ordering.getFeed()){
            tabTitles.add(activity.getResources().getString(R.string.feed_tab_title));
        }

        if (ordering.getLiveDoubts()) {
            tabTitles.add(activity.getResources().getString(R.string.live_doubts));
        }

        if (ordering.getVideoDoubts()) {
            tabTitles.add(activity.getResources().getString(R.string.video_doubts));
        }

        if (ordering.getQuiz()) {
               tabTitles.add(activity.getResources().getString(R.string.quiz));
        }

        // Progress is dismissed before the adapter goes in, so the tab bar is not covered while it
        // lays out.
        dismissProgress();
        Timber.d("Setting Adapter");
        ((ViewPager) binding.layout).setAdapter(pagerAdapter);
        // With more than three tabs the bar scrolls and gets a minimum width from
        // AppUtils.getTabsWidth. With three or fewer the tabs share a fixed width.
        if (pagerAdapter.c() > 3) {
            TabLayout tabLayout = (TabLayout) binding.image;
            tabLayout.setMinimumWidth(AppUtils.getTabsWidth(tabLayout));
            ((TabLayout) binding.image).setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            ((TabLayout) binding.image).setTabMode(TabLayout.MODE_FIXED);
        }
        ((TabLayout) binding.image).setTabGravity(TabLayout.GRAVITY_FILL);
        // The limit keeps every other page alive. Five tabs give 4; one tab, or none, gives 1,
        // since this path never passes a value below 1.
        int limit;
        if (pagerAdapter.c() > 1) {
            limit = pagerAdapter.c() - 1;
        } else {
            limit = 1;
        }
        ((ViewPager) binding.layout).setOffscreenPageLimit(limit);
        ((TabLayout) binding.image).setupWithViewPager((ViewPager) binding.layout);
    }

    /**
     * With false this only dismisses progress. With true it shows the offline panel and hides the
     * tabs, the pager and the request button.
     */
    public void setOfflineMode(boolean isOffline) {
        dismissProgress();
        if (isOffline) {
            ((RelativeLayout) binding.text).setVisibility(View.VISIBLE);
            ((TabLayout) binding.image).setVisibility(View.GONE);
            ((ViewPager) binding.layout).setVisibility(View.GONE);
            ((FloatingActionButton) binding.textMaths).setVisibility(View.GONE);
        }
    }

    // True when both the live and the upcoming lists are empty.
    public final boolean hasLiveOrUpcoming(UpcomingLiveModel liveUpcomingClassModel) {
        return AppUtils.isListEmpty(liveUpcomingClassModel.getLive()) && AppUtils.isListEmpty(liveUpcomingClassModel.getUpcoming());
    }

    public static final int DEFAULT_INDEX = 0;

/**
 * Inner, not static, so it reads tabTitles, courseId, testId, isPurchased and activity from the
 * enclosing fragment. c returns the title count.
 */
public final class CoursePagerAdapter extends androidx.fragment.app.c0_2 {
    public CoursePagerAdapter(@NonNull FragmentManager fm) {
        super(fm, 1);
    }

    @Override
    public int c() {
        return tabTitles.size();
    }

    @NonNull
    @Override
    public Fragment q(int i) {
        // Every call builds a new fragment and a new bundle that carries the same three course
        // arguments.
        final String tabTitle = tabTitles.get(i);

        final Bundle bundle = new Bundle();
        bundle.putString("courseid", courseId);
        bundle.putString("testid", testId);
        bundle.putString("isPurchased", isPurchased);

        Fragment fragment;
        // The first matching title wins, and any title that matches nothing falls through to
        // LiveUpcomingFragment. A title produced by onLiveUpcomingLoaded has to equal the string
        // compared here, from the same source, to reach its intended page.
        if (tabTitle.equals(AppConfig.getRecordedTabTitle())) {
            fragment = new StudyMyCourseFragment();
            fragment.setArguments(bundle);
        } else if (tabTitle.equals("All")) {
            fragment = new RecordedUpcomingFragment();
            fragment.setArguments(bundle);
        } else if (tabTitle.equals(AppConfig.getLiveTabTitle())) {
            fragment = new LiveUpcomingFragment();
            fragment.setArguments(bundle);
        } else if (tabTitle.equals(activity.getResources().getString(R.string.course_telegram_title))) {
            fragment = new DoubtsFragment();
            fragment.setArguments(bundle);
        } else if (tabTitle.equals("Demo")) {
            fragment = new DemoCourseFragment();
            fragment.setArguments(bundle);
        } else if (tabTitle.equals(AppConfig.getTestTabTitle())) {
            fragment = new CourseTestSeriesFragment();
            fragment.setArguments(bundle);
        }else if (tabTitle.equals(AppUtils.getResourceString(R.string.all_doubts_tab_title))) {
            // The two booleans are what separate the all-doubts page from the my-doubts page.
            // setArguments then puts the shared course bundle on the returned fragment, replacing
            // any bundle it already held.
            fragment = new CustomDoubtsFragment().newInstance(false,true);
            fragment.setArguments(bundle);
        }else if (tabTitle.equals(AppUtils.getResourceString(R.string.my_doubts))) {
            fragment = new CustomDoubtsFragment().newInstance(true,true);
            fragment.setArguments(bundle);
        }
        else if (tabTitle.equals(activity.getResources().getString(R.string.feed_tab_title))){
            fragment = new FeedFragment();
            fragment.setArguments(bundle);
        } else if (tabTitle.equals("Timetable")) {
            fragment = new UpcomingLiveCourseFragment();
            fragment.setArguments(bundle);
        } else if (tabTitle.equals(AppUtils.getResourceString(R.string.live_doubts))) {
            fragment = new ImagePickerFragment();
            fragment.setArguments(bundle);
        } else if (tabTitle.equals(AppUtils.getResourceString(R.string.video_doubts))) {
            fragment = new VideoDoubtFragment();
            fragment.setArguments(bundle);
        } else if (tabTitle.equals(AppUtils.getResourceString(R.string.quiz))) {
            fragment = new CourseQuizFragment();
            fragment.setArguments(bundle);
        } else {
            fragment = new LiveUpcomingFragment();
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence e(int i) {
        // The label shown on the tab is the same string used to pick the page.
        return tabTitles.get(i);
    }
}
}
