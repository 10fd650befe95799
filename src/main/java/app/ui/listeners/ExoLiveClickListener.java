/*
 * Dispatches clicks on the live player screen by the type given at construction. Type 0 forwards
 * the click to the live poll image view, and type 1 toggles the inline live chat and its
 * underlined show/hide label. Type 2 toggles the chat panel's list and input and swaps the toggle
 * icon through Glide. Type 3 calls switchPlayerMode(true), and any other type opens
 * SliderCourseActivity for the current course. Every branch works through the activity's binding,
 * so that binding must be set before a click arrives.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.util.AppUtils;

public final class ExoLiveClickListener implements View.OnClickListener {
    public final int type;
    public final ExoLiveActivity activity;

    public ExoLiveClickListener(ExoLiveActivity exoLiveActivity, int n) {
        this.type = n;
        this.activity = exoLiveActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ((ImageView) this.activity.binding.chatRoom.livePoll.view).callOnClick();
                return;
            }
            case 1: {
                ExoLiveActivity exoLiveActivity = this.activity;
                // Compares with 0, the value of View.VISIBLE. A visible chat is hidden and the
                // label becomes the show text, otherwise the reverse happens, so each click flips
                // the state.
                if (exoLiveActivity.binding.chatRoom.liveChat.getVisibility() == 0) {
                    exoLiveActivity.binding.chatRoom.hideText.setText(AppUtils.getResourceString(R.string.show));
                    exoLiveActivity.binding.chatRoom.liveChat.setVisibility(View.GONE);
                } else {
                    exoLiveActivity.binding.chatRoom.hideText.setText(AppUtils.getResourceString(R.string.hide));
                    exoLiveActivity.binding.chatRoom.liveChat.setVisibility(View.VISIBLE);
                }
                TextView hideText = exoLiveActivity.binding.chatRoom.hideText;
                // underline the show/hide label
                hideText.setPaintFlags(hideText.getPaintFlags() | 8);
                return;
            }
            case 2: {
                ExoLiveActivity exoLiveActivity = this.activity;
                // After each click the icon offers the opposite action: ic_chat while the panel is
                // hidden, ic_close_white while it is open.
                if (((RecyclerView) exoLiveActivity.binding.chatPanel.chatRecycler).getVisibility() == 0) {
                    ((RecyclerView) exoLiveActivity.binding.chatPanel.chatRecycler).setVisibility(View.GONE);
                    ((RelativeLayout) exoLiveActivity.binding.chatPanel.chatInputLayout).setVisibility(View.GONE);
                    com.bumptech.glide.c_2.e(exoLiveActivity).i(exoLiveActivity).load(R.drawable.ic_chat).into((ImageView) exoLiveActivity.binding.chatPanel.chatToggleIcon);
                } else {
                    ((RecyclerView) exoLiveActivity.binding.chatPanel.chatRecycler).setVisibility(View.VISIBLE);
                    ((RelativeLayout) exoLiveActivity.binding.chatPanel.chatInputLayout).setVisibility(View.VISIBLE);
                    com.bumptech.glide.c_2.e(exoLiveActivity).i(exoLiveActivity).load(R.drawable.ic_close_white).into((ImageView) exoLiveActivity.binding.chatPanel.chatToggleIcon);
                }
                return;
            }
            case 3: {
                this.activity.switchPlayerMode(true);
                return;
            }
            default: {
                break;
            }
        }
        // Only types outside 0 to 3 get here, because every case above returns.
        ExoLiveActivity exoLiveActivity = this.activity;
        Intent intent = new Intent(exoLiveActivity, SliderCourseActivity.class);
        intent.putExtra("id", exoLiveActivity.courseModel.getCourseId());
        intent.putExtra("isSpecial", true);
        exoLiveActivity.startActivity(intent);
    }
}
