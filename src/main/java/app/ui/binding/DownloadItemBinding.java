package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class DownloadItemBinding {
    public final LinearLayout container;
    public final Button actionButton;
    public final Button actionView;
    public final ImageView delete;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final TextView title;

    public DownloadItemBinding(LinearLayout container, Button actionButton, Button actionView, ImageView delete, ProgressBar progressBar, TextView statusText, TextView title) {
        this.container = container;
        this.actionButton = actionButton;
        this.actionView = actionView;
        this.delete = delete;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.title = title;
    }

    public final LinearLayout getRoot() {
        return this.container;
    }

    public static DownloadItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.download_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DownloadItemBinding bind(View view) {
        int id = R.id.action_button;
        Button actionButton = ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = R.id.action_view;
            Button actionView = ViewBindings.findChildViewById(view, id);
            if (actionView != null) {
                id = R.id.delete;
                ImageView delete = ViewBindings.findChildViewById(view, id);
                if (delete != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = R.id.status_text;
                        TextView statusText = ViewBindings.findChildViewById(view, id);
                        if (statusText != null) {
                            id = R.id.title;
                            TextView title = ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                return new DownloadItemBinding((LinearLayout) view, actionButton, actionView, delete, progressBar, statusText, title);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
