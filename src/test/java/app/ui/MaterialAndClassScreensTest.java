package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.ui.ScreenServer.laidOut;
import static app.ui.ScreenServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class MaterialAndClassScreensTest {
    private ScreenServer server;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sample_academy", Context.MODE_PRIVATE);
    }

    private static String text(Activity activity, int id) {
        TextView view = laidOut(activity).findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    // taps the first row's Share (storage allowed): the share sends the app's logo file through its FileProvider; returns the text
    private static String shared(Activity activity) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache"); // each test has its own folders
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Intent share = ScreenServer.tapText(activity, activity.getString(R.string.quiz_share_button)).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        android.net.Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".provider", file.getAuthority());
        assertTrue(activity.getContentResolver().openInputStream(file).read() != -1);
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static JobNotificationFragment jobTab(FragmentActivity activity, int type) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment tab : host.getChildFragmentManager().getFragments()) {
                if (tab instanceof JobNotificationFragment && ((JobNotificationFragment) tab).notificationType == type) {
                    return (JobNotificationFragment) tab;
                }
            }
        }
        return null;
    }

    private static FragmentActivity jobs(ScreenServer server, String jobs) throws Exception {
        server.serve("/get/job_notifications", jobs);
        Intent intent = ScreenServer.tapText(server.home("{\"title\":\"Sarkari Jobs\",\"type\":\"JOB_ALERTS\"}"), "Sarkari Jobs");
        assertEquals(JobAlertActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(JobAlertActivity.class, intent).setup().get();
    }

    private static RecyclerView firstJobList(FragmentActivity jobs, int count) throws Exception {
        waitFor(() -> {
            laidOut(jobs);
            JobNotificationFragment tab = jobTab(jobs, 1);
            return tab != null && tab.jobAdapter != null && tab.jobAdapter.notifications.size() == count;
        });
        return (RecyclerView) jobTab(jobs, 1).binding.jobsRecycler;
    }

    @Test
    public void jobAlertsShowTheCallersTitleOverTheVacancyTabAndAJobsLinkOpens() throws Exception {
        FragmentActivity jobs = jobs(server, "{\"status\":200,\"data\":[{\"title\":\"SSC CGL 2026\",\"link\":\"https://x/cgl\"},{\"title\":\"IBPS PO\",\"link\":\"https://x/po\"}]}");
        waitFor(() -> "Sarkari Jobs".equals(text(jobs, R.id.jobs_heading)));
        RecyclerView list = firstJobList(jobs, 2);
        assertTrue(server.sent("/get/job_notifications"), server.sent("/get/job_notifications").contains("category=1") && server.sent("/get/job_notifications").contains("category=3"));
        assertTrue(shared(jobs).contains("https://x/cgl"));

        ScreenServer.tapText(jobs, "SSC CGL 2026");
        waitFor(() -> jobs.getSupportFragmentManager().findFragmentByTag("WebViewFragment") != null);
        assertEquals("https://x/cgl", ((WebViewFragment) jobs.getSupportFragmentManager().findFragmentByTag("WebViewFragment")).url);
    }

    @Test
    public void jobTabsRebuiltByAndroidAskForTheirOwnCategories() throws Exception {
        server.serve("/get/job_notifications", "{\"status\":200,\"data\":[{\"title\":\"SSC CGL 2026\",\"link\":\"https://x/cgl\"}]}");
        Intent intent = ScreenServer.tapText(server.home("{\"title\":\"Sarkari Jobs\",\"type\":\"JOB_ALERTS\"}"), "Sarkari Jobs");
        ActivityController<JobAlertActivity> screen = Robolectric.buildActivity(JobAlertActivity.class, intent).setup();
        firstJobList(screen.get(), 1);
        int asked = server.sent("/get/job_notifications").split(";").length;
        screen.recreate();
        waitFor(() -> server.sent("/get/job_notifications").split(";").length > asked);
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(server.sent("/get/job_notifications"), server.sent("/get/job_notifications").contains("category=0"));
    }

    @Test
    public void theResultsTabListsTheResults() throws Exception {
        FragmentActivity jobs = jobs(server, "{\"status\":200,\"data\":[{\"category\":\"1\",\"title\":\"SSC CGL 2026\",\"link\":\"https://x/cgl\"},"
                + "{\"category\":\"2\",\"title\":\"IBPS PO 2025 result\",\"link\":\"https://x/po\"}]}");
        ScreenServer.tapText(jobs, jobs.getString(R.string.results_));
        assertEquals(1, ((ViewPager) jobs.findViewById(R.id.jobs_pager)).getCurrentItem());
        waitFor(() -> jobTab(jobs, 2) != null && jobTab(jobs, 2).jobAdapter != null && jobTab(jobs, 2).jobAdapter.notifications.size() == 1);
        assertTrue(ScreenServer.showsText((RecyclerView) jobTab(jobs, 2).binding.jobsRecycler, "IBPS PO 2025 result"));
    }

    private long vacancyPagesAsked() {
        return java.util.Arrays.stream(String.valueOf(server.sent("/get/job_notifications")).split(";")).filter(r -> r.matches(".*category=1(&.*|$)")).count();
    }

    @Test
    public void jobListStopsAskingAfterAnEmptyPage() throws Exception {
        StringBuilder page = new StringBuilder("{\"status\":200,\"data\":[");
        for (int i = 0; i < 30; i++) {
            page.append(i == 0 ? "" : ",").append("{\"title\":\"Job ").append(i).append("\",\"link\":\"https://x/").append(i).append("\"}");
        }
        FragmentActivity jobs = jobs(server, page.append("]}").toString());
        RecyclerView list = firstJobList(jobs, 30);
        server.serve("/get/job_notifications", "{\"status\":200,\"data\":[]}");
        list.scrollToPosition(27);
        waitFor(() -> vacancyPagesAsked() == 2);
        for (int i = 0; i < 20; i++) {
            list.scrollToPosition(i % 2 == 0 ? 0 : 27);
            laidOut(jobs);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, vacancyPagesAsked());
        assertTrue(server.sent("/get/job_notifications").contains("start=30"));
        assertEquals(30, jobTab(jobs, 1).jobAdapter.notifications.size());
    }

    @Test
    public void blogShowsTheCallersTitleAboveTheNotesAndAPostOpens() throws Exception {
        server.serve("/get/exam_notes", "{\"status\":200,\"data\":[{\"id\":\"1\",\"title\":\"Polity notes\",\"type\":\"pdf\",\"pdfLink\":\"https://x/polity\"}]}");
        Intent intent = ScreenServer.tapText(server.home("{\"title\":\"Exam Blog\",\"type\":\"BLOG\"}"), "Exam Blog");
        assertEquals(BlogActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity blog = Robolectric.buildActivity(BlogActivity.class, intent).setup().get();
        waitFor(() -> {
            RecyclerView list = laidOut(blog).findViewById(R.id.daily_rcv);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        assertEquals("Exam Blog", text(blog, R.id.header));
        assertTrue(shared(blog).contains("\"Polity notes\""));

        ScreenServer.tapText(blog, "Polity notes");
        waitFor(() -> blog.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof WebViewFragment);
        assertEquals("https://x/polity", ((WebViewFragment) blog.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).url);
    }

    @Test
    public void currentAffairsBytesPageOnAndLoadTheNextBatchAtTheLastPage() throws Exception {
        String batch = "{\"status\":200,\"data\":[{\"imageUrl\":\"https://x/b1.png\"},{\"imageUrl\":\"https://x/b2.png\"}]}";
        server.serve("/get/current_affairs_byte", batch);
        Intent intent = ScreenServer.tapText(server.home("{\"title\":\"Daily Bytes\",\"type\":\"CURRENT_AFFAIRS_BYTES\"}"), "Daily Bytes");
        assertEquals(CurrentAffairsByteActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity bytes = Robolectric.buildActivity(CurrentAffairsByteActivity.class, intent).setup().get();
        ViewPager pager = bytes.findViewById(R.id.vertical_view_pager);
        // the second page is the last one loaded: the next batch comes as it shows
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        pager.setCurrentItem(2, false); // a swipe up, ended on the page
        waitFor(() -> { // the page the swipe shows has its byte's image on the screen
            laidOut(bytes);
            return pager.getAdapter().getCount() == 6 && IntStream.range(0, pager.getChildCount()).anyMatch(page -> ScreenServer.shown(pager.getChildAt(page).findViewById(com.razorpay.R.id.image)));
        });
        assertTrue(server.sent("/get/current_affairs_byte"), server.sent("/get/current_affairs_byte").contains("start=4"));
        assertEquals(2, pager.getCurrentItem());
        ScreenServer.tap(bytes, R.id.go_to_top); // the first batch again, in place of the ones read
        waitFor(() -> pager.getAdapter().getCount() == 4 && pager.getCurrentItem() == 0);
    }

    @Test
    public void courseExploreShowsTheCourseTheListSelected() throws Exception {
        prefs().edit().putString("SELECTED_COURSE", "{\"id\":\"31\",\"courseName\":\"Banking Pro\",\"price\":\"999\",\"mrp\":\"\",\"isPaid\":\"1\","
                + "\"courseDemoVideo\":\"\",\"courseThumbnail\":\"\",\"videoCount\":\"120\",\"pdfCount\":\"40\",\"testCount\":\"15\"}").commit();
        Activity explore = Robolectric.buildActivity(CourseExploreActivity.class).setup().get();
        waitFor(() -> "120".equals(text(explore, R.id.ll_count)));
        assertEquals("40", text(explore, R.id.dpps_count));
    }

    @Test
    public void folderCourseExploreShowsTheSelectedFolderCourse() throws Exception {
        prefs().edit().putString("SELECTED_FOLDER_COURSE", "{\"id\":\"52\",\"courseName\":\"Polity Foundation\",\"price\":\"499\",\"mrp\":\"0\","
                + "\"courseDescription\":\"Basics\",\"courseDemoVideo\":\"\",\"courseThumbnail\":\"\"}").commit();
        Activity explore = Robolectric.buildActivity(FolderCourseExploreActivity.class).setup().get();
        waitFor(() -> "Polity Foundation".equals(text(explore, com.razorpay.R.id.title)));
        assertEquals("\u20b9 499/-", text(explore, R.id.course_detail_price));
    }

    @Test
    public void settingsOpenedForThePasswordGoStraightToTheSecurityPage() throws Exception {
        server.serve("/get/get_user_dt", "{\"status\":200,\"data\":[{\"id\":\"7\",\"name\":\"Asha\",\"phone\":\"9000000001\",\"email\":\"a@x.in\",\"username\":\"asha\",\"password\":\"pw\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        intent.putExtra("showPassword", true);
        FragmentActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        waitFor(() -> settings.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container) instanceof ChangePasswordFragment);
    }
}
