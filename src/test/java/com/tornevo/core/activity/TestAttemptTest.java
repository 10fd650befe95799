package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.model.SignInModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import api.ApiClient;
import app.ui.TestOverviewFragment;
import app.util.SessionManager;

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
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TestAttemptTest {
    private HttpServer server;
    private String base;

    private static String question(int number, String answer) {
        StringBuilder options = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            options.append(i == 1 ? "" : ",").append("{\"optionNumber\":").append(i).append(",\"option\":\"<p>Option ").append(i).append("</p>\",\"optionImage\":\"\"}");
        }
        return "{\"questionId\":\"q" + number + "\",\"questionNumber\":" + number + ",\"questionType\":\"1\",\"question\":\"<p>Question " + number
                + "</p>\",\"answer\":\"" + answer + "\",\"positiveMarks\":\"2\",\"negativeMarks\":\"0.5\",\"testOptionModelArrayList\":[" + options + "]}";
    }

    @Before
    public void startServer() throws Exception {
        SessionManager.instance = null;
        // one per process: the view model factory keeps the first test's Application
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        SessionManager.getInstance().saveSignIn(new Gson().fromJson("{\"id\":\"7\",\"token\":\"t0k\",\"name\":\"Asha\"}", SignInModel.class));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = exchange.getRequestURI().getPath().equals("/tests/5.json")
                    ? "{\"data\":[{\"sectionId\":\"1\",\"sectionTitle\":\"General\",\"testQuestionModelArrayList\":["
                    + question(1, "2") + "," + question(2, "1") + "," + question(3, "4") + "]}]}"
                    : "{\"status\":200}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ApiClient.BASE_URL = base;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    // as TestSeriesFragment3.startTest does: the chosen test is saved, then TestActivity starts
    private TestActivity startTest(String minutes) throws Exception {
        TestTitleModel title = new Gson().fromJson("{\"id\":\"5\",\"title\":\"Mock 1\",\"time\":\"" + minutes + "\",\"marks\":\"6\",\"questions\":\"3\",\"testQuestionUrl\":\""
                + base + "tests/5.json\"}", TestTitleModel.class);
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(title);
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.findViewById(R.id.start_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        for (int i = 0; i < 400 && activity.questionItems.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private void choose(TestActivity activity, int option) {
        RecyclerView options = activity.findViewById(R.id.options_recycler);
        options.scrollToPosition(option - 1);
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        options.layout(0, 0, 1080, options.getMeasuredHeight());
        options.findViewHolderForAdapterPosition(option - 1).itemView.findViewById(R.id.layout).performClick();
    }

    private String shown(TestActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        TestOverviewFragment overview = (TestOverviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container);
        return ((TextView) overview.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void answeringAndSubmittingScoresWithNegativeMarking() throws Exception {
        TestActivity activity = startTest("30");
        assertEquals("1", ((TextView) activity.findViewById(R.id.question_number)).getText().toString());
        choose(activity, 2); // right: +2
        activity.findViewById(R.id.next_button).performClick();
        assertEquals("2", ((TextView) activity.findViewById(R.id.question_number)).getText().toString());
        choose(activity, 3); // wrong: -0.5
        activity.findViewById(R.id.next_button).performClick();
        activity.findViewById(R.id.submit_button).performClick(); // question 3 left unanswered
        assertEquals("1", shown(activity, R.id.correct_count));
        assertEquals("1", shown(activity, R.id.incorrect_count));
        assertEquals("1", shown(activity, R.id.un_attempt_count));
        assertEquals("1.5/6", shown(activity, R.id.your_score)); // 2 marks a question, 0.5 off for a wrong one
    }

    @Test
    public void timeRunningOutSubmitsTheTestWithNothingAnswered() throws Exception {
        TestActivity activity = startTest("1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("3", shown(activity, R.id.un_attempt_count));
        assertEquals("0.0/6", shown(activity, R.id.your_score));
    }
}
