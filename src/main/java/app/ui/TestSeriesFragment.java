/*
 * Builds a tabbed test-series screen. onCreateView fills tabTitles from TestSeriesViewModel
 * presence checks and AppConfig flags. onViewCreated attaches a ViewPager built on those titles,
 * links the TabLayout and starts four fetches with this fragment as callback. Each page is chosen
 * by matching its title against a string resource, so tabTitles serves as both labels and page
 * list and must be filled before the adapter is built. The DiscountCallback methods here do
 * nothing.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.fragment.LiveTestSeriesFragment;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import app.view.DiscountCallback;

public class TestSeriesFragment extends BaseFragment implements DiscountCallback {
    public TestSeriesViewModel viewModel;
    public TestSeriesFragment listener2;
    public ArrayList<String> tabTitles;
    public ViewPager viewPager;
    public Resources resources;
    public String heading;

    public TestSeriesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series2, container, false);

        this.viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        listener2 = this;
        tabTitles = new ArrayList<>();
        resources = getActivity().getResources();
        // With my-test-series enabled: live and mine both present gives Live, My, All; only live
        // gives Live, All, with My appended after any optional tabs; neither gives All, then My.
        // With it disabled, My is never added.
        if (viewModel.isLiveTestSeriesPresent() && viewModel.isMyTestSeriesPresent()) {
            tabTitles.add(resources.getString(R.string.live_test_series));
            if (AppConfig.isMyTestSeriesEnabled()) tabTitles.add(resources.getString(R.string.my_test_series));
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else if (viewModel.isLiveTestSeriesPresent()) {
            tabTitles.add(resources.getString(R.string.live_test_series));
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else if (viewModel.isMyTestSeriesPresent()) {
            if (AppConfig.isMyTestSeriesEnabled()) tabTitles.add(resources.getString(R.string.my_test_series));
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else {
            tabTitles.add(resources.getString(R.string.all_test_series));
        }

        // Each optional tab appears only when the config is loaded and its flag equals "1"; an
        // unloaded config hides both.
        if (AppConfig.isConfigLoaded() ? "1".equals(AppConfig.getConfig().getTest().getPREVIOUS_YEAR_IN_TEST_SERIES()) : false)
            tabTitles.add(resources.getString(R.string.previous_year_papers));

        if (AppConfig.isConfigLoaded() ? "1".equals(AppConfig.getConfig().getTest().getTELEGRAM_IN_TEST_SERIES()) : false)
            tabTitles.add(resources.getString(R.string.telegram));

        // Appends My Test Series at the end when the ViewModel reports none, so the tab still
        // exists when the feature is enabled.
        if (!viewModel.isMyTestSeriesPresent() && AppConfig.isMyTestSeriesEnabled())
            tabTitles.add(resources.getString(R.string.my_test_series));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabTabs = view.findViewById(R.id.test_series_tabs);
        viewPager = view.findViewById(R.id.test_series_tabs_viewPager);
        TextView headingText = view.findViewById(R.id.test_series_heading);

        // heading is set only by the one-argument constructor; after the no-argument constructor
        // it is null.
        headingText.setText(heading);
        TestSeriesFragment.TestSeriesPagerAdapter adapter = new TestSeriesFragment.TestSeriesPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps every page alive. Example: 4 tabs give a limit of 3, and a single tab uses 1.
        int offscreenPageLimit = adapter.getCount() > 1 ? adapter.getCount() - 1 : 1;
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
        tabTabs.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabTabs));
        tabTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // All four fetches report back to this fragment, whose callback methods do nothing with
        // the results.
        viewModel.fetchAllTestSeries(listener2);
        viewModel.fetchFreeTestSeries(listener2);
        viewModel.fetchMyTestSeries(listener2);
        viewModel.fetchLiveTestSeries(listener2);
        // With only one title, the tab strip is hidden.
        if(tabTitles.size() > 1){
            tabTabs.setVisibility(View.VISIBLE);
        } else{
            tabTabs.setVisibility(View.GONE);
        }
    }


    public TestSeriesFragment(String heading) {
        this.heading = heading;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void showTestSeries(List<TestSeriesModel> seriesModelList) {

    }

    @Override
    public void onSeriesEmpty() {

    }

    @Override
    public void showQuizTestSeries(List<QuizTestSeriesDataModel> seriesModelList) {

    }


    @Override
    public void onFreeSeriesLoaded() {

    }

    @Override
    public void onTestSeriesSelected(TestSeriesModel model) {

    }

    @Override
    public void selectQuizTestSeries(QuizTestSeriesDataModel model) {

    }

    public final class TestSeriesPagerAdapter extends androidx.fragment.app.c0_2 {
        public TestSeriesPagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            Fragment fragment;
            // Titles map to pages by string equality: previous-year papers go to
            // FreeTestSeriesFragment, and a title that matches no resource falls back to
            // TestSeriesFragment2, like the all-series tab.
            String tab = tabTitles.get(i);
            if (tab.equals(resources.getString(R.string.live_test_series))) {
                fragment = new LiveTestSeriesFragment();
            } else if (tab.equals(resources.getString(R.string.my_test_series))) {
                fragment = new MyTestSeriesFragment(listener2);
            } else if (tab.equals(resources.getString(R.string.all_test_series))) {
                fragment = new TestSeriesFragment2();
            }  else if (tab.equals(resources.getString(R.string.previous_year_papers))) {
                fragment = new FreeTestSeriesFragment();
            } else if (tab.equals(resources.getString(R.string.telegram))) {
                fragment = new TelegramTestSeriesFragment();
            } else {
                fragment = new TestSeriesFragment2();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Page count and page titles both come from tabTitles, so each added title adds a
            // page.
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

}
