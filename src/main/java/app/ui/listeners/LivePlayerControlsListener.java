/*
 * Handles three controls of LivePlayer2Activity, chosen by kind. Kind 0 pauses the player and
 * swaps the pause button for the play button. Kind 1 builds and shows a report dialog, and any
 * other kind hides the message overlay and shows the player controls. The report dialog passes one
 * single-element Boolean array to its two option listeners and its submit listener. Because they
 * share it, a change one of them makes to the element is seen by the others.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.activity.LivePlayer2Activity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.Objects;

import app.ui.binding.CourseTestSeriesBinding;
import androidx.core.content.ContextCompat;

public final class LivePlayerControlsListener implements View.OnClickListener {
    public final int kind;
    public final LivePlayer2Activity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LivePlayer2Activity livePlayer2Activity = activity;
                com.google.android.youtube.player.a_2 player = livePlayer2Activity.youtubePlayer;
                // With no player yet the click does nothing and both buttons keep their
                // visibility.
                if (player != null) {
                    ((com.google.android.youtube.player.internal.k_2) player).c();
                    livePlayer2Activity.binding.pauseButton.setVisibility(View.GONE);
                    livePlayer2Activity.binding.playButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                LivePlayer2Activity livePlayer2Activity2 = activity;
                int i = LivePlayer2Activity.DEFAULT_INDEX;
                Objects.requireNonNull(livePlayer2Activity2);
                // A new dialog and a fresh binding are made on every click, replacing the
                // activity's reportBinding each time.
                Dialog dialog = new Dialog(livePlayer2Activity2.context);
                dialog.setCancelable(true);
                Drawable warningIcon = ContextCompat.getDrawable(livePlayer2Activity2, R.drawable.ic_warning);
                // requestWindowFeature has to run before setContentView, which is why it comes
                // first; Android rejects window features requested after content is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                livePlayer2Activity2.reportBinding = CourseTestSeriesBinding.inflate(livePlayer2Activity2.getLayoutInflater());
                dialog.setContentView(livePlayer2Activity2.reportBinding.getRoot());
                ((TextView) livePlayer2Activity2.reportBinding.optionOne).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);
                ((TextView) livePlayer2Activity2.reportBinding.optionTwo).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);
                // Starts as FALSE for each new dialog.
                Boolean[] boolArr = {Boolean.FALSE};
                ((TextView) livePlayer2Activity2.reportBinding.optionOne).setOnClickListener(new ActionClickListener2(livePlayer2Activity2, "", boolArr, 4));
                ((TextView) livePlayer2Activity2.reportBinding.optionTwo).setOnClickListener(new ActionClickListener3(livePlayer2Activity2, "", boolArr, 6));
                ((Button) livePlayer2Activity2.reportBinding.submitButton).setOnClickListener(new ActionClickListener(livePlayer2Activity2, boolArr, dialog, 6));
                dialog.show();
                return;
            default:
                LivePlayer2Activity livePlayer2Activity3 = activity;
                ((RelativeLayout) livePlayer2Activity3.binding.messageLayout.container).setVisibility(View.GONE);
                livePlayer2Activity3.binding.playerLayout.controls.setVisibility(View.VISIBLE);
        }
    }

    public LivePlayerControlsListener(LivePlayer2Activity livePlayer2Activity, int i) {
        this.kind = i;
        this.activity = livePlayer2Activity;
    }
}
