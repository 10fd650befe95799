package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.ui.ScreenServer.tapText;
import static app.ui.ScreenServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;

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
public class ContentScreensTest {
    private ScreenServer server;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer("{\"id\":\"7\",\"token\":\"t0k\",\"name\":\"Asha\",\"email\":\"asha@example.com\",\"phone\":\"9876543210\"}");
        server.serve("/doubt/get_doubt_list", "{\"status\":200,\"data\":[{\"id\":\"1\",\"doubt\":\"Why is the sky blue?\",\"userName\":\"Ravi\",\"userId\":\"3\",\"datetime\":\"2026-12-10 09:30:00\"}]}");
        server.serve("/get/course_by_id", "{\"status\":200,\"data\":[{\"id\":\"55\",\"courseName\":\"Polity Crash Course\",\"price\":\"999\",\"courseDescription\":\"Thirty classes\"}]}");
        server.serve("/get/counsellinglist", "{\"status\":200,\"data\":[{\"c_id\":\"9\",\"c_title\":\"Career session\",\"c_price\":\"499\"}]}");
        // the e-book list asks the PDF section while the configuration leaves PDFs on, as it does by default
        server.serve("/get/pdfsection", "{\"status\":200,\"data\":[{\"id\":\"21\",\"title\":\"Indian Polity e-book\",\"price\":\"0\",\"freeStatus\":\"1\",\"pdfLink\":\"p.pdf\",\"image\":\"\"}]}");
        server.serve("/post/emi_request", "{\"status\":200,\"message\":\"ok\"}");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    @Test
    public void discussionTileListsEveryonesDoubts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoubtActivity.class);
        intent.putExtra("isMyDoubt", false); // as the home tile puts it
        DoubtActivity activity = Robolectric.buildActivity(DoubtActivity.class, intent).setup().get();
        CustomDoubtsFragment doubts = (CustomDoubtsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> doubts.binding.doubtRecycler.getAdapter() != null && doubts.binding.doubtRecycler.getAdapter().getItemCount() == 1);
        String query = server.sent("/doubt/get_doubt_list");
        assertTrue(query, query.contains("user_id=-1"));
        RecyclerView list = doubts.binding.doubtRecycler;
        layout(list);
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Why is the sky blue?", ((TextView) item.findViewById(R.id.doubt_text)).getText().toString());
    }

    @Test
    public void sliderCourseShowsTheCourseItsCallerNames() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SliderCourseActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("id", "55");
        intent.putExtra("url", "");
        intent.putExtra("is_notification", false);
        SliderCourseActivity activity = Robolectric.buildActivity(SliderCourseActivity.class, intent).setup().get();
        waitFor(() -> "Polity Crash Course".contentEquals(activity.binding.courseTitle.getText()));
        String query = server.sent("/get/course_by_id");
        assertTrue(query, query.contains("id=55") && query.contains("userid=7"));
        assertEquals("999", activity.binding.coursePrice.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
    }

    @Test
    public void counsellingScreenListsTheSessionsToBuy() throws Exception {
        Intent open = tapText(server.home("{\"title\":\"Counselling\",\"type\":\"COUNSELLING\"}"), "Counselling");
        CounsellingActivity activity = Robolectric.buildActivity(CounsellingActivity.class, open).setup().get();
        waitFor(() -> activity.counsellingAdapter.getItemCount() == 1);
        layout(activity.counsellingRecycler);
        View row = activity.counsellingRecycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Career session", ((TextView) row.findViewById(R.id.counselling_title)).getText().toString());
        tapText(activity, "Buy for \u20b9 499");
        assertEquals(9, activity.getItemId());
    }

    @Test
    public void installmentScreenShowsTheSavedCourseAndChargesTheOpenInstallments() throws Exception {
        // as the course list's installment button does just before starting the screen
        AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit().putString("COURSE_INSTALLMENT_MODEL",
                "{\"id\":\"55\",\"courseName\":\"Polity Crash Course\",\"price\":\"1000\",\"courseThumbnail\":\"\",\"installationModels\":["
                        + "{\"insNo\":1,\"insPrice\":500,\"insValidity\":\"1\",\"insIspaid\":1,\"insCanselect\":0},"
                        + "{\"insNo\":2,\"insPrice\":500,\"insValidity\":\"2\",\"insIspaid\":0,\"insCanselect\":1}]}").commit();
        CourseInstallmentActivity activity = Robolectric.buildActivity(CourseInstallmentActivity.class).setup().get();
        assertEquals("Polity Crash Course", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(2, activity.installmentList.getAdapter().getItemCount());
        layout(activity.installmentList);
        View second = activity.installmentList.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Installment No : 2", ((TextView) second.findViewById(R.id.no)).getText().toString());
        ScreenServer.tap(activity, R.id.pay_button);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(55, activity.courseId);
        assertEquals(500.0, Double.parseDouble(activity.purchaseAmount), 0.001);
        assertTrue(activity.bottomSheetDialog.isShowing());
    }

    @Test
    public void emiRequestCarriesTheCourseItsCallerNames() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmiActivity.class);
        intent.putExtra("itemId", "55"); // as the course card's EMI button puts it
        EmiActivity activity = Robolectric.buildActivity(EmiActivity.class, intent).setup().get();
        ScreenServer.tap(activity, R.id.submit);
        waitFor(() -> activity.successDialog != null && activity.successDialog.isShowing());
        String form = server.sent("/post/emi_request");
        assertTrue(form, form.contains("itemid=55") && form.contains("itemtype=1") && form.contains("userid=7")
                && form.contains("name=Asha") && form.contains("phone=9876543210") && form.contains("email=asha@example.com"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapText(dialog, activity.getString(android.R.string.ok));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eBooksTileListsTheEBooks() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyMaterialActivity.class);
        intent.putExtra("isEBook", true); // as the E-books home tile puts it
        intent.putExtra("title", "E Books");
        StudyMaterialActivity activity = Robolectric.buildActivity(StudyMaterialActivity.class, intent).setup().get();
        EbookFragment ebooks = (EbookFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> ebooks.ebookList.getAdapter() != null && ebooks.ebookList.getAdapter().getItemCount() == 1);
        String query = server.sent("/get/pdfsection");
        assertTrue(query, query.contains("type=1"));
        assertEquals("E Books", activity.binding.title.getText().toString());
    }

    private static View firstRow(RecyclerView list) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void categorizedBooksOpenACategorysSubcategories() throws Exception {
        server.serve("/get/getallproductcategory", "{\"status\":200,\"data\":[{\"category\":\"Polity\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyMaterialActivity.class);
        intent.putExtra("isBook", true); // as the CATEGORIZED_BOOKS home tile puts it
        intent.putExtra("categorizedBook", true);
        intent.putExtra("onlyBook", false);
        StudyMaterialActivity activity = Robolectric.buildActivity(StudyMaterialActivity.class, intent).setup().get();
        View row = firstRow(activity.findViewById(R.id.categorized_book_recycler));
        assertEquals("Polity", ((TextView) row.findViewById(R.id.categorized_book_title)).getText().toString());
        tapText(activity, "Polity");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SubCategoryBookFragment);
        waitFor(() -> String.valueOf(server.sent("/get/getallproductsubcatbycat")).contains("category=Polity"));
    }

    @Test
    public void syllabusAndTimetableListTheirPdfsAndOneOpens() throws Exception {
        server.serve("/get/pdfsection", "{\"status\":200,\"data\":[{\"id\":\"8\",\"title\":\"Syllabus 2026\",\"price\":\"0\",\"freeStatus\":\"1\",\"purchasedStatus\":\"0\",\"pdfLink\":\"https://x/s.pdf\",\"saveFlag\":\"1\"}]}");
        for (Class<? extends Activity> screen : java.util.Arrays.asList(SyllabusActivity.class, TableActivity.class)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", "Exam PDFs"); // as the home tiles put it
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            View row = firstRow(activity.findViewById(R.id.pdf_list));
            assertEquals("Exam PDFs", ((TextView) activity.findViewById(R.id.title)).getText().toString());
            Intent next = tapText(activity, activity.getString(R.string.view_pdf));
            assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("https://x/s.pdf", next.getStringExtra("url"));
        }
        String asked = server.sent("/get/pdfsection");
        assertTrue(asked, asked.contains("type=8") && asked.contains("type=9"));
    }

    @Test
    public void quickLinksListTheLinksAndOneOpens() throws Exception {
        server.serve("/get/quick_links", "{\"status\":200,\"data\":[{\"title\":\"Results\",\"image\":\"https://x/r.png\"}]}");
        QuickLinksActivity activity = Robolectric.buildActivity(QuickLinksActivity.class, new Intent().putExtra("title", "Links")).setup().get();
        View row = firstRow(activity.findViewById(R.id.quick_links_list));
        assertEquals("Results", ((TextView) row.findViewById(com.razorpay.R.id.title)).getText().toString());
        Intent next = tapText(activity, "Results");
        assertEquals(FullImageViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://x/r.png", next.getStringExtra("image"));
    }

    @Test
    public void qrCodeTileFindsTheCoursesForTheEnteredCode() throws Exception {
        server.serve("/get/search", "{\"status\":200,\"data\":[{\"id\":\"55\",\"courseName\":\"Polity Crash Course\",\"price\":\"999\"}]}");
        Intent open = tapText(server.home("{\"title\":\"Scan QR\",\"type\":\"QR_CODE\"}"), "Scan QR");
        QRScannerActivity activity = Robolectric.buildActivity(QRScannerActivity.class, open).setup().get();
        tapText(activity, activity.getString(R.string.search)); // no code entered: nothing is asked
        assertEquals(null, server.sent("/get/search"));
        activity.codeInput.setText("POLITY55");
        tapText(activity, activity.getString(R.string.search));
        View row = firstRow(activity.courseList);
        assertTrue(server.sent("/get/search"), server.sent("/get/search").contains("search=POLITY55"));
        assertTrue(ScreenServer.showsText(row, "Polity Crash Course"));
    }

    @Test
    public void externalBookTileListsTheEBooks() throws Exception {
        Intent open = tapText(server.home("{\"title\":\"Library\",\"type\":\"EXTERNAL_BOOK\"}"), "Library");
        ExternalBookActivity activity = Robolectric.buildActivity(ExternalBookActivity.class, open).setup().get();
        EbookFragment ebooks = (EbookFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(ScreenServer.showsText(firstRow(ebooks.ebookList), "Indian Polity e-book"));
        assertTrue(server.sent("/get/pdfsection"), server.sent("/get/pdfsection").contains("type=1"));
    }

    @Test
    public void aBlockedAppInstalledStopsTheTimetableUntilItIsRemoved() throws Exception {
        server.serve("/get/cloningapps", "{\"status\":200,\"data\":[{\"packageName\":\"com.clone.app\",\"name\":\"Clone App\"},{\"packageName\":\"com.absent.app\",\"name\":\"Absent App\"}]}");
        android.content.pm.PackageInfo clone = new android.content.pm.PackageInfo();
        clone.packageName = "com.clone.app";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(clone);
        MainActivity home = server.home("{\"title\":\"Timetable\",\"type\":\"TIMETABLE\"}");
        Activity timetable = Robolectric.buildActivity(TimeTableVideoActivity.class, tapText(home, "Timetable")).setup().get();
        waitFor(() -> shadowOf(timetable).peekNextStartedActivity() != null);
        Intent check = shadowOf(timetable).getNextStartedActivity();
        assertEquals(CheckActivity.class.getName(), check.getComponent().getClassName());
        assertTrue(check.getStringExtra("message"), check.getStringExtra("message").contains("Clone App") && !check.getStringExtra("message").contains("Absent App"));
        CheckActivity activity = Robolectric.buildActivity(CheckActivity.class, check).setup().get();
        ScreenServer.tap(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().endsWith("id=" + activity.getPackageName()));
        assertTrue(activity.isFinishing());
    }
}
