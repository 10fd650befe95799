/*
 * Hosts three course tabs in a ViewPager, each page built for the courseType given at
 * construction. onCreateView reads resources before building CoursesPagerAdapter, because the
 * adapter's constructor and e() read that outer field. The adapter's titles list sets the page
 * count to three. Pages 0 and 1 are TeacherCourseFragment instances, and page 2 is a
 * GoogleDriveCourseCategoryFragment.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class TeacherCoursesFragment extends BaseFragment {

    public String courseType;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Resources resources;
    public CoursesPagerAdapter pagerAdapter;

    /**
     * With this constructor courseType stays null, and every page is built with null.
     */
    public TeacherCoursesFragment() {
    }

    public TeacherCoursesFragment(String courseType) {
        this.courseType = courseType;
    }

    /**
     * The page count comes from titles.size(), while e() supplies the labels shown per position;
     * position 0 shows video_courses, not the paid_courses entry in titles.
     */
    public final class CoursesPagerAdapter extends androidx.fragment.app.c0_2 {
        public ArrayList<String> titles;

        public CoursesPagerAdapter(FragmentManager fm) {
            super(fm, 1);
            titles = new ArrayList<>();
            titles.add(resources.getString(R.string.paid_courses));
            titles.add(resources.getString(R.string.pen_drive));
            titles.add(resources.getString(R.string.google_drive_course));

        }

        @Override
        public final CharSequence e(int position) {
            switch (position) {
                case 0:
                    return resources.getString(R.string.video_courses);
                case 1:
                    return resources.getString(R.string.pen_drive);
                case 2:
                    return resources.getString(R.string.google_drive_course);
                default:
                    return "";
            }
        }

        @Override
        public final Fragment q(int position) {
            Fragment item = new Fragment();

            switch (position) {
                case 0:
                    item = new TeacherCourseFragment(courseType);
                    break;
                case 1:
                    item = new TeacherCourseFragment(courseType);
                    break;
                case 2:
                    item = new GoogleDriveCourseCategoryFragment(courseType);
                    break;
            }

            return item;
        }

        @Override
        public final int c() {
            return titles.size();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_teacher_courses, container, false);

        // Must run before CoursesPagerAdapter is built, since its constructor reads resources.
        resources = getActivity().getResources();
        tabLayout = v.findViewById(R.id.course_tabs);
        viewPager = v.findViewById(R.id.course_tabs_viewPager);
        pagerAdapter = new CoursesPagerAdapter(getChildFragmentManager());

        // Keeps every other page alive. With three pages the limit is 2, and with one page it
        // stays 1.
        int tabLimit = 1;

        if( pagerAdapter.c() > 1){
            tabLimit = pagerAdapter.c() - 1;
        }

        viewPager.setOffscreenPageLimit(tabLimit);

        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // The adapter is attached only after the tab and page listeners are in place.
        viewPager.setAdapter(pagerAdapter);

        return v;
    }
}
