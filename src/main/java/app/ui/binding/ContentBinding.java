package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ContentBinding {
    public final RelativeLayout root;
    public final LinearLayout bottomLayout;
    public final View layout;
    public final Object lock;
    public final Object optionsLayout;
    public final ImageButton pickFromGallery;
    public final Object preview;
    public final Object previewImage;
    public final Button retry;
    public final ImageButton takePhoto;
    public final Button upload;

    public ContentBinding(RelativeLayout root, LinearLayout bottomLayout, LinearLayout layout, ImageView lock, LinearLayout optionsLayout,
                          ImageButton pickFromGallery, RelativeLayout preview, ImageView previewImage, Button retryButton,
                          ImageButton takePhotoButton, Button uploadButton) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.layout = layout;
        this.lock = lock;
        this.optionsLayout = optionsLayout;
        this.pickFromGallery = pickFromGallery;
        this.preview = preview;
        this.previewImage = previewImage;
        this.retry = retryButton;
        this.takePhoto = takePhotoButton;
        this.upload = uploadButton;
    }

    public final RelativeLayout getRoot() {
        return this.root;
    }
}
