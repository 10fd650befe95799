/*
 * Keeps two TextView references from a LinearLayout-rooted layout so callers can reach both
 * without further lookups.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TwoTextBinding {
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding(LinearLayout rootView, TextView firstText, TextView secondText) {
        this.firstText =firstText;
        this.secondText = secondText;
    }
}
