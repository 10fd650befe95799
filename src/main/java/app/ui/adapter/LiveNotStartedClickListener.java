/*
 * Click listener for an upcoming live item that has not started yet. It shows a short toast saying
 * the video is not live now, taking the context and the text from the holder's adapter.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class LiveNotStartedClickListener implements android.view.View.OnClickListener{


    public final LiveVideoAdapter.UpcomingLiveViewHolder viewHolder;
    public LiveNotStartedClickListener(LiveVideoAdapter.UpcomingLiveViewHolder holder) {
        this.viewHolder = holder;
    }

    @Override
    public final void onClick(View it) {
        LiveVideoAdapter adapter = this.viewHolder.adapter;
        Toast.makeText(adapter.context, adapter.activity.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
    }


}
