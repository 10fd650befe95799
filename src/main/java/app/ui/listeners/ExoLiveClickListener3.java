/*
 * Routes clicks on the live player screen by an action code fixed at construction. Code 0 toggles
 * the expandable list, 1 jumps to live, 2 opens a report dialog, 3 switches the player mode, and
 * any other value opens the course slider screen. Each branch works directly on fields and methods
 * of the held activity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.binding.CourseTestSeriesBinding;

public final class ExoLiveClickListener3  implements View.OnClickListener {
    public final int action;
    public final ExoLiveActivity activity;

    @Override
    public void onClick(View v) {
        switch(action) {
            case 0:
                // The list's visibility decides the direction. A visible list is hidden and the
                // arrow rotated to 360 degrees, which looks the same as 0; otherwise the list is
                // shown and the arrow set to 180.
                if (activity.binding.content.expandableSection.list.getVisibility() == View.VISIBLE) {
                    activity.binding.content.expandableSection.arrow.setRotation(360.0f);
                    activity.binding.content.expandableSection.list.setVisibility(View.GONE);
                } else {
                    activity.binding.content.expandableSection.arrow.setRotation(180.0f);
                    activity.binding.content.expandableSection.list.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                activity.goLive();
                // The progress bar is set to its own maximum after goLive, so a max of 100 fills
                // it to 100.
                activity.progressBar.setProgress(activity.progressBar.getMax());
                activity.player.c0();
                break;
            case 2:
                Dialog dialog = new Dialog(activity.context);
                dialog.setCancelable(true);
                Drawable d = g.a_2.a(activity, R.drawable.ic_warning);

                // Android requires window features to be requested before setContentView, so this
                // order must stay.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Each opening inflates a fresh binding and stores it on the activity, replacing
                // any earlier one.
                activity.reportBinding = CourseTestSeriesBinding.inflate(activity.getLayoutInflater());
                dialog.setContentView(activity.reportBinding.getRoot());
                ((TextView) activity.reportBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, d, null);
                ((TextView) activity.reportBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, d, null);
                // This one-element array is handed to all three listeners below, so they share a
                // single mutable flag that a plain local boolean could not provide.
                Boolean[] isReportClicked = new Boolean[]{false};
                activity.reportBinding.firstOption.setOnClickListener(new ActionClickListener(activity, "", isReportClicked, 2));
                activity.reportBinding.secondOption.setOnClickListener(new MultiActionClickListener(activity, "", isReportClicked, 3));
                activity.reportBinding.submitButton.setOnClickListener(new ActionClickListener2(activity, isReportClicked, dialog, 2));
                dialog.show();
                break;
            case 3:
                activity.switchPlayerMode(true);
                break;
            default:
                // Covers every action other than 0 to 3.
                Intent intent = new Intent(activity, SliderCourseActivity.class);
                intent.putExtra("id", activity.courseModel.getCourseId());
                intent.putExtra("isSpecial", true);
                activity.startActivity(intent);
                break;
        }
    }

    public ExoLiveClickListener3(ExoLiveActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
