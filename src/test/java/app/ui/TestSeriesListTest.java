package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class TestSeriesListTest {
    private ScreenServer server;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private TestSeriesFragment2 openAllTestSeries() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class);
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class, intent).setup().get();
        TestSeriesFragment2[] list = new TestSeriesFragment2[1];
        ScreenServer.waitFor(() -> {
            TestSeriesFragment tabs = (TestSeriesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            for (androidx.fragment.app.Fragment child : tabs.getChildFragmentManager().getFragments()) {
                if (child instanceof TestSeriesFragment2) list[0] = (TestSeriesFragment2) child;
            }
            return list[0] != null && list[0].testSeriesBinding != null && (((RecyclerView) list[0].testSeriesBinding.list).getAdapter() != null
                    || ((View) list[0].testSeriesBinding.image).getVisibility() == View.VISIBLE);
        });
        return list[0];
    }

    // the home screen's test-series tile, then a series and its test "Mock 1" (with the given more fields) tapped: what it starts
    public static Intent openTestFromHome(ScreenServer server, String more) throws Exception {
        server.serve("/get/test_series", "{\"status\":200,\"data\":["
                + "{\"id\":\"11\",\"title\":\"SSC Mock Series\",\"isPaid\":\"1\",\"offerPrice\":\"0\",\"price\":\"0\",\"totalTestTitle\":\"3\",\"totaltestpdf\":\"1\",\"freeTest\":\"1\",\"freeTestpdf\":\"0\",\"paidTestpdf\":\"1\"},"
                + "{\"id\":\"12\",\"title\":\"Empty Series\",\"isPaid\":\"1\",\"offerPrice\":\"0\",\"price\":\"0\",\"totalTestTitle\":\"0\",\"totaltestpdf\":\"0\"}]}");
        server.serve("/get/test_titleV2", "{\"status\":200,\"data\":[{\"id\":\"5\",\"title\":\"Mock 1\",\"time\":\"30\",\"marks\":\"16\",\"questions\":\"4\",\"showSolutions\":\"1\","
                + "\"freeFlag\":\"1\",\"attemptEnabled\":\"1\",\"testQuestionUrl\":\"" + api.ApiClient.BASE_URL + "tests/5.json\"" + more + "}]}");
        server.serve("/Test_Series/check_test_attempts", "{\"status\":200}");
        Intent tile = ScreenServer.tapText(server.home("{\"title\":\"Test Series\",\"type\":\"TEST_SERIES\"}"), "Test Series");
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class, tile).setup().get();
        ScreenServer.waitFor(() -> ScreenServer.withText(ScreenServer.laidOut(activity), "SSC Mock Series") != null);
        ScreenServer.tapText(activity, "SSC Mock Series"); // its tests open, fetched
        Intent started = ScreenServer.tapText(activity, "Mock 1"); // its attempts are checked, then it starts
        ScreenServer.waitFor(() -> started != null || shadowOf(activity).peekNextStartedActivity() != null);
        return started != null ? started : shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aSeriesFetchesItsTestsAndATappedTestStarts() throws Exception {
        assertEquals(TestActivity.class.getName(), openTestFromHome(server, "").getComponent().getClassName());
        assertTrue(server.sent("/get/test_titleV2"), server.sent("/get/test_titleV2").contains("testseriesid=11"));
        assertTrue(server.sent("/Test_Series/check_test_attempts").contains("test_id=5"));
    }

    // as the home screen's series tile saves the series, and its subject list opens the subject
    private static com.tornevo.core.activity.NewTestTitleActivity openSubject(String more) {
        new com.tornevo.core.viewmodel.TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestSeries(new com.google.gson.Gson().fromJson(
                "{\"id\":\"11\",\"title\":\"SSC Mock Series\",\"isPaid\":\"1\",\"offerPrice\":\"0\",\"price\":\"0\"" + more + "}", com.tornevo.core.model.TestSeriesModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.tornevo.core.activity.NewTestTitleActivity.class).putExtra("testid", 3);
        return Robolectric.buildActivity(com.tornevo.core.activity.NewTestTitleActivity.class, intent).setup().get();
    }

    // a subject's subjective tab, then "Attempt" on its test "Essay Paper"
    private com.tornevo.core.activity.TestSubjectiveActivity openSubjective() throws Exception {
        server.serve("/get/test_titleV2", "{\"status\":200,\"data\":[],\"testSubjective\":[{\"id\":\"8\",\"title\":\"Essay Paper\",\"pdfUrl\":\"http://127.0.0.1/essay.pdf\",\"freeFlag\":\"1\"}]}");
        com.tornevo.core.activity.NewTestTitleActivity titles = openSubject("");
        ScreenServer.waitFor(() -> !new com.tornevo.core.viewmodel.TestSeriesViewModel(RuntimeEnvironment.getApplication()).getTestSubjective().isEmpty());
        titles.tabLayout.getTabAt(2).select();
        ScreenServer.waitFor(() -> ScreenServer.showsText(ScreenServer.laidOut(titles), "Essay Paper"));
        Intent subjective = ScreenServer.tapText(titles, "Essay Paper");
        return Robolectric.buildActivity(com.tornevo.core.activity.TestSubjectiveActivity.class, subjective).setup().get();
    }

    @Test
    public void aSubjectiveAnswerScriptIsSentOnceAFileIsPicked() throws Exception {
        com.tornevo.core.activity.TestSubjectiveActivity activity = openSubjective();
        activity.tabLayout.getTabAt(1).select(); // no attempt yet: the upload form
        ScreenServer.tap(activity, R.id.submit);
        assertEquals(activity.getString(R.string.please_select_the_file_to_upload), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        android.net.Uri script = android.net.Uri.parse("content://files/script.pdf");
        shadowOf(activity.getContentResolver()).registerInputStream(script, new java.io.ByteArrayInputStream("%PDF".getBytes()));
        ScreenServer.tap(activity, R.id.upload_file);
        activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).onActivityResult(100, android.app.Activity.RESULT_OK, new Intent().setData(script)); // as the file chooser answers
        server.serve("/post/postsubjectivetest", "{\"status\":200,\"message\":\"Answer script uploaded\"}");
        ScreenServer.tap(activity, R.id.submit);
        ScreenServer.waitFor(() -> "Answer script uploaded".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(server.sent("/post/postsubjectivetest"), server.sent("/post/postsubjectivetest").contains("userId=7&testId=8&file=JVBERg==")); // the picked file, base64
    }

    @Test
    public void aSubjectiveTestOpensItsPaperAndTheResultOfItsAttempt() throws Exception {
        server.serve("/get/getsubjectivetestattempt", "{\"status\":200,\"data\":[{\"marksObtained\":\"42\",\"attemptDatetime\":\"2026-12-01 10:00:00\",\"resultDatetime\":\"2026-12-05 10:00:00\"}]}");
        com.tornevo.core.activity.TestSubjectiveActivity activity = openSubjective();
        assertEquals("http://127.0.0.1/essay.pdf", ScreenServer.tap(activity, R.id.action).getStringExtra("url")); // its question paper
        ScreenServer.waitFor(() -> activity.tabLayout.getTabCount() == 3); // the attempt has a result
        assertTrue(server.sent("/get/getsubjectivetestattempt").contains("test_id=8"));
        activity.tabLayout.getTabAt(2).select();
        ScreenServer.waitFor(() -> ScreenServer.showsText(ScreenServer.laidOut(activity), "42"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: the form is as tall as on a phone
    public void anOfflineSeriesRegistrationRefusesABlankNameThenSendsTheFilledForm() throws Exception {
        com.tornevo.core.activity.NewTestTitleActivity activity = openSubject(",\"offlineTest\":\"1\"");
        ScreenServer.tapText(activity, activity.getString(R.string.enrol_in_test_series));
        ScreenServer.tapText(activity, activity.getString(R.string.proceed));
        assertEquals("Invalid Name", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.sent("/post/offline_test"));
        int[] texts = {R.id.full_name, R.id.mobile, R.id.confirm_mobile, R.id.email, R.id.care_of, R.id.address};
        String[] values = {"Asha Rao", "9876543210", "9876543210", "asha@example.com", "R. Rao", "12 Main Road"};
        for (int i = 0; i < texts.length; i++) {
            ((android.widget.EditText) activity.findViewById(texts[i])).setText(values[i]);
        }
        for (int id : new int[]{R.id.select_exam, R.id.language_1, R.id.language_2, R.id.exam_city, R.id.district, R.id.tehsil, R.id.select_option}) {
            ((android.widget.Spinner) activity.findViewById(id)).setSelection(1);
            ScreenServer.laidOut(activity);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ScreenServer.tap(activity, R.id.dob); // the date of birth is picked, not typed
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(2000, 0, 1);
        ScreenServer.tap(picker, android.R.id.button1);
        ScreenServer.tapText(activity, activity.getString(R.string.proceed));
        ScreenServer.waitFor(() -> "Posted Successfully!".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(server.sent("/post/offline_test"), server.sent("/post/offline_test").contains("testSeriesID=11&fullName=Asha Rao&mobile=9876543210")
                && server.sent("/post/offline_test").contains("dob=1-1-2000"));
    }

    @Test
    public void aSubjectsTestTitlesListItsTestsAndThePdfsFetchedWithThem() throws Exception {
        server.serve("/get/test_titleV2", "{\"status\":200,\"data\":[{\"id\":\"5\",\"title\":\"Algebra Mock\",\"time\":\"30\",\"marks\":\"16\",\"questions\":\"4\"}],"
                + "\"testPdf\":[{\"title\":\"Algebra Notes\",\"pdfUrl\":\"http://127.0.0.1/a.pdf\",\"freeFlag\":\"1\"}]}");
        com.tornevo.core.activity.NewTestTitleActivity activity = openSubject("");
        TestSeriesFragment3 tests = (TestSeriesFragment3) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ScreenServer.waitFor(() -> tests.recyclerAdapter.getItemCount() == 1);
        assertTrue(server.sent("/get/test_titleV2"), server.sent("/get/test_titleV2").contains("testseriesid=11") && server.sent("/get/test_titleV2").contains("subject_id=3"));

        activity.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        TestPdfFragment pdfs = (TestPdfFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(1, pdfs.recyclerAdapter.getItemCount());
    }

    private static void showsInTab(TestSeriesActivity activity, String tab, String text) throws Exception {
        ScreenServer.tapText(activity, tab);
        ScreenServer.waitFor(() -> ScreenServer.showsText(ScreenServer.laidOut(activity), text));
    }

    @Test
    public void theLiveMyAndTelegramTabsShowTheirSeriesAndLink() throws Exception {
        String series = "{\"status\":200,\"data\":[{\"id\":\"%s\",\"title\":\"%s\",\"isPaid\":\"1\",\"offerPrice\":\"0\",\"price\":\"0\",\"totalTestTitle\":\"2\"}]}";
        server.serve("/get/test_series_live", String.format(series, "21", "Live Mock Series"));
        server.serve("/get/purchasedtest_series", String.format(series, "22", "My Mock Series"));
        server.serve("/get/configuration", "{\"status\":200,\"data\":{\"test\":{\"TELEGRAM_IN_TEST_SERIES\":\"1\"}}}");
        server.serve("/get/telegram", "{\"status\":200,\"data\":{\"link\":\"https://t.me/sscmocks\"}}");
        Intent tile = ScreenServer.tapText(server.home("{\"title\":\"Test Series\",\"type\":\"TEST_SERIES\"}"), "Test Series");
        Robolectric.buildActivity(TestSeriesActivity.class, tile).setup(); // fetches the live and purchased series, which the next open shows as tabs
        ScreenServer.waitFor(() -> app.util.AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).contains("MY_TEST_SERIES_LIST")
                && app.util.AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).contains("LIVE_TEST_SERIES_LIST"));
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class, tile).setup().get();
        showsInTab(activity, "Live Test Series", "Live Mock Series");
        showsInTab(activity, "Telegram", "https://t.me/sscmocks");
        showsInTab(activity, "My Test Series", "My Mock Series");
        ScreenServer.tapText(activity, "My Mock Series");
        ScreenServer.waitFor(() -> String.valueOf(server.sent("/get/test_titleV2")).contains("testseriesid=22")); // a purchased series opens its tests
    }

    @Test
    public void theMockTestPdfTileListsItsPdfsAFreeOneOpensAndAPaidOneIsBoughtAtItsPrice() throws Exception {
        server.serve("/get/studymaterialbytype", "{\"status\":200,\"data\":[{\"id\":\"3\",\"title\":\"SSC Mock PDF\",\"pdfLink\":\"http://127.0.0.1/m.pdf\",\"freeStatus\":\"1\",\"purchasedStatus\":\"0\"},"
                + "{\"id\":\"4\",\"title\":\"Bank Mock PDF\",\"price\":\"99\",\"freeStatus\":\"0\",\"purchasedStatus\":\"0\"}]}");
        server.serve("/post/createorderv2", "{\"status\":200,\"message\":\"ok\",\"orderId\":\"order_4\"}");
        Intent tile = ScreenServer.tapText(server.home("{\"title\":\"Mock Tests\",\"type\":\"MOCK_TEST_PDF\"}"), "Mock Tests");
        com.tornevo.core.activity.MockTestPDFActivity activity = Robolectric.buildActivity(com.tornevo.core.activity.MockTestPDFActivity.class, tile).setup().get();
        assertEquals("http://127.0.0.1/m.pdf", ScreenServer.tapText(activity, activity.getString(R.string.view_pdf)).getStringExtra("url"));
        assertTrue(server.sent("/get/studymaterialbytype").contains("type=7"));
        ScreenServer.tapText(activity, activity.getString(R.string.buy_now));
        ScreenServer.tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog(), "Pay Now");
        assertTrue(ScreenServer.started(activity, null).getStringExtra("OPTIONS").contains("\"amount\":9900"));
        assertTrue(server.sent("/post/createorderv2").contains("itemid=4"));
    }

    @Test
    public void aSeriesSheetOpenedAfterAnotherCoursesPlanWasChosenShowsTheSeriesOwnPrice() throws Exception {
        CoursesTest.secondPlanChosenAndLeftUnpaid(server);
        server.serve("/get/test_series", "{\"status\":200,\"data\":[{\"id\":\"13\",\"title\":\"Bank Mock Series\",\"logo\":\"\",\"isPaid\":\"0\",\"offerPrice\":\"149\",\"price\":\"299\",\"totalTestTitle\":\"2\"}]}");
        Intent tile = ScreenServer.tapText(server.home("{\"title\":\"Test Series\",\"type\":\"TEST_SERIES\"}"), "Test Series");
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class, tile).setup().get();
        ScreenServer.tapText(activity, "Bank Mock Series"); // not bought: its sheet opens
        assertTrue(ScreenServer.showsText(ScreenServer.laidOut(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()), "\u20B9 149.00"));
    }

    @Test
    public void emptyServerListShowsTheNoTestSeriesMessage() throws Exception {
        TestSeriesFragment2 list = openAllTestSeries();
        assertEquals(View.VISIBLE, ((View) list.testSeriesBinding.image).getVisibility());
        assertEquals(View.GONE, ((View) list.testSeriesBinding.list).getVisibility());
    }
}
