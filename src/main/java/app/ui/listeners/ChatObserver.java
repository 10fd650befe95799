/*
 * Observer shared by several screens. The integer kind decides which owner type and which payload
 * type onChanged casts to, so owner and kind must be paired correctly at construction or the casts
 * throw ClassCastException. Kind 0 rebuilds a chat message list from a Firebase snapshot and marks
 * other users' messages as read. Kinds 1 and 2 show or hide a single comment card on two player
 * screens. Kind 3 installs a subcategory pager adapter, and any other kind treats the value as a
 * quiz flag and saves the quiz responses. Every branch writes straight into public fields of its
 * owner, so those fields must be set before the observed data first changes.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.LiveChatModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.ui.adapter.TypesPagerAdapter;
import app.ui.binding.CommentItemBinding;
import app.ui.QuizFragment2;
import app.ui.TeacherCourseFragment;
import app.util.AppUtils;
import app.util.ImageLoader;
import timber.log.Timber;

public final class ChatObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0, 1, 2 or 3, with any other value taking the quiz branch.
     */
    public final int kind;
    /**
     * The screen the branch casts to; its concrete type has to match kind.
     */
    public final Object owner;

    public ChatObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.owner;
                DataSnapshot resultWrapper = (DataSnapshot) value;
                Objects.requireNonNull(adminUserChatActivity);
                ArrayList arrayList = new ArrayList();
                Iterator messageIterable = resultWrapper.getChildren().iterator();
                // walks the child nodes through the iterator captured by the iterable
                while (messageIterable.hasNext()) {
                    DataSnapshot messageEntry = (DataSnapshot) messageIterable.next();
                    DataSnapshot messageKey = messageEntry;
                    AdminUserChatModel adminUserChatModel = messageEntry.getValue(AdminUserChatModel.class);
                    // Only children whose user flag is "0" (case-insensitive) are kept, and a null
                    // flag is dropped. For example, children flagged 0, 1, 0 yield two messages.
                    if (adminUserChatModel.getUserFlag() != null && adminUserChatModel.getUserFlag().equalsIgnoreCase("0")) {
                        // A kept message written by someone other than the logged-in user is
                        // marked read on the model, then through the view model using the child's
                        // key, so the update targets that exact node.
                        if (!adminUserChatModel.getUserId().equals(adminUserChatActivity.loginManager.getUserId())) {
                            adminUserChatModel.setReadStatus("1");
                            Timber.d("Key - %s", messageKey.getKey());
                            adminUserChatActivity.chatViewModel.setReadStatus();
                            adminUserChatActivity.chatViewModel.updateReadStatus(messageKey.getKey());
                        }
                        arrayList.add(adminUserChatModel);
                    }
                }
                // When no message survives the filter, HELP_FIRST_MESSAGE is reset to false and
                // the adapter is not touched, so whatever it showed before stays.
                if (arrayList.isEmpty()) {
                    adminUserChatActivity.preferences.edit().putBoolean("HELP_FIRST_MESSAGE", false).apply();
                }
                if (!AppUtils.isListEmpty(arrayList)) {
                    Timber.d("getAdminUserChats : %s", arrayList.toString());
                    com.stfalcon.chatkit.messages.c_2 messagesListAdapter = adminUserChatActivity.messagesAdapter;
                    // Any entries already in the adapter's list d are cleared first, so old
                    // messages do not sit alongside the rebuilt ones.
                    ArrayList data = messagesListAdapter.d;
                    if (data != null) {
                        data.clear();
                        messagesListAdapter.j();
                    }
                    // Each kept model is converted to an AUUIChatModel with a ChatUser built from
                    // the same id and name. postedAt is cast to Long, so a posted time held in any
                    // other boxed type throws here.
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        AdminUserChatModel adminUserChatModel2 = (AdminUserChatModel) it2.next();
                        ChatUser chatUser = new ChatUser(adminUserChatModel2.getUserId(), adminUserChatModel2.getUserName(), "");
                        arrayList2.add(new AUUIChatModel(adminUserChatModel2.getUserId(), adminUserChatModel2.getUserName(), adminUserChatModel2.getUserComment(), adminUserChatModel2.getUserFlag(), (Long) adminUserChatModel2.getPostedAt(), chatUser, adminUserChatModel2.getUserEmail(), adminUserChatModel2.getUserPhone(), adminUserChatModel2.getReadStatus(), adminUserChatModel2.getImage()));
                    }
                    adminUserChatActivity.messagesAdapter.y(arrayList2, true);
                    return;
                }
                return;
            case 1:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) this.owner;
                // Kinds 1 and 2 run the same steps on different activities: a non-null comment
                // fills and shows the card, and null hides it.
                LiveChatModel liveChatModel = (LiveChatModel) value;
                if (liveChatModel != null) {
                    videoDownloadActivity.binding.commentLayout.getCardRoot().setVisibility(View.VISIBLE);
                    ((TextView) videoDownloadActivity.binding.commentLayout.name).setText(liveChatModel.getUserName());
                    ((TextView) videoDownloadActivity.binding.commentLayout.comment).setText(liveChatModel.getUserComment());
                    ((TextView) videoDownloadActivity.binding.commentLayout.time).setText(ImageLoader.formatTimestamp(String.valueOf(liveChatModel.getPostedAt())));
                    ((CardView) videoDownloadActivity.binding.commentLayout.cardView).setCardBackgroundColor(videoDownloadActivity.getResources().getColor(R.color.white));
                    ((TextView) videoDownloadActivity.binding.commentLayout.comment).setTextColor(videoDownloadActivity.getResources().getColor(R.color.black));
                    ((TextView) videoDownloadActivity.binding.commentLayout.time).setTextColor(videoDownloadActivity.getResources().getColor(R.color.black));
                    ((TextView) videoDownloadActivity.binding.commentLayout.name).setTextColor(videoDownloadActivity.getResources().getColor(R.color.green_900));
                    return;
                }
                // A null value hides the card with GONE, so it also gives up its layout space.
                videoDownloadActivity.binding.commentLayout.getCardRoot().setVisibility(View.GONE);
                return;
            case 2:
                YoutubePlayerActivity youtubePlayerActivity = (YoutubePlayerActivity) this.owner;
                // Same steps as kind 1, except that this activity's commentLayout must be cast to
                // CommentItemBinding before its views can be reached.
                LiveChatModel liveChatModel2 = (LiveChatModel) value;
                if (liveChatModel2 != null) {
                    ((CommentItemBinding) youtubePlayerActivity.binding.commentLayout).getCardRoot().setVisibility(View.VISIBLE);
                    ((TextView) ((CommentItemBinding) youtubePlayerActivity.binding.commentLayout).name).setText(liveChatModel2.getUserName());
                    ((TextView) ((CommentItemBinding) youtubePlayerActivity.binding.commentLayout).comment).setText(liveChatModel2.getUserComment());
                    ((TextView) ((CommentItemBinding) youtubePlayerActivity.binding.commentLayout).time).setText(ImageLoader.formatTimestamp(String.valueOf(liveChatModel2.getPostedAt())));
                    ((CardView) ((CommentItemBinding) youtubePlayerActivity.binding.commentLayout).cardView).setCardBackgroundColor(youtubePlayerActivity.getResources().getColor(R.color.white));
                    ((TextView) ((CommentItemBinding) youtubePlayerActivity.binding.commentLayout).comment).setTextColor(youtubePlayerActivity.getResources().getColor(R.color.black));
                    ((TextView) ((CommentItemBinding) youtubePlayerActivity.binding.commentLayout).time).setTextColor(youtubePlayerActivity.getResources().getColor(R.color.black));
                    ((TextView) ((CommentItemBinding) youtubePlayerActivity.binding.commentLayout).name).setTextColor(youtubePlayerActivity.getResources().getColor(R.color.green_900));
                    return;
                }
                ((CommentItemBinding) youtubePlayerActivity.binding.commentLayout).getCardRoot().setVisibility(View.GONE);
                return;
            case 3:
                TeacherCourseFragment teacherCourseFragment = (TeacherCourseFragment) this.owner;
                CourseSubCategoryResponse courseSubCategoryResponse = (CourseSubCategoryResponse) value;
                Objects.requireNonNull(teacherCourseFragment);
                if (courseSubCategoryResponse != null) {
                    // A new adapter is built on the child fragment manager from the response's
                    // types and the fragment's category each time, replacing whatever the pager
                    // held. A null response leaves the current adapter in place.
                    TypesPagerAdapter typesCourseAdapter = new TypesPagerAdapter(teacherCourseFragment.getChildFragmentManager(), courseSubCategoryResponse.getTypes(), teacherCourseFragment.category, true);
                    teacherCourseFragment.subcategoryPager.setAdapter(typesCourseAdapter);
                    return;
                }
                return;
            default:
                QuizFragment2 quizFragment = (QuizFragment2) this.owner;
                // Any other kind reads the value as a Boolean, and false does nothing.
                Boolean aBoolean = (Boolean) value;
                Objects.requireNonNull(quizFragment);
                if (aBoolean) {
                    // On true, the progress bar is set to the question count and submit is
                    // enabled. The live view model's response JSON is then saved for quizId, with
                    // the fragment passed along.
                    quizFragment.binding.quizProgress.setProgress(quizFragment.questions.size());
                    quizFragment.binding.submit.setEnabled(true);
                    quizFragment.binding.submit.setEnabled(true);
                    quizFragment.mainViewModel.saveResponse(quizFragment.requireContext(), quizFragment.quizId, quizFragment.liveViewModel.getResponseJson(), quizFragment);
                    return;
                }
                return;
        }
    }
}
