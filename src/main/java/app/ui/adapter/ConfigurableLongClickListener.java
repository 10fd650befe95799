/*
 * Long-click handler whose behaviour is picked by an integer mode fixed at construction. Three
 * shared instances cover modes 0, 1 and 2, and any other value takes the mode 2 branch. Every
 * branch returns true, so the long press is always reported as handled. The listener holds no
 * per-view state, so one instance can be attached to many views.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.TestSolutionFragment;
import app.ui.WebViewFragment;

public final class ConfigurableLongClickListener implements View.OnLongClickListener {
    /**
     * Shared instance for mode 0, which returns without doing anything else.
     */
    public static final ConfigurableLongClickListener IDLE;
    public static final ConfigurableLongClickListener LOG_ONLY;
    public static final ConfigurableLongClickListener FALLBACK;
    public final int mode;

    static {
        IDLE = new ConfigurableLongClickListener(0);
        LOG_ONLY = new ConfigurableLongClickListener(1);
        FALLBACK = new ConfigurableLongClickListener(2);
    }

    public ConfigurableLongClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Every mode consumes the long click
        switch (mode) {
            case 0: // IDLE
                /* No action */
                return true;
            case 1: // LOG_ONLY
                // Mode 1 reads a static value from the test-solution fragment and still consumes
                // the event.
                int initial = TestSolutionFragment.initialValue;
                return true;
            case 2: // FALLBACK
            // Mode 2 and any unknown mode land here, so a bad mode number still consumes the
            // press.
            default:
                int defaultMode = WebViewFragment.DEFAULT_VALUE;
                return true;
        }
    }
}
