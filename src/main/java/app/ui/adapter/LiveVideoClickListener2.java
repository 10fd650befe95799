/*
 * Sends a click on a live video row to one of two static handlers on
 * LiveVideoAdapter3.LiveRowViewHolder, passing the holder, the model and the clicked view. The
 * type fixed at construction chooses which handler runs.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.LiveVideoModel;

public final class LiveVideoClickListener2 implements View.OnClickListener {
    public final LiveVideoAdapter3.LiveRowViewHolder host;
    public final LiveVideoModel model;
    public final int type;

    public LiveVideoClickListener2(LiveVideoAdapter3.LiveRowViewHolder liveRowViewHolder, LiveVideoModel liveVideoModel, int i10) {
        this.type = i10;
        this.host = liveRowViewHolder;
        this.model = liveVideoModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // type 0 opens the PDF viewer, any other type opens the live player
        switch (this.type) {
            case 0:
                LiveVideoAdapter3.LiveRowViewHolder.lambda$setData$0(this.host, this.model, view);
                return;
            // No value is checked here, so any type other than 0, unknown ones included, reaches
            // this handler.
            default:
                LiveVideoAdapter3.LiveRowViewHolder.lambda$setData$1(this.host, this.model, view);
                return;
        }
    }
}
