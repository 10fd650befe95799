package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.SignInModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import app.config.AppConfig;
import app.util.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class FreeClassesTest {
    private HttpServer server;
    private final Map<String, String> queries = new ConcurrentHashMap<>();

    private void serve(String path, String json) {
        server.createContext(path, exchange -> {
            queries.put(path, String.valueOf(exchange.getRequestURI().getQuery()));
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    @Before
    public void startServer() throws Exception {
        SessionManager.instance = null;
        SessionManager.getInstance().saveSignIn(new Gson().fromJson("{\"id\":\"7\",\"token\":\"t0k\",\"name\":\"Asha\"}", SignInModel.class));
        // free courses show their recorded classes only
        RuntimeEnvironment.getApplication().getSharedPreferences("sample_academy", Context.MODE_PRIVATE).edit()
                .putString("CONFIGURATION_MODEL", "{\"course\":{\"SHOW_LIVE_IN_FREE_COURSES\":\"0\"}}").commit();
        AppConfig.refresh();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/get/freeclassmaterialexamslist", "{\"status\":200,\"data\":[{\"id\":\"3\",\"exam_name\":\"SSC CGL\",\"exam_category\":\"SSC\",\"totalvideos\":\"4\"},"
                + "{\"id\":\"4\",\"exam_name\":\"Bank PO\",\"exam_category\":\"Banking\",\"totalvideos\":\"0\"}]}");
        serve("/get/youtubeclassstudyapi", "{\"status\":200,\"data\":[{\"subjectid\":\"12\",\"subject_name\":\"Reasoning\"}]}");
        serve("/get/youtubeclasstopicapi", "{\"status\":200,\"data\":[{\"topicid\":\"40\",\"topic_name\":\"Syllogism\"}]}");
        serve("/get/youtubeclassbyexamsubtopconceptapiv2", "{\"status\":200,\"data\":[{\"title\":\"Syllogism part 1\",\"concept\":\"Basics\","
                + "\"material_type\":\"VIDEO\",\"file_link\":\"abc123\",\"thumbnail\":\"\"},{\"title\":\"Syllogism notes\",\"material_type\":\"PDF\",\"pdf_link\":\"n.pdf\"}]}");
        server.start();
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("sample_academy", Context.MODE_PRIVATE).edit().clear().commit();
        AppConfig.refresh();
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // lays out the screen and taps the first view with the given id
    private static Intent tap(Activity activity, int id) throws Exception {
        View root = activity.getWindow().getDecorView();
        waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return root.findViewById(id) != null;
        });
        root.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void freeClassesLeadFromAnExamThroughItsSubjectAndTopicToTheClasses() throws Exception {
        Activity exams = Robolectric.buildActivity(FreeClassActivity.class).setup().get();
        Intent course = tap(exams, R.id.cardviewrow);
        assertEquals(FreeCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("3", course.getStringExtra("examid"));

        Activity subjects = Robolectric.buildActivity(FreeCourseActivity.class, course).setup().get();
        Intent topic = tap(subjects, R.id.mainlayout);
        assertEquals(FreeCourseTopicActivity.class.getName(), topic.getComponent().getClassName());
        assertTrue(queries.get("/get/youtubeclassstudyapi"), queries.get("/get/youtubeclassstudyapi").contains("3"));

        Activity topics = Robolectric.buildActivity(FreeCourseTopicActivity.class, topic).setup().get();
        Intent records = tap(topics, R.id.topicrowcard);
        assertEquals(FreeCourseRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("40", records.getStringExtra("topicid"));

        FreeCourseRecordActivity classes = Robolectric.buildActivity(FreeCourseRecordActivity.class, records).setup().get();
        waitFor(() -> classes.recordList.getAdapter() != null && classes.recordList.getAdapter().getItemCount() == 2);
        String query = queries.get("/get/youtubeclassbyexamsubtopconceptapiv2");
        assertTrue(query, query.contains("examid=3") && query.contains("subjectid=12") && query.contains("topicid=40"));
        tap(classes, R.id.youtubevideobutton);
        ShadowDialog.getLatestDialog().findViewById(R.id.player1).performClick();
        Intent player = shadowOf(classes).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("abc123", player.getStringExtra("videoId"));
    }
}
