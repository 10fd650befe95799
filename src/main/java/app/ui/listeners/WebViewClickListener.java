/*
 * Handles two controls on WebViewPlayerActivity. Action 0 toggles between sensor landscape and
 * unspecified orientation, using the activity's isLandscape flag as shared state. Any other code
 * forwards the click to the download button in the activity's binding.
 */
package app.ui.listeners;

import android.view.View;

import com.tornevo.core.activity.WebViewPlayerActivity;

import app.ui.binding.VideoDownloadBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewClickListener implements View.OnClickListener {
    public final int action;
    public final WebViewPlayerActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                WebViewPlayerActivity webViewPlayerActivity = activity;
                int playerCode = WebViewPlayerActivity.PLAYER_CODE;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                // -1 restores the unspecified orientation, 6 forces sensor landscape.
                int orientation = webViewPlayerActivity.isLandscape ? -1 : 6;
                webViewPlayerActivity.setRequestedOrientation(orientation);
                // The flag flips after the request, so taps alternate. Starting from false, the
                // first tap asks for landscape and sets true, and the next tap restores the
                // orientation and sets false.
                webViewPlayerActivity.isLandscape = !webViewPlayerActivity.isLandscape;
                return;

            default:
                WebViewPlayerActivity downloadActivity = activity;
                int defaultPlayerCode = WebViewPlayerActivity.PLAYER_CODE;
                Intrinsics.checkNotNullParameter(downloadActivity, "this$0");
                VideoDownloadBinding binding = downloadActivity.binding;
                // binding must be set by the time of the click; otherwise an
                // UninitializedPropertyAccessException is thrown, and the throw null after it is
                // never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // performClick runs whatever listener the download button has, as if the user had
                // tapped it.
                binding.downloadButton.performClick();
                return;
        }
    }

    public WebViewClickListener(WebViewPlayerActivity webViewPlayerActivity, int action) {
        this.action = action;
        activity = webViewPlayerActivity;
    }
}
