/*
 * Handles clicks for two unrelated screens through one class: the constructor used fixes action to
 * 0 or 1, and onClick casts the untyped owner, target and payload fields back to the types that
 * constructor stored. Action 0 works on a test title shown in a dialog of the paid course record
 * screen, either requesting the attempt result or showing an error, then dismissing the dialog.
 * Action 1 decides how a recorded video from a list adapter is played, walking an ordered chain of
 * checks in which the first match wins.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestTitleModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import app.ui.adapter.RecordListAdapter;
import app.ui.binding.StudyItemHolder;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class CourseRecordClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 by the test-result one, 1 by the adapter one. The casts in
     * onClick rely on this pairing, so fields built any other way would throw ClassCastException.
     */
    public final int action;
    public final Object owner;
    public final Object target;
    public final boolean purchased;
    public final Object payload;

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                PaidCourseRecordActivity owner = (PaidCourseRecordActivity) this.owner;
                TestTitleModel item = (TestTitleModel) this.target;
                boolean isActive = this.purchased;
                Dialog dialog = (Dialog)payload;
                // Comparing with the literal first means a null showResult counts as not "1"
                // instead of throwing, so the attempt is fetched only for exactly "1".
                if("1".equals(item.getShowResult())) {
                    owner.testViewModel.getTestAttempt(owner.activity, item, isActive);
                } else {
                    Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();

                }
                // Runs after both branches, so the dialog closes whether or not the result was
                // requested.
                dialog.dismiss();
                break;
            default:
                boolean isPurchased = this.purchased;
                RecordListAdapter adapter = (RecordListAdapter) this.owner;
                StudyItemHolder holder = (StudyItemHolder)this.target;
                AllRecordModel video = (AllRecordModel) this.payload;
                // Playback is attempted only when purchased is false; a true value goes straight
                // to the toast at the end of this branch.
                if (!isPurchased) {
                    Context ctx = ((LinearLayout) holder.section1).getContext();
                    // Recorded on the adapter before the selection check, so it changes even when
                    // playback is then refused.
                    adapter.selectedModel = video;
                    if (adapter.listener.isSelectionAllowed()) {
                        Toast.makeText(ctx, AppUtils.getResourceString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                    } else {
                        List<QualityModel> qualities = video.getDownload_links();
                        // The branches are tried in order and the first match wins: recording type
                        // "3" with download links, embed URL, media id, any download links, the
                        // vimeo case, ytFlag 1, then direct streaming. For example, a record with
                        // both an embed URL and a media id opens the web view player.
                        if (!AppUtils.isBlank(video.getRecordingType()) && Intrinsics.areEqual(video.getRecordingType(), "3") && !(AppUtils.isListEmpty(qualities))) {
                            Timber.d("Playing DRM");
                            adapter.showQualityDialog(qualities, video);
                        } else if (!AppUtils.isBlank(video.getEmbedUrl())) {
                            Timber.d("Playing Webview");
                            if (adapter.videoRecordListener != null) {
                                adapter.videoRecordListener.showStatus(video.getId(), video.getYtFlag());
                            }
                            // The thumbnail is set before onRecordClicked so the listener receives
                            // the record with it; the intent started next carries no extras.
                            video.setImageUrl(adapter.getThumbnailUrl(video));
                            adapter.listener.onRecordClicked(video);
                            adapter.activity.startActivity(new Intent(adapter.activity, WebViewPlayerActivity.class));
                        } else if (!AppUtils.isBlank(video.getMediaId())) {
                            Timber.d("Playing Media ID");
                            RecordListAdapter.RecordListener recordListener = adapter.listener;
                            String mediaId = video.getMediaId();
                            recordListener.onSourceSelected(mediaId, adapter);
                        } else if (!AppUtils.isListEmpty(qualities)) {
                            Timber.d("Playing Qualities");
                            adapter.showQualityDialog(qualities, video);
                        } else if (video.getYtFlag() == 2 && kk.n_2.S0(video.getFileLink(), "vimeo.com", false) && adapter.isDownloadUnavailable(video)) {
                            Timber.d("Playing Vimeo");
                            adapter.openWebView(video);
                        } else if (video.getYtFlag() == 1) {
                            Timber.d("Playing Popup");
                            adapter.showPlayerDialog(video);
                        } else {
                            Timber.d("Playing direct");
                            // Fallback for every other record, passing both download links and
                            // Boolean.TRUE without checking whether those links are blank.
                            adapter.startStreaming(video, video.getDownloadLink(), video.getDownloadLink2(), Boolean.TRUE);
                        }
                    }
                } else {
                    Toast.makeText(adapter.context, "Purchase the course to play this video", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    public CourseRecordClickListener(PaidCourseRecordActivity owner, TestTitleModel item, boolean purchased, Dialog dialog) {
        this.action = 0;
        this.owner = owner;
        this.target = item;
        this.purchased = purchased;
        this.payload = dialog;
    }
    public CourseRecordClickListener(boolean purchased, RecordListAdapter adapter, StudyItemHolder holder, AllRecordModel video) {
        this.action = 1;
        this.purchased = purchased;
        this.owner = adapter;
        this.target = holder;
        this.payload = video;
    }
}
