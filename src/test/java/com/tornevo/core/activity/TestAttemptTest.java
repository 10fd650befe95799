package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import api.ApiClient;
import app.ui.ScreenServer;
import app.ui.TestResultFragment;
import app.ui.TestSeriesListTest;
import app.ui.TestSolutionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TestAttemptTest {
    private ScreenServer server;
    private TestTitleModel title;

    private static String question(int number, String answer) {
        StringBuilder options = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            options.append(i == 1 ? "" : ",").append("{\"optionNumber\":").append(i).append(",\"option\":\"<p>Option ").append(i).append("</p>\",\"optionImage\":\"\"}");
        }
        return "{\"questionId\":\"q" + number + "\",\"questionNumber\":" + number + ",\"questionType\":\"1\",\"question\":\"<p>Question " + number
                + "</p>\",\"answer\":\"" + answer + "\",\"positiveMarks\":\"4\",\"negativeMarks\":\"1\",\"testOptionModelArrayList\":[" + options + "]}";
    }

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
        server.serve("/tests/5.json", "{\"data\":[{\"sectionId\":\"1\",\"sectionTitle\":\"Reasoning\",\"testQuestionModelArrayList\":[" + question(1, "2") + "," + question(2, "1")
                + "]},{\"sectionId\":\"2\",\"sectionTitle\":\"English\",\"testQuestionModelArrayList\":[" + question(3, "4") + "," + question(4, "3") + "]}]}");
        server.serve("/Test_Series/end_test_attemptv4", "{\"status\":200,\"solutionUrl\":\"" + ApiClient.BASE_URL + "tests/5-solutions.json\"}");
        server.serve("/tests/5-solutions.json", "[{\"id\":\"q1\",\"solutionText\":\"Option 2 follows.\"},{\"id\":\"q2\",\"solutionText\":\"Option 1 follows.\"}]");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // as TestSeriesFragment3.startTest does: the chosen test is saved, then TestActivity starts
    private TestActivity startTest(String minutes) throws Exception {
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(new Gson().fromJson("{\"id\":\"5\",\"title\":\"Mock 1\",\"time\":\""
                + minutes + "\",\"marks\":\"16\",\"questions\":\"4\",\"testQuestionUrl\":\"" + ApiClient.BASE_URL + "tests/5.json\"}", TestTitleModel.class));
        return attempt(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class));
    }

    private TestActivity attempt(Intent intent) throws Exception {
        title = new TestSeriesViewModel(RuntimeEnvironment.getApplication()).getSelectedTestTitle();
        TestActivity activity = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        ScreenServer.tapText(activity, activity.getString(R.string.start_test));
        ScreenServer.tapText(ShadowDialog.getLatestDialog(), activity.getString(android.R.string.ok));
        ScreenServer.waitFor(() -> !activity.questionItems.isEmpty());
        return activity;
    }

    // answers the shown question and spends the given seconds on it
    private void answer(TestActivity activity, String number, int option, int seconds) throws Exception {
        assertEquals(number, ((TextView) activity.findViewById(R.id.question_number)).getText().toString());
        if (option > 0) {
            ScreenServer.tapText(activity, "abcd".charAt(option - 1) + "."); // the option's letter
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private TestResultFragment result(TestActivity activity) throws Exception {
        ScreenServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container) instanceof TestResultFragment);
        TestResultFragment result = (TestResultFragment) activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container);
        ScreenServer.waitFor(() -> result.overviewFragment.getView() != null);
        return result;
    }

    // what the result's view shows, shown with a size
    private static String shown(TestActivity activity, int id) {
        TextView view = ScreenServer.laidOut(activity).findViewById(id);
        assertTrue(ScreenServer.shown(view));
        return view.getText().toString();
    }

    private static String palette(TestActivity activity, int section) {
        View row = ((RecyclerView) ScreenServer.laidOut(activity.navRecycler)).findViewHolderForAdapterPosition(section).itemView;
        return ((TextView) row.findViewById(R.id.test_nav_mark_review)).getText() + " " + ((TextView) row.findViewById(R.id.test_nav_attempt)).getText()
                + " " + ((TextView) row.findViewById(R.id.test_nav_not_attempt)).getText();
    }

    private static TestSolutionFragment solution(TestActivity activity) {
        return (TestSolutionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container);
    }

    @Test
    public void aTestFromTheHomeScreenIsAttemptedAcrossBothSectionsSentScoredAndItsSolutionsOpen() throws Exception {
        server.serve("/get/get_top_test_scorers", "{\"status\":200,\"data\":[{\"rank\":\"1\",\"name\":\"Ravi Kumar\",\"marks\":\"16\"},{\"rank\":\"2\",\"name\":\"Meena Das\",\"marks\":\"12\"}]}");
        TestActivity activity = attempt(TestSeriesListTest.openTestFromHome(server, ""));
        answer(activity, "1", 2, 5); // right: +4
        ScreenServer.tapText(activity, activity.getString(R.string.next));
        answer(activity, "2", 3, 3); // wrong: -1
        ScreenServer.tapText(activity, activity.getString(R.string.next)); // into the second section
        answer(activity, "3", 4, 2); // right: +4
        ScreenServer.tapText(activity, activity.getString(R.string.next));
        answer(activity, "4", 0, 1);
        ScreenServer.tapText(activity, activity.getString(R.string.submit));
        TestResultFragment result = result(activity);
        String sent = server.sent("/Test_Series/end_test_attemptv4");
        assertTrue(sent, sent.contains("test_id=5") && sent.contains("user_id=7") && sent.contains("\"completed\":true"));
        assertTrue(new TestSeriesViewModel(RuntimeEnvironment.getApplication()).getTestAttemptPresent(title).isCompleted()); // the list shows its result
        assertEquals("7.0/16", shown(activity, R.id.your_score));
        assertEquals("2", shown(activity, R.id.correct_count));
        assertEquals("1", shown(activity, R.id.incorrect_count));
        assertEquals("1", shown(activity, R.id.un_attempt_count));
        assertEquals("15 sec", shown(activity, R.id.total_time)); // seconds, counted from the tick as each question shows
        assertEquals("9 sec", shown(activity, R.id.correct_time));

        int[] tabs = {R.string.correct_, R.string.incorrect_, R.string.unattempted_, R.string.solutions, R.string.top_scorers};
        for (int page = 1; page <= tabs.length; page++) { // each result page by its tab
            ScreenServer.tapText(activity, activity.getString(tabs[page - 1]));
            assertEquals(page, result.resultPager.getCurrentItem());
        }
        ScreenServer.waitFor(() -> ScreenServer.withText(ScreenServer.laidOut(activity), "Ravi Kumar") != null && ScreenServer.withText(activity.getWindow().getDecorView(), "Meena Das") != null);

        ScreenServer.tapText(activity, activity.getString(R.string.solutions)); // the solutions' first section, then its first question's full solution
        ScreenServer.tapText(result.solutionsFragment.getView(), "Reasoning");
        ScreenServer.tapText(activity, activity.getString(R.string.view_solution));
        assertEquals("Option 2 follows.", solution(activity).solution.getSolutionText());
        ScreenServer.tapText(activity, activity.getString(R.string.next));
        assertEquals("Option 1 follows.", solution(activity).solution.getSolutionText());
        ScreenServer.tapText(activity, activity.getString(R.string.previous));
        assertEquals("Option 2 follows.", solution(activity).solution.getSolutionText());
    }

    @Test
    public void onlyTheSectionsPickedBeforeATestAreAttempted() throws Exception {
        server.serve("/Test_Series/test_section", "{\"status\":200,\"data\":[{\"sectionTitle\":\"Reasoning\",\"isOptional\":\"0\"},{\"sectionTitle\":\"English\",\"isOptional\":\"1\"}]}");
        Intent picker = TestSeriesListTest.openTestFromHome(server, ",\"showSectionSelector\":\"1\"");
        TestSectionActivity sections = Robolectric.buildActivity(TestSectionActivity.class, picker).setup().get();
        ScreenServer.tapText(sections, "Reasoning");
        assertEquals(sections.getString(R.string.mandatory_section_cannot_be_deselected), ShadowToast.getTextOfLatestToast());
        TestActivity activity = attempt(ScreenServer.tap(sections, R.id.start_button)); // the optional English left unpicked
        assertEquals(1, activity.questionItems.size());
        assertEquals("Reasoning", activity.questionItems.get(0).getSectionTitle());
    }

    @Test
    public void theQuestionPaletteCountsPickedAndMarkedQuestionsAndOpensASectionsQuestions() throws Exception {
        TestActivity activity = startTest("30");
        answer(activity, "1", 2, 0);
        ScreenServer.tapText(activity, activity.getString(R.string.next));
        ScreenServer.tap(activity, R.id.star_view); // marked for review, then picked: it stays marked
        answer(activity, "2", 3, 0);
        ScreenServer.tapText(activity, activity.getString(R.string.next));
        answer(activity, "3", 1, 0);
        answer(activity, "3", 1, 0); // picked, then unpicked
        ScreenServer.tapText(activity, activity.getString(R.string.questions));
        assertEquals("01 01 00", palette(activity, 0)); // marked, attempted, not attempted
        assertEquals("00 00 02", palette(activity, 1));
        ScreenServer.tapText(activity.navRecycler, "English"); // the section's questions open under its name
        ScreenServer.tapText(activity.navRecycler, "2");
        assertEquals("4", ((TextView) activity.findViewById(R.id.question_number)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: the passage is as tall as on a phone
    public void aPassageLongerThanThePhonesScreenLeavesItsLastOptionNextAndSubmitToBeTapped() throws Exception {
        server.serve("/tests/5.json", "{\"data\":[{\"sectionId\":\"1\",\"sectionTitle\":\"Reading\",\"testQuestionModelArrayList\":["
                + question(1, "4").replace("Question 1", "A passage to read. ".repeat(300)) + "," + question(2, "1") + "]}]}");
        TestActivity activity = startTest("30");
        answer(activity, "1", 4, 1); // the last option, under the passage
        ScreenServer.tapText(activity, activity.getString(R.string.next));
        answer(activity, "2", 0, 1);
        ScreenServer.tapText(activity, activity.getString(R.string.submit));
        result(activity);
        assertEquals("1", shown(activity, R.id.correct_count));
    }

    @Test
    public void timeRunningOutSubmitsTheTestWithNothingAnswered() throws Exception {
        TestActivity activity = startTest("1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TestResultFragment result = result(activity);
        assertEquals("4", shown(activity, R.id.un_attempt_count));
        assertEquals("0.0/16", shown(activity, R.id.your_score));
    }

    @Test
    public void anAttemptTheServerRefusesIsNotShownAsDone() throws Exception {
        server.serve("/Test_Series/end_test_attemptv4", "{\"status\":400,\"message\":\"Attempt closed\"}");
        TestActivity activity = startTest("30");
        ScreenServer.tapText(activity, activity.getString(R.string.submit));
        ScreenServer.waitFor(() -> server.sent("/Test_Series/end_test_attemptv4") != null);
        ScreenServer.waitFor(() -> "Attempt closed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container) instanceof TestResultFragment);
        assertTrue(new TestSeriesViewModel(RuntimeEnvironment.getApplication()).getTestAttemptPresent(title) == null
                || !new TestSeriesViewModel(RuntimeEnvironment.getApplication()).getTestAttemptPresent(title).isCompleted());
    }

    @Test
    public void anExamTimerThatRunsOutWritesItsEndToItsNode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimerActivity.class).putExtra("time", 3000L).putExtra("firebaseNode", "-doubt1");
        TimerActivity timer = Robolectric.buildActivity(TimerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(timer.timerFinished);
        boolean[] written = new boolean[1];
        FirebaseDatabase.getInstance().getReference().child("live_doubts/-doubt1/timerFinished").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                written[0] = snapshot.exists();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(written[0]);
    }
}
