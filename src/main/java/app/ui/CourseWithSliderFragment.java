/*
 * Shows an image slider above a set of course tabs. The tab titles come from config flags, from
 * whether the user has courses, and from exam categories handed to showCourseCategories.
 * onCreateView binds the layout into a PdfNoteItemBinding. onViewCreated then fills the slider
 * from the dashboard view model's current slider data, requests slider data, seeds tabList and
 * calls setupTabs. setupTabs either loads the single tab's fragment straight into a container or
 * builds a TabLayout and ViewPager2 through CourseTabPagerAdapter. createTabFragment turns each
 * title into its fragment, and showCourseCategories appends categories and rebuilds the tabs.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import views.ViewFinder;
import app.config.AppConfig;
import timber.log.Timber;
import app.navigation.FragmentNavigator;
import app.ui.adapter.SliderAdapter;
import app.ui.adapter.SliderAdapter2;
import app.ui.binding.PdfNoteItemBinding;
import app.ui.pager.CourseTabPagerAdapter;
import app.util.AppUtils;
import app.view.CourseCategoryView2;
import app.view.NavigationView;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class CourseWithSliderFragment extends BaseFragment implements NavigationView, CourseCategoryView2
{
    /**
     * Scoped to this fragment; onViewCreated asks it whether the user has courses before adding
     * the doubts tab.
     */
    public CourseViewModel courseViewModel;
    /**
     * Set by onNavigateBack from the dashboard view model; reading it before that call throws an
     * uninitialized-property exception.
     */
    public List<? extends SliderModel> sliderList;
    /**
     * Ordered tab titles, where position i is tab i and page i. It is recreated in each
     * onViewCreated and only grows afterwards, through showCourseCategories.
     */
    public ArrayList tabList;
    /**
     * Replaced with a new adapter each time setupTabs runs with more than one title.
     */
    public CourseTabPagerAdapter pagerAdapter;
    /**
     * Set in onCreateView. Its field names do not match the views they hold: buyLayout is the
     * FrameLayout container, imageView the TabLayout, priceView the ViewPager2, titleView the card
     * slider binding and nameLayout the SliderView.
     */
    public PdfNoteItemBinding binding;
    /**
     * Only ever cleared, in onDestroyView.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();


    /**
     * Appends each new exam category to tabList, after the titles seeded in onViewCreated. It then
     * rebuilds the tabs when attached, so a null list still refreshes the current tabs. For
     * example, with [Trending, All Courses] and categories NEET, NEET, JEE, the list becomes
     * [Trending, All Courses, NEET, JEE].
     */
    @Override
    public final void showCourseCategories(List<CourseCategoryItem> courseCategoryModels)
    {
        if (courseCategoryModels != null) {
            for (CourseCategoryItem item : courseCategoryModels) {
                // Categories that kk.j_2.L0 matches against "For All" get no tab of their own.
                if (!kk.j_2.L0(item.getExamCategory(), "For All")) {
                    ArrayList<String> arrayList = this.tabList;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabList");
                        throw null;
                    }

                    // The contains check keeps titles unique, so a repeated category or a repeated
                    // callback adds no second tab.
                    if (!arrayList.contains(item.getExamCategory())) {
                        ArrayList<String> arrayList1 = this.tabList;
                        if (arrayList1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tabList");
                            throw null;
                        }

                        String examCategory = item.getExamCategory();
                        Intrinsics.checkNotNullExpressionValue(examCategory, "item.examCategory");
                        arrayList1.add(examCategory);
                    }
                }
            }
        }
        // setupTabs calls requireContext and getChildFragmentManager, which need the fragment
        // attached; a late callback after detach only updates tabList.
        if (this.isAdded()) {
            setupTabs();
        }
    }

    /**
     * Picks a fragment by comparing the title with localized string resources, so titles must come
     * from those same resources, as onViewCreated builds them. Any unmatched title, such as an
     * exam category like "NEET", falls through to AllCourseFragment.
     */
    public final Fragment createTabFragment(String title)
    {
        Fragment fragment;
        if (Intrinsics.areEqual(title, AppUtils.getResourceString(R.string.combo))) {
            fragment = new ComboFragment();
        } else if (Intrinsics.areEqual(title, AppUtils.getResourceString(R.string.my_courses))) {
            fragment = new MyCourseFragment();
        } else if (Intrinsics.areEqual(title, AppUtils.getResourceString(R.string.doubts))) {
            fragment = new DoubtsFragment();
        } else if (Intrinsics.areEqual(title, AppUtils.getResourceString(R.string.trending))) {
            fragment = new TrendingFragment();
        } else if (Intrinsics.areEqual(title, AppUtils.getResourceString(R.string.all_courses))) {
            // AllCourseFragment is the only tab given this fragment's arguments, both here and for
            // category titles.
            fragment = new AllCourseFragment();
            fragment.setArguments(getArguments());
        } else {
            fragment = new AllCourseFragment();
            fragment.setArguments(getArguments());
        }

        return fragment;
    }

    /**
     * Rebuilds the visible tab UI from tabList and may run several times, from onViewCreated and
     * from each showCourseCategories call. It needs binding and tabList set and the fragment
     * attached.
     */
    public final void setupTabs()
    {
        ArrayList<String> arrayList = this.tabList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabList");
            throw null;
        }

        // With a single tab its fragment is shown directly, without the tab bar
        if (arrayList.size() == 1) {
            PdfNoteItemBinding viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((FrameLayout) viewBinding.buyLayout).setVisibility(View.VISIBLE);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TabLayout) viewBinding.imageView).setVisibility(View.GONE);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ViewPager2) viewBinding.priceView).setVisibility(View.GONE);
            Context context = this.requireContext();
            PdfNoteItemBinding containerBinding = this.binding;
            if (containerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The container's view id is where FragmentNavigator places the single tab's fragment.
            int containerId = ((FrameLayout) containerBinding.buyLayout).getId();
            ArrayList indexCount = this.tabList;
            if (indexCount == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                throw null;
            }

            Fragment fragment = this.createTabFragment((String) indexCount.get(0));
            indexCount = this.tabList;
            if (indexCount == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                throw null;
            }

            // A second instance for the same title is created only to supply the tag passed with
            // the first one.
            Fragment tagFragment = this.createTabFragment((String) indexCount.get(0));
            FragmentNavigator.loadFragment(context, containerId, fragment, tagFragment.getTag());
        } else {
            PdfNoteItemBinding tabsBinding = this.binding;
            if (tabsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((FrameLayout) tabsBinding.buyLayout).setVisibility(View.GONE);
            tabsBinding = this.binding;
            if (tabsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TabLayout) tabsBinding.imageView).setVisibility(View.VISIBLE);
            tabsBinding = this.binding;
            if (tabsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ViewPager2) tabsBinding.priceView).setVisibility(View.VISIBLE);
            // Pages are hosted by the child fragment manager and tied to this fragment's
            // lifecycle, so they follow this fragment rather than the activity.
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            Lifecycle lifecycle = this.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            CourseTabPagerAdapter adapter = new CourseTabPagerAdapter(childFragmentManager, lifecycle);
            this.pagerAdapter = adapter;
            tabsBinding = this.binding;
            if (tabsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ViewPager2) tabsBinding.priceView).setAdapter(adapter);
            tabsBinding = this.binding;
            if (tabsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TabLayout) tabsBinding.imageView).removeAllTabs();
            ArrayList<String> arrayList1 = this.tabList;
            if (arrayList1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                throw null;
            }

            for (String title : arrayList1) {
                tabsBinding = this.binding;
                if (tabsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TabLayout courseTabs = (TabLayout) tabsBinding.imageView;
                TabLayout.Tab tab = courseTabs.newTab();
                tab.setText(title);
                courseTabs.addTab(tab);
            }

            CourseTabPagerAdapter currentAdapter = this.pagerAdapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }

            ArrayList<String> titles = this.tabList;
            if (titles == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                throw null;
            }

            Bundle arguments = this.getArguments();
            // The adapter holds the same list object as tabList, so later appends in
            // showCourseCategories are visible to it.
            currentAdapter.tabTitles = titles;
            currentAdapter.arguments = arguments;
            tabsBinding = this.binding;
            if (tabsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TabLayout) tabsBinding.imageView).addOnTabSelectedListener(new ViewPagerTabListener(this));
            tabsBinding = this.binding;
            if (tabsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ViewPager2) tabsBinding.priceView).registerOnPageChangeCallback(new TabPageChangeListener(this));
        }
    }

    /**
     * Only stops the progress indicator; tabs and slider are left as they are.
     */
    @Override
    public final void showEmptyCourses()
    {
        this.dismissProgress();
    }

    /**
     * Each required child view is looked up in order, and binding is built only when all are
     * found. Otherwise it throws naming the first missing view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.course_with_slider_fragment_layout, (ViewGroup) null, false);
        // viewId always holds the id being looked up, so the exception names the view that failed.
        // For example, a missing course_tabs leaves viewId at R.id.course_tabs.
        int viewId = R.id.card_slider_layout;
        View view2 = ViewFinder.findChildViewById(view, R.id.card_slider_layout);
        if (view2 != null) {
            app.navigation.NavigationCardBinding navigationCardBinding = app.navigation.NavigationCardBinding.bind(view2);
            viewId = R.id.course_tabs;
            TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(view, R.id.course_tabs);

            if (tabs != null) {
                viewId = R.id.course_tabs_viewPager;
                ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.course_tabs_viewPager);

                if (viewPager != null) {
                    viewId = R.id.fragment_container;
                    FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fragment_container);

                    if (fragmentContainer != null) {
                        viewId = R.id.home_video;
                        CardView homeVideo = (CardView) ViewFinder.findChildViewById(view, R.id.home_video);

                        if (homeVideo != null) {
                            viewId = R.id.home_video_play;
                            ImageView homeVideoPlay = (ImageView) ViewFinder.findChildViewById(view, R.id.home_video_play);

                            if (homeVideoPlay != null) {
                                viewId = R.id.simple_exo_player_view;
                                PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(view, R.id.simple_exo_player_view);

                                if (playerView != null) {
                                    viewId = R.id.slider;
                                    SliderView slider = (SliderView) ViewFinder.findChildViewById(view, R.id.slider);

                                    if (slider != null) {
                                        viewId = R.id.volume_control;
                                        ImageView volumeControl = (ImageView) ViewFinder.findChildViewById(view, R.id.volume_control);

                                        if (volumeControl != null) {
                                            NestedScrollView root = (NestedScrollView) view;
                                            // The order of arguments decides which binding field
                                            // holds which view, and setupTabs and onNavigateBack
                                            // cast those fields on that basis.
                                            this.binding = new PdfNoteItemBinding((NestedScrollView) view, navigationCardBinding, tabs, viewPager, fragmentContainer, homeVideo, homeVideoPlay, playerView, slider, volumeControl);
                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                            return (View) root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView, so binding is set before onNavigateBack and setupTabs read it. The
     * tab list seeded here is Trending (optional), Doubts (optional), then All Courses.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.courseViewModel = (CourseViewModel) (new ViewModelProvider(this)).get(CourseViewModel.class);
        ComboViewModel comboViewModel = (ComboViewModel) (new ViewModelProvider(this)).get(ComboViewModel.class);
        // Shows whatever slider data the dashboard view model already holds before the fetch
        // below.
        this.onNavigateBack();
        this.dashboardViewModel.fetchSliderData(this, false);
        // A fresh list on each view creation keeps a recreated view from inheriting titles from an
        // earlier one.
        this.tabList = new ArrayList();
        ArrayList<String> arrayList = null;
        // Before the config loads, Trending is always shown. Once it loads, Trending appears only
        // when ENABLE_TRENDING is exactly "1", so "0" or "true" drops it.
        if (AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getENABLE_TRENDING()) : true) {
            arrayList = this.tabList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                throw null;
            }

            String trending = AppUtils.getResourceString(R.string.trending);
            Intrinsics.checkNotNullExpressionValue(trending, "getString(R.string.trending)");
            arrayList.add(trending);
        }

        // Doubts needs both the doubts flag and at least one course of the user, as reported by
        // courseViewModel.
        if (AppConfig.isDoubtsEnabled()) {
            CourseViewModel viewModel = this.courseViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }

            if (viewModel.isMyCoursePresent()) {
                arrayList = this.tabList;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabList");
                    throw null;
                }

                String doubts = this.getResources().getString(R.string.doubts);
                Intrinsics.checkNotNullExpressionValue(doubts, "resources.getString(R.string.doubts)");
                arrayList.add(doubts);
            }
        }

        arrayList = this.tabList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabList");
            throw null;
        }

        // All Courses is added unconditionally. With Trending off and no doubts tab it is the only
        // title, which makes setupTabs take the single-tab branch.
        String defaultTab = this.getResources().getString(R.string.all_courses);
        Intrinsics.checkNotNullExpressionValue(defaultTab, "resources.getString(R.string.all_courses)");
        arrayList.add(defaultTab);
        if (this.isAdded()) {
            setupTabs();
        }

        Timber.d("CourseWithSliderFragment");
    }

    /**
     * Reads the dashboard's slider data and shows one of two slider styles chosen by the card
     * slider flag. It needs binding, so it must run after onCreateView.
     */
    @Override
    public final void onNavigateBack()
    {
        List<SliderModel> sliderData = this.dashboardViewModel.getSliderData();
        Intrinsics.checkNotNullExpressionValue(sliderData, "dashboardViewModel.sliderData");
        List<? extends SliderModel> listSliderData = sliderData;
        this.sliderList = listSliderData;
        // Visibility 8 is View.GONE and 0 is View.VISIBLE: with the card slider on, the CardView
        // in mrpView is hidden and the card slider root shown, and the reverse when it is off.
        PdfNoteItemBinding sliderBinding = this.binding;
        if (sliderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((CardView) sliderBinding.mrpView).setVisibility(AppConfig.isCardSliderEnabled() ? 8 : 0);
        sliderBinding = this.binding;
        if (sliderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((app.navigation.NavigationCardBinding) sliderBinding.titleView).getRoot().setVisibility(AppConfig.isCardSliderEnabled() ? 0 : 8);
        List<? extends SliderModel> slides = this.sliderList;
        if (slides == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliderList");
            throw null;
        }

        // With no slides no adapter is attached, so the chosen slider is left with whatever it
        // held before.
        if (!AppUtils.isListEmpty(slides)) {
            SliderAdapter cardSliderAdapter;
            SliderAdapter2 imageSliderAdapter;
            // Card mode uses SliderAdapter on the CardSliderViewPager; otherwise SliderAdapter2
            // drives the auto-scrolling SliderView.
            if (AppConfig.isCardSliderEnabled()) {
                List<? extends SliderModel> cardSlides = this.sliderList;
                if (cardSlides == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                    throw null;
                }

                cardSliderAdapter = new SliderAdapter(cardSlides);
                sliderBinding = this.binding;
                if (sliderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((CardSliderViewPager) ((app.navigation.NavigationCardBinding) sliderBinding.titleView).cardSliderPager).setAdapter(cardSliderAdapter);
            } else {
                FragmentActivity activity = this.getActivity();
                List<? extends SliderModel> imageSlides = this.sliderList;
                if (imageSlides == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                    throw null;
                }

                imageSliderAdapter = new SliderAdapter2(activity, imageSlides);
                sliderBinding = this.binding;
                if (sliderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((SliderView) sliderBinding.nameLayout).setSliderAdapter(imageSliderAdapter);
                sliderBinding = this.binding;
                if (sliderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((SliderView) sliderBinding.nameLayout).setIndicatorAnimation(IndicatorAnimationType.WORM);
                sliderBinding = this.binding;
                if (sliderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((SliderView) sliderBinding.nameLayout).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                sliderBinding = this.binding;
                if (sliderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((SliderView) sliderBinding.nameLayout).setAutoCycleDirection(2);
                sliderBinding = this.binding;
                if (sliderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((SliderView) sliderBinding.nameLayout).setIndicatorSelectedColor(-1);
                sliderBinding = this.binding;
                if (sliderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((SliderView) sliderBinding.nameLayout).setIndicatorUnselectedColor(-7829368);
                // Each slide stays for 10 seconds before the slider moves on.
                sliderBinding = this.binding;
                if (sliderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((SliderView) sliderBinding.nameLayout).setScrollTimeInSec(10);
                // Auto cycling starts only after the adapter, animations, colours and timing are
                // all set.
                sliderBinding = this.binding;
                if (sliderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((SliderView) sliderBinding.nameLayout).startAutoCycle();
            }
        }
    }

    /**
     * Only the view cache is cleared here; binding keeps its last value until the next
     * onCreateView.
     */
    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        this.viewCache.clear();
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public CourseWithSliderFragment()
    {
    }
}
