/*
 * Feeds a ViewPager2 with two or three subjective-test fragments, each given the hosting activity
 * as its ActivityNavigator.
 */
package app.ui.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.TestSubjectiveFragment;
import app.ui.TestSubjectiveResultFragment;
import app.ui.TestSubjectiveUploadFragment;
import app.view.ActivityNavigator;

public final class CoursePagerAdapter
extends FragmentStateAdapter {
    public ActivityNavigator host;
    public boolean hasThirdTab;

    public CoursePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Activity activity, boolean hasThirdTab) {
        super(fragmentManager, lifecycle);
        // The activity must implement ActivityNavigator, or this cast throws ClassCastException at
        // construction.
        this.host = (ActivityNavigator) activity;
        this.hasThirdTab = hasThirdTab;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new TestSubjectiveFragment(this.host);
        }
        if (position == 1) {
            return new TestSubjectiveUploadFragment(this.host);
        }
        if (position == 2) {
            return new TestSubjectiveResultFragment(this.host);
        }
        // The pager only asks for positions below getItemCount, which is at most 3, so this line
        // is reached only by calls outside that range.
        return null;
    }

    @Override
    public final int getItemCount() {
        // Position 2, the result fragment, exists only when hasThirdTab is true.
        return this.hasThirdTab ? 3 : 2;
    }
}
