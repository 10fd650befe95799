/*
 * Handles two buttons on VideoDownloadActivity. Kind 0 logs the quiz title id and user id and asks
 * the view model to fetch that quiz; any other kind posts a comment. Posting first checks whether
 * the user is blocked, then whether the trimmed input is empty, then whether the activity's
 * canComment flag allows it. On posting, a Handler schedules a runnable built with the activity to
 * run AppStatics.COMMENT_DELAY milliseconds later.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.LiveChatModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.Objects;

import app.doubts.LiveChatRepository;
import app.ui.adapter.LiveChatAdapter;
import app.util.AppUtils;
import app.chat.ChatDefaults;
import app.config.AppStatics;
import timber.log.Timber;
import views.ViewInflater;

public final class VideoCommentClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoDownloadActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                VideoDownloadActivity videoDownloadActivity = activity;
                int i = VideoDownloadActivity.DEFAULT_INDEX;
                Objects.requireNonNull(videoDownloadActivity);
                Timber.d("onCreate: \n" + videoDownloadActivity.videoModel.getQuizTitleId() + "\n" + videoDownloadActivity.loginManager.getUserId());
                videoDownloadActivity.viewModel.fetchQuizByTitleId(videoDownloadActivity, videoDownloadActivity.videoModel.getQuizTitleId());
                return;
            default:
                VideoDownloadActivity videoDownloadActivity2 = activity;
                // For a blocked user the draft is cleared and a toast shown, and nothing is sent.
                if (videoDownloadActivity2.chatViewModel.isUserBlocked()) {
                    videoDownloadActivity2.commentInput.setText("");
                    Toast.makeText(videoDownloadActivity2, videoDownloadActivity2.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                    return;
                } else if (videoDownloadActivity2.commentInput.getText().toString().trim().length() > 0) {
                    if (videoDownloadActivity2.canComment) {
                        // canComment is cleared before anything is sent, so a second tap within
                        // the delay shows the wait toast instead.
                        videoDownloadActivity2.canComment = false;
                        // new Handler() binds to the current thread's Looper, which is the UI
                        // thread handling the click.
                        new Handler().postDelayed(new androidx.activity.g_2(videoDownloadActivity2, 14), AppStatics.COMMENT_DELAY);
                        LiveChatModel liveChatModel = new LiveChatModel(videoDownloadActivity2.loginManager.getUserId(), videoDownloadActivity2.loginManager.getName(), ViewInflater.textOf(videoDownloadActivity2.commentInput), ChatDefaults.defaultValue);
                        // Chat status "2" adds the comment to the activity's localComments and
                        // shows that list; in this case the input is not cleared and no scroll
                        // happens.
                        if (Objects.equals(videoDownloadActivity2.videoModel.getChatStatus(), "2")) {
                            videoDownloadActivity2.localComments.add(liveChatModel);
                            LiveChatRepository.getInstance(Appx.instance).pushLiveData(liveChatModel, videoDownloadActivity2.videoModel.getFileLink());
                            videoDownloadActivity2.commentAdapter.messages = videoDownloadActivity2.localComments;
                        } else {
                            LiveChatRepository.getInstance(Appx.instance).pushLiveData(liveChatModel, videoDownloadActivity2.videoModel.getFileLink());
                            LiveChatAdapter videoCommentAdapter = videoDownloadActivity2.commentAdapter;
                            // For any other status the comment is appended through the repository,
                            // and the returned list is sorted and shown.
                            ArrayList<LiveChatModel> chats = LiveChatRepository.getInstance(Appx.instance).appendLiveComment(liveChatModel);
                            videoDownloadActivity2.videoModel.getChatStatus();
                            AppUtils.sortByTime(chats);
                            videoCommentAdapter.messages = chats;
                            videoDownloadActivity2.commentInput.setText("");
                            videoDownloadActivity2.commentRecycler.scrollToPosition(videoDownloadActivity2.comments.size() - 1);
                            videoDownloadActivity2.scrollView.fullScroll(130);
                        }
                    } else {
                        // Shown while canComment is false, that is, within the delay after a
                        // previous post.
                        Toast.makeText(videoDownloadActivity2, videoDownloadActivity2.getResources().getString(R.string.wait_30secs), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(videoDownloadActivity2, videoDownloadActivity2.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

    public VideoCommentClickListener(VideoDownloadActivity videoDownloadActivity, int i) {
        this.kind = i;
        this.activity = videoDownloadActivity;
    }
}
