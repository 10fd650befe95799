/*
 * Counts down an exam timer in one-second ticks, showing the remaining time as text and on a
 * circular progress bar in TimerActivity, and on finish marks both the activity and its view model
 * as finished.
 */
package app.ui.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.tornevo.core.activity.TimerActivity;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.ui.binding.ContainerBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class ExamCountdownTimer extends CountDownTimer {

    public final TimerActivity activity;

    public ExamCountdownTimer(TimerActivity activity, long timerInfoList) {
        // The second constructor argument is the total duration in milliseconds, and 1000L makes
        // onTick fire about once a second.
        super(timerInfoList, 1000L);
        this.activity = activity;
    }

    public void onFinish() {
        // timerFinished is set before the view model and node checks, so it is already true even
        // if a missing field then throws.
        this.activity.timerFinished = true;
        if (this.activity.firebaseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
            throw null;
        }
        if (this.activity.firebaseNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        this.activity.firebaseViewModel.setTimerFinished(this.activity.firebaseNode);
    }

    public void onTick(long j) {
        ContainerBinding2 binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) binding.secondaryView;

        // Hours are folded into minutes, so the minutes can exceed 59. For j = 3,725,000 ms, 3725
        // s gives 1 * 60 + 125 / 60 = 62 and 3725 % 60 = 5, shown as "62:05", and the progress bar
        // gets 3725.
        String text = String.format(
                "%02d:%02d",
                j / 1000 / 3600 * 60 + j / 1000 % 3600 / 60,
                Long.valueOf(j / 1000 % 60)
        );
        textView.setText(text);
        ((CircularProgressBar) binding.primaryView).setProgress((float) (j / 1000));
    }
}
