/*
 * A long-click listener with four shared instances, one for each type from 0 to 3. Each consumes
 * the long click without performing any action.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.TestSolutionFragment;

import com.tornevo.core.activity.TestActivity;

public final class TestLongClickListener implements View.OnLongClickListener {

    public static final TestLongClickListener ACTIVITY_CLICK = new TestLongClickListener(0);
    public static final TestLongClickListener SECOND_CLICK = new TestLongClickListener(1);
    public static final TestLongClickListener THIRD_CLICK = new TestLongClickListener(2);
    public static final TestLongClickListener FOURTH_CLICK = new TestLongClickListener(3);
    public final int type;

    public TestLongClickListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onLongClick(View view) {
        int type = this.type;
        // Every branch returns true, so for any type the long click is reported as handled and the
        // view's own long-press handling is not triggered.
        if (type == 0) {
            int initialValue = TestActivity.initialValue;
            return true;
        } else if (type == 1 || type == 2) {
            return true;
        } else {
            int initialValue = TestSolutionFragment.initialValue;
            return true;
        }
    }
}
