package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.SignInModel;

import api.ApiClient;
import app.config.AppConfig;
import app.ui.adapter.LiveCourseAdapter;
import app.ui.adapter.RecordAdapter;
import app.util.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LiveAndRecordedClassesTest {
    private HttpServer server;
    private String base;
    private String liveQuery;
    private String liveUpcoming = "{}";
    private String recent = "{}";

    @Before
    public void startServer() throws Exception {
        SessionManager.instance = null;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/get/live_upcoming_course_classv2", exchange -> {
            liveQuery = exchange.getRequestURI().getQuery();
            reply(exchange, liveUpcoming);
        });
        server.createContext("/get/recent_classesv2", exchange ->
                reply(exchange, exchange.getRequestURI().getQuery().contains("start=0") ? recent : "{\"status\":200,\"data\":[]}"));
        server.createContext("/get/cloningapps", exchange -> reply(exchange, "{\"status\":200,\"data\":[]}"));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ApiClient.BASE_URL = base;
        SessionManager.getInstance().saveSignIn(new Gson().fromJson("{\"id\":\"7\",\"token\":\"t0k\",\"name\":\"Asha\"}", SignInModel.class));
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, String json) throws java.io.IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private MainActivity open(BaseFragment fragment, String isPurchased) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        Bundle bundle = new Bundle(); // what the purchased course's tab pager hands its tabs
        bundle.putString("courseid", "21");
        bundle.putString("isPurchased", isPurchased);
        fragment.setArguments(bundle);
        main.openFragment(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static RecyclerView shown(RecyclerView list, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private String liveClass(String title, String appStatus, String freeFlag) {
        return "{\"id\":\"5\",\"title\":\"" + title + "\",\"appStatus\":\"" + appStatus + "\",\"freeFlag\":\"" + freeFlag
                + "\",\"ytFlag\":0,\"courseId\":\"21\",\"videoId\":\"88\",\"fileLink\":\"" + base + "live/newton.m3u8\",\"downloadLink\":\"\"}";
    }

    @Test
    public void liveAndUpcomingClassesShowAndALiveOneOpensThePlayer() throws Exception {
        liveUpcoming = "{\"status\":200,\"data\":{\"live\":[" + liveClass("Newton's Laws", "1", "1") + "," + liveClass("Ended talk", "0", "1")
                + "],\"upcoming\":[{\"id\":\"6\",\"title\":\"Optics\",\"dateAndTime\":\"25-12-2030 at 10:00 AM\",\"fileLink\":\"\"}]}}";
        LiveUpcomingFragment fragment = new LiveUpcomingFragment();
        open(fragment, "1");
        RecyclerView live = shown(fragment.getView().findViewById(R.id.liveRecycler), () -> fragment.liveAdapter != null);
        RecyclerView upcoming = shown(fragment.getView().findViewById(R.id.upcomingRecycler), () -> true);
        assertTrue(liveQuery.contains("courseid=21") && liveQuery.contains("userid=7"));
        assertEquals(1, live.getAdapter().getItemCount()); // a class whose appStatus is "0" is not listed as live
        assertEquals("Newton's Laws", ((TextView) live.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals(1, upcoming.getAdapter().getItemCount());
        assertEquals("Optics", ((TextView) upcoming.getChildAt(0).findViewById(R.id.youtubelive_title)).getText().toString());

        live.getChildAt(0).performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(ExoLiveActivity.class.getName(), next.getComponent().getClassName());
        ExoLiveActivity player = Robolectric.buildActivity(ExoLiveActivity.class, next).setup().get();
        assertEquals("Newton's Laws", ((TextView) player.findViewById(R.id.title)).getText().toString());
        assertEquals(base + "live/newton.m3u8", player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aPurchasedCourseOpensWithItsLiveAndRecordedTabs() throws Exception {
        liveUpcoming = "{\"status\":200,\"data\":{\"live\":[" + liveClass("Newton's Laws", "1", "1") + "],\"upcoming\":[]}}";
        // what My Purchases hands the purchased course's screen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "21").putExtra("testid", "").putExtra("isPurchased", "1");
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
        PurchasedCourseFragment tabs = course.getPurchasedFragment();
        for (int i = 0; i < 400 && tabs.tabTitles.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(liveQuery.contains("courseid=21"));
        assertTrue(tabs.tabTitles.toString(), tabs.tabTitles.contains(AppConfig.getLiveTabTitle()) && tabs.tabTitles.contains(AppConfig.getRecordedTabTitle()));
        assertEquals(tabs.tabTitles.size(), ((androidx.viewpager.widget.ViewPager) tabs.binding.layout).getAdapter().getCount());
    }

    @Test
    public void unpaidCourseLocksItsPaidLiveClassesOnly() throws Exception {
        liveUpcoming = "{\"status\":200,\"data\":{\"live\":[" + liveClass("Paid class", "1", "0") + "," + liveClass("Free class", "1", "1")
                + "],\"upcoming\":[]}}";
        LiveUpcomingFragment fragment = new LiveUpcomingFragment();
        open(fragment, "0");
        RecyclerView live = shown(fragment.getView().findViewById(R.id.liveRecycler), () -> fragment.liveAdapter != null);
        assertEquals(View.VISIBLE, live.getChildAt(0).findViewById(R.id.lock).getVisibility());
        live.scrollToPosition(1);
        shown(live, () -> true);
        assertEquals(View.GONE, live.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lock).getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.upcomingRecycler).getVisibility());
    }

    private String record(String title, String dateAndTime) {
        return "{\"id\":\"31\",\"title\":\"" + title + "\",\"materialType\":\"VIDEO\",\"dateAndTime\":\"" + dateAndTime
                + "\",\"ytFlag\":0,\"liveStatus\":\"1\",\"freeFlag\":\"1\",\"quizTitleId\":\"0\",\"fileLink\":\"\",\"downloadLink\":\""
                + base + "rec/algebra.mp4\",\"downloadLink2\":\"\"}";
    }

    @Test
    public void recentClassesShowAndOpeningOnePlaysItsVideo() throws Exception {
        recent = "{\"status\":200,\"data\":[" + record("Algebra Recap", "01-01-2020 at 10:00 AM") + "]}";
        RecentClassesFragment fragment = new RecentClassesFragment();
        open(fragment, "1");
        RecyclerView list = shown(fragment.getView().findViewById(R.id.recycler), () -> fragment.adapter.getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        RecordAdapter.RecordViewHolder row = (RecordAdapter.RecordViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Algebra Recap", row.binding.viewButton.getText().toString());

        row.binding.itemLayout.performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), next.getComponent().getClassName());
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, next).setup().get();
        assertEquals("Algebra Recap", ((TextView) player.findViewById(R.id.title)).getText().toString());
        assertEquals(base + "rec/algebra.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void recentClassScheduledLaterIsListedAsUpcoming() throws Exception {
        recent = "{\"status\":200,\"data\":[" + record("Geometry Live", "25-12-2030 at 10:00 AM") + "]}";
        RecentClassesFragment fragment = new RecentClassesFragment();
        open(fragment, "1");
        RecyclerView list = shown(fragment.getView().findViewById(R.id.recycler), () -> fragment.adapter.getItemCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("Geometry Live", ((TextView) row.findViewById(R.id.youtubelive_title)).getText().toString());
        assertEquals(fragment.getString(R.string.live_at) + " 25-12-2030 at 10:00 AM", ((TextView) row.findViewById(R.id.upcomingtext)).getText().toString());
    }
}
