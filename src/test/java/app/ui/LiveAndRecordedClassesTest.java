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

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.VideoDoubtsUserActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;

import api.ApiClient;
import app.config.AppConfig;
import app.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static app.ui.ScreenServer.tap;
import static app.ui.ScreenServer.tapText;
import static app.ui.ScreenServer.waitFor;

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
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, tapText(courses, "Physics Live")).setup().get();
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
    public void aFeaturedClassOpensByItsTitleAndByItsWatchButton() throws Exception {
        server.serve("/get/live_classv2", "{\"status\":200,\"data\":[{\"videoId\":\"optics00001\",\"title\":\"Optics\",\"dateAndTime\":\"\",\"liveStatus\":\"0\"},"
                + "{\"videoId\":\"waves000002\",\"title\":\"Waves\",\"dateAndTime\":\"\",\"liveStatus\":\"1\"}]}");
        Activity classes = Robolectric.buildActivity(NavigationLiveClassActivity.class, tapText(server.home("{\"title\":\"Featured Classes\",\"type\":\"FEATURED_CLASSES\"}"), "Featured Classes")).setup().get();
        Intent player = tapText(classes, "Waves"); // the second class, by its title
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("waves000002", player.getStringExtra("videoId"));
        assertEquals("optics00001", tapText(classes, classes.getString(R.string.watch)).getStringExtra("videoId")); // the first, by its Watch button
    }

    @Test
    public void theNextPageOfFeaturedClassesKeepsTheListWhereItWasScrolled() throws Exception {
        StringBuilder page = new StringBuilder("{\"status\":200,\"data\":[");
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"videoId\":\"class").append(i).append("\",\"title\":\"Class ").append(i).append("\",\"dateAndTime\":\"\",\"liveStatus\":\"0\"}");
        }
        server.serve("/get/live_classv2", page.append("]}").toString());
        Activity classes = Robolectric.buildActivity(NavigationLiveClassActivity.class, tapText(server.home("{\"title\":\"Featured Classes\",\"type\":\"FEATURED_CLASSES\"}"), "Featured Classes")).setup().get();
        RecyclerView list = classes.findViewById(R.id.live_class_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        ScreenServer.laidOut(classes);
        list.scrollBy(0, 100000);
        list.scrollBy(0, -1);
        list.scrollBy(0, 1);
        waitFor(() -> list.getAdapter().getItemCount() == 40);
        ScreenServer.laidOut(classes);
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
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

        Intent next = tapText(fragment.requireActivity(), "Newton's Laws");
        assertEquals(ExoLiveActivity.class.getName(), next.getComponent().getClassName());
        ExoLiveActivity player = Robolectric.buildActivity(ExoLiveActivity.class, next).setup().get();
        assertEquals("Newton's Laws", ((TextView) player.findViewById(R.id.title)).getText().toString());
        assertEquals(base + "live/newton.m3u8", player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        LiveInteractiveActivity room = Robolectric.buildActivity(LiveInteractiveActivity.class, tapText(fragment.requireActivity(), "Doubt session")).setup().get(); // an interactive class opens its room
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
        String youtube = hls.replace("\"ytFlag\":0", "\"ytFlag\":1").replace("Newton's Laws", "Newton's Laws (YouTube)").replace(base + "live/newton.m3u8", "https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        LiveUpcomingFragment fragment = tab(boughtCourse("{\"live\":[" + hls + "," + youtube + "],\"upcoming\":[]}"), LiveUpcomingFragment.class);
        Intent hlsClass = tapText(fragment.requireActivity(), "Newton's Laws");
        ExoLiveActivity first = Robolectric.buildActivity(ExoLiveActivity.class, hlsClass).setup().get();

        tapText(fragment.requireActivity(), "Newton's Laws (YouTube)");
        tapText(ShadowDialog.getLatestDialog(), "Player 2");
        LivePlayer2Activity player2 = Robolectric.buildActivity(LivePlayer2Activity.class, shadowOf(fragment.getActivity()).getNextStartedActivity()).setup().get();
        assertEquals("dQw4w9WgXcQ", ((k_2) player2.youTubePlayer).videoId);
        tapText(fragment.requireActivity(), "Newton's Laws (YouTube)");
        tapText(ShadowDialog.getLatestDialog(), "Player 1");
        Intent youtubeClass = shadowOf(fragment.getActivity()).getNextStartedActivity();
        LivePlayer1Activity second = Robolectric.buildActivity(LivePlayer1Activity.class, youtubeClass).setup().get();
        assertEquals("dQw4w9WgXcQ", ((k_2) second.youTubePlayer).videoId);
        assertNull(second.exoPlayer);

        first.binding.chat.commentInput.setText("Is F = ma always?");
        tap(first, R.id.send_button);
        assertEquals("Asha (time): Is F = ma always?", chatRow(second.binding.chatRoom.chatList, 0));
        ExoLiveActivity third = Robolectric.buildActivity(ExoLiveActivity.class, hlsClass).setup().get();
        second.binding.chatRoom.commentBox.setText("Only for constant mass");
        tap(second, R.id.send);
        assertEquals("Asha (time): Only for constant mass", chatRow(third.binding.chatRoom.chatList, 1));
    }

    @Test
    public void chatSentFromALiveClassRecordingReachesItsOtherViewers() throws Exception {
        String recorded = liveClass("Newton's Laws", "1", "1").replace("\"id\":\"5\"", "\"id\":\"r" + System.nanoTime() + "\"").replace("\"downloadLink\":\"\"", "\"downloadLink\":\"" + base + "rec/newton.mp4\"");
        LiveUpcomingFragment fragment = tab(boughtCourse("{\"live\":[" + recorded + "],\"upcoming\":[]}"), LiveUpcomingFragment.class);
        Intent next = tapText(fragment.requireActivity(), "Newton's Laws");
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, next).setup().get();
        assertEquals(base + "rec/newton.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        player.commentInput.setText("Missed the start");
        tapText(player, "Send");
        assertEquals("", player.commentInput.getText().toString());
        StreamingActivity other = Robolectric.buildActivity(StreamingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Missed the start", other.chatAdapter.messages.get(0).getUserComment());
        for (int i = 1; i <= 32; i++) { // a long chat leaves the box and Send on the phone's screen
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // a comment each 30 seconds
            StreamingActivity sender = i <= 30 ? other : player; // the first viewer's list is no longer listened to
            sender.commentInput.setText("Note " + i);
            tapText(sender, "Send");
        }
        assertEquals("Note 30", other.chatAdapter.messages.get(30).getUserComment());
        // what the first viewer's send shows is the saved list read back: each comment once, the earlier ones at their clock time
        assertEquals(33, player.chatAdapter.messages.stream().map(message -> message.getUserComment()).distinct().count());
        assertEquals(33, player.chatAdapter.messages.size());
        player.chatRecyclerView.scrollToPosition(31); // swiped to the end
        View row = ScreenServer.withText(ScreenServer.laidOut(player), "Note 31");
        String time = ((TextView) ((View) row.getParent()).findViewById(com.razorpay.R.id.time)).getText().toString();
        assertTrue(time, time.matches("\\d{1,2}:\\d{2}\\W+[AP]M"));
    }

    @Test
    public void aLiveDoubtIsSubmittedWithItsCourseAndLiveClass() throws Exception {
        PurchasedCourseFragment tabs = boughtCourse("{\"live\":[" + liveClass("Newton's Laws", "1", "1") + "],\"upcoming\":[]}");
        LiveUpcomingFragment live = tab(tabs, LiveUpcomingFragment.class);
        tapText(live.requireActivity(), "Newton's Laws");
        VideoDoubtFragment doubts = tab(tabs, VideoDoubtFragment.class);
        tapText(live.requireActivity(), "Video Doubts");
        // what the tab's picker keeps
        AppUtils.getAppPreferences(live.requireActivity()).edit().putString("SAVED_IMAGE_BASE64", AppUtils.encodeBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))).commit();
        CourseLiveDoubtsActivity form = Robolectric.buildActivity(CourseLiveDoubtsActivity.class, tapText(live.requireActivity(), "Upload Doubt")).setup().get();
        tapText(form, "Submit");
        assertEquals("Incomplete Data", ShadowToast.getTextOfLatestToast());

        form.doubtText.setText("Why is g 9.8?");
        tapText(form, "Submit");
        ScreenServer.waitFor(() -> server.sent("/post/livedoubt_post") != null);
        String sent = server.sent("/post/livedoubt_post");
        assertTrue(sent, sent.contains("courseId=21") && sent.contains("liveId=5") && sent.contains("Why is g 9.8?") && !sent.contains("image=&"));
    }

    @Test
    public void theVideoDoubtsTabListsTheUsersDoubtsAndPlaysASolvedOnesSolution() throws Exception {
        server.serve("/get/user_live_doubts", "{\"status\":200,\"data\":[{\"doubtKey\":\"d1\",\"exam\":\"JEE\",\"subject\":\"Physics\",\"topic\":\"Friction\","
                + "\"statusText\":\"Solved\",\"reason\":\"\",\"photo\":\"\",\"videoUrl\":\"https://cdn.example/friction.mp4\"}]}");
        VideoDoubtFragment doubts = tab(boughtCourse("{\"live\":[],\"upcoming\":[]}"), VideoDoubtFragment.class);
        tapText(doubts.requireActivity(), "Video Doubts");
        Activity mine = Robolectric.buildActivity(VideoDoubtsUserActivity.class, tapText(doubts.requireActivity(), "My Video Doubts")).setup().get();
        ScreenServer.waitFor(() -> ScreenServer.showsText(ScreenServer.laidOut(mine), "Friction"));
        assertEquals("user_id=7", server.sent("/get/user_live_doubts"));
        VideoDoubtPlayerActivity player = Robolectric.buildActivity(VideoDoubtPlayerActivity.class, tapText(mine, "View Solution")).setup().get();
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
        tapText(records, "Syllogism live");
        tapText(records.dialog, "Player 2");
        CoreYoutubePlayer2Activity youtube = Robolectric.buildActivity(CoreYoutubePlayer2Activity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        assertEquals("dQw4w9WgXcQ", ((k_2) youtube.youTubePlayer).videoId);
        WebViewPlayerActivity web = Robolectric.buildActivity(WebViewPlayerActivity.class, tapText(records, "Syllogism board")).setup().get();
        assertEquals("https://player.example/embed/32", shadowOf(web.webView).getLastLoadedUrl());
    }

    // the bought course's recorded tab, its subject: what it opens
    private Intent recordedSubject() throws Exception {
        server.serve("/get/allsubjectfrmlivecourseclass", "{\"status\":200,\"data\":[{\"subjectid\":\"12\",\"subject_name\":\"Reasoning\"}]}");
        StudyMyCourseFragment recorded = tab(boughtCourse("{\"live\":[],\"upcoming\":[]}"), StudyMyCourseFragment.class);
        return opened(recorded.requireActivity(), tapText(recorded.requireActivity(), "Reasoning"), "subjectid");
    }

    // what the screen opens once the server answers, past the picture permission it asks for first
    private static Intent opened(Activity screen, Intent next, String extra) throws Exception {
        while (next == null || !next.hasExtra(extra)) {
            ScreenServer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
            next = shadowOf(screen).getNextStartedActivity();
        }
        return next;
    }

    // the subject's one topic: the classes the server lists
    private PaidCourseRecordActivity recordedClasses() throws Exception {
        server.serve("/get/alltopicfrmlivecourseclass", "{\"status\":200,\"data\":[{\"topicid\":\"40\",\"topic_name\":\"Syllogism\"}]}");
        return Robolectric.buildActivity(PaidCourseRecordActivity.class, recordedSubject()).setup().get();
    }

    @Test
    public void aSubjectsTopicOpensItsConceptsAndAConceptItsClasses() throws Exception {
        server.serve("/get/alltopicfrmlivecourseclass", "{\"status\":200,\"data\":[{\"topicid\":\"40\",\"topic_name\":\"Syllogism\"},{\"topicid\":\"41\",\"topic_name\":\"Coding\"}]}");
        server.serve("/get/allconceptfrmlivecourseclass", "{\"status\":200,\"data\":[{\"conceptid\":\"50\",\"concept_name\":\"Letter shifts\"},{\"conceptid\":\"51\",\"concept_name\":\"Number codes\"}]}");
        Activity topics = Robolectric.buildActivity(PaidCourseTopicActivity.class, recordedSubject()).setup().get();
        Activity concepts = Robolectric.buildActivity(PaidCourseConceptActivity.class, opened(topics, tapText(topics, "Coding"), "topicid")).setup().get();
        assertTrue(server.sent("/get/allconceptfrmlivecourseclass"), server.sent("/get/allconceptfrmlivecourseclass").contains("topicid=41"));
        Intent classes = tapText(concepts, "Number codes");
        assertEquals(PaidCourseRecordActivity.class.getName(), classes.getComponent().getClassName());
        assertEquals("41", classes.getStringExtra("topicid"));
        assertEquals("51", classes.getStringExtra("conceptid"));
    }

    @Test
    public void aRecordedClassPlaysItsRecordingAndItsChatReachesItsOtherViewers() throws Exception {
        server.serve("/get/livecourseclassbycoursesubtopconceptapiv3", "{\"status\":200,\"data\":[" + record("Algebra", "01-01-2020 at 10:00 AM").replace("\"id\":\"31\"", "\"id\":\"r" + System.nanoTime() + "\"") + "]}");
        Intent next = tapText(recordedClasses(), "Algebra");
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, next).setup().get();
        assertEquals(base + "rec/algebra.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        player.commentInput.setText("Is x = 2?");
        tapText(player, "Send");
        StreamingActivity other = Robolectric.buildActivity(StreamingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Is x = 2?", other.chatAdapter.messages.get(0).getUserComment());
    }

    @Test
    public void aDownloadedRecordingPlaysFromTheDownloadsInTheExoPlayer() throws Exception {
        server.serve("/rec/algebra.mp4", "x".repeat(2000));
        server.serve("/get/livecourseclassbycoursesubtopconceptapiv3", "{\"status\":200,\"data\":[" + record("Syllogism live", "01-01-2020 at 10:00 AM").replace("\"ytFlag\":0", "\"ytFlag\":1") + "]}");
        PaidCourseRecordActivity records = recordedClasses();
        tapText(records, "Syllogism live");
        tapText(records.dialog, "Player 1");
        VideoDownloadActivity player = Robolectric.buildActivity(VideoDownloadActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        DownloadsActivity downloads = Robolectric.buildActivity(DownloadsActivity.class, tap(player, R.id.high_quality_label)).setup().get();
        ExoActivity exo = Robolectric.buildActivity(ExoActivity.class, tap(downloads, R.id.action_view)).setup().get();
        assertEquals(2000, new java.io.File(exo.player.getCurrentMediaItem().localConfiguration.uri.getPath()).length());
    }

    @Test
    public void recentClassesShowAndOpeningOnePlaysItsVideo() throws Exception {
        server.serve("/get/recent_classesv2", "{\"status\":200,\"data\":[" + record("Algebra Recap", "01-01-2020 at 10:00 AM") + "]}");
        RecentClassesFragment fragment = new RecentClassesFragment();
        open(fragment, "1");
        ScreenServer.waitFor(() -> fragment.adapter.getItemCount() == 1);
        Intent next = tapText(fragment.requireActivity(), "Algebra Recap");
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
