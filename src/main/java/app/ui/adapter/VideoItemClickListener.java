/*
 * Handles clicks on a recorded video row, choosing by the action number fixed at construction.
 * Action 0 picks how to play the record. With pdfCallback set, links containing "vimeo.com" go to
 * a web view or the Vimeo callback. Records with no download link get a player-choice dialog, and
 * the rest open the streaming screen with the download link. Every other action opens the record's
 * PDF through RecordAdapter2.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.ui.listeners.ClickListener;
import app.ui.listeners.ViewClickDispatcher;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.Objects;

import timber.log.Timber;

public final class VideoItemClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final RecordAdapter2.VideoViewHolder owner;

    public final AllRecordYoutubeClassModel record;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                RecordAdapter2.VideoViewHolder holder = owner;
                AllRecordYoutubeClassModel model = record;
                RecordAdapter2 adapter = holder.adapter;
                // The Vimeo route needs pdfCallback set and a non-null file link. Without either,
                // the choice falls to the download link checks below.
                if (adapter.pdfCallback != null && !(model.getFile_link() == null) && model.getFile_link().contains("vimeo.com")) {
                    RecordAdapter2 recordAdapter = holder.adapter;
                    Objects.requireNonNull(recordAdapter);
                    // A Vimeo link that also contains "event" opens in WebViewActivity with
                    // rotation allowed. Any other Vimeo link goes to onVimeoVideoSelected.
                    if (model.getFile_link().contains("event")) {
                        Intent intent = new Intent(recordAdapter.activity, WebViewActivity.class);
                        intent.putExtra("url", model.getFile_link());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("rotate", true);
                        recordAdapter.activity.startActivity(intent);
                    } else {
                        recordAdapter.pdfCallback.onVimeoVideoSelected(model);
                    }
                } else if (model.getDownload_link() == null || model.getDownload_link().isEmpty()) {
                    RecordAdapter2 recordAdapter = holder.adapter;
                    recordAdapter.dialog.setContentView(R.layout.select_player_layout);
                    // A transparent window background means only the dialog layout itself shows.
                    recordAdapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    Button player1 = (Button) recordAdapter.dialog.findViewById(R.id.player1);
                    Button player2 = (Button) recordAdapter.dialog.findViewById(R.id.player2);
                    Button button = (Button) recordAdapter.dialog.findViewById(R.id.player3);
                    ImageView close = (ImageView) recordAdapter.dialog.findViewById(R.id.close);
                    button.setVisibility(View.GONE);
                    player1.setOnClickListener(new ViewClickDispatcher(recordAdapter, model, 16));
                    player2.setOnClickListener(new com.amplifyframework.devmenu.b_2(recordAdapter, model, 13));
                    close.setOnClickListener(new ClickListener(recordAdapter, 8));
                    recordAdapter.dialog.show();
                } else {
                    // With a download link present, the record is wrapped with that link and its
                    // thumbnail and stored through pdfCallback, then StreamingActivity is started.
                    // pdfCallback must be non-null on this path too.
                    RecordAdapter2 recordAdapter = holder.adapter;
                    Objects.requireNonNull(recordAdapter);
                    Timber.d("openPlayer3 : " + model.getDownload_link());
                    AllRecordModel allRecordModel = new AllRecordModel(model, model.getDownload_link(), "", model.getThumbnail());
                    recordAdapter.pdfCallback.setSelectedRecord(allRecordModel);
                    recordAdapter.activity.startActivity(new Intent(recordAdapter.activity, StreamingActivity.class));
                }
                return;
            }
            default: {
                RecordAdapter2.openPdf(owner.adapter, record);
            }
        }
    }
    public VideoItemClickListener(RecordAdapter2.VideoViewHolder holder, AllRecordYoutubeClassModel recordYoutubeClassModel, int action) {
        this.action = action;
        this.owner = holder;
        this.record = recordYoutubeClassModel;
    }
}
