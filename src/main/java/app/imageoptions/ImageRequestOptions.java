package app.imageoptions;

import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions {

    public static RequestOptions circleCropTransform() {
        return RequestOptions.circleCropTransform();
    }
}
