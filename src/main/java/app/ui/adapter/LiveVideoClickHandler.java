/*
 * Handles two kinds of tap on a live-video row, chosen by the type code given at construction.
 * Type 0 starts playback, and any other value opens the item's PDF in PdfViewerActivity. Playback
 * works through the holder's adapter: its activity starts screens, its recordStore checks
 * screenshots and records the selection, and its single shared dialog shows either a player picker
 * or a quality picker. That dialog is reused, so each click replaces its content view before
 * showing it.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ActionClickListener3;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.SwitchClickListener;
import app.util.AppUtils;

import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class LiveVideoClickHandler implements View.OnClickListener {
    public final int type;
    public final LiveVideoAdapter3.LiveRowViewHolder holder;
    public final LiveVideoModel model;

    @Override
    public void onClick(View view) {
        switch (this.type) {
            default:
                LiveVideoAdapter3.LiveRowViewHolder liveRowViewHolder = this.holder;
                LiveVideoModel live = this.model;
                // Passes the PDF link, the title and the save flag under the keys url, title and
                // save_flag.
                liveRowViewHolder.adapter.activity.startActivity(new Intent(liveRowViewHolder.adapter.activity, PdfViewerActivity.class).putExtra("url", live.getPdfLink()).putExtra("title", live.getTitle()).putExtra("save_flag", live.getSaveFlag()));
                return;
            case 0:
                LiveVideoAdapter3.LiveRowViewHolder vh = this.holder;
                LiveVideoModel model = this.model;
                // When isScreenshotAllowed returns true, only a toast asking to disable
                // screenshots is shown, and nothing is recorded or played.
                if (vh.adapter.recordStore.isScreenshotAllowed()) {
                    Toast.makeText(vh.adapter.activity, AppUtils.getResourceString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                } else {
                    // The selection is recorded before any branch below. For a ytFlag other than 0
                    // or 1 with no meeting link, nothing further happens after this call.
                    vh.adapter.recordStore.onLiveVideoSelected(model);
                    if (!AppUtils.isBlank(model.getFileLink()) && (model.getFileLink().toLowerCase().contains("meet.google.com") || model.getFileLink().toLowerCase().contains("zoom.us"))) {
                        Intent viewIntent =
                                new Intent("android.intent.action.VIEW",
                                        Uri.parse(model.getFileLink()));
                        vh.adapter.activity.startActivity(viewIntent);
                    } else {
                        // Checked before the plain ytFlag 0 branch, so live type "2" with ytFlag 0
                        // always opens LiveInteractiveActivity, with no extras.
                        if (model.getYtFlag() == 0 && "2".equals(model.getLiveType())) {
                            vh.adapter.activity.startActivity(new Intent(vh.adapter.activity, LiveInteractiveActivity.class));

                        } else if (model.getYtFlag() == 1) {
                            LiveVideoAdapter3 adapter = vh.adapter;

                            adapter.dialog.setContentView(R.layout.select_player_layout);
                            adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                            Button player1 = adapter.dialog.findViewById(R.id.player1);
                            Button player2 = adapter.dialog.findViewById(R.id.player2);
                            Button player3 = adapter.dialog.findViewById(R.id.player3);
                            ImageView close = adapter.dialog.findViewById(R.id.close);

                            // The third player button appears only when a download link is
                            // present.
                            if (AppUtils.isBlank(model.getDownloadLink())) {
                                player3.setVisibility(View.GONE);
                            } else {
                                player3.setVisibility(View.VISIBLE);
                            }

                            // Each player button receives the adapter, the model and the close
                            // view, so its handler can act on the item and dismiss the picker.
                            player1.setOnClickListener(new MultiActionClickListener(adapter, model, close, 17));
                            player2.setOnClickListener(new ActionClickListener2(adapter, model, close, 11));
                            player3.setOnClickListener(new ActionClickListener3(adapter, model, close, 13));
                            close.setOnClickListener(new SwitchClickListener(adapter, 16));

                            adapter.dialog.show();


                        } else if (model.getYtFlag() == 0) {
                            // The quality picker is shown only when the item has at least one live
                            // stream link.
                            boolean isQualityAvailable = !AppUtils.isListEmpty(model.getLiveStreamLinks()) && model.getLiveStreamLinks().size() > 0;
                            if (isQualityAvailable) {
                                LiveVideoAdapter3 adapter = vh.adapter;
                                adapter.dialog.setContentView(R.layout.select_quality_layout);
                                RecyclerView qualityButtonRecycler = adapter.dialog.findViewById(R.id.qualityButtonRecycler);
                                // Stored on the adapter rather than in a local, so it is shared
                                // state that every later quality dialog overwrites.
                                adapter.playButton = adapter.dialog.findViewById(R.id.close);
                                adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                QualityButtonAdapter qualityButtonAdapter = new QualityButtonAdapter(model.getLiveStreamLinks(), model, adapter);
                                qualityButtonRecycler.setLayoutManager(new LinearLayoutManager(adapter.activity));
                                qualityButtonRecycler.setAdapter(qualityButtonAdapter);
                                adapter.playButton.setOnClickListener(new ClickDispatcher(adapter, 14));
                                adapter.dialog.show();
                            } else {
                                LiveVideoAdapter3 adapter = vh.adapter;
                                // With no stream links, a blank download link opens the live
                                // screen on the file link, and otherwise streaming is opened.
                                if (AppUtils.isBlank(model.getDownloadLink())) {
                                    adapter.openLiveActivity(model, model.getFileLink(), "", true);
                                } else {
                                    adapter.openStreaming(model);
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * The type code fixed here decides the branch taken in onClick.
     */
    public LiveVideoClickHandler(LiveVideoAdapter3.LiveRowViewHolder liveRowViewHolder, LiveVideoModel liveVideoModel, int i) {
        this.type = i;
        this.holder = liveRowViewHolder;
        this.model = liveVideoModel;
    }
}
