package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.ui.ScreenServer.laidOut;
import static app.ui.ScreenServer.showsText;
import static app.ui.ScreenServer.started;
import static app.ui.ScreenServer.tapText;
import static app.ui.ScreenServer.waitFor;
import static app.ui.ScreenServer.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.EligibilityCalculatorResultActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.model.EligibilityCalculatorModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {
    private ScreenServer server;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void prefs(String key, String json) {
        AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, json).commit();
    }

    @Test
    public void aFolderScreenListsTheFolderItsCallerNamed() throws Exception {
        prefs("SELECTED_FOLDER_COURSE", "{\"id\":\"21\",\"courseName\":\"Polity Folder Course\",\"isPaid\":\"1\"}");
        server.serve("/get/folder_contentsv2", "{\"status\":200,\"data\":["
                + "{\"id\":\"61\",\"parentId\":\"55\",\"title\":\"Chapter 1\",\"materialType\":\"FOLDER\",\"freeFlag\":\"1\",\"videosCount\":\"2\"},"
                + "{\"id\":\"62\",\"parentId\":\"55\",\"title\":\"Chapter 2\",\"materialType\":\"FOLDER\",\"freeFlag\":\"1\",\"videosCount\":\"1\"}]}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FolderCoursesContentsActivity.class);
        start.putExtra("currentFolderId", "55");
        start.putExtra("parentFolderId", "-1");
        FolderCoursesContentsActivity folder = Robolectric.buildActivity(FolderCoursesContentsActivity.class, start).setup().get();
        RecyclerView list = folder.findViewById(R.id.recorded_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        String query = server.sent("/get/folder_contentsv2");
        assertTrue(query, query.contains("parent_id=55") && query.contains("course_id=21"));

        assertTrue(showsText(laidOut(folder), "Polity Folder Course"));
        Intent next = tapText(folder, "Chapter 1");
        assertEquals(FolderCoursesContentsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("61", next.getStringExtra("currentFolderId"));
    }

    @Test
    public void theCategoriesTileListsCategoriesAndOneOpensItsSubCategories() throws Exception {
        server.serve("/get/courselist", "{\"status\":200,\"data\":[{\"id\":\"11\",\"courseName\":\"Algebra Basics\",\"price\":\"499\",\"isPaid\":\"0\",\"mrp\":\"\",\"examCategory\":\"SSC\"}]}");
        server.serve("/get/coursesubcategories_by_exam", "{\"status\":200,\"types\":[{\"type\":\"All\"}]}");
        server.serve("/get/coursecategories_by_id", "{\"status\":200,\"data\":[{\"id\":\"1\",\"examCategory\":\"SSC\"},{\"id\":\"2\",\"examCategory\":\"Banking\"}]}");
        Intent start = tapText(server.home("{\"title\":\"Categories\",\"type\":\"CATEGORIZED_COURSES\"}"), "Categories");
        CategorizedCourseActivity categories = Robolectric.buildActivity(CategorizedCourseActivity.class, start).setup().get();
        waitFor(() -> showsText(laidOut(categories), "Banking"));
        tapText(categories, "SSC");
        waitFor(() -> categories.getSupportFragmentManager().findFragmentById(R.id.layout) instanceof CourseCategoryFragment2);
        assertEquals("SSC", ((CourseCategoryFragment2) categories.getSupportFragmentManager().findFragmentById(R.id.layout)).categoryName);
        tapText(categories, "Buy Course");
        Dialog sheet = ShadowDialog.getLatestDialog();
        CoursesTest.coupon(server, sheet, categories.paymentsBinding.couponText, "- \u20B9 49.90", "\u20B9 450.00");
        server.serve("/post/createorderv2", "{\"status\":200,\"message\":\"ok\",\"orderId\":\"order_9\"}");
        tapText(sheet, "Pay Now");
        String options = started(categories, null).getStringExtra("OPTIONS");
        assertTrue(options, options.contains("\"amount\":45000") && options.contains("Algebra Basics"));
    }

    @Test
    public void theTeachersTileListsTeachersAndOneOpensTheirDetails() throws Exception {
        server.serve("/get/teacherlist", "{\"status\":200,\"data\":[{\"id\":\"5\",\"name\":\"R. Sharma\",\"picture\":\"\"}]}");
        Intent start = tapText(server.home("{\"title\":\"Our Teachers\",\"type\":\"TEACHERS\"}"), "Our Teachers");
        TeachersActivity teachers = Robolectric.buildActivity(TeachersActivity.class, start).setup().get();
        waitFor(() -> teachers.teacherList.getAdapter().getItemCount() == 1);
        assertEquals("Our Teachers", ((TextView) teachers.findViewById(R.id.title)).getText().toString());
        Intent details = tapText(teachers, "R. Sharma");
        assertEquals(TeacherDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("5", details.getStringExtra("teacher_id"));

        server.serve("/get/course_by_teacher_id", "{\"status\":200,\"data\":[{\"id\":\"31\",\"courseName\":\"Quant Mastery\",\"price\":\"299\",\"courseDemoVideo\":\"\",\"courseDescription\":\"<p>Quant</p>\",\"videoCount\":\"2\",\"pdfCount\":\"1\",\"testCount\":\"0\"}]}");
        TeacherDetailsActivity page = Robolectric.buildActivity(TeacherDetailsActivity.class, details).setup().get();
        waitFor(() -> showsText(laidOut(page), "Quant Mastery"));
        assertNull(withText(laidOut(page), page.getString(R.string.no_data_available))); // the empty state leaves with the list's courses
        assertTrue(server.sent("/get/course_by_teacher_id").startsWith("teacher_id=5"));
        tapText(page, "Buy Course");
        Dialog sheet = ShadowDialog.getLatestDialog();
        CoursesTest.coupon(server, sheet, page.couponText, "- \u20B9 29.90", "\u20B9 270.00");
        server.serve("/post/createorderv2", "{\"status\":200,\"message\":\"ok\",\"orderId\":\"order_9\"}");
        tapText(sheet, "Pay Now");
        assertTrue(started(page, null).getStringExtra("OPTIONS").contains("\"amount\":27000"));
        tapText(page, "View Details");
        waitFor(() -> page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CourseDetailFragment2);
        Fragment d = page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> d.getView() != null && showsText(d.getView(), "Quant Mastery"));
    }

    @Test
    public void anOfflineCentreListsItsCoursesAndOneShowsItsDetail() throws Exception {
        server.serve("/get/zoomcategory", "{\"status\":200,\"data\":[{\"offlineCenter\":\"Patna Centre\"}]}");
        server.serve("/get/zoomcategory_courselist", "{\"status\":200,\"data\":[{\"id\":\"41\",\"courseName\":\"Patna Foundation\",\"price\":\"999\",\"isPaid\":0,\"courseDescription\":\"<p>Batch</p>\",\"courseDemoPdf\":\"\"}]}");
        Intent start = tapText(server.home("{\"title\":\"Offline Centres\",\"type\":\"OFFLINE_CENTRES\"}"), "Offline Centres");
        Intent centre = tapText(Robolectric.buildActivity(OfflineCenterActivity.class, start).setup().get(), "Patna Centre");
        OfflineCenterCoursesActivity courses = Robolectric.buildActivity(OfflineCenterCoursesActivity.class, centre).setup().get();
        assertEquals("zoomcategory=Patna Centre", server.sent("/get/zoomcategory_courselist"));
        tapText(courses, "View Details");
        Fragment detail = courses.getSupportFragmentManager().findFragmentById(R.id.offlineCenterFragmentLayout);
        assertTrue(String.valueOf(detail), detail instanceof CourseDetailFragment4);
        assertEquals("Patna Foundation", ((TextView) detail.getView().findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aPurchasedCoursesRecordedTabNamesItsSubjects() throws Exception {
        server.serve("/get/live_upcoming_course_classv2", "{\"status\":200,\"data\":{\"live\":[],\"upcoming\":[]}}");
        server.serve("/get/allsubjectfrmlivecourseclass", "{\"status\":200,\"data\":[{\"subjectid\":\"12\",\"subject_name\":\"Reasoning\"}]}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "21").putExtra("testid", "").putExtra("isPurchased", "1");
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, start).setup().get();
        waitFor(() -> showsText(laidOut(course), "Reasoning"));
        assertTrue(server.sent("/get/allsubjectfrmlivecourseclass").contains("courseid=21"));
    }

    @Test
    public void myPurchasesListTheServersRecords() throws Exception {
        server.serve("/get/get_all_purchases", "{\"status\":200,\"data\":[{\"itemid\":\"10\",\"itemtypeid\":\"3\",\"course\":[],"
                + "\"testseries\":[{\"title\":\"SSC Mock Series\",\"feature1\":\"20 tests\"}]}]}");
        MyPurchaseActivity purchases = Robolectric.buildActivity(MyPurchaseActivity.class).setup().get();
        waitFor(() -> showsText(laidOut(purchases), "SSC Mock Series"));
        assertEquals("userid=7", server.sent("/get/get_all_purchases"));
    }

    @Test
    public void aCourseFromSearchOpensItsDetailPage() throws Exception {
        prefs("SELECTED_COURSE", "{\"id\":\"11\",\"courseName\":\"Algebra Basics\",\"price\":\"499\",\"isPaid\":\"0\",\"courseDemoPdf\":\"\",\"courseDescription\":\"<p>Course</p>\",\"mrp\":\"\"}");
        // search opens CourseActivity, or ExampurStyleCourseActivity in the Exampur style
        for (Class<? extends FragmentActivity> screen : java.util.List.of(CourseActivity.class, ExampurStyleCourseActivity.class)) {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), screen);
            start.putExtra("screenName", "SEARCH");
            FragmentActivity courses = Robolectric.buildActivity(screen, start).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = courses.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(String.valueOf(shown), shown instanceof CourseDetailFragment4);
            assertEquals("Algebra Basics", ((TextView) shown.getView().findViewById(R.id.name)).getText().toString());
        }
    }

    @Test
    public void aSliderTestSeriesOpensThatSeries() throws Exception {
        server.serve("/get/test_series", "{\"status\":200,\"data\":["
                + "{\"id\":\"10\",\"title\":\"Bank Mock Series\",\"isPaid\":\"0\",\"offerPrice\":\"99\",\"price\":\"199\",\"totalTestTitle\":\"2\",\"totaltestpdf\":\"0\"},"
                + "{\"id\":\"11\",\"title\":\"SSC Mock Series\",\"isPaid\":\"0\",\"offerPrice\":\"149\",\"price\":\"299\",\"totalTestTitle\":\"3\",\"totaltestpdf\":\"1\"}]}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SliderTestSeriesActivity.class);
        start.putExtra("type", "2");
        start.putExtra("id", "11");
        start.putExtra("is_notification", false);
        SliderTestSeriesActivity series = Robolectric.buildActivity(SliderTestSeriesActivity.class, start).setup().get();
        waitFor(() -> series.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TestSeriesFragment3);
        TestSeriesFragment3 page = (TestSeriesFragment3) series.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> page.getView() != null && showsText(page.getView(), "SSC Mock Series"));
    }

    @Test
    public void theEligibilityAnswersListTheCoursesTheServerFinds() throws Exception {
        server.serve("/get/eligible_items", "{\"status\":200,\"data\":[{\"id\":\"31\",\"courseName\":\"UPSC Prelims 2027\"}]}");
        EligibilityCalculatorModel answers = new EligibilityCalculatorModel();
        answers.setDob("2001-04-09");
        answers.setState("Bihar");
        answers.setAttemptHistory("0");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EligibilityCalculatorResultActivity.class);
        start.putExtra("calculator_model", answers);
        EligibilityCalculatorResultActivity result = Robolectric.buildActivity(EligibilityCalculatorResultActivity.class, start).setup().get();
        waitFor(() -> result.eligibilityListRecycler.getAdapter() != null && result.eligibilityListRecycler.getAdapter().getItemCount() == 1);
        String sent = server.sent("/get/eligible_items");
        assertTrue(sent, sent.contains("2001-04-09") && sent.contains("Bihar"));
        Intent course = tapText(result, "Prepare Now");
        assertTrue(showsText(result.eligibilityListRecycler, "UPSC Prelims 2027"));
        assertEquals(SliderCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("31", course.getStringExtra("id"));
    }
}
