// Stands in for the edmodo image cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper): shows the image to crop.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public enum Guidelines {
        ON
    }

    public enum d_2 {
        ON
    }

    public static class b_2 {
        public final Uri x;

        public b_2(Uri uri) {
            this.x = uri;
        }

        public Uri getUri() {
            return x;
        }
    }
}
