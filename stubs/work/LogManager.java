// Stands in for WorkManager's androidx.work.Logger (not served here): prefixed tags and debug logging through android.util.Log.
package work;

import android.util.Log;

public class LogManager {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";
    private static LogManager instance;

    public static String createTag(String tag) {
        int length = tag.length();
        StringBuilder builder = new StringBuilder(MAX_TAG_LENGTH);
        builder.append(TAG_PREFIX);
        int room = MAX_TAG_LENGTH - TAG_PREFIX.length();
        builder.append(length >= room ? tag.substring(0, room) : tag);
        return builder.toString();
    }

    public static synchronized LogManager get() {
        if (instance == null) {
            instance = new LogManager();
        }
        return instance;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
