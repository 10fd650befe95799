/*
 * Shows a heading and a swipeable tab strip of job notification lists, with up to three tabs for
 * vacancies (category 1), results (2) and admit cards (3). onViewCreated builds the tab list from
 * AppConfig's job-alert flags: a tab is included when the config is not loaded or its flag equals
 * "1", and the list can be reversed by another flag. Each tab becomes a JobNotificationFragment
 * that gets its category and is added to a pager adapter on the child fragment manager. The
 * created fragments are kept in `fragments` so that onDestroy can go over each of them.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;
import app.ui.adapter.TabPagerAdapter;
import app.ui.binding.JobCategoryBinding;
import app.util.AppUtils;
import com.tornevo.core.model.QuizExam;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;

public class JobCategoryFragment extends BaseFragment {

    public JobCategoryBinding binding;
    public String title;
    /**
     * Raw lists that are cleared and refilled on each onViewCreated: `fragments` holds the per-tab
     * JobNotificationFragments, and `exams` holds the QuizExam tab descriptors in display order.
     */
    public final ArrayList fragments;
    public final ArrayList exams;

    public JobCategoryFragment() {
        this.fragments = new ArrayList<>();
        this.exams = new ArrayList<>();
    }

    /**
     * A null or blank title makes the heading fall back to "Job Alerts".
     */
    public JobCategoryFragment(final String title) {
        this.fragments = new ArrayList<>();
        this.exams = new ArrayList<>();
        this.title = title;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jobs_category, null, false);
        int id;
        // Each required view is looked up in turn; the id of the first missing one is reported
        lookup:
        {
            id = R.id.jobs_heading;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.jobs_heading);
            if (titleView == null) break lookup;
            id = R.id.jobs_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.jobs_pager);
            if (viewPager == null) break lookup;
            id = R.id.jobs_tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.jobs_tabs);
            if (tabLayout == null) break lookup;
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new JobCategoryBinding(root, titleView, viewPager, tabLayout);
            return root;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Goes over every tab fragment created in the latest onViewCreated, using a new object
        // built on the child fragment manager for each one.
        for (Fragment fragment : (ArrayList<Fragment>) this.fragments) {
            FragmentManager fragmentManager = this.getChildFragmentManager();
            a_2 transaction = new a_2(fragmentManager);
            transaction.l(fragment);
            transaction.e();
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.titleView.setText(AppUtils.isBlank(title) ? "Job Alerts" : title);

        // Clearing both lists keeps tabs from being duplicated when the view is recreated but the
        // fragment instance is kept.
        exams.clear();
        fragments.clear();

        boolean showItem;

        // For example, a loaded config with SHOW_JOB_ALERT_VACANCY "0" drops the vacancy tab,
        // while an unloaded config always keeps it.
        if(AppConfig.isConfigLoaded())
            showItem = Intrinsics.areEqual("1", AppConfig.getConfig().getJobAlerts().getSHOW_JOB_ALERT_VACANCY());
        else
            showItem = true;

        if(showItem)
            exams.add(new QuizExam(context.getResources().getString(R.string.vacancy), 1));

        if(AppConfig.isConfigLoaded())
            showItem = Intrinsics.areEqual("1", AppConfig.getConfig().getJobAlerts().getSHOW_JOB_ALERT_RESULT());
        else
            showItem = true;

        if(showItem)
            exams.add(new QuizExam(context.getResources().getString(R.string.results_), 2));

        if(AppConfig.isConfigLoaded())
            showItem = Intrinsics.areEqual("1", AppConfig.getConfig().getJobAlerts().getSHOW_JOB_ALERT_ADMIT_CARD());
        else
            showItem = true;
        if(showItem)
            exams.add(new QuizExam(context.getResources().getString(R.string.admit_card), 3));

        boolean reverseTabs;
        if (AppConfig.isConfigLoaded()) {
            // When reversed, [Vacancy, Results, Admit Card] becomes [Admit Card, Results,
            // Vacancy]; without a loaded config the order is never reversed.
            reverseTabs = Intrinsics.areEqual("1", AppConfig.getConfig().getJobAlerts().getJOB_ALERT_REVERSE_TAB());
        } else {
            reverseTabs = false;
        }

        if (reverseTabs) {
            Collections.reverse(this.exams);
        }

        // The tab strip is linked first, and its tabs are filled from the adapter's page titles
        // once the adapter is set at the end of this method.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        ArrayList list = exams;
        TabPagerAdapter adapter = new TabPagerAdapter(this.getChildFragmentManager());

        for (QuizExam exam : (ArrayList<QuizExam>) list) {
            int notificationType = exam.getCategory();

            JobNotificationFragment fragment = new JobNotificationFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("category", notificationType);
            fragment.setArguments(bundle);
            // The category is set both in the arguments bundle and in the field; only the bundle
            // is kept if the fragment is recreated by the system.
            fragment.notificationType = notificationType;
            adapter.addFragment(fragment, exam.getExam());
            this.fragments.add(fragment);
        }

        // A single tab hides the strip, while zero tabs or two or more keep it visible.
        if (list.size() == 1) {
            binding.tabLayout.setVisibility(View.GONE);
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
        }

        if (adapter.getCount() <= 3) {
            // Modes 1 and 0 are TabLayout's fixed and scrollable modes, so up to three tabs share
            // the width and more tabs scroll.
            binding.tabLayout.setTabMode(1);
        } else {
            binding.tabLayout.setTabMode(0);
        }

        // Setting the limit to the tab count keeps every page's fragment alive while the user
        // swipes between tabs.
        binding.viewPager.setOffscreenPageLimit(list.size());
        binding.viewPager.setAdapter(adapter);
    }

}
