/*
 * Hosts the downloads screen: a tab strip over a pager whose tabs are decided from remote config
 * when the view is created. onCreateView binds the heading, tab layout and pager into binding, and
 * onViewCreated needs that binding. onViewCreated fills tabTitles, and the inner adapter reads
 * that same list to count the pages, title them and pick each page's fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

import app.util.AppUtils;
import app.view.MarkerViewC;
import app.config.AppConfig;
import app.ui.binding.NewDownloadBinding;
import kotlin.jvm.internal.Intrinsics;

public class DownloadTabsFragment extends BaseFragment implements MarkerViewC {

    public NewDownloadBinding binding;

    /**
     * Page titles in display order; the adapter derives page count, titles and page types from
     * this list.
     */
    public ArrayList tabTitles;

    /**
     * Pager index selected on first display.
     */
    public int initialTab = 0;

    public DownloadTabsFragment() {
    }

    public DownloadTabsFragment(int tab) {
        this.initialTab = tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_download, null, false);
        // missingId is moved to each view's id just before that view is looked up, so when a
        // lookup yields null the exception names the view that was absent.
        int missingId = R.id.heading;
        TextView heading = (TextView) wi.a_2.f(view, R.id.heading);
        if (heading != null) {
            missingId = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) wi.a_2.f(view, R.id.tab_layout);
            if (tabLayout != null) {
                missingId = R.id.view_pager;
                ViewPager viewPager = (ViewPager) wi.a_2.f(view, R.id.view_pager);
                if (viewPager != null) {
                    binding = new NewDownloadBinding((LinearLayout) view, heading, tabLayout, viewPager, 4);
                    return binding.getRoot();
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tabTitles = new ArrayList();
        // Each tab shows when config is not loaded yet or when its flag is exactly "1"; e.g. a
        // loaded config with videos "0" and PDFs "1" gives only the PDF tab.
        boolean showVideosInDownloads = !AppConfig.isConfigLoaded() || Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getVIDEOS_IN_DOWNLOADS());
        if (showVideosInDownloads)
            tabTitles.add(AppUtils.getResourceString(R.string.video));
        boolean showPdfsInDownloads = !AppConfig.isConfigLoaded() || Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getPDF_IN_DOWNLOADS());
        if (showPdfsInDownloads)
            tabTitles.add(AppUtils.getResourceString(R.string.pdfs));
        DownloadsPagerAdapter adapter = new DownloadsPagerAdapter(getChildFragmentManager());
        ((TabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);
        ((ViewPager) binding.viewPager).setAdapter(adapter);
        ((ViewPager) binding.viewPager).setOffscreenPageLimit(2);
        ((ViewPager) binding.viewPager).setCurrentItem(initialTab);
    }

    public final class DownloadsPagerAdapter extends androidx.fragment.app.f0_2 {

        public DownloadsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment q(int position) {
            // Only a title equal to the video string gets VideoDownloadFragment; any other title,
            // here the PDF one, gets DownloadManagerFragment, and both are given this fragment.
            return Objects.equals(tabTitles.get(position), AppUtils.getResourceString(R.string.video)) ? new VideoDownloadFragment(DownloadTabsFragment.this) : new DownloadManagerFragment(DownloadTabsFragment.this);
        }

        @Override
        public int c() {
            // Page count follows the titles list, so pages and tabs always match.
            return tabTitles.size();
        }

        @Override
        public CharSequence e(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }

}
