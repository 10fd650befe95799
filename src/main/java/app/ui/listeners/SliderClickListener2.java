/*
 * Handles two taps in a SliderCourseActivity chosen by kind: 0 dismisses its image dialog, and any
 * other value makes its content layout visible.
 */
package app.ui.listeners;

import android.view.View;

import com.tornevo.core.activity.SliderCourseActivity;

public final class SliderClickListener2 implements View.OnClickListener {
    public final int kind;
    public final SliderCourseActivity activity;

    public SliderClickListener2(SliderCourseActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.imageDialog.dismiss();
                return;
            default:
                // This listener only ever shows the layout; it never hides it.
                this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
