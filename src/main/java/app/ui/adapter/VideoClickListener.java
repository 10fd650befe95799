/*
 * Handles a tap on a video row in CourseContentAdapter. A locked video only shows a purchase
 * toast. Otherwise the video becomes the adapter's selected model. If the listener's
 * isPlaybackAllowed returns true, a toast asks to disable screenshots and nothing plays. The first
 * matching path then runs, in this order: recording type "3" with quality links, an embed URL, a
 * media id, any quality links, a Vimeo link for ytFlag 2 without a valid download link, the player
 * chooser for ytFlag 1, and finally direct streaming.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.VideoItemBinding;
import app.util.AppUtils;
import app.view.StatusView;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import text.KotlinStrings;

import java.util.List;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoItemBinding binding;
    public final CourseContentAdapter adapter;
    public final boolean locked;
    public final AllRecordModel video;

    public VideoClickListener(boolean locked, CourseContentAdapter courseContentAdapter, VideoItemBinding videoItemBinding, AllRecordModel allRecordModel) {
        this.locked = locked;
        this.adapter = courseContentAdapter;
        this.binding = videoItemBinding;
        this.video = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied into locals and checked for null before use.
        boolean locked = this.locked;
        CourseContentAdapter adapter = this.adapter;
        VideoItemBinding binding = this.binding;
        AllRecordModel allRecordModel = this.video;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(allRecordModel, "$video");
        if (!locked) {
            Context context = binding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            // Set before the playback check, so the model stays selected even when that check
            // stops playback.
            adapter.selectedModel = allRecordModel;
            if (adapter.listener.isPlaybackAllowed()) {
                Toast.makeText(context, AppUtils.getResourceString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                return;
            }
            List<QualityModel> download_links = allRecordModel.getDownload_links();
            // Type "3" needs non-empty links too; type "3" with no links falls through to the
            // embed URL check and those after it.
            if (!AppUtils.isBlank(allRecordModel.getRecordingType()) && Intrinsics.areEqual(allRecordModel.getRecordingType(), "3") && !AppUtils.isListEmpty(download_links)) {
                Timber.d("Playing DRM");
                Intrinsics.checkNotNullExpressionValue(download_links, "qualities");
                adapter.showQualityList(download_links, allRecordModel);
            } else if (!AppUtils.isBlank(allRecordModel.getEmbedUrl())) {
                Timber.d("Playing Webview");
                // The status view is optional; when it is null, the status update is skipped and
                // playback goes on.
                StatusView statusView = adapter.recordListener;
                if (statusView != null) {
                    statusView.showStatus(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                // The thumbnail is stored on the model before the listener sees it; the Intent
                // that follows carries no extras.
                allRecordModel.setImageUrl(adapter.getThumbnailUrl(allRecordModel));
                adapter.listener.onRecordOpened(allRecordModel);
                adapter.activity.startActivity(new Intent(adapter.activity, WebViewPlayerActivity.class));
            } else if (!AppUtils.isBlank(allRecordModel.getMediaId())) {
                Timber.d("Playing Media ID");
                CourseContentAdapter.ContentActionListener contentActionListener = adapter.listener;
                String mediaId = allRecordModel.getMediaId();
                Intrinsics.checkNotNullExpressionValue(mediaId, "model.mediaId");
                contentActionListener.showQualityDialog(mediaId, adapter);
            } else if (!AppUtils.isListEmpty(download_links)) {
                Timber.d("Playing Qualities");
                Intrinsics.checkNotNullExpressionValue(download_links, "qualities");
                adapter.showQualityList(download_links, allRecordModel);
            } else {
                // Flag 2 opens the web view only for a link containing "vimeo.com", matched
                // case-sensitively, with no valid download link. Otherwise it falls through: flag
                // 2 is not 1, so a non-Vimeo flag-2 video streams directly.
                if (allRecordModel.getYtFlag() == 2) {
                    String fileLink = allRecordModel.getFileLink();
                    // A null file link throws NullPointerException here when ytFlag is 2.
                    Intrinsics.checkNotNullExpressionValue(fileLink, "model.fileLink");
                    if (KotlinStrings.contains(fileLink, "vimeo.com", false) && adapter.hasNoValidDownloadLink(allRecordModel)) {
                        Timber.d("Playing Vimeo");
                        adapter.openWebView(allRecordModel);
                        return;
                    }
                }
                if (allRecordModel.getYtFlag() == 1) {
                    Timber.d("Playing Popup");
                    adapter.showPlayerChooser(allRecordModel);
                } else {
                    Timber.d("Playing direct");
                    // Both download links are passed with true as the last argument.
                    adapter.startStreaming(allRecordModel, allRecordModel.getDownloadLink(), allRecordModel.getDownloadLink2(), true);
                }
            }
        } else {
            // The locked toast uses the adapter's context rather than the row's.
            Toast.makeText(adapter.context, "Purchase the course to play this video", Toast.LENGTH_SHORT).show();
        }
    }
}
