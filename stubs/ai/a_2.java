// Stands in for an image-loader callback (R8 short name ai.a): f(imageView, url) loads the picture into the view.
package ai;

import android.widget.ImageView;

public interface a_2 {
    void f(ImageView imageView, String url);
}
