/*
 * Observer whose mode picks the target: modes 0 and 1 refresh live chat in the same way on
 * CoreYoutubePlayer2Activity and on StreamingActivity, and any other mode shows course
 * sub-categories on CourseCategoryFragment2. Null values are ignored in every mode. For chat, the
 * received list goes through AppUtils.sortByTime, becomes the adapter's messages, and the views
 * are scrolled to the last message.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.CourseSubCategoryResponse;

import java.util.List;

import app.ui.CourseCategoryFragment2;
import app.ui.adapter.LiveChatAdapter;
import app.util.AppUtils;
import timber.log.Timber;

public final class LiveDataObserver implements Observer {

    public final Object target;
    public final int mode;

    public LiveDataObserver(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0:

                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) target;
                List list = (List) value;
                if (list != null) {
                    Timber.d("Comments Size : %s", list.size());
                    LiveChatAdapter liveChatAdapter = coreYoutubePlayer2Activity.liveChatAdapter;
                    coreYoutubePlayer2Activity.videoModel.getChatStatus();
                    // The sort runs before the assignment, and the adapter is given this same list
                    // object.
                    AppUtils.sortByTime(list);
                    liveChatAdapter.messages = list;
                    // The size check avoids scrolling to index -1 when the list is empty, and
                    // fullScroll(130) uses View.FOCUS_DOWN to move the scroll view to its bottom.
                    if (list.size() > 0) {
                        coreYoutubePlayer2Activity.chatRecyclerView.scrollToPosition(list.size() - 1);
                        coreYoutubePlayer2Activity.chatScrollView.fullScroll(130);
                    }
                    return;
                }
                return;
            case 1:
                // Same steps as mode 0, using StreamingActivity's chatAdapter, liveVideoModel and
                // chat views.
                StreamingActivity streamingActivity = (StreamingActivity) target;
                List list2 = (List) value;
                if (list2 != null) {
                    Timber.d("Comments Size : %s", list2.size());
                    LiveChatAdapter liveChatAdapter2 = streamingActivity.chatAdapter;
                    streamingActivity.liveVideoModel.getChatStatus();
                    AppUtils.sortByTime(list2);
                    liveChatAdapter2.messages = list2;
                    if (list2.size() > 0) {
                        streamingActivity.chatRecyclerView.scrollToPosition(list2.size() - 1);
                        streamingActivity.chatScrollView.fullScroll(130);
                    }
                }
                break;
            default:
                CourseCategoryFragment2 main17Fragment = (CourseCategoryFragment2) target;
                CourseSubCategoryResponse response = (CourseSubCategoryResponse) value;
                if (response != null) {
                    main17Fragment.showSubCategories(response);
                    return;
                }
                break;
        }
    }
}
