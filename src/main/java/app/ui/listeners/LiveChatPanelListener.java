/*
 * Handles clicks around the live chat of LivePlayer1Activity, chosen by type. Type 0 opens the
 * comment dialog and wires its send button to a new listener of type 3. Type 1 toggles the inline
 * chat and its show/hide label, and type 2 hides the score review and shows the chat layout. Any
 * other type, reached from that send button, posts the typed comment. While the dialog is open,
 * the inline comment box is disabled and the bottom layout is hidden.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.model.LiveChatModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.Objects;

import app.chat.ChatDefaults;
import app.config.AppStatics;
import app.dispatch.DelayedAction;
import views.ViewInflater;
import app.ui.binding.ChatRoomBinding;
import app.ui.binding.ScoreReviewBinding;
import app.util.AppUtils;

public final class LiveChatPanelListener implements View.OnClickListener {
    public final int type;
    public final LivePlayer1Activity activity;

    public LiveChatPanelListener(LivePlayer1Activity livePlayer1Activity, int n) {
        this.type = n;
        this.activity = livePlayer1Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                LivePlayer1Activity livePlayer1Activity = this.activity;
                // Width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT) are set on the dialog's
                // window before it is shown.
                livePlayer1Activity.commentDialog.getWindow().setLayout(-1, -2);
                livePlayer1Activity.commentDialog.getWindow().setGravity(80);
                ((ChatRoomBinding) livePlayer1Activity.binding.chatRoom).commentBox.setEnabled(false);
                ((ImageButton) livePlayer1Activity.commentDialogView.sendButton).setOnClickListener(new LiveChatPanelListener(livePlayer1Activity, 3));
                ((ChatRoomBinding) livePlayer1Activity.binding.chatRoom).bottomLayout.setVisibility(View.GONE);
                livePlayer1Activity.commentDialog.show();
                ((EditText) livePlayer1Activity.commentDialogView.commentInput).postDelayed(new DelayedAction(livePlayer1Activity, 7), 200L);
                return;
            }
            case 1: {
                LivePlayer1Activity livePlayer1Activity = this.activity;
                // Compares with 0, the value of View.VISIBLE, so each click flips the chat between
                // shown and gone and sets the label to the opposite action.
                if (((ChatRoomBinding) livePlayer1Activity.binding.chatRoom).liveChat.getVisibility() == 0) {
                    ((ChatRoomBinding) livePlayer1Activity.binding.chatRoom).hideText.setText(AppUtils.getResourceString(R.string.show));
                    ((ChatRoomBinding) livePlayer1Activity.binding.chatRoom).liveChat.setVisibility(View.GONE);
                } else {
                    ((ChatRoomBinding) livePlayer1Activity.binding.chatRoom).hideText.setText(AppUtils.getResourceString(R.string.hide));
                    ((ChatRoomBinding) livePlayer1Activity.binding.chatRoom).liveChat.setVisibility(View.VISIBLE);
                }
                TextView hideText = ((ChatRoomBinding) livePlayer1Activity.binding.chatRoom).hideText;
                // underline the show/hide label
                hideText.setPaintFlags(8 | hideText.getPaintFlags());
                return;
            }
            case 2: {
                LivePlayer1Activity livePlayer1Activity = this.activity;
                ((RelativeLayout) ((ScoreReviewBinding) livePlayer1Activity.binding.scoreReview).mainLayout).setVisibility(View.GONE);
                ((ChatRoomBinding) livePlayer1Activity.binding.chatRoom).chatLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                LivePlayer1Activity livePlayer1Activity = this.activity;
                String string2 = ViewInflater.textOf((EditText) livePlayer1Activity.commentDialogView.commentInput);
                // A blank comment returns here with the dialog still open and the bottom layout
                // still hidden.
                if (AppUtils.isBlank(string2)) {
                    Toast.makeText(livePlayer1Activity, livePlayer1Activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((EditText) livePlayer1Activity.commentDialogView.commentInput).setText("");
                livePlayer1Activity.commentDialog.dismiss();
                if (livePlayer1Activity.chatViewModel.isUserBlocked()) {
                    Toast.makeText(livePlayer1Activity, livePlayer1Activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                } else if (string2.length() > 0) {
                    if (livePlayer1Activity.canSendComment) {
                        // Once canSendComment is cleared, later sends show the wait toast until
                        // something sets it back. A DelayedFlagRunnable of type 1 is posted to run
                        // after AppStatics.COMMENT_DELAY.
                        livePlayer1Activity.canSendComment = false;
                        new Handler().postDelayed(new DelayedFlagRunnable(livePlayer1Activity, 1), AppStatics.COMMENT_DELAY);
                        LiveChatModel model = new LiveChatModel(livePlayer1Activity.loginManager.getUserId(), livePlayer1Activity.loginManager.getName(), string2, ChatDefaults.defaultValue);
                        // When chatType is "2", the comment is also appended to localComments and
                        // the adapter's messages are pointed at that list. Other chat types only
                        // send it and leave the adapter's list unchanged.
                        if (Objects.equals(livePlayer1Activity.chatType, "2")) {
                            livePlayer1Activity.localComments.add(model);
                            livePlayer1Activity.chatViewModel.sendComment(model, livePlayer1Activity.liveChatId);
                            livePlayer1Activity.chatAdapter.messages = livePlayer1Activity.localComments;
                        } else {
                            livePlayer1Activity.chatViewModel.sendComment(model, livePlayer1Activity.liveChatId);
                        }
                    } else {
                        Toast.makeText(livePlayer1Activity, livePlayer1Activity.getResources().getString(R.string.please_wait_30_secs), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(livePlayer1Activity, livePlayer1Activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                }
                ((ChatRoomBinding) livePlayer1Activity.binding.chatRoom).bottomLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
