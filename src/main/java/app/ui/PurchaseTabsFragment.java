/*
 * Shows the user's purchases as two swipeable tabs, Courses and Test series, with each page
 * fragment created by the nested adapter from its tab title. onCreateView checks that the pager
 * and tab strip exist and wraps them in the i_2 binding, whose y and z fields are cast below to
 * the ViewPager and the TabLayout. onViewCreated fills the adapter's titles, attaches the adapter,
 * and links tabs and pager so selecting either one moves the other.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.navigation.i_2;
import androidx.viewpager.widget.ViewPager;

import app.util.AppUtils;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class PurchaseTabsFragment extends BaseFragment {

    public i_2 binding;
    public PurchasePagerAdapter pagerAdapter;

    /**
     * Page count and titles are read straight from titles, so titles must be filled before the
     * adapter is attached to the pager; getItem picks the page type from the title text.
     */
    public static final class PurchasePagerAdapter extends FragmentPagerAdapter {
        public ArrayList<String> titles = new ArrayList<>();

        public PurchasePagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page's fragment is resumed; the other pages
            // stay at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            String title = titles.get(i);
            // Compares against the same resource string added in onViewCreated, so the second tab
            // gets MyTestSeriesFragment; "Courses" and any other title fall through to
            // MyCourseFragment.
            if (title.equals(AppUtils.getResourceString(R.string.test_series))) return new MyTestSeriesFragment();
            else return new MyCourseFragment();
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_separate_purchases_layout, null, false);
        // missingId holds the view about to be checked, so the exception names the first one
        // absent from the layout.
        int missingId = R.id.purchase_pager;
        ViewPager pager = (ViewPager) ViewFinder.findChildViewById(view, R.id.purchase_pager);
        if (pager != null) {
            missingId = R.id.purchase_tabs;
            TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(view, R.id.purchase_tabs);
            if (tabs != null) {
                binding = new i_2((LinearLayout) view, pager, tabs, 8);
                return binding.f();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        pagerAdapter = new PurchasePagerAdapter(getChildFragmentManager());
        pagerAdapter.titles.add("Courses");
        // Insertion order is tab order: index 0 is Courses, index 1 is test series.
        pagerAdapter.titles.add(AppUtils.getResourceString(R.string.test_series));

        ((ViewPager) binding.y).setAdapter(pagerAdapter);
        ((TabLayout) binding.z).setupWithViewPager((ViewPager) binding.y);
        ((ViewPager) binding.y).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.z));
        ((TabLayout) binding.z).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.y));
    }

    public LinkedHashMap savedStates = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        savedStates.clear();
    }
}
