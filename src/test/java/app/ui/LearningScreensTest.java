package app.ui;

import static com.tornevo.core.activity.SignInActivityTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.ui.ScreenServer.laidOut;
import static app.ui.ScreenServer.showsText;
import static app.ui.ScreenServer.tap;
import static app.ui.ScreenServer.tapText;
import static app.ui.ScreenServer.waitFor;
import static app.ui.ScreenServer.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.ChangePasswordActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.SimpleExoPlayerActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.tornevo.core.activity.ZoomRecordActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class LearningScreensTest {
    private ScreenServer server;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
        server.serve("/get/audio_class", "{\"status\":200,\"data\":[{\"id\":\"5\",\"title\":\"Polity in 10 minutes\",\"dateAndTime\":\"2024-01-02 10:00\","
                + "\"decryptedDownloadLink\":\"https://cdn.example/polity.mp3\"}]}");
        server.serve("/get/checkemailforresetpassword", "{\"message\":\"OTP sent to your email\"}");
        server.serve("/post/changepasswordwithotpv3", "{\"message\":\"Password changed\"}");
        server.serve("/get/otpverify", "{\"status\":200,\"message\":\"ok\"}");
        server.serve("/get/courselistnewv2", "{\"status\":200,\"data\":[{\"id\":\"21\",\"courseName\":\"SSC Foundation\",\"isPaid\":\"1\",\"price\":\"499\",\"courseThumbnail\":\"\"}]}");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // the home screen with the one tile, tapped: the screen it opens
    private <T extends Activity> T tile(String title, String type, Class<T> screen) throws Exception {
        Intent opened = tapText(server.home("{\"title\":\"" + title + "\",\"type\":\"" + type + "\"}"), title);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    @Test
    public void audioTileListsTheAudioClassesAndPlaysTheTappedOne() throws Exception {
        AudioActivity audio = tile("Audio Classes", "AUDIO", AudioActivity.class);
        waitFor(() -> showsText(laidOut(audio), "Polity in 10 minutes"));
        assertTrue(server.sent("/get/audio_class"), server.sent("/get/audio_class").contains("start=0"));
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, tap(audio, R.id.play)).setup().get();
        assertEquals("Polity in 10 minutes", ((TextView) player.findViewById(R.id.title)).getText().toString());
        assertEquals("https://cdn.example/polity.mp3", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void zoomTimetableAndShortsTilesOpenTheirClasses() throws Exception {
        server.serve("/get/zoomclasses", "{\"status\":200,\"data\":[{\"title\":\"Zoom Algebra\",\"datetime\":\"01-01-2020\",\"thumbnail\":\"\",\"zoomlink\":\"https://zoom.us/j/1\"}]}");
        ZoomRecordActivity zoom = tile("Zoom Classes", "ZOOM_CLASSES", ZoomRecordActivity.class);
        waitFor(() -> showsText(laidOut(zoom), "Zoom Algebra"));
        assertEquals("https://zoom.us/j/1", tap(zoom, R.id.layout).getDataString());

        String live = "{\"id\":\"5\",\"title\":\"Optics Live\",\"liveStatus\":\"1\",\"freeFlag\":\"1\",\"ytFlag\":0,\"courseId\":\"21\",\"videoId\":\"88\",\"fileLink\":\"https://cdn.example/o.m3u8\"}";
        server.serve("/get/purchasedlivecourseclassbytypev2", "{\"status\":200,\"data\":[" + live + "," + live.replace("Optics Live", "Waves").replace("\"liveStatus\":\"1\"", "\"liveStatus\":\"0\"") + "]}");
        TimeTableVideoActivity timetable = tile("Timetable", "TIMETABLE", TimeTableVideoActivity.class);
        ExoLiveActivity player = Robolectric.buildActivity(ExoLiveActivity.class, tapText(timetable, "Optics Live")).setup().get();
        assertEquals("https://cdn.example/o.m3u8", player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        tapText(timetable, "Waves");
        assertEquals("The video is not live now", ShadowToast.getTextOfLatestToast());

        server.serve("/get/shorts", "{\"status\":200,\"data\":[{\"imageUrl\":\"\",\"videoUrl\":\"https://cdn.example/short1.mp4\"}]}");
        ShortsActivity shorts = tile("Shorts", "SHORTS", ShortsActivity.class);
        waitFor(() -> laidOut(shorts).findViewById(R.id.video_view) != null);
        assertEquals("https://cdn.example/short1.mp4", shadowOf((VideoView) shorts.findViewById(R.id.video_view)).getVideoPath());
    }

    @Test
    public void quickLinksTileListsTheLinksAndOpensOnesPicture() throws Exception {
        server.serve("/get/quick_links", "{\"status\":200,\"data\":[{\"title\":\"Exam calendar\",\"image\":\"https://cdn.example/calendar.png\"}]}");
        QuickLinksActivity links = tile("Quick Links", "QUICK_LINKS", QuickLinksActivity.class);
        Intent picture = tapText(links, "Exam calendar");
        assertEquals(FullImageViewActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("https://cdn.example/calendar.png", picture.getStringExtra("image"));
        Robolectric.buildActivity(FullImageViewActivity.class, picture).setup();
    }

    @Test
    public void instantDoubtsTileAsksTheServerAboutTheStoredPicture() throws Exception {
        server.serve("/post/doubtnut_ask", "{\"status\":200,\"message\":\"Doubt received\"}");
        UploadImageActivity upload = tile("Instant Doubts", "INSTANT_DOUBTS", UploadImageActivity.class);
        tap(upload, R.id.upload);
        assertEquals(upload.getString(R.string.select_image), ShadowToast.getTextOfLatestToast());
        Uri picked = Uri.parse("content://media/external/images/media/9");
        shadowOf(upload.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(upload).receiveResult(tap(upload, R.id.gallery), Activity.RESULT_OK, new Intent().setData(picked));
        File cropped = new File(upload.getCacheDir(), "cropped.jpg"); // the cropper hands back the cropped picture's file
        Files.write(cropped.toPath(), new byte[]{1, 2, 3});
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(cropped))));
        tap(upload, R.id.upload);
        waitFor(() -> "Doubt received".equals(ShadowToast.getTextOfLatestToast()));
        String link = server.sent("/post/doubtnut_ask").substring("image_url=".length());
        assertTrue(link, link.startsWith("file:") && link.contains("/chat_images/7_"));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(Paths.get(URI.create(link))));
    }

    @Test
    public void aTestsSolutionVideoPlaysInTheSimplePlayer() throws Exception {
        server.serve("/get/test_series", "{\"status\":200,\"data\":[{\"id\":\"11\",\"title\":\"SSC Mock Series\",\"isPaid\":\"1\",\"offerPrice\":\"0\",\"price\":\"0\",\"totalTestTitle\":\"1\"}]}");
        server.serve("/get/test_titleV2", "{\"status\":200,\"data\":[{\"id\":\"5\",\"title\":\"Mock 1\",\"time\":\"30\",\"marks\":\"16\",\"questions\":\"4\",\"freeFlag\":\"1\","
                + "\"testSolutionsVideo\":\"https://cdn.example/mock1.mp4\"}]}");
        TestSeriesActivity series = tile("Test Series", "TEST_SERIES", TestSeriesActivity.class);
        tapText(series, "SSC Mock Series");
        waitFor(() -> showsText(laidOut(series), "Mock 1"));
        org.robolectric.android.controller.ActivityController<SimpleExoPlayerActivity> screen = Robolectric.buildActivity(SimpleExoPlayerActivity.class, tap(series, R.id.solution)).setup();
        SimpleExoPlayerActivity player = screen.get();
        assertEquals("Mock 1", ((TextView) player.binding.description).getText().toString());
        assertEquals("https://cdn.example/mock1.mp4", player.player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        screen.pause().stop(); // the user leaves the app and comes back: the video plays on
        assertFalse(player.player.exoPlayer.getPlayWhenReady());
        screen.start().resume();
        assertTrue(player.player.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void folderCourseTileListsTheFolderCourses() throws Exception {
        // the home tile saves its filter, then starts the screen without extras
        AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit().putString("NEW_COURSE_FILTER", "3").commit();
        FolderCoursesActivity courses = Robolectric.buildActivity(FolderCoursesActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            laidOut(courses);
            list[0] = courses.findViewById(R.id.course_recycler);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1;
        });
        waitFor(() -> {
            laidOut(courses);
            return showsText(list[0], "SSC Foundation");
        });
    }

    @Test
    public void forgotPasswordSendsTheOtpAndVerifiesItBeforeChangingThePassword() throws Exception {
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(screen, R.string.please_enter_email_id_or_phn, "asha@example.com");
        tap(screen, R.id.send_otp);
        waitFor(() -> null != server.sent("/get/checkemailforresetpassword"));
        assertTrue(server.sent("/get/checkemailforresetpassword").contains("useremail=asha@example.com"));
        type(screen, R.string.otp_hint, "4321");
        // getNextStartedActivity consumes the intent, so keep the first one seen
        Intent[] next = {tap(screen, R.id.verify)};
        waitFor(() -> next[0] != null || (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(ChangePasswordActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("asha@example.com", next[0].getStringExtra("userid"));
        assertEquals("4321", next[0].getStringExtra("otp"));
    }

    @Test
    public void passwordResetSendsTheNewPasswordWithTheVerifiedOtp() throws Exception {
        // AuthenticationViewModel.resetPasswordVerifyOTP starts the screen like this
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                .putExtra("userid", "asha@example.com").putExtra("otp", "4321");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        type(screen, R.string.new_password_hint, "secret77");
        type(screen, R.string.confirm_password_hint, "secret77");
        server.serve("/post/changepasswordwithotpv3", "{\"status\":400,\"message\":\"OTP expired\"}");
        tap(screen, R.id.submit);
        waitFor(() -> "OTP expired".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        server.serve("/post/changepasswordwithotpv3", "{\"status\":200,\"message\":\"Password changed\"}");
        tap(screen, R.id.submit);
        waitFor(screen::isFinishing);
        String body = server.sent("/post/changepasswordwithotpv3");
        assertTrue(body, body.contains("useremail=asha@example.com") && body.contains("newpassword=secret77") && body.contains("otp=4321"));
    }
}
