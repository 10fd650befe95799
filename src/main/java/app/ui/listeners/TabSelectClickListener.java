/*
 * Switches a test's section navigator to view mode 1 when its tab is tapped. It restyles the two
 * tab labels and replaces the RecyclerView's adapter with a new TestNavSectionAdapter built from
 * the activity's question items and the given items.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;

import java.util.ArrayList;

import app.ui.adapter.TestNavSectionAdapter;

public final class TabSelectClickListener implements View.OnClickListener {
    public final RecyclerView recycler;
    public final TestActivity.SectionsAdapter owner;
    public final ArrayList items;
    public final TextView selectedTab;
    public final TextView unselectedTab;

    public TabSelectClickListener(TestActivity.SectionsAdapter owner, TextView unselectedTab, TextView selectedTab, ArrayList items, RecyclerView recycler) {
        this.owner = owner;
        this.unselectedTab = unselectedTab;
        this.selectedTab = selectedTab;
        this.items = items;
        this.recycler = recycler;
    }

    @Override
    public final void onClick(View view) {
        // Set on the outer TestActivity before the adapter is built, because the adapter receives
        // activity.viewMode as a constructor argument and would otherwise get the old mode.
        this.owner.this$0.viewMode = 1;
        // Sizes are in sp: the other tab shrinks to 14 in grey and the tapped one grows to 16 in
        // black.
        this.unselectedTab.setTextSize(14.0F);
        this.unselectedTab.setTextColor(Color.parseColor("#818080"));
        this.selectedTab.setTextSize(16.0F);
        this.selectedTab.setTextColor(Color.parseColor("#000000"));
        TestActivity activity = this.owner.this$0;
        RecyclerView.Adapter adapter = new TestNavSectionAdapter(activity.questionItems, activity, activity.viewMode, this.items);
        this.recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
