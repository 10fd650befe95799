/*
 * Handles clicks on a live video row for LiveCourseAdapter, opening either the live link or the
 * video's PDF. Both paths check with AppConfig whether purchase checks are on, and if so refuse
 * locked videos with a toast. Only the live-link path first refuses while screenshots are allowed.
 */
package app.ui.adapter;

import android.widget.Toast;

import com.tornevo.core.model.LiveVideoModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.config.AppConfig;
import app.util.AppUtils;

/**
 * Opens a live video ({@code action} 0) or its PDF (any other action).
 */
public final class LiveVideoClickListener3 implements android.view.View.OnClickListener {
    public final LiveCourseAdapter presenter;
    public final int action;
    public final LiveVideoModel video;

    public LiveVideoClickListener3(LiveCourseAdapter presenter, LiveVideoModel video, int action) {
        this.action = action;
        this.presenter = presenter;
        this.video = video;
    }

    @Override
    public final void onClick(android.view.View it) {
        switch(action) {
            case 0: {
                // The screenshot check comes first, so a locked video with screenshots allowed
                // shows the screenshot message rather than the purchase one.
                if(presenter.recordListener.isScreenshotAllowed()) {
                    Toast.makeText(presenter.activity, AppUtils.getResourceString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                } else if(AppConfig.isPurchaseCheckEnabled()) {
                    if(!presenter.isLocked(video)) {
                        presenter.openLiveLink(video);
                    } else {
                        Toast.makeText(presenter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    presenter.openLiveLink(video);
                }
                break;
            }

            default: {
                // PDFs skip the screenshot check and are gated only by purchase state.
                if(AppConfig.isPurchaseCheckEnabled()) {
                    if(!presenter.isLocked(video)) {
                        presenter.openPdf(video);
                    } else {
                        Toast.makeText(presenter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    presenter.openPdf(video);
                }
                break;
            }
        }
    }
}
