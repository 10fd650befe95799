package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class VideoDownloadBinding {
    public final LinearLayout rootView;
    public final Button downloadButton;
    public final TextView highQualityText;
    public final TextView lowQualityText;

    public VideoDownloadBinding(LinearLayout rootView, Button downloadButton, TextView highQualityText, TextView lowQualityText) {
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.highQualityText = highQualityText;
        this.lowQualityText = lowQualityText;
    }

    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static VideoDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.video_download_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static VideoDownloadBinding bind(View view) {
        int id = R.id.download_button;
        Button downloadButton = ViewBindings.findChildViewById(view, id);
        if (downloadButton != null) {
            id = R.id.high_quality_text;
            TextView highQualityText = ViewBindings.findChildViewById(view, id);
            if (highQualityText != null) {
                id = R.id.low_quality_text;
                TextView lowQualityText = ViewBindings.findChildViewById(view, id);
                if (lowQualityText != null) {
                    return new VideoDownloadBinding((LinearLayout) view, downloadButton, highQualityText, lowQualityText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
