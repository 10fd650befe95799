/*
 * Receives the result of a dynamic-link lookup for the dynamic links screen and turns the deep
 * link it carries into a content type and an id. The id comes from the URL path, written as type
 * then id, or, when the path has no segments, from a type query parameter plus a matching
 * parameter. A recognised link is recorded in the activity's IS_DEEP_LINK preferences, and a
 * delayed task is then posted for that activity one second later. An unrecognised or incomplete
 * link returns without writing anything.
 */
package app.ui.listeners;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.emoji2.text.l_2;

import com.tornevo.core.activity.DynamicLinksActivity;

import java.util.Iterator;
import java.util.List;

import tasks.ResultCallback;
import dynamiclinks.LinkResult;
import linkdata.LinkData;
import timber.log.Timber;
import views.ViewInflater;

public final class DeepLinkHandler implements ResultCallback {
    public final DynamicLinksActivity activity;

    @Override
    public final void onResult(Object obj) {
        DynamicLinksActivity activity = this.activity;
        LinkResult data = (LinkResult) obj;

        Timber.d("DeepLink:dynamic link caught");
        // A null result, null link data or null deepLink string leaves url null, and the method
        // then does nothing.
        Uri url = null;
        if (data != null) {
            LinkData linkData = data.linkData;
            if (linkData != null) {
                String deepLink = linkData.deepLink;
                if (deepLink != null) {
                    url = Uri.parse(deepLink);
                }
            }
        }
        if (url != null) {
            Timber.d("DeepLink:URL:" + url.toString());
            List<String> pathSegments = url.getPathSegments();
            // courseId starts empty because the book and test branches never assign it. Every
            // surviving branch assigns bookId and testId.
            String courseId = "";
            String type;
            String bookId;
            String testId;
            // Path form example: a link ending in /courses/42 gives segments [courses, 42], type
            // "courses" and courseId "42". The id is later stored under the key "course".
            if (pathSegments != null && !pathSegments.isEmpty()) {
                type = pathSegments.get(0);
                // A type segment with no id after it, such as /books alone, ends handling here
                // before the type is checked.
                if (pathSegments.size() < 2) {
                    return;
                }
                switch (type) {
                    case "test-series":
                        testId = pathSegments.get(1);
                        bookId = "";
                        break;
                    case "folder-courses":
                        courseId = pathSegments.get(1);
                        bookId = "";
                        testId = "";
                        break;
                    case "books":
                        bookId = pathSegments.get(1);
                        testId = "";
                        break;
                    case "courses":
                        courseId = pathSegments.get(1);
                        bookId = "";
                        testId = "";
                        break;
                    // An unknown first segment is ignored entirely, and no preference is written.
                    default:
                        return;
                }
            } else {
                // Query form example: ?type=book&book=7 gives type "books" and bookId "7". Query
                // values are mapped to the plural type names of the path form, and folder-courses
                // becomes "courses". getQueryParameter returns null for an absent parameter, so an
                // id can be null here.
                String queryParameter = url.getQueryParameter("type");
                switch (queryParameter == null ? "" : queryParameter) {
                    case "course":
                        courseId = url.getQueryParameter("course");
                        bookId = "";
                        testId = "";
                        type = "courses";
                        break;
                    case "folder-courses":
                        courseId = url.getQueryParameter("folder-courses");
                        bookId = "";
                        testId = "";
                        type = "courses";
                        break;
                    case "book":
                        bookId = url.getQueryParameter("book");
                        type = "books";
                        testId = "";
                        break;
                    case "test":
                        testId = url.getQueryParameter("test");
                        type = "test-series";
                        bookId = "";
                        break;
                    default:
                        return;
                }
            }
            // The path segments are logged for debugging only. The query form reaches here with no
            // segments to log.
            Iterator<String> iterator = pathSegments.iterator();
            while (iterator.hasNext()) {
                Timber.d("path: %s", iterator.next());
            }

            // The activity's sharedPreferences field is assigned the IS_DEEP_LINK file. The flag,
            // the full URL and the type are each written before the type-specific id.
            activity.sharedPreferences = activity.getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE);
            ViewInflater.putString(activity.sharedPreferences, "isdeeplink", "true");
            activity.sharedPreferences.edit().putString("DEEP_LINK", url.toString()).apply();
            activity.sharedPreferences.edit().putString("type", type).apply();
            // Both course spellings share the "course" key. These checks ignore case, but the
            // switches above matched case exactly.
            if ("courses".equalsIgnoreCase(type) || "folder-courses".equalsIgnoreCase(type)) {
                ViewInflater.putString(activity.sharedPreferences, "course", courseId);
            } else if ("test-series".equalsIgnoreCase(type)) {
                ViewInflater.putString(activity.sharedPreferences, "test", testId);
            } else if ("books".equalsIgnoreCase(type)) {
                ViewInflater.putString(activity.sharedPreferences, "book", bookId);
            }
            // Posts the follow-up after 1000 ms. The no-argument Handler uses the current thread's
            // Looper, so this callback must run on a thread that has one.
            new Handler().postDelayed(new l_2(activity, 3), 1000L);
        }
    }

    public DeepLinkHandler(DynamicLinksActivity activity) {
        this.activity = activity;
    }
}
