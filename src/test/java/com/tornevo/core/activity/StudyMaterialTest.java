package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.ui.ScreenServer.tapText;
import static app.ui.ScreenServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import api.ApiClient;
import app.ui.CoursesTest;
import app.ui.DownloadManagerFragment;
import app.ui.ScreenServer;
import app.ui.VideoDownloadFragment;
import app.ui.WebViewFragment;
import app.ui.adapter.RecordAdapter;
import json.JsonHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StudyMaterialTest {
    private static final String FILE = "%PDF-1.4 " + "x".repeat(3000);
    private ScreenServer server;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static RecyclerView shown(Activity activity, int id) throws Exception {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(1080, 10000);
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    // the downloads screen the viewer started: the file the tab lists is on disk, whole
    private static File downloaded(Intent next, String list, Class<? extends Fragment> tab) throws Exception {
        assertEquals(DownloadsActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity downloads = Robolectric.buildActivity(DownloadsActivity.class, next).setup().get();
        List<NewDownloadModel> saved = new NewDownloadViewModel(RuntimeEnvironment.getApplication()).getNewDownloadModelList(list);
        assertEquals(1, saved.size());
        File file = new File(saved.get(0).getSavedPath());
        waitFor(() -> file.length() == FILE.length());
        waitFor(() -> {
            for (Fragment fragment : downloads.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                View rows = tab.isInstance(fragment) ? fragment.getView().findViewById(R.id.recyclerView) : null;
                if (rows != null && ((RecyclerView) rows).getAdapter().getItemCount() == 1) {
                    return true;
                }
            }
            return false;
        });
        return file;
    }

    @Test
    public void pdfNoteOpensThePdfViewerWithItsUrlAndTitle() throws Exception {
        server.serve("/get/notes2_list", "{\"status\":200,\"data\":["
                + "{\"id\":\"11\",\"title\":\"Modern History PDF\",\"freeStatus\":\"1\",\"purchasedStatus\":\"0\",\"price\":\"0\",\"pdfLink\":\"https://cdn.test/history.pdf\",\"saveFlag\":\"0\"},"
                + "{\"id\":\"12\",\"title\":\"Art PDF\",\"freeStatus\":\"\",\"purchasedStatus\":\"0\",\"price\":\"0\",\"pdfLink\":\"https://cdn.test/art.pdf\"}]}");
        Activity home = Robolectric.buildActivity(PDFNotesDynamicActivity.class).setup().get();
        RecyclerView notes = shown(home, R.id.recycler_view);

        assertTrue(server.sent("/get/notes2_list").contains("start=0"));
        assertEquals("Modern History PDF", text(notes, 0, R.id.pdfNoteDynamicItemName));
        TextView view = notes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pdfNoteDynamicItemViewButton);
        assertEquals(home.getString(R.string.view_pdf), view.getText().toString());

        Intent next = tapText(home, home.getString(R.string.view_pdf));
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://cdn.test/history.pdf", next.getStringExtra("url"));
        assertEquals("Modern History PDF", next.getStringExtra("title"));
    }

    // scrolls at the end while the next page is on its way ask for it once, so its notes show once
    @Test
    public void pdfNotesAskForTheNextPageOnceWhileItLoads() throws Exception {
        StringBuilder pages = new StringBuilder("{\"status\":200,\"data\":[");
        for (int i = 0; i <= 40; i++) {
            pages.append("{\"start\":\"").append(i < 40 ? 0 : 40).append("\",\"id\":\"").append(i).append("\",\"title\":\"Note ").append(i).append("\",\"freeStatus\":\"1\"}").append(i < 40 ? "," : "]}");
        }
        server.serve("/get/notes2_list", pages.toString());
        Activity home = Robolectric.buildActivity(PDFNotesDynamicActivity.class).setup().get();
        RecyclerView notes = home.findViewById(R.id.recycler_view);
        waitFor(() -> notes.getAdapter().getItemCount() == 40);
        ScreenServer.laidOut(home);
        notes.scrollBy(0, 100000);
        notes.scrollBy(0, -1);
        notes.scrollBy(0, 1);
        waitFor(() -> notes.getAdapter().getItemCount() > 40);
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(41, notes.getAdapter().getItemCount());
    }

    @Test
    public void aCategorysPdfNotesRebuiltByAndroidAreFetchedForTheirCategory() throws Exception {
        // as a study category opens them (StudyCategoryAdapter.openCategory)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFDynamicCategoryActivity.class).putExtra("category", "Polity");
        ActivityController<PDFDynamicCategoryActivity> screen = Robolectric.buildActivity(PDFDynamicCategoryActivity.class, intent).setup();
        waitFor(() -> server.sent("/get/notes2_list") != null);
        screen.recreate();
        waitFor(() -> server.sent("/get/notes2_list").split(";").length == 2);
        assertEquals("start=0&category=Polity;start=0&category=Polity", server.sent("/get/notes2_list"));
    }

    @Test
    public void notesTileOpensAFreeNotesPdfAndPricesAPaidOne() throws Exception {
        server.serve("/get/notes_list", "{\"status\":200,\"data\":[{\"id\":\"31\",\"title\":\"Polity short notes\",\"price\":\"0\",\"freeStatus\":\"1\",\"purchasedStatus\":\"0\",\"pdfLink\":\"https://cdn.test/polity.pdf\",\"saveFlag\":\"1\"},"
                + "{\"id\":\"32\",\"title\":\"Economy formula sheet\",\"price\":\"49\",\"freeStatus\":\"0\",\"purchasedStatus\":\"0\",\"pdfLink\":\"https://cdn.test/economy.pdf\"}]}");
        NoteActivity notes = Robolectric.buildActivity(NoteActivity.class, tapText(server.home("{\"title\":\"Notes\",\"type\":\"NOTES\"}"), "Notes")).setup().get();
        Intent next = tapText(notes, notes.getString(R.string.view_pdf));
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://cdn.test/polity.pdf", next.getStringExtra("url"));
        assertEquals("Polity short notes", next.getStringExtra("title"));
        ((RecyclerView) notes.findViewById(R.id.list)).scrollToPosition(1);
        assertEquals(notes.getString(R.string.rs) + " 49", text(shown(notes, R.id.list), 1, R.id.study_item_view_Btn));
        buysThroughRazorpay(notes, "32");
    }

    // a paid row's Buy Now opens the payment sheet, whose Pay Now orders the item and opens Razorpay's checkout
    private void buysThroughRazorpay(Activity screen, String itemId) throws Exception {
        server.serve("/post/createorderv2", "{\"status\":200,\"message\":\"ok\",\"orderId\":\"order_4\"}");
        tapText(screen, screen.getString(R.string.buy_now));
        tapText(ShadowDialog.getLatestDialog(), "Pay Now");
        assertEquals("com.razorpay.CheckoutActivity", ScreenServer.started(screen, null).getComponent().getClassName());
        assertTrue(server.sent("/post/createorderv2").contains("itemid=" + itemId));
    }

    @Test
    public void aPaidLibraryBooksBuyNowOpensThePaymentSheetAndCheckout() throws Exception {
        server.serve("/get/pdfsection", "{\"status\":200,\"data\":[{\"id\":\"41\",\"title\":\"Indian Polity e-book\",\"price\":\"149\",\"freeStatus\":\"0\",\"purchasedStatus\":\"0\",\"image\":\"https://cdn.test/b.png\"}]}");
        buysThroughRazorpay(Robolectric.buildActivity(ExternalBookActivity.class, tapText(server.home("{\"title\":\"Library\",\"type\":\"EXTERNAL_BOOK\"}"), "Library")).setup().get(), "41");
    }

    @Test
    public void currentAffairsShowsTheServersArticlesAndOneOpens() throws Exception {
        server.serve("/get/blogsv2", "{\"status\":200,\"data\":["
                + "{\"title\":\"RBI holds the repo rate\",\"thumbnail\":\"\",\"url\":\"https://news.test/rbi\"},{\"title\":\"New space policy\",\"thumbnail\":\"\",\"url\":\"https://news.test/space\"}]}");
        Intent open = tapText(server.home("{\"title\":\"Current Affairs\",\"type\":\"CURRENT_AFFAIRS\"}"), "Current Affairs");
        assertEquals(CurrentAffairsActivity.class.getName(), open.getComponent().getClassName());
        CurrentAffairsActivity activity = Robolectric.buildActivity(CurrentAffairsActivity.class, open).setup().get();
        RecyclerView articles = shown(activity, R.id.daily_rcv);

        assertTrue(server.sent("/get/blogsv2").contains("start=-1"));
        assertEquals(2, articles.getAdapter().getItemCount());
        assertEquals("RBI holds the repo rate", text(articles, 0, R.id.title));
        assertEquals(View.GONE, activity.findViewById(R.id.dailyNoData).getVisibility());

        Intent next = tapText(activity, "RBI holds the repo rate");
        FragmentActivity article = Robolectric.buildActivity(NewBlogActivity.class, next).setup().get();
        WebViewFragment page = (WebViewFragment) article.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("https://news.test/rbi", page.url);
        assertEquals("RBI holds the repo rate", ((TextView) article.findViewById(R.id.toolbar_text)).getText().toString());
    }

    @Test
    public void studyMaterialFromHomeListsItsItemsAFreeOneOpensAndItsPdfDownloadLandsInThePdfDownloads() throws Exception {
        server.serve("/files/polity.pdf", FILE);
        server.serve("/get/studymaterialbytype", "{\"status\":200,\"data\":["
                + "{\"id\":\"3\",\"title\":\"Polity Notes\",\"price\":\"0\",\"freeStatus\":\"1\",\"purchasedStatus\":\"0\",\"pdfLink\":\"" + ApiClient.BASE_URL + "files/polity.pdf\",\"saveFlag\":\"1\"},"
                + "{\"id\":\"4\",\"title\":\"Economy Notes\",\"price\":\"99\",\"freeStatus\":\"0\",\"purchasedStatus\":\"0\",\"pdfLink\":\"https://cdn.test/economy.pdf\"}]}");
        Intent books = tapText(server.home("{\"title\":\"Books\",\"type\":\"BOOKS\"}"), "Books");
        StudyMaterialActivity activity = Robolectric.buildActivity(StudyMaterialActivity.class, books).setup().get();
        RecyclerView list = shown(activity, R.id.eBook_rcv);

        assertTrue(server.sent("/get/studymaterialbytype").contains("type=4"));
        assertEquals("Books", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Polity Notes", text(list, 0, R.id.title));
        assertEquals(View.GONE, activity.findViewById(R.id.ebookNoData).getVisibility());

        // an unbought paid item asks for payment
        assertNull(tapText(activity, "Economy Notes"));
        CoursesTest.coupon(server, ShadowDialog.getLatestDialog(), activity.paymentsBinding.couponText, "- \u20B9 9.90", "\u20B9 90.00");

        Intent open = tapText(activity, "Polity Notes");
        assertEquals(PdfViewerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Polity Notes", open.getStringExtra("title"));
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, open).setup().get();
        Intent saved = tapText(viewer, viewer.getString(R.string.download));
        assertTrue(viewer.isFinishing());
        File file = downloaded(saved, "PDF_DOWNLOAD_LIST", DownloadManagerFragment.class);
        assertTrue(file.getName().endsWith(".pdf"));

        // a PDF its server doesn't let the user save offers no download
        PdfViewerActivity locked = Robolectric.buildActivity(PdfViewerActivity.class, new Intent(open).putExtra("save_flag", "0")).setup().get();
        assertEquals(View.GONE, locked.binding.downloadFab.getVisibility());
        assertEquals(View.GONE, locked.binding.downloadButton.getVisibility());
    }

    @Test
    public void videoDownloadedFromThePlayerLandsInTheVideoDownloads() throws Exception {
        server.serve("/files/class1.mp4", FILE);
        server.serve("/get/livecourseclassbycoursesubtopconceptapiv3", "{\"status\":200,\"data\":[{\"id\":\"41\",\"title\":\"Class 1\",\"courseId\":\"9\",\"materialType\":\"VIDEO\","
                + "\"ytFlag\":1,\"liveStatus\":\"1\",\"freeFlag\":\"1\",\"quizTitleId\":\"0\",\"fileLink\":\"abc\",\"downloadLink\":\"" + ApiClient.BASE_URL + "files/class1.mp4\"}]}");
        server.serve("/get/search", "{\"status\":200,\"data\":[{\"id\":\"9\",\"courseName\":\"SSC Maths\",\"test_series_id\":\"\",\"isPaid\":\"1\"}]}");
        server.serve("/get/live_upcoming_course_classv2", "{\"status\":200,\"data\":{\"live\":[],\"upcoming\":[]}}");
        server.serve("/get/allsubjectfrmlivecourseclass", "{\"status\":200,\"data\":[{\"subjectid\":\"2\",\"subject_name\":\"Reasoning\"}]}");
        server.serve("/get/alltopicfrmlivecourseclass", "{\"status\":200,\"data\":[{\"topicid\":\"3\",\"topic_name\":\"Syllogism\"}]}");
        // a bought course found by its code on the home's QR tile, then its recorded subject, whose one topic has no concepts
        QRScannerActivity scanner = Robolectric.buildActivity(QRScannerActivity.class, tapText(server.home("{\"title\":\"Scan QR\",\"type\":\"QR_CODE\"}"), "Scan QR")).setup().get();
        scanner.codeInput.setText("SSC9");
        tapText(scanner, scanner.getString(R.string.search));
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, tapText(scanner, "SSC Maths")).setup().get();
        Intent[] classes = {tapText(course, "Reasoning")}; // the class list opens once the topic's concepts come back
        waitFor(() -> classes[0] != null || (classes[0] = shadowOf(course).getNextStartedActivity()) != null);
        PaidCourseRecordActivity list = Robolectric.buildActivity(PaidCourseRecordActivity.class, classes[0]).setup().get();
        RecyclerView rows = shown(list, R.id.record_list);
        tapText(list, "Class 1");
        ScreenServer.tap(ShadowDialog.getLatestDialog(), R.id.player1);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoDownloadActivity.class.getName(), open.getComponent().getClassName());
        VideoDownloadActivity player = Robolectric.buildActivity(VideoDownloadActivity.class, open).setup().get();
        downloaded(ScreenServer.tap(player, R.id.high_quality_label), "VIDEO_DOWNLOAD_LIST", VideoDownloadFragment.class);
    }
}
