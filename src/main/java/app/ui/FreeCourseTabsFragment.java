/*
 * Shows an exam's free courses either as one recorded-content panel or as a tab strip over a
 * pager. onViewCreated reads the exam id and name from the arguments and decides from the loaded
 * config whether only recorded content is shown. In the live case it asks FreeCoursesViewModel for
 * live and upcoming videos, passing this fragment as the FreeClassesView that receives the result.
 * The callbacks showFreeClasses and showNoData then call populateTabs, which turns the flags in
 * tabOrdering into tab titles. TabPagerAdapter reads those titles both to label pages and to
 * choose the fragment each page hosts.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.ContainerBinding2;
import app.util.AppUtils;
import app.view.FreeClassesView;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.FreeCourseTabOrdering;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;
import app.config.AppConfig;
import timber.log.Timber;
import app.navigation.FragmentNavigator;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public class FreeCourseTabsFragment extends BaseFragment implements FreeClassesView {

    public FragmentActivity activity;
    public ContainerBinding2 binding;
    public String examId;
    public String examName;
    /**
     * Tab titles shared with TabPagerAdapter, where element i gives page i both its label and its
     * fragment; it is created in onViewCreated and populateTabs only appends to it.
     */
    public ArrayList tabTitles;
    public boolean recordedOnly;
    public FreeCourseTabOrdering tabOrdering;
    public FreeCoursesViewModel viewModel;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container argument plays no part in layout params.
        View view = getLayoutInflater().inflate(R.layout.fragment_youtubeclass, null, false);
        // i tracks the id being looked up, so if any lookup returns null the exception at the end
        // names that view.
        int i = com.karumi.dexter.R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, com.karumi.dexter.R.id.container);
        if (frameLayout != null) {
            i = R.id.youTubeTitle;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.youTubeTitle);
            if (textView != null) {
                i = R.id.youtube_tabs;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.youtube_tabs);
                if (tabLayout != null) {
                    i = R.id.youtube_tabs_viewPager;
                    ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.youtube_tabs_viewPager);
                    if (viewPager != null) {
                        // The binding is built only when all four children exist; later code reads
                        // them back by cast: contentView is the title TextView, primaryView the
                        // TabLayout, secondaryView the ViewPager and extraView the FrameLayout.
                        this.binding = new ContainerBinding2((ConstraintLayout) view, frameLayout, textView, tabLayout, viewPager);
                        return this.binding.getRoot3();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        this.activity = this.getActivity();

        // getArguments() must be non-null here; a missing key leaves the field null.
        this.examId = this.getArguments().getString("examid");
        this.examName = this.getArguments().getString("examName");

        this.tabTitles = new ArrayList();
        ((TextView) this.binding.contentView).setText(this.examName);

        // With the config loaded and the flag "0", recordedOnly is true; with the flag "1", or
        // with no config loaded yet, it is false and the live path runs.
        this.recordedOnly = AppConfig.isConfigLoaded() && !Intrinsics.areEqual("1",
                AppConfig.getConfig().getCourse().getSHOW_LIVE_IN_FREE_COURSES());

        this.tabOrdering = new FreeCourseTabOrdering(false, false,
                false);

        this.viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);

        // Dismissed again in populateTabs or showNoData, so in the live case it stays up until the
        // view model reports back.
        this.showProgress3();
        if (this.isAdded()) {
            if (this.recordedOnly) {
                this.tabOrdering.setRecordedAsFirst(true);
                this.populateTabs();
            }

            if (!this.recordedOnly) {
                this.tabOrdering.setRecordedAsFirst(false);
                this.tabOrdering.setLiveAndUpcoming(true);
                this.tabOrdering.setOnlyLive(false);
                // The result comes back through showFreeClasses or showNoData on this fragment,
                // and those build the tabs.
                this.viewModel.getLiveAndUpcomingVideos(this.examId, "1", this);
            }
        }
    }

    /**
     * Builds the screen from recordedOnly and tabOrdering and dismisses the progress indicator at
     * the end.
     */
    public final void populateTabs() {
        Timber.d("Populating Fragments - %s", this.tabOrdering.toString());
        if (this.recordedOnly) {
            ((TabLayout) this.binding.primaryView).setVisibility(View.GONE);
            ((ViewPager) this.binding.secondaryView).setVisibility(View.GONE);
            ((FrameLayout) this.binding.extraView).setVisibility(View.VISIBLE);
            ((TextView) this.binding.contentView).setText(this.activity.getResources().getString(R.string.recorded));

            // The frame's content is replaced by a YoutubeSubjectsFragment for this exam, placed
            // in the frame's own id.
            Bundle bundle = new Bundle();
            bundle.putString("examid", this.examId);
            Fragment fragment = new YoutubeSubjectsFragment();
            fragment.setArguments(bundle);
            FragmentNavigator.replaceFragment(this.activity, ((FrameLayout) this.binding.extraView).getId(), fragment, "YoutubeClassStudyFragment");
        } else {
            ((TabLayout) this.binding.primaryView).setVisibility(View.VISIBLE);
            ((ViewPager) this.binding.secondaryView).setVisibility(View.VISIBLE);
            ((FrameLayout) this.binding.extraView).setVisibility(View.GONE);

            int screenLimit = 1;

            // Recorded is added exactly once, first or last depending on recordedAsFirst. With
            // live-and-upcoming set, a non-empty class list gives [live_upcoming, recorded] and an
            // empty one gives [recorded, live_upcoming].
            if (this.tabOrdering.getRecordedAsFirst())
                this.tabTitles.add(this.activity.getResources().getString(R.string.recorded));

            if (this.tabOrdering.getOnlyLive())
                this.tabTitles.add(this.activity.getResources().getString(R.string.live));

            if (this.tabOrdering.getLiveAndUpcoming())
                this.tabTitles.add(this.activity.getResources().getString(R.string.live_upcoming));

            if (!this.tabOrdering.getRecordedAsFirst())
                this.tabTitles.add(this.activity.getResources().getString(R.string.recorded));

            TabPagerAdapter adapter = new TabPagerAdapter(this.getChildFragmentManager());

            ((ViewPager) this.binding.secondaryView).setAdapter(adapter);

            // A limit of count minus one keeps every page alive: 2 tabs give 1, 3 tabs give 2;
            // with 0 or 1 tabs it stays 1.
            if (adapter.getCount() > 1)
                screenLimit = adapter.getCount() - 1;

            ((ViewPager) this.binding.secondaryView).setOffscreenPageLimit(screenLimit);
            ((TabLayout) this.binding.primaryView).setupWithViewPager((ViewPager) this.binding.secondaryView);
            ((ViewPager) this.binding.secondaryView).addOnPageChangeListener(
                    new TabLayout.TabLayoutOnPageChangeListener((TabLayout) this.binding.primaryView));
            ((TabLayout) this.binding.primaryView).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) this.binding.secondaryView));
        }
        this.dismissProgress();
    }

    @Override
    public final void showFreeClasses(List<? extends FreeClassModel> list) {
        // An empty list moves the Recorded tab to the front; otherwise the live-and-upcoming tab
        // leads.
        this.tabOrdering.setRecordedAsFirst(AppUtils.isListEmpty(list));
        this.populateTabs();
    }

    @Override
    public final void showStudyClasses(List<? extends YoutubeClassStudyModel> list) {
        // no op
    }

    @Override
    public final void showExamClasses(List<? extends YoutubeClassExamListModel> list) {
        // no op
    }

    @Override
    public final void showNoData() {
        // The flags keep the values set in onViewCreated, so in the live case the
        // live-and-upcoming tab comes first, followed by Recorded.
        this.dismissProgress();
        this.populateTabs();
    }

    /**
     * Page count, titles and fragments all come from tabTitles, so the adapter must be created
     * after populateTabs has filled that list.
     */
    public final class TabPagerAdapter extends androidx.fragment.app.c0_2 {
        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return (CharSequence) FreeCourseTabsFragment.this.tabTitles.get(i);
        }

        @Override
        public final Fragment getItem(int i) {
            // The fragment is chosen by matching the title against the string resources; the live
            // title and any title that matches none of them both give a YoutubeLiveFragment. Each
            // page gets only the exam id as its argument.
            String charSequence = (String) FreeCourseTabsFragment.this.tabTitles.get(i);
            Bundle bundle = new Bundle();
            bundle.putString("examid", FreeCourseTabsFragment.this.examId);
            Fragment fragment;
            if (charSequence.equals(FreeCourseTabsFragment.this.activity.getResources().getString(R.string.recorded))) {
                fragment = new YoutubeSubjectsFragment();
                fragment.setArguments(bundle);
            } else if (charSequence.equals(FreeCourseTabsFragment.this.activity.getResources().getString(R.string.live_upcoming))) {
                fragment = new LiveUpcomingFragment2();
                fragment.setArguments(bundle);
            } else if (charSequence.equals(FreeCourseTabsFragment.this.activity.getResources().getString(R.string.live))) {
                fragment = new YoutubeLiveFragment();
                fragment.setArguments(bundle);
            } else {
                fragment = new YoutubeLiveFragment();
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public final int getCount() {
            return FreeCourseTabsFragment.this.tabTitles.size();
        }
    }
}
