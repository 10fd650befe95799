package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.model.AttemptType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class QuizAttemptTest {
    // the configuration the app keeps once it has fetched it
    private static final String CONFIG = "{\"quiz\":{\"SHOW_QUIZ_SKIP_BUTTON\":\"1\",\"QUIZ_SOLUTIONS_ENABLED\":\"1\",\"QUIZ_TOP_SCORER\":\"1\"}}";
    private static final String QUESTION = "{\"id\":\"%s\",\"question\":\"Q%s\",\"option1\":\"A\",\"option2\":\"B\",\"option3\":\"C\",\"answer\":\"%s\",\"correctScore\":\"%s\",\"solutionHeading\":\"Solution\",\"solutionText\":\"Because.\"}";
    private ScreenServer server;
    private ActivityController<DailyQuizActivity> quizScreen;

    @Before
    public void signedInWithServer() throws Exception {
        AppConfig.QUIZ_MARKS = false;
        server = new ScreenServer();
        prefs().edit().putString("CONFIGURATION_MODEL", CONFIG).commit();
        server.serve("/get/quiztitles", "{\"status\":200,\"data\":[{\"id\":\"11\",\"title\":\"Polity Daily Quiz\",\"exam\":\"Polity\",\"totalquestion\":\"3\",\"time\":\"0\",\"marks\":\"6\",\"checkattempt\":\"0\",\"showSolutions\":\"1\",\"dateTimeStart\":\"2020-06-01 10:00:00 IST\",\"dateTimeEnd\":\"2020-06-01 10:00:00 IST\"},"
                + "{\"id\":\"12\",\"title\":\"History Daily Quiz\",\"exam\":\"History\",\"totalquestion\":\"5\",\"time\":\"0\",\"marks\":\"5\",\"checkattempt\":\"0\",\"dateTimeStart\":\"2020-06-01 10:00:00 IST\",\"dateTimeEnd\":\"2020-06-01 10:00:00 IST\"}]}");
        server.serve("/get/quizquestion", "{\"status\":200,\"data\":[" + String.format(QUESTION, 1, 1, 2, 2) + ","
                + String.format(QUESTION, 2, 2, 1, 2) + "," + String.format(QUESTION, 3, 3, 3, 2) + "]}");
        server.serve("/post/quizattempt", "{\"status\":200,\"data\":{}}");
    }

    @After
    public void stopServer() {
        server.stop();
        AppConfig.QUIZ_MARKS = false;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sample_academy", Context.MODE_PRIVATE);
    }

    private static boolean shownList(FragmentActivity activity, int id, int count) {
        RecyclerView list = ScreenServer.laidOut(activity).findViewById(id);
        return ScreenServer.shown(list) && list.getAdapter().getItemCount() == count;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(1080, 10000);
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    // Opens the daily quiz from the home screen's tile, attempts the first quiz and returns its overview
    private QuizOverviewFragment attemptFirstQuiz(int... choices) throws Exception {
        QuizFragment2 quiz = openFirstQuiz();
        return attempt(quiz.requireActivity(), quiz, choices);
    }

    private QuizFragment2 openFirstQuiz() throws Exception {
        server.serve("/get/configuration", "{\"status\":200,\"data\":" + CONFIG + "}");
        Intent intent = ScreenServer.tapText(server.home("{\"title\":\"Daily Quiz\",\"type\":\"DAILY_QUIZ\"}"), "Daily Quiz");
        quizScreen = Robolectric.buildActivity(DailyQuizActivity.class, intent).setup();
        FragmentActivity activity = quizScreen.get();
        RecyclerView list = activity.findViewById(R.id.quiz_list_recycler);
        ScreenServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        View first = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Polity Daily Quiz", ((TextView) first.findViewById(R.id.quiz_title)).getText().toString());
        ScreenServer.tapText(activity, activity.getString(R.string.attempt_quiz));
        return (QuizFragment2) activity.getSupportFragmentManager().findFragmentByTag("QuizFragment");
    }

    // answers the quiz's questions with the given options (0: none), submits it and returns its overview
    private static QuizOverviewFragment attempt(FragmentActivity activity, QuizFragment2 quiz, int... choices) throws Exception {
        ScreenServer.waitFor(() -> quiz.questions != null);
        assertEquals("3", quiz.binding.totalQuestion.getText().toString());
        int[] options = {R.id.option_button_1, R.id.option_button_2, R.id.option_button_3};
        for (int i = 0; i < choices.length; i++) {
            assertEquals("Q" + (i + 1), quiz.binding.questionText.getText());
            if (choices[i] > 0) {
                ScreenServer.tap(activity, options[choices[i] - 1]);
            }
            if (i < choices.length - 1) {
                ScreenServer.tap(activity, R.id.next);
            }
        }
        ScreenServer.tapText(activity, activity.getString(R.string.submit));
        ScreenServer.tap(ShadowAlertDialog.getLatestDialog(), android.R.id.button1);
        ScreenServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("QuizOverviewFragment") != null);
        return (QuizOverviewFragment) activity.getSupportFragmentManager().findFragmentByTag("QuizOverviewFragment");
    }

    @Test
    public void dailyQuizAttemptShowsTheComputedResult() throws Exception {
        QuizOverviewFragment overview = attemptFirstQuiz(2, 3, 0);
        String attempt = server.sent("/post/quizattempt");
        assertTrue(attempt, attempt.contains("quizid=11"));
        assertTrue(attempt, attempt.contains("{\"option\":\"2\",\"qid\":\"1\"}") && attempt.contains("{\"option\":\"3\",\"qid\":\"2\"}"));
        assertEquals(1, overview.attemptsByType.get(AttemptType.correct).size());
        assertEquals(1, overview.attemptsByType.get(AttemptType.wrong).size());
        assertEquals(1, overview.attemptsByType.get(AttemptType.unattempted).size());
        View screen = overview.getView();
        assertEquals("1/3", ((TextView) screen.findViewById(R.id.score)).getText().toString());
        assertEquals(overview.getString(R.string.bad_score_overview), ((TextView) screen.findViewById(R.id.review)).getText().toString());
        FragmentActivity activity = overview.getActivity();
        ScreenServer.tapText(activity, overview.getString(R.string.back_to_home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSkippedQuestionOpensAgainFromTheNextOne() throws Exception {
        QuizFragment2 quiz = openFirstQuiz();
        FragmentActivity activity = quiz.requireActivity();
        ScreenServer.waitFor(() -> quiz.questions != null);
        ScreenServer.tap(activity, R.id.skip);
        ScreenServer.waitFor(() -> "Q2".contentEquals(quiz.binding.questionText.getText()));
        ScreenServer.tap(activity, R.id.previous);
        assertEquals("Q1", quiz.binding.questionText.getText().toString());
    }

    @Test
    public void aQuizRebuiltByAndroidMidwayKeepsItsTitleAndQuestionsAndIsSentAsItself() throws Exception {
        QuizFragment2 quiz = openFirstQuiz();
        ScreenServer.waitFor(() -> quiz.questions != null);
        ScreenServer.tap(quiz.requireActivity(), R.id.option_button_2);
        quizScreen.recreate(); // a rotation
        QuizFragment2 rebuilt = (QuizFragment2) quizScreen.get().getSupportFragmentManager().findFragmentByTag("QuizFragment");
        ScreenServer.waitFor(() -> "3".contentEquals(rebuilt.binding.totalQuestion.getText()));
        assertEquals("Polity", rebuilt.binding.quizTitle.getText().toString());
        QuizOverviewFragment overview = attempt(quizScreen.get(), rebuilt, 2, 3, 0);
        assertTrue(server.sent("/post/quizattempt"), server.sent("/post/quizattempt").contains("quizid=11"));
        assertEquals("1/3", ((TextView) overview.getView().findViewById(R.id.score)).getText().toString());
    }

    @Test
    public void aQuizsSolutionsAndReviewRebuiltByAndroidKeepTheirQuestionsAsTheirOverviewGoesHome() throws Exception {
        FragmentActivity activity = attemptFirstQuiz(2, 3, 0).getActivity();
        ScreenServer.tapText(activity, activity.getString(R.string.solutions));
        ScreenServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("QuizSolutionsFragment") != null);
        quizScreen.recreate();
        QuizSolutionsFragment solutions = (QuizSolutionsFragment) quizScreen.get().getSupportFragmentManager().findFragmentByTag("QuizSolutionsFragment");
        assertEquals(3, solutions.recycler.getAdapter().getItemCount());
        assertTrue(quizScreen.get().isFinishing());

        FragmentActivity review = attemptFirstQuiz(2, 3, 0).getActivity();
        ScreenServer.tapText(review, review.getString(R.string.review_your_answers));
        ScreenServer.waitFor(() -> shownList(review, R.id.quiz_attempt_recycler, 1));
        quizScreen.recreate();
        assertEquals(1, ((RecyclerView) quizScreen.get().findViewById(R.id.quiz_attempt_recycler)).getAdapter().getItemCount());
        assertTrue(quizScreen.get().isFinishing());
    }

    @Test
    public void aVideosQuizIsAttemptedAndScored() throws Exception {
        // as a video's quiz list hands its quiz on (RecentClassesFragment.onQuizClicked)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.tornevo.core.activity.VideoQuizAttemptActivity.class).putExtra("quizTitleModel",
                new com.google.gson.Gson().fromJson("{\"id\":\"11\",\"title\":\"Polity Quiz\",\"totalquestion\":\"3\",\"time\":\"0\",\"marks\":\"6\",\"showSolutions\":\"1\"}", com.tornevo.core.model.QuizTitleModel.class));
        FragmentActivity activity = Robolectric.buildActivity(com.tornevo.core.activity.VideoQuizAttemptActivity.class, intent).setup().get();
        QuizOverviewFragment overview = attempt(activity, (QuizFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container), 2, 3, 0);
        assertTrue(server.sent("/post/quizattempt").contains("quizid=11"));
        assertEquals("1/3", ((TextView) overview.getView().findViewById(R.id.score)).getText().toString());
    }

    @Test
    public void withQuizMarksAWrongAnswerTakesItsScoreAway() throws Exception {
        AppConfig.QUIZ_MARKS = true;
        QuizOverviewFragment overview = attemptFirstQuiz(2, 1, 1);
        View screen = overview.getView();
        assertEquals("2/6", ((TextView) screen.findViewById(R.id.score)).getText().toString());
        assertEquals(overview.getString(R.string.bad_score_overview), ((TextView) screen.findViewById(R.id.review)).getText().toString());
    }

    @Test
    public void scrollingToTheEndOfTheQuizListLoadsTheNextPage() throws Exception {
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append("{\"id\":\"").append(40 + i).append("\",\"title\":\"Quiz ").append(i)
                    .append("\",\"totalquestion\":\"3\",\"time\":\"0\",\"marks\":\"6\",\"checkattempt\":\"0\"}");
        }
        server.serve("/get/quiztitles", "{\"status\":200,\"data\":[" + page + "]}");
        Intent intent = ScreenServer.tapText(server.home("{\"title\":\"Daily Quiz\",\"type\":\"DAILY_QUIZ\"}"), "Daily Quiz");
        FragmentActivity activity = Robolectric.buildActivity(DailyQuizActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.quiz_list_recycler);
        ScreenServer.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // on a screen three quizzes high, the list is scrolled down until the third quiz from the end comes into view
        int screen = 3 * laidOut(list).getChildAt(0).getHeight();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, screen);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 10; i++) {
            list.scrollBy(0, 20);
        }
        ScreenServer.waitFor(() -> list.getAdapter().getItemCount() == 20);
        String[] titleQueries = server.sent("/get/quiztitles").split(";");
        assertTrue(server.sent("/get/quiztitles"), titleQueries[titleQueries.length - 1].startsWith("start=10&"));
    }

    @Test
    public void quizSeriesOpensItsQuizzes() throws Exception {
        server.serve("/get/quiz_test_series", "{\"status\":200,\"data\":[{\"id\":\"31\",\"title\":\"Polity Series\",\"isPaid\":\"1\",\"offerPrice\":\"0\","
                + "\"totaltesttitle\":\"1\",\"freetest\":\"1\",\"totaltestpdf\":\"0\",\"freetestpdf\":\"0\",\"paidtestpdf\":\"0\"}]}");
        server.serve("/get/test_titleV2", "{\"status\":200,\"data\":[{\"id\":\"5\",\"title\":\"Polity Quiz 1\",\"questions\":\"3\",\"time\":\"10\",\"marks\":\"6\","
                + "\"freeFlag\":\"1\",\"attemptEnabled\":\"1\",\"testQuestionUrl\":\"http://127.0.0.1/tests/5.json\"}]}");
        server.serve("/Test_Series/check_test_attempts", "{\"status\":200}");
        Intent tile = ScreenServer.tapText(server.home("{\"title\":\"Quiz Series\",\"type\":\"QUIZ_SERIES\"}"), "Quiz Series");
        FragmentActivity series = Robolectric.buildActivity(com.tornevo.core.activity.QuizTestSeriesActivity.class, tile).setup().get();
        RecyclerView list = series.findViewById(R.id.quizTestSeriesRecycler);
        ScreenServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        ScreenServer.tapText(series, "Polity Series");
        ScreenServer.waitFor(() -> series.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof QuizTestTitleFragment);
        RecyclerView quizzes = series.findViewById(R.id.test_title_recycler);
        ScreenServer.waitFor(() -> quizzes.getAdapter() != null && quizzes.getAdapter().getItemCount() == 1);
        Intent tapped = ScreenServer.tapText(series, "Polity Quiz 1"); // its attempts are checked, then it starts
        ScreenServer.waitFor(() -> tapped != null || shadowOf(series).peekNextStartedActivity() != null);
        Intent started = tapped != null ? tapped : shadowOf(series).getNextStartedActivity();
        assertEquals(com.tornevo.core.activity.TestActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isQuizTestSeries", false));
        assertTrue(server.sent("/Test_Series/check_test_attempts").contains("test_id=5"));
    }

    @Test
    public void quizResultOpensItsSolutionsTopScorersReviewWithAQuestionsSolutionAndTheTestSeries() throws Exception {
        server.serve("/get/get_top_quiz_scorers", "{\"status\":200,\"data\":[{\"name\":\"Asha\",\"marks\":\"3\",\"rank\":\"1\"}]}");
        QuizOverviewFragment overview = attemptFirstQuiz(2, 3, 0);
        FragmentActivity activity = overview.getActivity();
        ScreenServer.tapText(activity, overview.getString(R.string.solutions));
        ScreenServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("QuizSolutionsFragment") != null);
        activity.onBackPressed();
        ScreenServer.tapText(activity, overview.getString(R.string.top_scorers));
        ScreenServer.waitFor(() -> shownList(activity, R.id.top_scorers, 1));
        assertTrue(server.sent("/get/get_top_quiz_scorers").contains("quiz_id=11"));
        activity.onBackPressed();
        ScreenServer.tapText(activity, overview.getString(R.string.review_your_answers));
        ScreenServer.waitFor(() -> shownList(activity, R.id.quiz_attempt_recycler, 1)); // the correct answer's tab
        ScreenServer.tapText(activity, overview.getString(R.string.view_solution));
        ScreenServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("FullSolutionFragment") != null);
        assertEquals("Because.", ((FullSolutionFragment) activity.getSupportFragmentManager().findFragmentByTag("FullSolutionFragment")).solutionText.getText().toString());
        activity.onBackPressed();
        activity.onBackPressed();
        Intent testSeries = ScreenServer.tapText(activity, overview.getString(R.string.test_series));
        assertEquals(com.tornevo.core.activity.TestSeriesActivity.class.getName(), testSeries.getComponent().getClassName());
    }
}
