/*
 * Click handler for ExoLiveActivity chat: mode 0 shows the chat, mode 1 sends the comment typed in
 * the landscape chat input, and any other mode sends the comment typed in the comment dialog.
 * ExoLiveClickListener2 mode 1 installs the dialog branch as the send button's action, using mode
 * 2.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.activity.ExoLiveActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.util.AppUtils;

public final class LiveChatClickListener implements View.OnClickListener {

    public final int mode;
    public final ExoLiveActivity activity;

 public LiveChatClickListener(ExoLiveActivity activity, int i) {
        super();
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch(this.mode) {
            case 0:
                this.activity.setChatVisible(true);
                return;
            case 1:
                ExoLiveActivity exoLiveActivity = this.activity;
                String d = aa.t_2.d((EditText) exoLiveActivity.binding.landscapeChat.commentInput);
                // Blank input only shows the enter_comment_first toast and keeps the field as it
                // is. Non-blank text is captured in d, then the field is cleared, then sendComment
                // runs.
                if (AppUtils.isBlank(d)) {
                    Toast.makeText(exoLiveActivity, exoLiveActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((EditText) exoLiveActivity.binding.landscapeChat.commentInput).setText("");
                exoLiveActivity.sendComment(d);
                return;
            default:
                ExoLiveActivity exoLiveActivity2 = this.activity;
                String d2 = aa.t_2.d((EditText) exoLiveActivity2.commentDialogBinding.commentInput);
                if (AppUtils.isBlank(d2)) {
                    Toast.makeText(exoLiveActivity2, exoLiveActivity2.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((EditText) exoLiveActivity2.commentDialogBinding.commentInput).setText("");
                // Dismissing the dialog and showing the comment bar again undo what
                // ExoLiveClickListener2 mode 1 did when it opened the dialog.
                exoLiveActivity2.commentDialog.dismiss();
                exoLiveActivity2.sendComment(d2);
                exoLiveActivity2.binding.chat.commentBar.setVisibility(View.VISIBLE);
            return;
        }
    }
}
