package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.ui.ScreenServer.waitFor;
import static com.tornevo.core.activity.SignInActivityTest.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.firebase.messaging.RemoteMessage;
import com.tornevo.core.activity.DeveloperAccessActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.ReferralActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.firebase.MyFirebaseMessagingService;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

import androidx.lifecycle.ViewModelProvider;
import api.ApiClient;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AccountAndPlayerScreensTest {
    private ScreenServer server;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static View row(Activity activity, RecyclerView list, int position) throws Exception {
        waitFor(() -> {
            layOut(activity);
            return list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void dashboardSearchShowsTheFoundCoursesAndOpensABoughtOne() throws Exception {
        server.serve("/get/search", "{\"status\":200,\"data\":[{\"id\":\"21\",\"courseName\":\"SSC Maths\",\"test_series_id\":\"5\",\"isPaid\":\"1\",\"folderWiseCourse\":\"0\"},"
                + "{\"id\":\"22\",\"courseName\":\"Bank Maths\",\"isPaid\":\"0\"},{\"id\":\"23\",\"courseName\":\"Railway Maths\",\"isPaid\":\"0\"}]}");
        Intent dashboard = ScreenServer.tap(server.home(), R.id.search);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, dashboard).setup().get();
        ((EditText) activity.findViewById(R.id.search_text)).setText("maths");
        ScreenServer.tap(activity, R.id.search);

        waitFor(() -> ScreenServer.withText(ScreenServer.laidOut(activity), "Railway Maths") != null); // the results on one screen
        assertTrue(server.sent("/get/search"), server.sent("/get/search").contains("maths"));
        assertTrue(ScreenServer.withText(activity.getWindow().getDecorView(), "Bank Maths") != null);
        assertEquals(View.GONE, activity.findViewById(R.id.no_data_layout).getVisibility());

        Intent next = ScreenServer.tapText(activity, "SSC Maths");
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("courseid"));
        assertEquals("5", next.getStringExtra("testid"));
    }

    @Test
    public void pdfViewerUnlocksTheDownloadedFileWithTheKeyItsCallerPuts() throws Exception {
        server.serve("/files/notes.pdf", "%PDF-1.4 sample notes body");
        // as RecordAdapter / CourseContentAdapter open an encrypted pdf
        Intent open = new Intent()
                .putExtra("url", ApiClient.BASE_URL + "files/notes.pdf")
                .putExtra("title", "Polity Notes")
                .putExtra("save_flag", "1")
                .putExtra("key", "s3cret");
        PdfViewerActivity activity = Robolectric.buildActivity(PdfViewerActivity.class, open).setup().get();
        waitFor(() -> activity.pdfFile != null);

        assertEquals("s3cret", activity.getEncryptionKey());
        assertTrue(activity.isDecrypted);
        byte[] saved = Files.readAllBytes(activity.pdfFile.toPath());
        assertEquals((byte) ('%' ^ 's'), saved[0]);
        assertEquals((byte) ('P' ^ '3'), saved[1]);
        assertEquals("Polity Notes", ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void folderLevelCoursesWalkIntoAFolderAndBackAndOpenACourse() throws Exception {
        server.serve("/get/folder_courses", "{\"status\":200,\"data\":[{\"id\":\"5\",\"courseName\":\"SSC Folder\",\"type\":\"folder\"}]}");
        server.serve("/get/parent_folder_courses", "{\"status\":200,\"data\":[{\"id\":\"5\",\"courseName\":\"SSC Folder\",\"type\":\"folder\"}]}");
        Intent home = new Intent().putExtra("title", "Folder Courses"); // as HomeFragment6 opens FOLDER_LEVEL_COURSES
        FolderLevelCoursesActivity activity = Robolectric.buildActivity(FolderLevelCoursesActivity.class, home).setup().get();
        RecyclerView list = activity.findViewById(R.id.course_list);

        View folder = row(activity, list, 0);
        assertEquals("parent_id=-1", server.sent("/get/folder_courses"));
        assertEquals("Folder Courses", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("SSC Folder", ((TextView) folder.findViewById(R.id.title)).getText().toString());

        server.serve("/get/folder_courses", "{\"status\":200,\"data\":[{\"id\":\"31\",\"courseName\":\"CGL Complete\",\"type\":\"course\",\"price\":\"499\",\"mrp\":\"799\",\"isPaid\":\"0\"}]}");
        ScreenServer.tap(activity, R.id.view);
        waitFor(() -> server.sent("/get/folder_courses").endsWith(";parent_id=5"));
        View course = row(activity, list, 0);
        waitFor(() -> {
            layOut(activity);
            TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
            return "CGL Complete".equals(title.getText().toString());
        });
        assertNotNull(ScreenServer.withText(ScreenServer.laidOut(activity), "₹ 799")); // the MRP and discount beside the price
        assertNotNull(ScreenServer.withText(ScreenServer.laidOut(activity), "37.55% off "));

        Intent next = ScreenServer.tapText(activity, "CGL Complete");
        assertEquals(FolderCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", new ViewModelProvider(activity).get(FolderCourseViewModel.class).getSelectedCourse().getId());

        activity.onBackPressed();
        waitFor(() -> "current_folder_id=5".equals(server.sent("/get/parent_folder_courses")));
        waitFor(() -> {
            layOut(activity);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
            return holder != null && "SSC Folder".equals(((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        });
        assertEquals("-1", activity.currentFolderId);
    }

    @Test
    public void aUserWithoutAPasswordSetsAFirstOneOnTheSecurityPage() throws Exception {
        server.serve("/get/get_user_dt", "{\"status\":200,\"data\":[{\"id\":\"7\",\"name\":\"Asha\",\"password\":\"\",\"isBlank\":true}]}");
        server.serve("/post/changesecurity", "{\"data\":\"ok\",\"message\":\"Password set\"}");
        Intent settings = new Intent().putExtra("showPassword", true); // as DashboardClickListener opens the settings
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container) instanceof ChangePasswordFragment);
        ChangePasswordFragment security = (ChangePasswordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container);
        waitFor(() -> security.pending);
        assertFalse(ScreenServer.shown(ScreenServer.laidOut(activity).findViewById(R.id.security_current_password)));
        type(activity, R.string.new_password_hint, "secret2");
        type(activity, R.string.confirm_password_hint, "secret3");
        ScreenServer.tap(activity, R.id.security_change_btn);
        assertNull(server.sent("/post/changesecurity"));

        type(activity, R.string.confirm_password_hint, "secret2");
        server.serve("/post/changesecurity", "{\"message\":\"Try again later\"}");
        ScreenServer.tap(activity, R.id.security_change_btn);
        waitFor(() -> "Try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        server.serve("/post/changesecurity", "{\"data\":\"ok\",\"message\":\"Password set\"}");
        ScreenServer.tap(activity, R.id.security_change_btn);
        waitFor(() -> "Password set".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.sent("/post/changesecurity").endsWith("userid=7&newpassword=secret2&currentpassword=&confirmpassword=secret2"));
    }

    @Test
    public void theReferralPageFromSettingsCopiesTheCode() throws Exception {
        server.api.data.getAsJsonObject("paths").getAsJsonObject("get/configuration").getAsJsonObject("data").addProperty("enableReferEarn", "1");
        server.serve("/get/get_user_dt", "{\"status\":200,\"data\":[{\"id\":\"7\",\"name\":\"Asha\",\"password\":\"pw\"}]}");
        MainActivity main = server.home();
        ScreenServer.tap(main, R.id.menu);
        ScreenServer.tap(main.sheetDialog, R.id.settings);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> ScreenServer.withText(ScreenServer.laidOut(settings), settings.getString(R.string.change_password)) != null);
        settings.onBackPressed();
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class, ScreenServer.tapText(settings, "Refer and Earn")).setup().get();
        ScreenServer.tapText(referral, referral.getString(R.string.copy_referral_code));
        assertEquals("7", ((ClipboardManager) referral.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aPushMessageShowsInTheNotificationList() throws Exception {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "New batch")
                .addData("message", "SSC batch starts Monday").addData("type", "4").addData("url", "https://example.in/ssc").build());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("1", main.notificationBadge.getText().toString());
        ScreenServer.tap(main, R.id.notification);
        waitFor(() -> main.findViewById(R.id.notification_recycler) != null);
        RecyclerView list = main.findViewById(R.id.notification_recycler);
        row(main, list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ScreenServer.showsText(list, "New batch") && ScreenServer.showsText(list, "SSC batch starts Monday"));
    }

    @Test
    public void developerAccessListsTheOptionsThePinTurnedOn() throws Exception {
        // as SettingsPinListener leaves them once the right PIN is typed
        AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("ACTIVATE_SCREENSHOT", true).putLong("SS_PIN", 4321L)
                .putLong("SS_ACTIVATION_TIME", 120L).putLong("SS_EXPIRED_TIME", System.currentTimeMillis() + 120000L).commit();
        server.serve("/get/get_user_dt", "{\"status\":200,\"data\":[{\"id\":\"7\",\"name\":\"Asha\",\"password\":\"pw\"}]}");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent next = ScreenServer.tap(settings, R.id.developer_access);
        assertEquals(DeveloperAccessActivity.class.getName(), next.getComponent().getClassName());
        DeveloperAccessActivity developer = Robolectric.buildActivity(DeveloperAccessActivity.class, next).setup().get();
        RecyclerView options = developer.findViewById(R.id.recycler_view);
        row(developer, options, 2);
        assertEquals(3, options.getAdapter().getItemCount());
        assertTrue(ScreenServer.showsText(options, "1. Screenshot PIN - 4321"));
        assertTrue(ScreenServer.showsText(options, "2. Screenshot time (s) - 120"));
    }

    @Test
    public void preferenceCategoriesShowTheirNamesAndSaveTheTickedOnes() throws Exception {
        server.serve("/get/app_categories", "{\"status\":200,\"data\":[{\"id\":\"3\",\"name\":\"SSC\"},{\"id\":\"8\",\"name\":\"Banking\"}]}");
        server.serve("/post/update_user_app_category", "{\"status\":200,\"message\":\"Saved\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PreferenceCategoryActivity activity = Robolectric.buildActivity(PreferenceCategoryActivity.class, ScreenServer.tap(main, R.id.preferences)).setup().get();
        waitFor(() -> activity.checkBoxes.size() == 2);
        assertEquals("SSC", activity.checkBoxes.get(0).getText().toString());
        assertEquals("Banking", activity.checkBoxes.get(1).getText().toString());

        ScreenServer.tapText(activity, "Save");
        assertNull(server.sent("/post/update_user_app_category"));
        ScreenServer.tapText(activity, "Banking");
        ScreenServer.tapText(activity, "Save");
        waitFor(activity::isFinishing);
        assertEquals("userid=7&app_category=8", server.sent("/post/update_user_app_category"));
    }
}
