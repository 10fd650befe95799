/*
 * One click listener that serves two actions, chosen by kind. Kind 0 opens a PDF for the video,
 * after a purchase check when that check is enabled. Every other kind starts the live player
 * activity with the video's fields passed as intent extras. The adapter and the model are fixed at
 * construction and read at click time.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.config.AppConfig;

import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.model.LiveVideoModel;

import java.util.Objects;

public final class LiveVideoClickHandler2 implements View.OnClickListener {
    /**
     * 0 selects the PDF action, and every other value selects the player launch.
     */
    public final int kind;
    public final LiveCourseAdapter owner;
    public final LiveVideoModel model;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LiveCourseAdapter holder = owner;
                LiveVideoModel video = model;
                // Throws NullPointerException at click time if the handler was built with a null
                // adapter.
                Objects.requireNonNull(holder);
                // When purchase checking is off, the PDF opens without consulting isLocked.
                if (!AppConfig.isPurchaseCheckEnabled()) {
                    holder.openPdfAlternate(video);
                    return;
                }
                if (holder.isLocked(video)) {
                    // A locked video only shows a short toast on the adapter's activity; nothing
                    // is opened.
                    Toast.makeText(holder.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    holder.openPdfAlternate(video);
                    return;
                }
            }
            default: {
                LiveCourseAdapter holder = owner;
                LiveVideoModel liveVideoModel = model;
                Objects.requireNonNull(holder);
                // The extra keys below must match the names the player activity reads.
                Intent intent = new Intent(holder.activity, LivePlayer2Activity.class);
                intent.putExtra("url", liveVideoModel.getFileLink());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("courseID", liveVideoModel.getCourseId());
                intent.putExtra("liveCourseID", liveVideoModel.getVideoId());
                intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
                intent.putExtra("image", liveVideoModel.getThumbnail());
                intent.putExtra("classid", liveVideoModel.getId());
                intent.putExtra("chat_status", liveVideoModel.getChatStatus());
                intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
                // Starts the player from the adapter's activity, not from the clicked view's
                // context.
                holder.activity.startActivity(intent);
                return;
            }
        }
    }

    public LiveVideoClickHandler2(LiveCourseAdapter holder, LiveVideoModel liveVideoModel, int kind) {
        this.kind = kind;
        this.owner = holder;
        this.model = liveVideoModel;
    }
}
