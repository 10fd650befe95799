package app.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.SignInModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import api.AppApi;
import retrofit2.http.GET;
import retrofit2.http.POST;
import server.ApiServer;
import app.config.AppConfig;
import app.util.SessionManager;

// The screens' tests' server: a signed-in session and the API stand-in (stubs/server), which answers each path of
// AppApi with what the test serves (the start's configuration, an empty list otherwise) and keeps what each path was sent.
public final class ScreenServer {
    public final ApiServer api;

    public ScreenServer(String user) throws Exception {
        // one per process: the view model factory keeps the first test's Application
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        SessionManager.instance = null;
        SessionManager.getInstance().saveSignIn(new Gson().fromJson(user, SignInModel.class));
        api = new ApiServer(new JsonObject());
        for (Method method : AppApi.class.getMethods()) {
            GET get = method.getAnnotation(GET.class);
            POST post = method.getAnnotation(POST.class);
            if (get != null || post != null) {
                serve(get != null ? get.value() : post.value(), "{\"status\":200,\"data\":[]}");
            }
        }
        // the start's configuration, which holds every key the code reads
        try (Reader sample = Files.newBufferedReader(Paths.get("stubs/server/sample-data.json"))) {
            serve("/get/configuration", JsonParser.parseReader(sample).getAsJsonObject().getAsJsonObject("paths").get("get/configuration").toString());
        }
        ApiClient.BASE_URL = api.url();
    }

    public ScreenServer() throws Exception {
        this("{\"id\":\"7\",\"token\":\"t0k\",\"name\":\"Asha\"}");
    }

    public void serve(String path, String json) {
        api.data.getAsJsonObject("paths").add(path.replaceFirst("^/", ""), json.startsWith("{") ? JsonParser.parseString(json) : new JsonPrimitive(json));
    }

    // what the path was sent, a request's parameters as name=value joined by '&', ';' between requests
    public String sent(String path) {
        List<String> requests = new ArrayList<>();
        for (JsonObject request : api.received(path.replaceFirst("^/", ""))) {
            List<String> fields = new ArrayList<>();
            request.entrySet().forEach(field -> fields.add(field.getKey() + "=" + (field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue())));
            requests.add(String.join("&", fields));
        }
        return requests.isEmpty() ? null : String.join(";", requests);
    }

    public void stop() {
        api.stop();
        RuntimeEnvironment.getApplication().getSharedPreferences("sample_academy", Context.MODE_PRIVATE).edit().clear().commit();
        AppConfig.refresh();
    }

    public static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static View laidOut(Activity activity) {
        return laidOut(activity.getWindow().getDecorView());
    }

    // lays out the window the view is in, on the phone's screen, and returns the view
    public static View laidOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return view;
    }

    // as a user sees it: shown, with a width and a height, its centre on the 1080x1920 px screen once a swipe has
    // brought it into view in its scrolling parents
    public static boolean shown(View view) {
        if (view == null || !view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        Rect visible = new Rect();
        return view.getGlobalVisibleRect(visible) && visible.contains(x, y) && new Rect(0, 0, 1080, 1920).contains(x, y);
    }

    // lays out the screen until the view with the given id shows with a size, taps it and returns what it started
    public static Intent tap(Activity activity, int id) throws Exception {
        tap(activity.getWindow().getDecorView(), id);
        return shadowOf(activity).getNextStartedActivity();
    }

    // the same in a dialog or a sheet
    public static void tap(Dialog dialog, int id) throws Exception {
        tap(dialog.getWindow().getDecorView(), id);
    }

    private static void tap(View root, int id) throws Exception {
        waitFor(() -> shown(laidOut(root).findViewById(id)));
        laidOut(root).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settle(root);
    }

    // a page that the tap turned to slides in as the user waits: its pager's scroll runs to its end
    private static void settle(View view) {
        if (view instanceof ViewPager && view.getScrollX() != ((ViewPager) view).getCurrentItem() * (view.getWidth() + ((ViewPager) view).getPageMargin())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            view.computeScroll(); // to the page
            view.computeScroll(); // and done
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            settle(((ViewGroup) view).getChildAt(i));
        }
    }

    // what a tap started, at once or when the server answered
    public static Intent started(Activity activity, Intent atTap) throws Exception {
        Intent[] next = {atTap};
        waitFor(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    // the start's home screen (splash, then MainActivity) with the given tiles, as get/appsettings lists them
    public MainActivity home(String... tiles) throws Exception {
        serve("/get/appsettings", "{\"status\":200,\"data\":{\"theme\":\"1\",\"tileSpan\":\"3\",\"active\":1,\"tiles\":[" + String.join(",", tiles) + "]}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    // waits for a view showing the text with a size, taps it (or the nearest parent that takes taps) and returns what it started
    public static Intent tapText(Activity activity, String text) throws Exception {
        tapText(activity.getWindow().getDecorView(), text);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void tapText(Dialog dialog, String text) throws Exception {
        tapText(dialog.getWindow().getDecorView(), text);
    }

    // the same within a view, as a pager's page its tab shows
    public static void tapText(View root, String text) throws Exception {
        waitFor(() -> withText(laidOut(root), text) != null);
        View view = withText(laidOut(root), text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue(text + ": nothing shown takes the tap", shown(view));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settle(root);
    }

    // the first view shown with a size that shows the text
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && shown(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
