package app.ui.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;

import app.ui.AllCourseFragment;
import app.ui.ComboFragment;
import app.ui.DoubtsFragment;
import app.ui.MyCourseFragment;
import app.ui.TrendingFragment;
import app.util.AppUtils;

public final class CourseTabPagerAdapter extends FragmentStateAdapter {
    public ArrayList<String> tabTitles = new ArrayList<>();
    public Bundle arguments;

    public CourseTabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        String title = tabTitles.get(position);
        Fragment fragment;
        if (title.equals(AppUtils.getResourceString(R.string.combo))) {
            fragment = new ComboFragment();
        } else if (title.equals(AppUtils.getResourceString(R.string.my_courses))) {
            fragment = new MyCourseFragment();
        } else if (title.equals(AppUtils.getResourceString(R.string.doubts))) {
            fragment = new DoubtsFragment();
        } else if (title.equals(AppUtils.getResourceString(R.string.trending))) {
            fragment = new TrendingFragment();
        } else {
            fragment = new AllCourseFragment();
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabTitles.size();
    }
}
