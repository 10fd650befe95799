/*
 * Handles the send button of a video player's chat. It checks whether the user is blocked, rejects
 * empty input and rate-limits sends with the activity's canSendComment flag before pushing a
 * LiveChatModel through LiveChatRepository. The chat mode string decides whether the message goes
 * into the activity's own list or is merged into the repository's list, which is sorted by time
 * before it reaches the chat adapter.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.LiveChatModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.doubts.LiveChatRepository;
import app.util.AppUtils;
import app.chat.ChatDefaults;
import app.config.AppStatics;
import views.ViewInflater;

import java.util.ArrayList;
import java.util.Objects;

public final class CommentSubmitListener implements View.OnClickListener {
    public final YoutubePlayerActivity activity;

    public CommentSubmitListener(YoutubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Blocked users have their draft cleared and see a notice, and nothing is sent.
        if (this.activity.userProfile.isUserBlocked()) {
            this.activity.commentInput.setText("");
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
        } else if (this.activity.commentInput.getText().toString().trim().length() > 0) {
            if (this.activity.canSendComment) {
                // The flag drops before sending, and this method never sets it back to true, so a
                // second tap before the delayed task runs gets the wait toast instead.
                this.activity.canSendComment = false;
                // The no-argument Handler binds to the calling thread's looper, which for a click
                // is the main thread; the task is built from this listener.
                new Handler().postDelayed(new androidx.activity.g_2(this, 15), AppStatics.COMMENT_DELAY);
                LiveChatModel liveChatModel = new LiveChatModel(this.activity.currentUser.getUserId(), this.activity.currentUser.getName(), ViewInflater.readText(this.activity.commentInput), ChatDefaults.defaultValue);
                // Objects.equals accepts a null chatMode, which takes the else branch.
                if (Objects.equals(this.activity.chatMode, "2")) {
                    this.activity.chatMessages.add(liveChatModel);
                    LiveChatRepository.getInstance(Appx.appContext).pushLiveData(liveChatModel, this.activity.videoId);
                    this.activity.chatAdapter.messages = this.activity.chatMessages;
                } else {
                    LiveChatRepository.getInstance(Appx.appContext).pushLiveData(liveChatModel, this.activity.videoId);
                    ArrayList<LiveChatModel> comments = LiveChatRepository.getInstance(Appx.appContext).appendLiveComment(liveChatModel);
                    AppUtils.sortByTime(comments);
                    this.activity.chatAdapter.messages = comments;
                    this.activity.commentInput.setText("");
                    // The scroll target is computed from chatItems.size() - 1.
                    this.activity.chatRecycler.scrollToPosition(this.activity.chatItems.size() - 1);
                }
            } else {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.wait_30secs), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
        }
    }
}
