/*
 * Opens one of two screens from the home fragment, chosen by the action code given at
 * construction: code 0 starts PDFNotesDynamicActivity, and any other code starts
 * CategorizedCourseActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;

public final class HomeShortcutClickListener implements View.OnClickListener {
    private final int action;
    private final HomeFragment5 owner;

    public HomeShortcutClickListener(HomeFragment5 homeFragment5, int action) {
        this.action = action;
        this.owner = homeFragment5;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 falls out of the empty case to the code after the switch; the default branch
        // returns before reaching it.
        switch (this.action) {
            default: {
                HomeFragment5 homeFragment5 = this.owner;
                homeFragment5.startActivity(new Intent(homeFragment5.getActivity(), CategorizedCourseActivity.class));
                return;
            }
            case 0:
        }
        HomeFragment5 homeFragment5 = this.owner;
        homeFragment5.startActivity(new Intent(homeFragment5.getActivity(), PDFNotesDynamicActivity.class));
    }
}
