/*
 * Click handler that dismisses the dialog held by a CourseContentAdapter; both switch branches do
 * the same thing, so the mode value never changes the outcome.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    public final CourseContentAdapter adapter;

   public DismissClickListener(CourseContentAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CourseContentAdapter adapter = this.adapter;
                // Throws if the adapter reference is null, before its dialog is read.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.dialog.dismiss();
                return;
            }
            default: {
                CourseContentAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.dialog.dismiss();
                return;
            }
        }
    }
}
