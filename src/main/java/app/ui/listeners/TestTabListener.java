/*
 * Keeps a TestActivity's questionTabLayout in step with another tab layout. When a tab is
 * selected, its text is looked up in tabPositions and the tab at that position is selected.
 * Reselection and unselection are ignored.
 */
package app.ui.listeners;

import com.tornevo.core.activity.TestActivity;
import com.google.android.material.tabs.TabLayout;

public final class TestTabListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public TestTabListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        TestActivity activity = this.activity;
        // Every tab's text must be a key in tabPositions, since the looked-up Integer is unboxed
        // directly.
        activity.questionTabLayout.getTabAt(activity.tabPositions.get(tab.getText()).intValue()).select();
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
