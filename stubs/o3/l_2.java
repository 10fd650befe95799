// Stands in for com.bumptech.glide.load.engine.DiskCacheStrategy (R8 short name o3.l).
package o3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class l_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
}
