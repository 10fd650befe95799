/*
 * Handles three kinds of click on StreamingActivity, chosen by kind. Kind 0 forwards the click to
 * the activity's action button, kind 1 opens the file picker after going through the storage
 * permission steps, and any other kind sends a live chat comment. Sending is throttled by the
 * activity's canSendComment flag and pushes the comment through the LiveChatRepository singleton.
 * The chat adapter's message list is then replaced either by pendingComments or by the
 * repository's appended list, according to the stream's chat status.
 */
package app.ui.listeners;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.LiveChatModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.chat.ChatDefaults;
import app.config.AppStatics;
import app.doubts.LiveChatRepository;
import views.ViewInflater;
import app.ui.adapter.LiveChatAdapter;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class StreamingClickListener2
        implements View.OnClickListener {
    // Selects which view of the streaming screen this listener serves.
    public final int kind;
    public final StreamingActivity activity;

    public StreamingClickListener2(StreamingActivity streamingActivity, int type) {
        kind = type;
        activity = streamingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // performClick runs the action button's own listener, so both views share one
                // behaviour.
                activity.actionButton.performClick();
                return;
            case 1:
                StreamingActivity streamingActivity = activity;
                // uploadType is set to "1" before any branch, so it is set even when the picker
                // does not open on this click.
                streamingActivity.uploadType = "1";
                // From API level 33 the picker opens without a storage check. Below it, the picker
                // opens only when d0.a_2.a returns 0 for READ_EXTERNAL_STORAGE; otherwise c0.a_2.e
                // decides between a storage_permission toast and a c0.a_2.d call carrying
                // storagePermissionCode.
                if (Build.VERSION.SDK_INT >= 33) {
                    streamingActivity.openFilePicker();
                    return;
                } else if (d0.a_2.a(streamingActivity,
                        "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    streamingActivity.openFilePicker();
                    return;
                } else if (c0.a_2.
                        e(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(streamingActivity, streamingActivity.getResources().
                            getString(R.string.storage_permission), 0).show();
                    return;
                } else {
                    c0.a_2.d(streamingActivity,
                            new String[] {"android.permission.READ_EXTERNAL_STORAGE"},
                            streamingActivity.storagePermissionCode);
                    return;
                }
            default:
                StreamingActivity streamingActivity2 = activity;
                // A blocked user gets the input cleared and a comment_disabled toast, and nothing
                // is sent.
                if (streamingActivity2.chatUserModel.isUserBlocked()) {
                    streamingActivity2.commentInput.setText("");
                    Toast.makeText(streamingActivity2, streamingActivity2.getResources().
                            getString(R.string.comment_disabled), 0).show();
                    return;
                } else if (streamingActivity2.commentInput.getText().toString().trim().length() > 0) {
                    // canSendComment is cleared before sending, and a task built from
                    // androidx.activity.g_2 with the activity and 11 is posted after
                    // AppStatics.COMMENT_DELAY; a tap while the flag is false shows wait_30secs
                    // instead of sending.
                    if (streamingActivity2.canSendComment) {
                        streamingActivity2.canSendComment = false;
                        new Handler().
                                postDelayed(new androidx.activity.g_2(
                                        streamingActivity2, 11), AppStatics.COMMENT_DELAY);
                        LiveChatModel liveChatModel =
                                new LiveChatModel(streamingActivity2.loginManager.getUserId(),
                                        streamingActivity2.loginManager.getName(),
                                        ViewInflater.
                                                textOf(streamingActivity2.commentInput), ChatDefaults.defaultValue);
                        // With chat status "2" the comment is also kept in pendingComments, which
                        // becomes the adapter's list, and this branch returns before the input is
                        // cleared or the list scrolled.
                        if (Objects.equals(streamingActivity2.liveVideoModel.getChatStatus(), "2")) {
                            streamingActivity2.pendingComments.add(liveChatModel);
                            LiveChatRepository.getInstance(Appx.appContext).
                                    pushLiveData(liveChatModel, streamingActivity2.chatKey);
                            streamingActivity2.chatAdapter.
                                    messages = streamingActivity2.pendingComments;
                            return;
                        }
                        LiveChatRepository.
                                getInstance(Appx.appContext).
                                pushLiveData(liveChatModel, streamingActivity2.chatKey);
                        LiveChatAdapter liveChatAdapter = streamingActivity2.chatAdapter;
                        // The list returned by appendLiveComment is sorted by time and replaces
                        // the adapter's list. Then the input is cleared and both the recycler and
                        // the scroll view move to the end, using the size of the activity's
                        // comments list.
                        ArrayList<LiveChatModel> appendLiveComment =
                                LiveChatRepository.
                                        getInstance(Appx.appContext).
                                        appendLiveComment(liveChatModel);
                        streamingActivity2.liveVideoModel.getChatStatus();
                        AppUtils.sortByTime(appendLiveComment);
                        liveChatAdapter.messages = appendLiveComment;
                        streamingActivity2.commentInput.setText("");
                        streamingActivity2.chatRecyclerView.
                                scrollToPosition(streamingActivity2.comments.size() - 1);
                        streamingActivity2.chatScrollView.fullScroll(130);
                        return;
                    }
                    Toast.makeText(streamingActivity2, streamingActivity2.getResources()
                            .getString(R.string.wait_30secs), 0).show();
                    return;
                } else {
                    Toast.makeText(streamingActivity2, streamingActivity2.getResources().
                            getString(R.string.enter_comment_first), 0).show();
                    return;
                }
        }
    }
}
