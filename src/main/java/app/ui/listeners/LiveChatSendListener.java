/*
 * Handles two clicks on LivePlayer1Activity's inline chat, chosen by type. Type 0 sends the text
 * in the chat room's comment box, and any other type forwards the click to the live poll's
 * noDataText image view. A send is refused with a toast when the user is blocked (the box is then
 * cleared), when the trimmed text is empty, or while canSendComment is false. An accepted send
 * pushes the comment through LiveChatRepository, appends it to the repository's live comment list,
 * sorts that list by time and hands it to the chat adapter.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.model.LiveChatModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;

import app.chat.ChatDefaults;
import app.config.AppStatics;
import app.doubts.LiveChatRepository;
import views.ViewInflater;
import app.ui.adapter.LiveChatAdapter;
import app.ui.binding.ChatRoomBinding;
import app.util.AppUtils;

public final class LiveChatSendListener implements View.OnClickListener {
    public final int type;
    public final LivePlayer1Activity activity;

    public LiveChatSendListener(LivePlayer1Activity livePlayer1Activity, int n) {
        this.type = n;
        this.activity = livePlayer1Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                break;
            }
            default: {
                ((ImageView) ((ChatRoomBinding) this.activity.binding.chatRoom).livePoll.noDataText).callOnClick();
                return;
            }
        }
        LivePlayer1Activity livePlayer1Activity = this.activity;
        if (livePlayer1Activity.chatViewModel.isUserBlocked()) {
            ((ChatRoomBinding) livePlayer1Activity.binding.chatRoom).commentBox.setText("");
            Toast.makeText(livePlayer1Activity, livePlayer1Activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
            return;
        }
        if (((ChatRoomBinding) livePlayer1Activity.binding.chatRoom).commentBox.getText().toString().trim().length() <= 0) {
            Toast.makeText(livePlayer1Activity, livePlayer1Activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
            return;
        }
        if (livePlayer1Activity.canSendComment) {
            // Cleared before the comment is built, so every tap until it is set back gets the wait
            // toast below.
            livePlayer1Activity.canSendComment = false;
            // allows commenting again once the delay has passed
            new Handler().postDelayed(new DelayedFlagRunnable(livePlayer1Activity, 0), AppStatics.COMMENT_DELAY);
            // The comment text is read from the box here, so the model must be built before the
            // box is cleared two steps later.
            LiveChatModel model = new LiveChatModel(livePlayer1Activity.loginManager.getUserId(), livePlayer1Activity.loginManager.getName(), ViewInflater.textOf(((ChatRoomBinding) livePlayer1Activity.binding.chatRoom).commentBox), ChatDefaults.defaultValue);
            LiveChatRepository.getInstance(Appx.instance).pushLiveData(model, livePlayer1Activity.liveChatId);
            ((ChatRoomBinding) livePlayer1Activity.binding.chatRoom).commentBox.setText("");
            LiveChatAdapter adapter = livePlayer1Activity.chatAdapter;
            ArrayList<LiveChatModel> messages = LiveChatRepository.getInstance(Appx.instance).appendLiveComment(model);
            AppUtils.sortByTime(messages);
            adapter.messages = messages;
            ((ChatRoomBinding) livePlayer1Activity.binding.chatRoom).chatList.scrollToPosition(livePlayer1Activity.chatMessages.size() - 1);
            return;
        }
        Toast.makeText(livePlayer1Activity, livePlayer1Activity.getResources().getString(R.string.please_wait_30_secs), Toast.LENGTH_SHORT).show();
    }
}
