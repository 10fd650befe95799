/*
 * Handles a tap inside a course bottom sheet for FolderCourseDetailActivity. One mode closes the
 * sheet and starts a purchase directly, and the other closes it and opens a PaymentFragment that
 * carries the course. The constructor used to build the listener fixes the mode.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.PaymentFragment;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseDialogClickListener implements View.OnClickListener {
    public final int mode;

    public final BottomSheetDialog dialog;
    public final FolderCourseDetailActivity activity;
    public final CourseModel course;

    /**
     * Putting the dialog first selects mode 0; the second constructor, which takes the activity
     * first, selects mode 1.
     */
    public CourseDialogClickListener(BottomSheetDialog dialog, FolderCourseDetailActivity activity, CourseModel course) {
        this.mode = 0;
        this.dialog = dialog;
        this.activity = activity;
        this.course = course;
    }

    public CourseDialogClickListener(FolderCourseDetailActivity activity, BottomSheetDialog dialog, CourseModel course) {
        this.mode = 1;
        this.activity = activity;
        this.dialog = dialog;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            // Mode 0 sets selectionMode to 0 before calling startPurchase; mode 5 of
            // MultiActionClickListener takes the same path with selectionMode 1.
            case 0:
                this.dialog.dismiss();
                this.activity.selectionMode = 0;
                this.activity.startPurchase(this.course);
                break;
            default:
                // fragmentMode is set to 1 before the dialog closes and the payment fragment is
                // shown.
                this.activity.fragmentMode = 1;
                this.dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", this.course);
                bundle.putString("activity", "FolderCourseDetailActivity");

                Fragment fragment = new PaymentFragment();
                fragment.setArguments(bundle);
                this.activity.showFragment(fragment);
                break;
        }
    }
}
