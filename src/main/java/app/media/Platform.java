package app.media;

import android.os.Build;

public final class Platform {
    public static final int VERSION = Build.VERSION.SDK_INT;
}
