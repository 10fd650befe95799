package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.ui.ScreenServer.laidOut;
import static app.ui.ScreenServer.showsText;
import static app.ui.ScreenServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.ChangePasswordActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    @Test
    public void audioTileListsTheAudioClassesAndPlaysTheTappedOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioActivity.class).putExtra("title", "Audio Classes");
        AudioActivity audio = Robolectric.buildActivity(AudioActivity.class, intent).setup().get();
        waitFor(() -> audio.audioList.getAdapter() != null && audio.audioList.getAdapter().getItemCount() == 1);
        assertTrue(server.sent("/get/audio_class"), server.sent("/get/audio_class").contains("start=0"));
        View root = audio.getWindow().getDecorView();
        waitFor(() -> {
            laidOut(audio);
            return root.findViewById(R.id.play) != null;
        });
        assertTrue(showsText(audio.audioList, "Polity in 10 minutes"));
        root.findViewById(R.id.play).performClick();
        Intent next = shadowOf(audio).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), next.getComponent().getClassName());
        String saved = AppUtils.getAppPreferences(audio).getString("SELECTED_RECORD_VIDEO", "");
        AllRecordModel record = new Gson().fromJson(saved, AllRecordModel.class);
        assertEquals("https://cdn.example/polity.mp3", record.getCurrentUrl());
        assertEquals("Polity in 10 minutes", record.getTitle());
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
    public void interactiveLiveClassOpensTheSelectedClassLink() throws Exception {
        // LiveCourseAdapter saves the tapped class through the fragment's view model before starting the screen
        LiveVideoModel live = new Gson().fromJson("{\"id\":\"9\",\"title\":\"Live doubt session\",\"fileLink\":\"https://live.example/room/9\",\"ytFlag\":0,\"liveType\":\"2\"}", LiveVideoModel.class);
        new LiveUpcomingViewModel(RuntimeEnvironment.getApplication()).setSelectedLiveVideoModel(live);
        LiveInteractiveActivity screen = Robolectric.buildActivity(LiveInteractiveActivity.class).setup().get();
        assertEquals("https://live.example/room/9", shadowOf(screen.webView).getLastLoadedUrl());
    }

    @Test
    public void forgotPasswordSendsTheOtpAndVerifiesItBeforeChangingThePassword() throws Exception {
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.email_or_phone_input)).setText("asha@example.com");
        screen.findViewById(R.id.send_otp).performClick();
        waitFor(() -> null != server.sent("/get/checkemailforresetpassword"));
        assertTrue(server.sent("/get/checkemailforresetpassword").contains("useremail=asha@example.com"));
        ((EditText) screen.findViewById(R.id.otp_input)).setText("4321");
        screen.findViewById(R.id.verify).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so keep the first one seen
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
        ((EditText) screen.findViewById(R.id.new_password)).setText("secret77");
        ((EditText) screen.findViewById(R.id.confirm_password)).setText("secret77");
        screen.findViewById(R.id.submit).performClick();
        waitFor(screen::isFinishing);
        String body = server.sent("/post/changepasswordwithotpv3");
        assertTrue(body, body.contains("useremail=asha@example.com") && body.contains("newpassword=secret77") && body.contains("otp=4321"));
    }
}
