package app.imagecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ImageCacheStrategy {
    public static final DiskCacheStrategy STANDARD = DiskCacheStrategy.AUTOMATIC;
}
