/*
 * Handles two clicks in the course screen's demo request flow, and the type given at construction
 * picks which one. Type 0 first checks that the course has an id. It then builds a title-less
 * dialog with a transparent background from dialog_request_demo and stores the dialog, its phone
 * field and its buttons on the activity. Any other type dismisses the dialog stored on the
 * activity. The cancel button gets this class with type 1, and the submit button gets
 * FullscreenOrSubmitListener with type 1, which reads the phoneInput and demoDialog fields
 * assigned here.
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

import com.tornevo.core.activity.SliderCourseActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class DemoRequestDialogListener implements View.OnClickListener {
    public final int type;
    public final SliderCourseActivity activity;

    public DemoRequestDialogListener(SliderCourseActivity sliderCourseActivity, int n) {
        this.type = n;
        this.activity = sliderCourseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                break;
            }
            default: {
                // This is the cancel path wired below, so it relies on demoDialog having been
                // created earlier by a type 0 click on the same activity.
                this.activity.demoDialog.dismiss();
                return;
            }
        }
        SliderCourseActivity sliderCourseActivity = this.activity;
        // Any exception while reading the course id, such as a null courseModel, is logged and
        // gets the same error toast as a missing id, and no dialog is opened.
        try {
            if (sliderCourseActivity.courseModel.getId() == null) {
                Toast.makeText(sliderCourseActivity, sliderCourseActivity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(sliderCourseActivity, sliderCourseActivity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
            return;
        }
        sliderCourseActivity.demoDialog = new Dialog(sliderCourseActivity);
        sliderCourseActivity.demoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sliderCourseActivity.demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sliderCourseActivity.demoDialog.setContentView(R.layout.dialog_request_demo);
        sliderCourseActivity.phoneInput = (EditText) sliderCourseActivity.demoDialog.findViewById(R.id.number);
        sliderCourseActivity.submitButton = (Button) sliderCourseActivity.demoDialog.findViewById(R.id.submit_request);
        sliderCourseActivity.cancelButton = (Button) sliderCourseActivity.demoDialog.findViewById(R.id.cancel_request);
        sliderCourseActivity.demoDialog.show();
        sliderCourseActivity.cancelButton.setOnClickListener(new DemoRequestDialogListener(sliderCourseActivity, 1));
        sliderCourseActivity.submitButton.setOnClickListener(new FullscreenOrSubmitListener(sliderCourseActivity, 1));
    }
}
