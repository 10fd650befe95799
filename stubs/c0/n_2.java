// Stands in for androidx.core.app.NotificationCompat.BigPictureStyle (R8 short name c0.n): b is the picture, d() shows it with no large icon.
package c0;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class n_2 extends NotificationCompat.BigPictureStyle {
    public Bitmap b;

    public n_2 d() {
        bigPicture(b);
        bigLargeIcon((Bitmap) null);
        return this;
    }
}
