/*
 * Observes live data changes for several screens, with kind picking both how target is cast and
 * what type the new value has. User counts, a pinned chat message, chat lists, course
 * subcategories and course list responses each get their own branch. The value passed to onChanged
 * must match the branch's cast or a ClassCastException follows. Pinned-message branches show or
 * hide a card, and list branches sort messages by time, hand them to the adapter and scroll to the
 * last one. The last branch only ends a pull-to-refresh.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.LiveChatModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;
import java.util.Objects;

import app.ui.CourseCategoryFragment2;
import app.ui.TeacherCourseFragment;
import app.ui.adapter.LiveChatAdapter;
import app.util.AppUtils;
import app.util.ImageLoader;
import timber.log.Timber;

public final class LiveChatObserver implements Observer {
    /**
     * Kinds are 0 AdminUserChatActivity, 1 CoreYoutubePlayer2Activity, 2 StreamingActivity, 3
     * VideoDownloadActivity, 4 YoutubePlayerActivity and 5 CourseCategoryFragment2; any other
     * value means TeacherCourseFragment.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) target;
                Long l = (Long) obj;
                // initializeUser gets true only when the value is exactly 0, and null or any
                // non-zero count gives false.
                adminUserChatActivity.chatViewModel.initializeUser(l != null && l.longValue() == 0);
                return;
            case 1:
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) target;
                LiveChatModel liveChatModel = (LiveChatModel) obj;
                // A null message hides the pinned card. A non-null one fills user name, comment
                // and posting time, and on every arrival recolours the card white, comment and
                // time black and the name green.
                if (liveChatModel != null) {
                    coreYoutubePlayer2Activity.binding.pinnedComment.getRoot().setVisibility(View.VISIBLE);
                    ((TextView) coreYoutubePlayer2Activity.binding.pinnedComment.userName).setText(liveChatModel.getUserName());
                    ((TextView) coreYoutubePlayer2Activity.binding.pinnedComment.comment).setText(liveChatModel.getUserComment());
                    ((TextView) coreYoutubePlayer2Activity.binding.pinnedComment.time).setText(ImageLoader.formatTimestamp(String.valueOf(liveChatModel.getPostedAt())));
                    ((CardView) coreYoutubePlayer2Activity.binding.pinnedComment.card).setCardBackgroundColor(coreYoutubePlayer2Activity.getResources().getColor(R.color.white));
                    ((TextView) coreYoutubePlayer2Activity.binding.pinnedComment.comment).setTextColor(coreYoutubePlayer2Activity.getResources().getColor(R.color.black));
                    ((TextView) coreYoutubePlayer2Activity.binding.pinnedComment.time).setTextColor(coreYoutubePlayer2Activity.getResources().getColor(R.color.black));
                    ((TextView) coreYoutubePlayer2Activity.binding.pinnedComment.userName).setTextColor(coreYoutubePlayer2Activity.getResources().getColor(R.color.green_900));
                    return;
                }
                coreYoutubePlayer2Activity.binding.pinnedComment.getRoot().setVisibility(View.GONE);
                return;
            case 2:
                StreamingActivity streamingActivity = (StreamingActivity) target;
                LiveChatModel liveChatModel2 = (LiveChatModel) obj;
                // Same handling as the previous branch, applied to the streaming screen's binding.
                if (liveChatModel2 != null) {
                    streamingActivity.binding.pinnedComment.getRoot().setVisibility(View.VISIBLE);
                    ((TextView) streamingActivity.binding.pinnedComment.userName).setText(liveChatModel2.getUserName());
                    ((TextView) streamingActivity.binding.pinnedComment.comment).setText(liveChatModel2.getUserComment());
                    ((TextView) streamingActivity.binding.pinnedComment.time).setText(ImageLoader.formatTimestamp(String.valueOf(liveChatModel2.getPostedAt())));
                    ((CardView) streamingActivity.binding.pinnedComment.card).setCardBackgroundColor(streamingActivity.getResources().getColor(R.color.white));
                    ((TextView) streamingActivity.binding.pinnedComment.comment).setTextColor(streamingActivity.getResources().getColor(R.color.black));
                    ((TextView) streamingActivity.binding.pinnedComment.time).setTextColor(streamingActivity.getResources().getColor(R.color.black));
                    ((TextView) streamingActivity.binding.pinnedComment.userName).setTextColor(streamingActivity.getResources().getColor(R.color.green_900));
                    return;
                }
                streamingActivity.binding.pinnedComment.getRoot().setVisibility(View.GONE);
                return;
            case 3:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) target;
                List<LiveChatModel> chats = (List<LiveChatModel>) obj;
                int i = VideoDownloadActivity.DEFAULT_INDEX;
                Objects.requireNonNull(videoDownloadActivity);
                if (chats != null) {
                    Timber.d("Comments Size : %s", Integer.valueOf(chats.size()));
                    LiveChatAdapter videoCommentAdapter = videoDownloadActivity.commentAdapter;
                    videoDownloadActivity.videoModel.getChatStatus();
                    // The received list object itself, after sortByTime, becomes the adapter's
                    // messages, and no copy is made here.
                    AppUtils.sortByTime(chats);
                    videoCommentAdapter.messages = chats;
                    // An empty list skips scrolling, since size - 1 would give -1 as the target
                    // position.
                    if (chats.size() > 0) {
                        videoDownloadActivity.commentRecycler.scrollToPosition(chats.size() - 1);
                        videoDownloadActivity.scrollView.fullScroll(130);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                YoutubePlayerActivity youtubePlayerActivity = (YoutubePlayerActivity) target;
                int i2 = YoutubePlayerActivity.DEFAULT_INDEX;
                Objects.requireNonNull(youtubePlayerActivity);
                if (obj != null) {
                    // Works like the previous branch but without the outer scroll view; the value
                    // is cast to a raw List at each use.
                    Timber.d("Comments Size : %s", Integer.valueOf(((List) obj).size()));
                    LiveChatAdapter commentAdapter = youtubePlayerActivity.chatAdapter;
                    AppUtils.sortByTime((List) obj);
                    commentAdapter.messages = (List) obj;
                    if (((List) obj).size() > 0) {
                        youtubePlayerActivity.chatRecycler.scrollToPosition(((List) obj).size() - 1);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                CourseCategoryFragment2 courseCategoryFragment2 = (CourseCategoryFragment2) target;
                int i3 = CourseCategoryFragment2.DEFAULT_INDEX;
                Objects.requireNonNull(courseCategoryFragment2);
                // A null response leaves the shown subcategories unchanged.
                if (obj != null) {
                    courseCategoryFragment2.showSubCategories((CourseSubCategoryResponse) obj);
                    return;
                }
                return;
            default:
                TeacherCourseFragment teacherCourseFragment = (TeacherCourseFragment) target;
                GoogleDriveCourseListResponse googleDriveCourseListResponse = (GoogleDriveCourseListResponse) obj;
                // The response is not read, so any value, null included, only stops the refresh
                // indicator.
                teacherCourseFragment.swipeLayout.setRefreshing(false);
                return;
        }
    }

    public LiveChatObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
