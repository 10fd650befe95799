/*
 * Hosts a screen with three tabbed child pages for one exam. onCreateView reads the exam id and
 * name from the arguments. onViewCreated shows the name as the title and links a ViewPager using
 * YoutubePagerAdapter to the TabLayout in both directions. The adapter builds a new page fragment
 * per position and gives each one the exam id under the key "examid".
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

public class YoutubeClassFragment extends BaseFragment {

    public String examId;
    public String examName;

    public YoutubeClassFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null here, or this line throws NullPointerException. A
        // missing key leaves the field null.
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");
        return inflater.inflate(R.layout.fragment_youtubeclass, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView toolbartitle = view.findViewById(R.id.youTubeTitle);
        toolbartitle.setText(examName);

        YoutubeSubjectsFragment youtubeSubjectsFragment = new YoutubeSubjectsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("examid", examId);
        youtubeSubjectsFragment.setArguments(bundle);

        final TabLayout tabLayout = (TabLayout) view.findViewById(R.id.youtube_tabs);
        final ViewPager viewPager = (ViewPager) view.findViewById(R.id.youtube_tabs_viewPager);
        // getChildFragmentManager makes the page fragments children of this fragment rather than
        // of the activity.
        viewPager.setAdapter(new YoutubePagerAdapter(getChildFragmentManager()));
        // With three pages, a limit of 2 keeps every page alive from any position. For example, on
        // page 0, pages 1 and 2 both stay created.
        viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager creates the tabs from getPageTitle. The two listeners that follow add
        // the page-to-tab and tab-to-page links explicitly.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));


    }

    /**
     * Supplies three pages and their titles. Positions 0, 1 and 2 map to the live, upcoming and
     * subjects fragments and their matching string resources.
     */
    public final class YoutubePagerAdapter extends androidx.fragment.app.c0_2 {
        public YoutubePagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside 0 to 2 returns this plain Fragment with no arguments. getCount
            // keeps positions within that range.
            Fragment fragment = new Fragment();
            // A fresh Bundle is made on each call, so no two pages share one arguments object.
            Bundle bundle = new Bundle();
            bundle.putString("examid", examId);
            switch (position) {
                case 0:
                    fragment = new YoutubeLiveFragment();
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment = new YoutubeUpcomingFragment();
                    fragment.setArguments(bundle);
                    break;
                case 2:
                    fragment = new YoutubeSubjectsFragment();
                    fragment.setArguments(bundle);
                    break;
                default:
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    // Uses getActivity(), so titles can only be read while the fragment is
                    // attached.
                    return getActivity().getResources().getString(R.string.live);

                case 1:
                    return getActivity().getResources().getString(R.string.timetable);

                case 2:
                    return getActivity().getResources().getString(R.string.subjects);

                default:
                    return null;
            }
        }
    }

}
