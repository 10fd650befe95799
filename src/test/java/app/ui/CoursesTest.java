package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.SignInModel;

import api.ApiClient;
import app.config.AppConfig;
import app.util.AppUtils;
import app.util.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
    private HttpServer server;
    private String courseList = "{\"status\":200,\"data\":[]}";

    @Before
    public void startServer() throws Exception {
        SessionManager.instance = null;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/get/courselist", exchange -> {
            byte[] body = courseList.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        SessionManager.getInstance().saveSignIn(new Gson().fromJson("{\"id\":\"7\",\"token\":\"t0k\",\"name\":\"Asha\"}", SignInModel.class));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private MainActivity openHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String titleAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void homeListsCoursesAndTappingOneOpensItsDetail() throws Exception {
        courseList = "{\"status\":200,\"data\":["
                + "{\"id\":\"11\",\"courseName\":\"Algebra Basics\",\"price\":\"499\",\"isPaid\":\"0\",\"courseDemoPdf\":\"\",\"courseDescription\":\"<p>Course</p>\",\"mrp\":\"\"},"
                + "{\"id\":\"12\",\"courseName\":\"Physics Crash\",\"price\":\"799\",\"isPaid\":\"0\",\"courseDemoPdf\":\"\",\"courseDescription\":\"<p>Course</p>\",\"mrp\":\"\"}]}";
        MainActivity main = openHome();
        HomeFragment5 home = (HomeFragment5) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = home.getView().findViewById(R.id.recorded_course_recycler);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.recorded_course_layout).getVisibility());
        assertEquals(main.getString(R.string.all_courses), ((TextView) home.getView().findViewById(R.id.recorded_title)).getText().toString());
        assertEquals("Physics Crash", titleAt(list, 1));
        assertEquals("Algebra Basics", titleAt(list, 0));

        list.getLayoutManager().findViewByPosition(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CourseDetailFragment4 detail = (CourseDetailFragment4) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Algebra Basics", ((TextView) detail.getView().findViewById(R.id.name)).getText().toString());
        assertEquals("499", ((TextView) detail.getView().findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void aCourseFacultyOpensTheirPageWithTheirCourses() throws Exception {
        courseList = "{\"status\":200,\"data\":[{\"id\":\"11\",\"courseName\":\"Algebra Basics\",\"price\":\"499\",\"isPaid\":\"0\",\"courseDemoPdf\":\"\",\"courseDescription\":\"<p>Course</p>\",\"mrp\":\"\"}]}";
        String[] teacherQuery = new String[1];
        server.createContext("/get/instructors", exchange -> reply(exchange, "{\"status\":200,\"data\":[{\"id\":\"5\",\"name\":\"R. Sharma\",\"subject\":\"Maths\"}]}"));
        server.createContext("/get/course_by_teacher_id", exchange -> {
            teacherQuery[0] = exchange.getRequestURI().getQuery();
            reply(exchange, courseList);
        });
        AppConfig.FACULTY = true;
        try {
            MainActivity main = openHome();
            HomeFragment5 home = (HomeFragment5) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            RecyclerView list = home.getView().findViewById(R.id.recorded_course_recycler);
            waitFor(() -> list.getAdapter() != null);
            titleAt(list, 0);
            list.getLayoutManager().findViewByPosition(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            CourseDetailFragment4 detail = (CourseDetailFragment4) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            RecyclerView faculty = detail.getView().findViewById(R.id.faculty_recycler);
            waitFor(() -> faculty.getAdapter().getItemCount() == 1);
            faculty.measure(0, 0);
            faculty.layout(0, 0, 1000, 1000);
            faculty.getLayoutManager().findViewByPosition(0).performClick();
            Intent page = shadowOf(main).getNextStartedActivity();
            Robolectric.buildActivity(FacultyActivity.class, page).setup();
            waitFor(() -> teacherQuery[0] != null);
            assertEquals("teacher_id=5", teacherQuery[0]);
        } finally {
            AppConfig.FACULTY = false;
        }
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, String json) throws java.io.IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @Test
    public void noCoursesKeepsTheCourseSectionHidden() throws Exception {
        MainActivity main = openHome();
        HomeFragment5 home = (HomeFragment5) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> AppUtils.getAppPreferences(main).contains("ALL_COURSE_LIST")); // the answer has been handled
        assertEquals(View.GONE, home.getView().findViewById(R.id.recorded_course_layout).getVisibility());
    }
}
