/*
 * Feeds a fragment pager from two parallel lists, fragments and their tab titles, both indexed by
 * page position.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class TabPagerAdapter extends androidx.fragment.app.c0_2 {

    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Adding through this method keeps both lists the same length. getPageTitle relies on that for
     * every position below getCount.
     */
    public final void addFragment(Fragment fragment, String titles) {
        fragments.add(fragment);
        this.titles.add(titles);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
