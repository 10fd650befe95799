/*
 * Click span that re-renders a TextView's description from the full text kept in the view's tag.
 * It then hands the view to AppUtils.applyReadMore, either with line limit -1 and "See Less" or
 * with three lines and the full-description label.
 */
package app.util;

import android.view.View;
import android.widget.TextView;

import com.tornevo.core.model.MySpannable;

public final class DescriptionToggleSpan extends MySpannable {
    public final boolean expandOnClick;
    public final TextView textView;

    public DescriptionToggleSpan(boolean z, TextView textView) {
        super(false);
        this.expandOnClick = z;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        if (this.expandOnClick) {
            this.textView.setLayoutParams(this.textView.getLayoutParams());
            // The tag must hold the full text; a null tag throws here.
            this.textView.setText(this.textView.getTag().toString(), TextView.BufferType.SPANNABLE);
            this.textView.invalidate();
            AppUtils.applyReadMore(this.textView, -1, "See Less", false);
            return;
        }
        this.textView.setLayoutParams(this.textView.getLayoutParams());
        this.textView.setText(this.textView.getTag().toString(), TextView.BufferType.SPANNABLE);
        this.textView.invalidate();
        AppUtils.applyReadMore(this.textView, 3, "... View Full Description", true);
    }
}
