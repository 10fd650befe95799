package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.activity.DoubtCommentActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.SignInModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import api.ApiClient;
import app.util.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class CustomDoubtsFragmentTest {
    private HttpServer server;
    private final List<Map<String, String>> doubts = new ArrayList<>();
    private final List<String> posts = new ArrayList<>();
    private final AtomicInteger served = new AtomicInteger();

    private void answer(com.sun.net.httpserver.HttpExchange exchange, String json) throws java.io.IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
        if (exchange.getRequestURI().getPath().matches("/doubt/.*|/get/getteacherbycourse")) {
            served.incrementAndGet();
        }
    }

    @Before
    public void setUp() throws Exception {
        SessionManager.instance = null;
        SessionManager.getInstance().saveSignIn(new Gson().fromJson("{\"id\":\"7\",\"token\":\"t0k\",\"name\":\"Asha\"}", SignInModel.class));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> answer(exchange, "{\"status\":200,\"data\":[]}"));
        server.createContext("/doubt/get_doubt_list", exchange -> answer(exchange, new Gson().toJson(Map.of("status", 200, "data", doubts))));
        server.createContext("/doubt/add_doubt", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            posts.add(form.get("doubt"));
            doubts.add(Map.of("id", "1", "doubt", form.get("doubt"), "userName", form.get("user_name"), "userId", form.get("user_id"),
                    "datetime", "2026-12-10 09:30:00"));
            answer(exchange, "{\"status\":200,\"message\":\"ok\"}");
        });
        server.start();
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void settle(int requests) throws InterruptedException { // until the server has answered them
        for (int i = 0; i < 800 && served.get() < requests; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 4; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private CustomDoubtsFragment openDoubts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DoubtsFragment doubtsTab = new DoubtsFragment();
        Bundle args = new Bundle();
        args.putString("courseid", "12");
        doubtsTab.setArguments(args);
        main.openFragment(doubtsTab);
        settle(3); // exams, teachers, doubts
        return (CustomDoubtsFragment) doubtsTab.getChildFragmentManager().findFragmentById(R.id.doubts_container);
    }

    @Test
    public void postedDoubtReachesTheServerAndIsListed() throws Exception {
        CustomDoubtsFragment doubts = openDoubts();
        assertEquals(View.VISIBLE, doubts.binding.noDataLayout.getVisibility());
        doubts.binding.askQuestion.setText("Why is the sky blue?");
        doubts.binding.postDoubt.performClick();
        settle(5); // the new doubt, then the list again
        assertEquals(List.of("Why is the sky blue?"), posts);
        RecyclerView list = doubts.binding.doubtRecycler;
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        assertEquals(1, list.getAdapter().getItemCount());
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Why is the sky blue?", ((TextView) item.findViewById(R.id.doubt_text)).getText().toString());
        assertEquals("Asha", ((TextView) item.findViewById(R.id.username)).getText().toString());
        assertEquals("", doubts.binding.askQuestion.getText().toString());

        item.performClick();
        Intent next = shadowOf(doubts.requireActivity()).getNextStartedActivity();
        assertEquals(DoubtCommentActivity.class.getName(), next.getComponent().getClassName());
        DoubtCommentActivity comments = Robolectric.buildActivity(DoubtCommentActivity.class, next).setup().get();
        CustomDoubtExpandedFragment opened = (CustomDoubtExpandedFragment) comments.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Why is the sky blue?", opened.binding.doubtText.getText().toString());
    }

    @Test
    public void blankDoubtIsNotSent() throws Exception {
        CustomDoubtsFragment doubts = openDoubts();
        doubts.binding.askQuestion.setText("   ");
        doubts.binding.postDoubt.performClick();
        settle(3);
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        assertEquals(0, posts.size());
    }
}
