package com.tornevo.core.activity;

import static app.ui.ScreenServer.laidOut;
import static app.ui.ScreenServer.tap;
import static app.ui.ScreenServer.tapText;
import static app.ui.ScreenServer.waitFor;
import static app.ui.ScreenServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import in.aabhasjindal.otptextview.OtpTextView;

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

import api.ApiClient;
import app.ui.GeneralFragment;
import app.ui.HomeFragment3;
import app.ui.NotificationFragment;
import app.ui.ProfileFragment;
import app.ui.ScreenServer;
import app.util.AppUtils;

// The main screen as the splash leads to it: the home the saved tiles choose, its handlers,
// the downloads, settings from the menu and the screenshot PIN.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ScreenServer server;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
    }

    @After
    public void stopServer() {
        AppUtils.getTilesPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        server.stop();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static boolean secure(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void inactiveTilesShowTheSecondHomeAndItsHandlersOpenTheirScreens() throws Exception {
        server.serve("/get/slider", "{\"status\":200,\"data\":[{\"title\":\"New batch\",\"image\":\"\",\"itemid\":\"11\",\"typeflag\":\"1\",\"url\":\"\"}]}");
        server.serve("/get/appsettings", "{\"status\":200,\"data\":{\"theme\":\"1\",\"tileSpan\":\"3\",\"active\":0,\"tiles\":[]}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = open(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        HomeFragment3 home = (HomeFragment3) main.getSupportFragmentManager().findFragmentById(R.id.content);
        waitFor(() -> home.sliderView.autoCycling);
        assertEquals(5, home.sliderView.scrollTimeInSec);

        assertEquals(SearchActivity.class.getName(), tap(main, R.id.search).getComponent().getClassName());
        assertEquals(PreferenceCategoryActivity.class.getName(), tap(main, R.id.preferences).getComponent().getClassName());
        tap(main, R.id.notification);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof NotificationFragment);
    }

    @Test
    public void aPdfDownloadedFromTheNotesShowsInTheDownloadsPdfTab() throws Exception {
        server.serve("/files/polity.pdf", "%PDF-1.4 " + "x".repeat(2000)); // a file under 1 KB counts as failed
        server.serve("/get/notes_list", "{\"status\":200,\"data\":[{\"id\":\"31\",\"title\":\"Polity short notes\",\"price\":\"0\",\"freeStatus\":\"1\",\"purchasedStatus\":\"0\","
                + "\"pdfLink\":\"" + ApiClient.BASE_URL + "files/polity.pdf\",\"saveFlag\":\"1\"}]}");
        NoteActivity notes = open(NoteActivity.class, tapText(server.home("{\"title\":\"Notes\",\"type\":\"NOTES\"}"), "Notes"));
        PdfViewerActivity viewer = open(PdfViewerActivity.class, tapText(notes, notes.getString(R.string.view_pdf)));
        DownloadsActivity downloads = open(DownloadsActivity.class, tap(viewer, R.id.download_fab));
        waitFor(() -> withText(laidOut(downloads), "Downloaded") != null);
        assertEquals(1, ((ViewPager) downloads.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(downloads.getString(R.string.pdfs), ((TabLayout) downloads.findViewById(R.id.tab_layout)).getTabAt(1).getText().toString());
        assertTrue(withText(laidOut(downloads), "Polity short notes") != null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: the bar is as wide as on a phone
    public void settingsFromTheMenuLeadBackToTheirPageWhereTheVersionsPinOpensTheScreenshotWindowUntilItChanges() throws Exception {
        server.serve("/get/get_user_dt", "{\"status\":200,\"data\":[{\"id\":\"7\",\"name\":\"Asha\",\"phone\":\"9800000000\",\"email\":\"asha@example.com\",\"password\":\"set\"}]}");
        MainActivity main = server.home();
        tap(main, R.id.menu);
        tap(main.sheetDialog, R.id.settings);
        assertFalse(main.sheetDialog.isShowing());
        SettingActivity settings = open(SettingActivity.class, shadowOf(main).getNextStartedActivity());
        waitFor(() -> withText(laidOut(settings), settings.getString(R.string.change_password)) != null);
        settings.onBackPressed();
        waitFor(() -> withText(laidOut(settings), "Update Profile") != null);
        assertNull(withText(laidOut(settings), settings.getString(R.string.change_password)));
        assertTrue(secure(settings));

        // no PIN on the server: the version's seventh tap fetches none
        for (int i = 0; i < 7; i++) {
            tapText(settings, "1.0");
        }
        waitFor(() -> "Fetch Failed".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject remote = new JsonObject();
        remote.addProperty("screenshot_enable_code", "2468");
        server.api.data.add("remote_config", remote);
        for (int i = 0; i < 7; i++) {
            tapText(settings, "1.0");
        }
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.developer_pin) != null);
        Dialog pin = ShadowDialog.getLatestDialog();
        ((OtpTextView) pin.findViewById(R.id.developer_pin)).input.setText("1111");
        tapText(pin, settings.getString(R.string.submit_pin));
        assertEquals("Invalid pin", ShadowToast.getTextOfLatestToast());
        assertTrue(pin.isShowing());
        ((OtpTextView) pin.findViewById(R.id.developer_pin)).input.setText("2468");
        tapText(pin, settings.getString(R.string.submit_pin));
        SplashActivity splash = open(SplashActivity.class, shadowOf(settings).getNextStartedActivity());
        assertFalse(secure(splash));
        // the splash's re-check: the PIN still matches, the window stays open
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertFalse(secure(open(MainActivity.class, shadowOf(splash).getNextStartedActivity())));

        // the server's PIN changes: the next start closes the window
        remote.addProperty("screenshot_enable_code", "1357");
        SharedPreferences prefs = AppUtils.getAppPreferences(settings);
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> !prefs.getBoolean("ACTIVATE_SCREENSHOT", true));
        assertTrue(secure(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    @Test
    public void savingTheProfileInsideSettingsSendsTheSignedInPhoneAndReturnsToTheSettingsPage() throws Exception {
        server.serve("/get/get_user_dt", "{\"status\":200,\"data\":[{\"id\":\"7\",\"name\":\"Asha\",\"phone\":\"9800000000\",\"email\":\"asha@example.com\",\"password\":\"set\"}]}");
        server.serve("/post/update_profilev3", "{\"status\":200,\"message\":\"Profile updated\"}");
        app.util.SessionManager.getInstance().setPhone("9800000000"); // as signing in keeps it
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tapText(settings, "Update Profile");
        ProfileFragment profile = (ProfileFragment) settings.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container);
        ((EditText) profile.binding.name).setText(" ");
        tapText(settings, settings.getString(R.string.save_profile));
        assertEquals("Your Name cannot be blank", ShadowToast.getTextOfLatestToast());
        ((EditText) profile.binding.name).setText("Asha Rao");
        assertEquals("9800000000", profile.binding.mobileNo.getText().toString());
        assertFalse(profile.binding.mobileNo.isEnabled()); // the phone can't be typed over
        tapText(settings, settings.getString(R.string.save_profile));
        waitFor(() -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.sent("/post/update_profilev3").contains("name=Asha Rao") && server.sent("/post/update_profilev3").contains("phone=9800000000"));
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container) instanceof GeneralFragment);
    }

    @Test
    public void everyTileShowsAndOpensItsScreenOnce() throws Exception {
        String[][] tiles = {{"Courses", "PAID_COURSES", "CourseActivity"}, {"Test Series", "TEST_SERIES", "TestSeriesActivity"}, {"Notes", "NOTES", "NoteActivity"},
                {"Daily Quiz", "DAILY_QUIZ", "DailyQuizActivity"}, {"Study Material", "STUDY_MATERIAL", "StudyMaterialActivity"}, {"Doubts", "INSTANT_DOUBTS", "UploadImageActivity"},
                {"Exam Blog", "BLOG", "BlogActivity"}, {"Current Affairs", "CURRENT_AFFAIRS", "CurrentAffairsActivity"}, {"Sarkari Jobs", "JOB_ALERTS", "JobAlertActivity"},
                {"Books", "BOOKS", "StudyMaterialActivity"}, {"Our Teachers", "TEACHERS", "TeachersActivity"}, {"Folder Courses", "FOLDER_LEVEL_COURSES", "FolderLevelCoursesActivity"}};
        String[] served = new String[tiles.length];
        for (int i = 0; i < tiles.length; i++) {
            served[i] = "{\"title\":\"" + tiles[i][0] + "\",\"type\":\"" + tiles[i][1] + "\"}";
        }
        MainActivity home = server.home(served);
        for (String[] tile : tiles) {
            Intent opened = tapText(home, tile[0]);
            assertEquals(tile[0], "com.tornevo.core.activity." + tile[2], opened.getComponent().getClassName());
            assertNull(tile[0] + " opens its screen once", shadowOf(home).getNextStartedActivity());
        }
    }
}
