/*
 * Editor action listener that runs the owner InstructorFragment's performSearch when the keyboard
 * reports action 3, EditorInfo.IME_ACTION_SEARCH.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Objects;

public final class DoneEditorActionListener implements TextView.OnEditorActionListener {
    public final InstructorFragment owner;

    public DoneEditorActionListener(InstructorFragment instructorFragment) {
        this.owner = instructorFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        InstructorFragment instructorFragment = this.owner;
        int defaultValue = InstructorFragment.DEFAULT_VALUE;
        Objects.requireNonNull(instructorFragment);
        // Returning false leaves every other action to the TextView's default handling; returning
        // true marks the search action as consumed.
        if (actionId != 3) {
            return false;
        }
        instructorFragment.performSearch();
        return true;
    }
}
