/*
 * One click listener whose action code chooses what happens on a CourseDetailFragment3. Code 0
 * builds and shows a request dialog and stores the dialog, its text input and its two buttons on
 * the fragment so other handlers can reach them. Any other code makes the fragment's coupon form
 * visible.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import app.ui.listeners.RefreshClickListener;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.Objects;

public final class RequestDialogClickListener implements View.OnClickListener {
    public final CourseDetailFragment3 owner;
    public final int action;
    public RequestDialogClickListener(CourseDetailFragment3 courseDetailFragment, int action) {
        this.action = action;
        this.owner = courseDetailFragment;
    }

    @Override
    public void onClick(View view) {
        // Action 0 opens the dialog. Every other value, for example 1, falls to default and only
        // reveals the coupon form.
        switch (action) {
            case 0:
                CourseDetailFragment3 courseDetailFragment = owner;
                int defaultValue = CourseDetailFragment3.DEFAULT_INT;

                // A null owner fails here with NullPointerException before any dialog is created.
                Objects.requireNonNull(courseDetailFragment);
                // Each click creates a new dialog and overwrites the fragment's dialog, input and
                // button fields, so those fields always refer to the most recently opened dialog.
                courseDetailFragment.checkoutDialog = new Dialog(courseDetailFragment.mainActivity);
                courseDetailFragment.checkoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                courseDetailFragment.checkoutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                courseDetailFragment.checkoutDialog.setContentView(R.layout.dialog_request_demo);
                courseDetailFragment.otpInput = (EditText) courseDetailFragment.checkoutDialog.findViewById(R.id.number);
                courseDetailFragment.confirmButton = (Button) courseDetailFragment.checkoutDialog.findViewById(R.id.submit_request);
                courseDetailFragment.cancelButton = (Button) courseDetailFragment.checkoutDialog.findViewById(R.id.cancel_request);

                // The dialog is shown first and the buttons are wired afterwards. Cancel goes to
                // PaymentDialogClickListener with code 0, and submit goes to RefreshClickListener
                // with code 27.
                courseDetailFragment.checkoutDialog.show();
                courseDetailFragment.cancelButton.setOnClickListener(new PaymentDialogClickListener(courseDetailFragment, 0));

                courseDetailFragment.confirmButton.setOnClickListener(new RefreshClickListener(courseDetailFragment, 27));
                return;
            default:
                this.owner.couponFormLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
