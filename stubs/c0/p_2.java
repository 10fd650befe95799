// Stands in for androidx.core.app.NotificationCompat.Builder (R8 short name c0.p).
package c0;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class p_2 extends NotificationCompat.Builder {

    public p_2(Context context, String channelId) {
        super(context, channelId);
    }

    public p_2 f(Bitmap icon) {
        setLargeIcon(icon);
        return this;
    }

    public p_2 h(NotificationCompat.Style style) {
        setStyle(style);
        return this;
    }
}
