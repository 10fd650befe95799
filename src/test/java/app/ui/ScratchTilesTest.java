package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import api.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class ScratchTilesTest {
    private ScreenServer server;
    String base;

    @Before
    public void start() throws Exception {
        server = new ScreenServer();
        base = ApiClient.BASE_URL;
    }

    @After
    public void stop() {
        server.stop();
    }

    void run(String title, String type, String text) {
        try {
            Intent i = ScreenServer.tapText(server.home("{\"title\":\"" + title + "\",\"type\":\"" + type + "\"}"), title);
            System.out.println("SCR " + type + " -> " + i);
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
            ScreenServer.waitFor(() -> ScreenServer.withText(ScreenServer.laidOut(a), text) != null);
            android.view.View v = ScreenServer.withText(ScreenServer.laidOut(a), text);
            while (v.getParent() instanceof android.view.View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
            java.util.List<android.view.View> all = new java.util.ArrayList<>();
            collect(v, all);
            for (android.view.View c : all) {
                try {
                    c.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    Intent next = shadowOf(a).getNextStartedActivity();
                    System.out.println("SCR " + type + " click " + a.getResources().getResourceEntryName(c.getId()) + " -> " + next + " extras " + (next == null ? null : next.getExtras()) + " toast " + ShadowToast.getTextOfLatestToast() + " dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
                    if (next != null && next.getComponent() != null) {
                        @SuppressWarnings("unchecked")
                        Activity b = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
                        shadowOf(Looper.getMainLooper()).idle();
                        System.out.println("SCR " + type + " opened " + b + " next " + shadowOf(b).getNextStartedActivity());
                    }
                } catch (Throwable t) {
                    System.out.println("SCR " + type + " FAILclick " + t);
                    t.printStackTrace(System.out);
                }
            }
        } catch (Throwable t) {
            System.out.println("SCR " + type + " FAIL " + t);
            t.printStackTrace(System.out);
        }
    }

    static void collect(android.view.View v, java.util.List<android.view.View> out) {
        if (v.hasOnClickListeners()) out.add(v);
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    @Test public void audio() { server.serve("/get/audio_class", "{\"status\":200,\"data\":[{\"id\":\"3\",\"title\":\"Kinematics Audio\",\"dateAndTime\":\"01-01-2020 at 10:00 AM\",\"decryptedDownloadLink\":\"" + base + "a.mp3\"}]}"); run("Audio Classes", "AUDIO", "Kinematics Audio"); }
    @Test public void zoom() { server.serve("/get/zoomclasses", "{\"status\":200,\"data\":[{\"title\":\"Zoom Algebra\",\"datetime\":\"01-01-2020\",\"thumbnail\":\"\",\"zoomlink\":\"https://zoom.us/j/1\"}]}"); run("Zoom Classes", "ZOOM_CLASSES", "Zoom Algebra"); }
    @Test public void timetable() { server.serve("/get/purchasedlivecourseclassbytypev2", "{\"status\":200,\"data\":[{\"id\":\"5\",\"title\":\"Optics Live\",\"appStatus\":\"1\",\"liveStatus\":\"1\",\"freeFlag\":\"1\",\"ytFlag\":0,\"courseId\":\"21\",\"videoId\":\"88\",\"dateAndTime\":\"01-01-2020 at 10:00 AM\",\"fileLink\":\"" + base + "live/o.m3u8\",\"downloadLink\":\"\"}]}"); run("Timetable", "TIMETABLE", "Optics Live"); }
    @Test public void exams() { server.serve("/get/examslist", "{\"status\":200,\"data\":[{\"id\":\"4\",\"exam_name\":\"SSC CGL\",\"exam_category\":\"SSC\",\"exam_logo\":\"\",\"totalvideos\":\"2\"}]}"); run("Exams", "PREVIOUS_YEAR_WITH_EXAMS", "SSC CGL"); }
    @Test public void shorts() { server.serve("/get/shorts", "{\"status\":200,\"data\":[{\"imageUrl\":\"\",\"videoUrl\":\"" + base + "s.mp4\"}]}"); run("Shorts", "SHORTS", "Shorts"); }
    @Test public void featured() { run("Featured", "FEATURED_CLASSES", "Featured"); }
    @Test public void instant() { run("Instant Doubts", "INSTANT_DOUBTS", "Instant Doubts"); }
}
