/*
 * Runs FitAppSliderCourseActivity's demo-request flow in two steps. Action 0 builds and shows a
 * dialog, stores its phone field and both buttons in the activity, and wires submit to a second
 * instance of this class with action 1. That action checks the phone number and sends the request
 * through the activity's view model. Action 1 reads the fields that action 0 stored, so it only
 * works after action 0 has run on the same activity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.amplifyframework.devmenu.ViewClickRouter;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewUtils;

public final class DemoRequestClickListener implements View.OnClickListener {
    public final int action;
    public final FitAppSliderCourseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FitAppSliderCourseActivity current = activity;
                // A null course id ends the click with an error toast, and no dialog is built.
                if (current.courseModel.getId() == null) {
                    Toast.makeText(current, current.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    FitAppSliderCourseActivity dialogHost = activity;
                    // Each tap creates a fresh Dialog that replaces any earlier one. The input and
                    // both buttons are then looked up in that new dialog's layout.
                    dialogHost.demoDialog = new Dialog(dialogHost);
                    FitAppSliderCourseActivity featureHost = activity;
                    // Android requires window features to be requested before content is set, so
                    // this call has to come before setContentView.
                    featureHost.demoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    FitAppSliderCourseActivity windowHost = activity;
                    windowHost.demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    FitAppSliderCourseActivity contentHost = activity;
                    contentHost.demoDialog.setContentView(R.layout.dialog_request_demo);
                    FitAppSliderCourseActivity inputHost = activity;
                    inputHost.phoneInput = (EditText) inputHost.demoDialog.findViewById(R.id.number);
                    FitAppSliderCourseActivity submitHost = activity;
                    submitHost.submitButton = (Button) submitHost.demoDialog.findViewById(R.id.submit_request);
                    FitAppSliderCourseActivity cancelHost = activity;
                    cancelHost.cancelButton = (Button) cancelHost.demoDialog.findViewById(R.id.cancel_request);
                    activity.demoDialog.show();
                    // Listeners are attached after show. Cancel goes to a ViewClickRouter with
                    // code 11, and submit goes to this class with action 1, which is the default
                    // branch below.
                    activity.cancelButton.setOnClickListener(new ViewClickRouter(activity, 11));
                    activity.submitButton.setOnClickListener(new DemoRequestClickListener(activity, 1));
                    return;
                }
            default:
                // Action 1, or any non-zero code, checks the input in order: empty first, then
                // exact length.
                FitAppSliderCourseActivity phoneHost = activity;
                if (ViewUtils.isEmpty(phoneHost.phoneInput)) {
                    Toast.makeText(phoneHost.context, phoneHost.context.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                    return;
                }
                FitAppSliderCourseActivity lengthHost = activity;
                // Only exactly ten characters pass. For example, "0123456789" closes the dialog
                // and sends selectedId, the course id and that text. Nine or eleven characters
                // keep the dialog open and show the ten-digit toast.
                if (ViewUtils.textLength(lengthHost.phoneInput) == 10) {
                    activity.demoDialog.dismiss();
                    FitAppSliderCourseActivity requestHost = activity;
                    requestHost.viewModel.requestDemo(requestHost.selectedId, requestHost.courseModel.getId(), requestHost.phoneInput.getText().toString());
                    return;
                }
                Toast.makeText(lengthHost.context, lengthHost.context.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                return;
        }
    }

    public DemoRequestClickListener(FitAppSliderCourseActivity fitAppSliderCourseActivity, int action) {
        this.action = action;
        activity = fitAppSliderCourseActivity;
    }
}
