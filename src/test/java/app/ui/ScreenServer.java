package app.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.model.SignInModel;

import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import app.config.AppConfig;
import app.util.SessionManager;

// The screens' tests' server: a signed-in session and a local server that answers each path with what the test
// serves (an empty list otherwise) and keeps what each path was sent (query or form body, ';' between requests).
public final class ScreenServer {
    private final HttpServer server;
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    public ScreenServer(String user) throws Exception {
        // one per process: the view model factory keeps the first test's Application
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        SessionManager.instance = null;
        SessionManager.getInstance().saveSignIn(new Gson().fromJson(user, SignInModel.class));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String request = String.valueOf(exchange.getRequestURI().getQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).contains("form-urlencoded")) {
                    request = URLDecoder.decode(request, StandardCharsets.UTF_8);
                }
            }
            sent.merge(path, request, (a, b) -> a + ";" + b);
            byte[] body = bodies.getOrDefault(path, "{\"status\":200,\"data\":[]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public ScreenServer() throws Exception {
        this("{\"id\":\"7\",\"token\":\"t0k\",\"name\":\"Asha\"}");
    }

    public void serve(String path, String json) {
        bodies.put(path, json);
    }

    public String sent(String path) {
        return sent.get(path);
    }

    public void stop() {
        server.stop(0);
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
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    // lays out the screen until a view with the given id shows, taps it and returns what it started
    public static Intent tap(Activity activity, int id) throws Exception {
        waitFor(() -> laidOut(activity).findViewById(id) != null);
        laidOut(activity).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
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
