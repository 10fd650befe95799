/*
 * Builds a tabbed "zone" screen from the fragment_zone layout, using a ViewPager and a TabLayout.
 * onCreateView checks that the pager, tabs and title views exist and stores them in TabsBinding.
 * onViewCreated links the tabs to the pager, then adds up to three child fragments, each receiving
 * this fragment's arguments. Each tab is added only if its config flag is "1", or unconditionally
 * when the config is not loaded yet.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

import app.ui.adapter.TabPagerAdapter;
import app.ui.binding.TabsBinding;
import app.config.AppConfig;
import views.ViewFinder;

public class ZoneFragment extends BaseFragment {
    public TabsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_zone, container, false);
        // id tracks the view being looked up, so the exception message names the first one
        // missing.
        int id = R.id.pager;
        ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(inflate, id);
        if (viewPager != null) {
            id = R.id.tabs;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, id);
            if (tabLayout != null) {
                // The title id comes from another package's R class rather than this app's.
                id = com.razorpay.R.id.title;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, id);
                if (textView != null) {
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    binding = new TabsBinding(root, viewPager, tabLayout, textView);
                    return root;
                }
            }
        }
        // Reached only when the pager, tabs or title view is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        TabPagerAdapter adapterTwo = new TabPagerAdapter(getChildFragmentManager());
        Fragment myCourseFragment = new MyCourseFragment();
        Fragment liveClassFragment = new LiveClassFragment();
        Fragment recentClassesFragment = new RecentClassesFragment();
        // All three children receive this fragment's arguments, even those whose tab is not added.
        myCourseFragment.setArguments(getArguments());
        liveClassFragment.setArguments(getArguments());
        recentClassesFragment.setArguments(getArguments());
        // Example: with the config loaded and the flag "0" or null, the tab is skipped. With the
        // config not loaded, the tab is always shown. The same rule applies to the two flags
        // below.
        boolean isMyCourseInMyZoneVisible = AppConfig.isConfigLoaded() ?
                "1".equals(AppConfig.getConfig().getBasic().getMY_COURSE_IN_MY_ZONE()) : true;
        if (isMyCourseInMyZoneVisible) {
            adapterTwo.addFragment(myCourseFragment, getActivity().getResources().getString(R.string.zone_my_course_title));
        }
        boolean isTimeTableInMyZoneVisible = AppConfig.isConfigLoaded() ?
                "1".equals(AppConfig.getConfig().getBasic().getTIMETABLE_IN_MY_ZONE()) : true;
        if (isTimeTableInMyZoneVisible) {
            adapterTwo.addFragment(liveClassFragment, getActivity().getResources().getString(R.string.zone_live_class_title));
        }
        boolean isRecentInMyZoneVisible = AppConfig.isConfigLoaded() ?
                "1".equals(AppConfig.getConfig().getBasic().getRECENT_CLASSES_IN_MY_ZONE()) : true;
        if (isRecentInMyZoneVisible) {
            adapterTwo.addFragment(recentClassesFragment, getActivity().getResources().getString(R.string.zone_recent_class_title));
        }
        // A limit of 2 keeps both neighbours of the current page alive, so with three tabs none of
        // them is destroyed while swiping.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(adapterTwo);
    }
}
