/*
 * Click handler for a live-class row that takes one of two paths, chosen by mode. For mode 0, a
 * class whose live status is "3" either opens a quality picker over its download links or goes
 * straight to the streaming screen. A class with live stream links opens a quality picker over
 * those links, and any other class opens its meeting link or starts the ExoPlayer live path. Any
 * other mode opens the class PDF in the PDF viewer. Both quality pickers reuse the adapter's
 * single dialog and overwrite its playButton field, so only one picker can be shown at a time.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;
import app.ui.listeners.SwitchClickListener;
import app.util.AppUtils;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class LiveVideoClickListener implements View.OnClickListener {
    public final LiveVideoAdapter.LiveViewHolder holder;
    public final LiveVideoModel video;
    /**
     * 0 handles taps on the video; every other value is treated as the PDF button.
     */
    public final int mode;

    public LiveVideoClickListener(LiveVideoAdapter.LiveViewHolder holder, LiveVideoModel video, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.video = video;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: // Video click
                {
                    // Status is compared as the string "3"; a null or any other value falls to the
                    // live checks below.
                    if ("3".equals(video.getLiveStatus())) {
                        // Recorded class: pick a download quality or stream directly
                        LiveVideoAdapter adapter = holder.adapter;
                        List<QualityModel> downloadLinks = video.getDownloadLinks();
                        // A null or empty download list skips the picker and starts streaming with
                        // the single download link.
                        if (downloadLinks != null && !downloadLinks.isEmpty()) {
                            // Replacing the content view resets the shared dialog, so views from
                            // an earlier picker are not reused.
                            adapter.dialog.setContentView(R.layout.select_quality_layout);
                            RecyclerView qualityList = (RecyclerView) adapter.dialog.findViewById(R.id.qualityButtonRecycler);
                            // The close button of the new layout is stored on the adapter,
                            // replacing any reference from a previous picker.
                            adapter.playButton = (ImageView) adapter.dialog.findViewById(R.id.close);
                            adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            QualityAdapter qualityAdapter = new QualityAdapter(downloadLinks, video, adapter);
                            qualityList.setLayoutManager(new LinearLayoutManager(adapter.context));
                            qualityList.setAdapter(qualityAdapter);
                            // The close button's listener is built with mode 14 and the adapter,
                            // and the dialog opens only after the list and that listener are
                            // ready.
                            adapter.playButton.setOnClickListener(new SwitchClickListener(adapter, 14));
                            adapter.dialog.show();
                        } else {
                            Timber.d(video.toString());
                            Intent intent = new Intent(adapter.context, StreamingActivity.class);
                            // The streaming screen reads these values by key name, so renaming a
                            // key breaks that screen. "url" and "video" both carry the primary
                            // download link.
                            intent.putExtra("url", video.getDownloadLink());
                            intent.putExtra("id", video.getId());
                            intent.putExtra("url2", video.getDownloadLink2());
                            intent.putExtra("quizTitleId", video.getQuizTitleId());
                            intent.putExtra("video", video.getDownloadLink());
                            intent.putExtra("title", video.getTitle());
                            intent.putExtra("youtube", video.getThumbnail());
                            intent.putExtra("chat_status", video.getChatStatus());
                            // Marks the launch as a special class and passes the special course
                            // model with it.
                            intent.putExtra("specialClass", true);
                            intent.putExtra("specialCourseModel", video.getSpecialCourse());
                            adapter.context.startActivity(intent);
                        }
                    } else if (!AppUtils.isListEmpty(video.getLiveStreamLinks()) && video.getLiveStreamLinks().size() > 0) {
                        // Live class with several stream qualities
                        LiveVideoAdapter adapter = holder.adapter;
                        adapter.dialog.setContentView(R.layout.select_quality_layout);
                        RecyclerView qualityList = (RecyclerView) adapter.dialog.findViewById(R.id.qualityButtonRecycler);
                        adapter.playButton = (ImageView) adapter.dialog.findViewById(R.id.close);
                        adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        // Live links use QualityButtonAdapter, where recorded download links use
                        // QualityAdapter.
                        QualityButtonAdapter qualityAdapter = new QualityButtonAdapter(video.getLiveStreamLinks(), video, adapter);
                        qualityList.setLayoutManager(new LinearLayoutManager(adapter.context));
                        qualityList.setAdapter(qualityAdapter);
                        // The close button's listener is built with mode 2 and the adapter.
                        adapter.playButton.setOnClickListener(new ClickDispatcher2(adapter, 2));
                        adapter.dialog.show();
                    } else {
                        LiveVideoAdapter adapter = holder.adapter;
                        // A non-blank meeting ID is parsed as a URI and handed to any app that
                        // handles ACTION_VIEW, started from the adapter's activity.
                        if (!AppUtils.isBlank(video.getMeetingId())) {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(video.getMeetingId()));
                            adapter.activity.startActivity(intent);
                        } else {
                            // Without a meeting ID, the file link goes to the adapter's ExoPlayer
                            // starter with an empty string and true.
                            adapter.startExoLive(video, video.getFileLink(), "", true);
                        }
                    }
                    break;
                }
            default: // PDF click
                {
                    // The viewer gets the PDF link, the title and the save flag under the keys it
                    // reads.
                    Intent intent = new Intent(holder.adapter.context, PdfViewerActivity.class);
                    intent.putExtra("url", video.getPdfLink());
                    intent.putExtra("title", video.getTitle());
                    intent.putExtra("save_flag", video.getSaveFlag());
                    holder.adapter.context.startActivity(intent);
                    break;
                }
        }
    }
}
