package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.youtube.player.internal.k_2;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.VideoDoubtsUserActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;

import api.ApiClient;
import app.config.AppConfig;
import app.ui.adapter.LiveCourseAdapter;
import app.ui.adapter.RecordAdapter;
import app.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static app.ui.ScreenServer.tap;
import static app.ui.ScreenServer.tapText;

@RunWith(RobolectricTestRunner.class)
public class LiveAndRecordedClassesTest {
    private ScreenServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
        server.serve("/get/recent_classesv2", "{\"status\":200,\"data\":[]}");
        base = ApiClient.BASE_URL;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private MainActivity open(BaseFragment fragment, String isPurchased) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        Bundle bundle = new Bundle(); // what the purchased course's tab pager hands its tabs
        bundle.putString("courseid", "21");
        bundle.putString("isPurchased", isPurchased);
        fragment.setArguments(bundle);
        main.openFragment(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    // the home's "All Courses" tile, then the bought course 21 (its live and upcoming classes as given): its tabs
    private PurchasedCourseFragment boughtCourse(String liveAndUpcoming) throws Exception {
        server.serve("/get/courselist", "{\"status\":200,\"data\":[{\"id\":\"21\",\"courseName\":\"Physics Live\",\"price\":\"0\",\"isPaid\":\"1\",\"isDoubtsAttached\":\"1\",\"courseDemoPdf\":\"\",\"courseDescription\":\"\",\"mrp\":\"\"}]}");
        server.serve("/get/live_upcoming_course_classv2", "{\"status\":200,\"data\":" + liveAndUpcoming + "}");
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class, tapText(server.home("{\"title\":\"All Courses\",\"type\":\"PAID_COURSES\"}"), "All Courses")).setup().get();
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, tap(courses, R.id.view_course)).setup().get();
        PurchasedCourseFragment tabs = course.getPurchasedFragment();
        ScreenServer.waitFor(() -> !tabs.tabTitles.isEmpty());
        return tabs;
    }

    private static <T> T tab(PurchasedCourseFragment tabs, Class<T> type) throws Exception {
        ScreenServer.waitFor(() -> tabs.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(tabs.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static RecyclerView shown(RecyclerView list, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private String liveClass(String title, String appStatus, String freeFlag) {
        return "{\"id\":\"5\",\"title\":\"" + title + "\",\"appStatus\":\"" + appStatus + "\",\"freeFlag\":\"" + freeFlag
                + "\",\"ytFlag\":0,\"courseId\":\"21\",\"videoId\":\"88\",\"fileLink\":\"" + base + "live/newton.m3u8\",\"downloadLink\":\"\"}";
    }

    @Test
    public void aBoughtCoursesLiveAndUpcomingClassesShowAndALiveOneOpensThePlayer() throws Exception {
        PurchasedCourseFragment tabs = boughtCourse("{\"live\":[" + liveClass("Newton's Laws", "1", "1") + "," + liveClass("Ended talk", "0", "1") + ","
                + liveClass("Doubt session", "1", "1").replace("\"ytFlag\":0", "\"ytFlag\":0,\"liveType\":\"2\"").replace("live/newton.m3u8", "room/9") + "],\"upcoming\":[{\"id\":\"6\",\"title\":\"Optics\",\"dateAndTime\":\"25-12-2030 at 10:00 AM\",\"fileLink\":\"\"}]}");
        assertTrue(tabs.tabTitles.toString(), tabs.tabTitles.contains(AppConfig.getLiveTabTitle()) && tabs.tabTitles.contains(AppConfig.getRecordedTabTitle()));
        LiveUpcomingFragment fragment = tab(tabs, LiveUpcomingFragment.class);
        RecyclerView live = shown(fragment.getView().findViewById(R.id.liveRecycler), () -> fragment.liveAdapter != null);
        RecyclerView upcoming = shown(fragment.getView().findViewById(R.id.upcomingRecycler), () -> true);
        String liveQuery = server.sent("/get/live_upcoming_course_classv2");
        assertTrue(liveQuery.contains("courseid=21") && liveQuery.contains("userid=7"));
        assertEquals(2, live.getAdapter().getItemCount()); // a class whose appStatus is "0" is not listed as live
        assertEquals("Newton's Laws", ((TextView) live.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals(1, upcoming.getAdapter().getItemCount());
        assertEquals("Optics", ((TextView) upcoming.getChildAt(0).findViewById(R.id.youtubelive_title)).getText().toString());

        live.getChildAt(0).performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(ExoLiveActivity.class.getName(), next.getComponent().getClassName());
        ExoLiveActivity player = Robolectric.buildActivity(ExoLiveActivity.class, next).setup().get();
        assertEquals("Newton's Laws", ((TextView) player.findViewById(R.id.title)).getText().toString());
        assertEquals(base + "live/newton.m3u8", player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        live.scrollToPosition(1);
        shown(live, () -> true).findViewHolderForAdapterPosition(1).itemView.performClick(); // an interactive class opens its room
        LiveInteractiveActivity room = Robolectric.buildActivity(LiveInteractiveActivity.class, shadowOf(fragment.getActivity()).getNextStartedActivity()).setup().get();
        assertEquals(base + "room/9", shadowOf(room.webView).getLastLoadedUrl());
    }

    @Test
    public void unpaidCourseLocksItsPaidLiveClassesOnly() throws Exception {
        server.serve("/get/live_upcoming_course_classv2", "{\"status\":200,\"data\":{\"live\":[" + liveClass("Paid class", "1", "0") + "," + liveClass("Free class", "1", "1")
                + "],\"upcoming\":[]}}");
        LiveUpcomingFragment fragment = new LiveUpcomingFragment();
        open(fragment, "0");
        RecyclerView live = shown(fragment.getView().findViewById(R.id.liveRecycler), () -> fragment.liveAdapter != null);
        assertEquals(View.VISIBLE, live.getChildAt(0).findViewById(R.id.lock).getVisibility());
        live.scrollToPosition(1);
        shown(live, () -> true);
        assertEquals(View.GONE, live.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lock).getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.upcomingRecycler).getVisibility());
    }

    private static String chatRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        String time = ((TextView) row.findViewById(com.razorpay.R.id.time)).getText().toString().replaceAll("\\d{1,2}:\\d{2}\\W+[AP]M", "(time)"); // the server's
        return ((TextView) row.findViewById(R.id.name)).getText() + " " + time + ": " + ((TextView) row.findViewById(R.id.comment)).getText();
    }

    @Test
    public void aLiveClassMessageReachesItsOtherViewersInEitherPlayerAndAYoutubeClassOpensTheYoutubePlayer() throws Exception {
        String video = "v" + System.nanoTime(); // the database stand-in lives as long as the process
        String hls = liveClass("Newton's Laws", "1", "1").replace("\"88\"", "\"" + video + "\"");
        String youtube = hls.replace("\"ytFlag\":0", "\"ytFlag\":1").replace(base + "live/newton.m3u8", "https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        LiveUpcomingFragment fragment = tab(boughtCourse("{\"live\":[" + hls + "," + youtube + "],\"upcoming\":[]}"), LiveUpcomingFragment.class);
        RecyclerView live = shown(fragment.getView().findViewById(R.id.liveRecycler), () -> fragment.liveAdapter != null);
        live.getChildAt(0).performClick();
        Intent hlsClass = shadowOf(fragment.getActivity()).getNextStartedActivity();
        ExoLiveActivity first = Robolectric.buildActivity(ExoLiveActivity.class, hlsClass).setup().get();

        live.scrollToPosition(1);
        View youtubeRow = shown(live, () -> true).findViewHolderForAdapterPosition(1).itemView;
        youtubeRow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.player2).performClick();
        LivePlayer2Activity player2 = Robolectric.buildActivity(LivePlayer2Activity.class, shadowOf(fragment.getActivity()).getNextStartedActivity()).setup().get();
        assertEquals("dQw4w9WgXcQ", ((k_2) player2.youTubePlayer).videoId);
        youtubeRow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.player1).performClick();
        Intent youtubeClass = shadowOf(fragment.getActivity()).getNextStartedActivity();
        LivePlayer1Activity second = Robolectric.buildActivity(LivePlayer1Activity.class, youtubeClass).setup().get();
        assertEquals("dQw4w9WgXcQ", ((k_2) second.youTubePlayer).videoId);
        assertNull(second.exoPlayer);

        first.binding.chat.commentInput.setText("Is F = ma always?");
        first.findViewById(R.id.send_button).performClick();
        assertEquals("Asha (time): Is F = ma always?", chatRow(second.binding.chatRoom.chatList, 0));
        ExoLiveActivity third = Robolectric.buildActivity(ExoLiveActivity.class, hlsClass).setup().get();
        second.binding.chatRoom.commentBox.setText("Only for constant mass");
        second.binding.chatRoom.send.performClick();
        assertEquals("Asha (time): Only for constant mass", chatRow(third.binding.chatRoom.chatList, 1));
    }

    @Test
    public void chatSentFromALiveClassRecordingReachesItsOtherViewers() throws Exception {
        String recorded = liveClass("Newton's Laws", "1", "1").replace("\"88\"", "\"v" + System.nanoTime() + "\"").replace("\"downloadLink\":\"\"", "\"downloadLink\":\"" + base + "rec/newton.mp4\"");
        LiveUpcomingFragment fragment = tab(boughtCourse("{\"live\":[" + recorded + "],\"upcoming\":[]}"), LiveUpcomingFragment.class);
        shown(fragment.getView().findViewById(R.id.liveRecycler), () -> fragment.liveAdapter != null).getChildAt(0).performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, next).setup().get();
        player.commentInput.setText("Missed the start");
        player.findViewById(R.id.send_button).performClick();
        assertEquals("", player.commentInput.getText().toString());
        StreamingActivity other = Robolectric.buildActivity(StreamingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Missed the start", other.chatAdapter.messages.get(0).getUserComment());
    }

    @Test
    public void aLiveDoubtIsSubmittedWithItsCourseAndLiveClass() throws Exception {
        PurchasedCourseFragment tabs = boughtCourse("{\"live\":[" + liveClass("Newton's Laws", "1", "1") + "],\"upcoming\":[]}");
        LiveUpcomingFragment live = tab(tabs, LiveUpcomingFragment.class);
        shown(live.getView().findViewById(R.id.liveRecycler), () -> live.liveAdapter != null).getChildAt(0).performClick();
        shadowOf(live.requireActivity()).getNextStartedActivity();
        VideoDoubtFragment doubts = tab(tabs, VideoDoubtFragment.class);
        // what the tab's picker keeps
        AppUtils.getAppPreferences(live.requireActivity()).edit().putString("SAVED_IMAGE_BASE64", AppUtils.encodeBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))).commit();
        doubts.binding.messageInput.performClick();
        CourseLiveDoubtsActivity form = Robolectric.buildActivity(CourseLiveDoubtsActivity.class, shadowOf(live.requireActivity()).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.submit_button).performClick();
        assertEquals("Incomplete Data", ShadowToast.getTextOfLatestToast());

        form.doubtText.setText("Why is g 9.8?");
        form.findViewById(R.id.submit_button).performClick();
        ScreenServer.waitFor(() -> server.sent("/post/livedoubt_post") != null);
        String sent = server.sent("/post/livedoubt_post");
        assertTrue(sent, sent.contains("courseId=21") && sent.contains("liveId=5") && sent.contains("Why is g 9.8?") && !sent.contains("image=&"));
    }

    @Test
    public void theVideoDoubtsTabListsTheUsersDoubtsAndPlaysASolvedOnesSolution() throws Exception {
        server.serve("/get/user_live_doubts", "{\"status\":200,\"data\":[{\"doubtKey\":\"d1\",\"exam\":\"JEE\",\"subject\":\"Physics\",\"topic\":\"Friction\","
                + "\"statusText\":\"Solved\",\"reason\":\"\",\"photo\":\"\",\"videoUrl\":\"https://cdn.example/friction.mp4\"}]}");
        VideoDoubtFragment doubts = tab(boughtCourse("{\"live\":[],\"upcoming\":[]}"), VideoDoubtFragment.class);
        doubts.binding.submitButton.performClick();
        Activity mine = Robolectric.buildActivity(VideoDoubtsUserActivity.class, shadowOf(doubts.requireActivity()).getNextStartedActivity()).setup().get();
        ScreenServer.waitFor(() -> ScreenServer.showsText(ScreenServer.laidOut(mine), "Friction"));
        assertEquals("user_id=7", server.sent("/get/user_live_doubts"));
        VideoDoubtPlayerActivity player = Robolectric.buildActivity(VideoDoubtPlayerActivity.class, tap(mine, R.id.view_solution)).setup().get();
        assertEquals("https://cdn.example/friction.mp4", shadowOf(player.playerView).getLastLoadedUrl());
    }

    private String record(String title, String dateAndTime) {
        return "{\"id\":\"31\",\"title\":\"" + title + "\",\"materialType\":\"VIDEO\",\"dateAndTime\":\"" + dateAndTime
                + "\",\"ytFlag\":0,\"liveStatus\":\"1\",\"freeFlag\":\"1\",\"quizTitleId\":\"0\",\"fileLink\":\"\",\"downloadLink\":\""
                + base + "rec/algebra.mp4\",\"downloadLink2\":\"\"}";
    }

    @Test
    public void theRecordedTabPlaysAYoutubeClassInTheYoutubePlayerAndAnEmbeddedOneInTheWebPlayer() throws Exception {
        server.serve("/get/livecourseclassbycoursesubtopconceptapiv3", "{\"status\":200,\"data\":["
                + record("Syllogism live", "01-01-2020 at 10:00 AM").replace("\"ytFlag\":0", "\"ytFlag\":1").replace("\"fileLink\":\"\"", "\"fileLink\":\"https://www.youtube.com/watch?v=dQw4w9WgXcQ\"") + ","
                + record("Syllogism board", "01-01-2020 at 11:00 AM").replace("\"id\":\"31\"", "\"id\":\"32\",\"embedUrl\":\"https://player.example/embed/32\"") + "]}");
        PaidCourseRecordActivity records = recordedClasses();
        RecyclerView list = shown(records.recordList, () -> records.recordList.getAdapter() != null);
        ((RecordAdapter.RecordViewHolder) list.findViewHolderForAdapterPosition(0)).binding.itemLayout.performClick();
        records.dialog.findViewById(R.id.player2).performClick();
        CoreYoutubePlayer2Activity youtube = Robolectric.buildActivity(CoreYoutubePlayer2Activity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        assertEquals("dQw4w9WgXcQ", ((k_2) youtube.youTubePlayer).videoId);
        list.scrollToPosition(1);
        ((RecordAdapter.RecordViewHolder) shown(list, () -> true).findViewHolderForAdapterPosition(1)).binding.itemLayout.performClick();
        WebViewPlayerActivity web = Robolectric.buildActivity(WebViewPlayerActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        assertEquals("https://player.example/embed/32", shadowOf(web.webView).getLastLoadedUrl());
    }

    // the bought course's recorded tab, its subject: the classes the server lists
    private PaidCourseRecordActivity recordedClasses() throws Exception {
        server.serve("/get/allsubjectfrmlivecourseclass", "{\"status\":200,\"data\":[{\"subjectid\":\"12\",\"subject_name\":\"Reasoning\"}]}");
        server.serve("/get/alltopicfrmlivecourseclass", "{\"status\":200,\"data\":[{\"topicid\":\"40\",\"topic_name\":\"Syllogism\"}]}");
        StudyMyCourseFragment recorded = tab(boughtCourse("{\"live\":[],\"upcoming\":[]}"), StudyMyCourseFragment.class);
        shown(recorded.subjectRecycler, () -> recorded.subjectRecycler.getAdapter() != null).getChildAt(0).performClick();
        ShadowActivity course = shadowOf(recorded.requireActivity());
        ScreenServer.waitFor(() -> course.peekNextStartedActivity() != null && (course.peekNextStartedActivity().hasExtra("subjectid") || course.getNextStartedActivity() == null)); // the tabs ask for the picture permission first
        return Robolectric.buildActivity(PaidCourseRecordActivity.class, course.getNextStartedActivity()).setup().get();
    }

    @Test
    public void aDownloadedRecordingPlaysFromTheDownloadsInTheExoPlayer() throws Exception {
        server.serve("/rec/algebra.mp4", "x".repeat(2000));
        server.serve("/get/livecourseclassbycoursesubtopconceptapiv3", "{\"status\":200,\"data\":[" + record("Syllogism live", "01-01-2020 at 10:00 AM").replace("\"ytFlag\":0", "\"ytFlag\":1") + "]}");
        PaidCourseRecordActivity records = recordedClasses();
        ((RecordAdapter.RecordViewHolder) shown(records.recordList, () -> records.recordList.getAdapter() != null).findViewHolderForAdapterPosition(0)).binding.itemLayout.performClick();
        records.dialog.findViewById(R.id.player1).performClick();
        VideoDownloadActivity player = Robolectric.buildActivity(VideoDownloadActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        player.highQualityLabel.performClick();
        DownloadsActivity downloads = Robolectric.buildActivity(DownloadsActivity.class, shadowOf(player).getNextStartedActivity()).setup().get();
        View[] play = new View[1];
        ScreenServer.waitFor(() -> (play[0] = ScreenServer.laidOut(downloads).findViewById(R.id.action_view)) != null && play[0].getVisibility() == View.VISIBLE);
        play[0].performClick();
        ExoActivity exo = Robolectric.buildActivity(ExoActivity.class, shadowOf(downloads).getNextStartedActivity()).setup().get();
        assertEquals(2000, new java.io.File(exo.player.getCurrentMediaItem().localConfiguration.uri.getPath()).length());
    }

    @Test
    public void recentClassesShowAndOpeningOnePlaysItsVideo() throws Exception {
        server.serve("/get/recent_classesv2", "{\"status\":200,\"data\":[" + record("Algebra Recap", "01-01-2020 at 10:00 AM") + "]}");
        RecentClassesFragment fragment = new RecentClassesFragment();
        open(fragment, "1");
        RecyclerView list = shown(fragment.getView().findViewById(R.id.recycler), () -> fragment.adapter.getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        RecordAdapter.RecordViewHolder row = (RecordAdapter.RecordViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Algebra Recap", row.binding.viewButton.getText().toString());

        row.binding.itemLayout.performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), next.getComponent().getClassName());
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, next).setup().get();
        assertEquals("Algebra Recap", ((TextView) player.findViewById(R.id.title)).getText().toString());
        assertEquals(base + "rec/algebra.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void recentClassScheduledLaterIsListedAsUpcoming() throws Exception {
        server.serve("/get/recent_classesv2", "{\"status\":200,\"data\":[" + record("Geometry Live", "25-12-2030 at 10:00 AM") + "]}");
        RecentClassesFragment fragment = new RecentClassesFragment();
        open(fragment, "1");
        RecyclerView list = shown(fragment.getView().findViewById(R.id.recycler), () -> fragment.adapter.getItemCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("Geometry Live", ((TextView) row.findViewById(R.id.youtubelive_title)).getText().toString());
        assertEquals(fragment.getString(R.string.live_at) + " 25-12-2030 at 10:00 AM", ((TextView) row.findViewById(R.id.upcomingtext)).getText().toString());
    }
}
