// Stands in for Glide's LazyBitmapDrawableResource.obtain (imported from package drawable); hands on to Glide.
package drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import engine.Resource;

public final class ResourceWrapper {

    @SuppressWarnings("unchecked")
    public static Resource wrap(Resources resources, Resource resource) {
        if (resource == null) {
            return null;
        }
        com.bumptech.glide.load.engine.Resource<?> wrapped = LazyBitmapDrawableResource.obtain(resources,
                (com.bumptech.glide.load.engine.Resource<Bitmap>) resource.resource);
        return wrapped == null ? null : new Resource(wrapped);
    }
}
