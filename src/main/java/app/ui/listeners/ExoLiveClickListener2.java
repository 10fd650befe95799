/*
 * Click handler for ExoLiveActivity whose mode picks one action: toggle orientation, open the
 * bottom comment dialog, send the inline chat comment, show the player controls, or hide the
 * notice and show the chat. The dialog path gives its send button to LiveChatClickListener mode 2,
 * which sends the comment, dismisses the dialog and restores the comment bar hidden here.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tornevo.core.activity.ExoLiveActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.util.AppUtils;

public final class ExoLiveClickListener2 implements View.OnClickListener {

    public final int mode;
    public final ExoLiveActivity activity;

    public ExoLiveClickListener2(ExoLiveActivity activity , int i) {
        super();
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                this.activity.toggleOrientation();
                break;
            case 1:
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and gravity 80 is
                // Gravity.BOTTOM, so the dialog spans the screen width at the bottom.
                this.activity.commentDialog.getWindow().setLayout(-1, -2);
                this.activity.commentDialog.getWindow().setGravity(80);
                // The inline input is disabled and the comment bar hidden while the dialog shows;
                // LiveChatClickListener mode 2 makes the bar visible again after sending.
                this.activity.binding.chat.commentInput.setEnabled(false);
                ((ImageButton) this.activity.commentDialogBinding.sendButton).setOnClickListener(new LiveChatClickListener(this.activity, 2));
                this.activity.binding.chat.commentBar.setVisibility(View.GONE);
                this.activity.commentDialog.show();
                ((EditText) this.activity.commentDialogBinding.commentInput).postDelayed(new androidx.activity.g_2(this.activity, 6), 200L);
                return;
            case 2:
                ExoLiveActivity exoLiveActivity = this.activity;
                String d = aa.t_2.d(exoLiveActivity.binding.chat.commentInput);
                // Blank text only shows a toast and leaves the input as it is. Otherwise the text
                // is first read into d and then the field is cleared, so sendComment gets what was
                // typed.
                if (AppUtils.isBlank(d)) {
                    Toast.makeText(exoLiveActivity, exoLiveActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    exoLiveActivity.binding.chat.commentInput.setText("");
                    exoLiveActivity.sendComment(d);
                    return;
                }
            case 3:
                this.activity.setControlsVisible(true);
                return;
            default:
                ((RelativeLayout) this.activity.binding.notice.noticeLayout).setVisibility(View.GONE);
                this.activity.binding.chat.chatContainer.setVisibility(View.VISIBLE);
                return;
        }
    }
}
