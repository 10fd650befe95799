/*
 * Static helpers for images and display text: three Glide loaders that fall back to
 * R.drawable.app_logo, a unit conversion, two "h:mm a" time formatters and a YouTube thumbnail URL
 * builder. Time formatting uses SimpleDateFormat with the device's default locale and time zone.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ImageLoader {
    public static void loadResource(Context context, ImageView imageView, int i) {
        // Any exception from building or starting the request is swallowed silently.
        try {
            (com.bumptech.glide.c_2.e(context)
                    .g(context)
                    .load(i)
                    .diskCacheStrategy(o3.l_2.a))
                    .into(imageView);
        } catch (Exception unused) {
        }
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        // A blank url loads the logo directly; otherwise the url loads, with the logo shown while
        // loading and on failure.
        if (!AppUtils.isBlank(url)) {
            (com.bumptech.glide.c_2.e(context)
                    .g(context)
                    .load(url)
                    .diskCacheStrategy(o3.l_2.a)
                    .placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo))
                    .into(imageView);
        } else {
            (com.bumptech.glide.c_2.e(context)
                    .g(context)
                    .load(R.drawable.app_logo)
                    .diskCacheStrategy(o3.l_2.a))
                    .into(imageView);
        }
    }

    public static void loadImageWithView(View view, ImageView imageView, String url) {
        // Same choices as loadImage, but the request is built from the view through c_2.l instead
        // of from a Context.
        if (!AppUtils.isBlank(url)) {
            (com.bumptech.glide.c_2.l(view)
                    .load(url)
                    .diskCacheStrategy(o3.l_2.a)
                    .placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo))
                    .into(imageView);
        } else {
            (com.bumptech.glide.c_2.l(view)
                    .load(R.drawable.app_logo)
                    .diskCacheStrategy(o3.l_2.a))
                    .into(imageView);
        }
    }

    public static int dpToPx(Context context, int i) {
        // Scales i with unit code 1 and the display metrics, then rounds to the nearest int, so a
        // scaled 10.5 becomes 11.
        return Math.round(TypedValue.applyDimension(1, (float) i, context.getResources().getDisplayMetrics()));
    }

    public static String formatTime(Long l) {
        String str = "";
        try {
            // A null l throws inside the try and yields "". In a UTC zone, 0 formats as "12:00
            // AM".
            return new SimpleDateFormat("h:mm a").format(new Date(l.longValue()));
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    public static String getYoutubeThumbnail(String videoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://img.youtube.com/vi/");
        String suffix = "/maxresdefault.jpg";
        // Ids longer than 11 chars are cut to their first 11, so "abcdefghijkXYZ" yields
        // .../vi/abcdefghijk/maxresdefault.jpg. A null id throws.
        if (videoId.length() > 11) {
            sb.append(videoId.substring(0, 11));
            sb.append(suffix);
            return sb.toString();
        }
        sb.append(videoId);
        sb.append(suffix);
        return sb.toString();
    }

    // Only 13-digit millisecond timestamps are converted; anything else is returned unchanged
    public static String formatTimestamp(String timestamp) {
        String empty = "";
        if (timestamp.length() != 13) {
            return timestamp;
        }
        // A 13-char value that is not a number, such as "abcdefghijklm", fails to parse and
        // returns "".
        try {
            return new SimpleDateFormat("h:mm a").format(new Date(Long.parseLong(timestamp)));
        } catch (Exception e) {
            e.printStackTrace();
            return empty;
        }
    }
}
