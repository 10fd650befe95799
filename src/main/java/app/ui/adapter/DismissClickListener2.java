/*
 * Dismisses the dialog held by the owning LiveCourseAdapter on click; every kind value takes the
 * same path, so the kind passed to the constructor does not change the outcome.
 */
package app.ui.adapter;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int kind;
    public final LiveCourseAdapter owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.dialog.dismiss();
                return;
            default:
                this.owner.dialog.dismiss();
                return;
        }
    }

    public DismissClickListener2(LiveCourseAdapter liveCourseAdapter, int i) {
        this.kind = i;
        this.owner = liveCourseAdapter;
    }
}
