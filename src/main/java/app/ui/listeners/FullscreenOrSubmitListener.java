/*
 * Serves two click roles on the course screen, picked by type. Type 0 toggles the video player
 * between fullscreen and its normal layout, using the activity's isFullscreen as the shared state.
 * Any other type validates the phone number typed into the demo request dialog that
 * DemoRequestDialogListener builds. If the number is valid, it closes that dialog and asks
 * courseViewModel to request a demo. This submit branch reads phoneInput, demoDialog and
 * courseModel from the activity, so that dialog must have been set up first.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.SliderCourseActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewUtils;

public final class FullscreenOrSubmitListener implements View.OnClickListener {
    public final int type;
    public final SliderCourseActivity activity;

    public FullscreenOrSubmitListener(SliderCourseActivity sliderCourseActivity, int n) {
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
                androidx.appcompat.app.AppCompatActivity context;
                SliderCourseActivity sliderCourseActivity = this.activity;
                // An empty field shows the enter-number toast. A non-empty one is accepted only at
                // exactly 10 characters, so 9 or 11 characters show the 10-digit toast and the
                // dialog stays open.
                if (ViewUtils.isEmpty(sliderCourseActivity.phoneInput)) {
                    context = sliderCourseActivity.context;
                    Toast.makeText(context, context.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                    return;
                }
                if (ViewUtils.textLength(sliderCourseActivity.phoneInput) == 10) {
                    sliderCourseActivity.demoDialog.dismiss();
                    sliderCourseActivity.courseViewModel.requestDemo(sliderCourseActivity.demoRequestListener, sliderCourseActivity.courseModel.getId(), sliderCourseActivity.phoneInput.getText().toString());
                    return;
                }
                context = sliderCourseActivity.context;
                Toast.makeText(context, context.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                return;
            }
        }
        SliderCourseActivity sliderCourseActivity = this.activity;
        // Leaving fullscreen is handed to exitFullscreen. Entering it here swaps the icon, hides
        // any action bar, sets window flags and orientation, and sets playerView and
        // playerContainer sizes to -1 (MATCH_PARENT). isFullscreen is set last so the next click
        // takes the exit path.
        if (sliderCourseActivity.isFullscreen) {
            sliderCourseActivity.exitFullscreen();
        } else {
            ImageView fullscreenIcon = sliderCourseActivity.fullscreenIcon;
            fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(sliderCourseActivity, R.drawable.exo_icon_fullscreen_exit));
            if (sliderCourseActivity.getSupportActionBar() != null) {
                sliderCourseActivity.getSupportActionBar().hide();
            }
            sliderCourseActivity.getWindow().getDecorView().setSystemUiVisibility(4102);
            sliderCourseActivity.setRequestedOrientation(6);
            sliderCourseActivity.playerView.setResizeMode(2);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sliderCourseActivity.playerView.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -1;
            sliderCourseActivity.playerView.setLayoutParams(layoutParams);
            sliderCourseActivity.playerContainer.getLayoutParams().height = -1;
            sliderCourseActivity.playerContainer.requestLayout();
            sliderCourseActivity.isFullscreen = true;
        }
    }
}
