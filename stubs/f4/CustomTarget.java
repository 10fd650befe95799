// Stands in for com.bumptech.glide.request.target.CustomTarget (R8 package f4): onResourceReady as o, onLoadCleared as t.
package f4;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

public abstract class CustomTarget<T> extends com.bumptech.glide.request.target.CustomTarget<T> {
    public abstract void o(Object resource);

    public abstract void t(Drawable placeholder);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        o(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        t(placeholder);
    }
}
