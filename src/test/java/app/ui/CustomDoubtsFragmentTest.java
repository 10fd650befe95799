package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.ui.ScreenServer.tapText;
import static app.ui.ScreenServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.activity.DoubtCommentActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.theartofdev.edmodo.cropper.CropImage;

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

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class CustomDoubtsFragmentTest {
    private ScreenServer server;

    @Before
    public void setUp() throws Exception {
        server = new ScreenServer();
        server.serve("/doubt/add_doubt", "{\"status\":200,\"message\":\"ok\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // the home's discussion tile opens the doubts
    private CustomDoubtsFragment openDoubts() throws Exception {
        DoubtActivity screen = Robolectric.buildActivity(DoubtActivity.class, tapText(server.home("{\"title\":\"Discussion\",\"type\":\"DISCUSSION\"}"), "Discussion")).setup().get();
        CustomDoubtsFragment doubts = (CustomDoubtsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> server.sent("/doubt/get_doubt_list") != null && doubts.binding.noDataLayout.getVisibility() == View.VISIBLE);
        return doubts;
    }

    @Test
    public void postedDoubtReachesTheServerAndIsListed() throws Exception {
        CustomDoubtsFragment doubts = openDoubts();
        // the server adds a posted doubt to the list it answers
        server.api.data.getAsJsonObject("posts").add("doubt/add_doubt", JsonParser.parseString("{\"list\":\"doubt/get_doubt_list\",\"record\":{\"datetime\":\"2026-12-10 09:30:00\"}}"));
        doubts.binding.askQuestion.setText("Why is the sky blue?");
        tapText(doubts.requireActivity(), "Post");
        RecyclerView list = doubts.binding.doubtRecycler;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        String posted = server.sent("/doubt/add_doubt");
        assertTrue(posted, posted.contains("doubt=Why is the sky blue?") && posted.contains("user_id=7"));
        assertEquals("", doubts.binding.askQuestion.getText().toString());

        Intent next = tapText(doubts.requireActivity(), "Why is the sky blue?");
        assertEquals(DoubtCommentActivity.class.getName(), next.getComponent().getClassName());
        DoubtCommentActivity comments = Robolectric.buildActivity(DoubtCommentActivity.class, next).setup().get();
        CustomDoubtExpandedFragment opened = (CustomDoubtExpandedFragment) comments.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Why is the sky blue?", opened.binding.doubtText.getText().toString());
    }

    @Test
    public void aDoubtPostedWithARecordingSendsTheStoredRecordingsLink() throws Exception {
        CustomDoubtsFragment doubts = openDoubts();
        DoubtActivity screen = (DoubtActivity) doubts.requireActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        Uri recording = Uri.parse("content://media/external/audio/media/4");
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(recording, () -> new ByteArrayInputStream(new byte[]{4, 5, 6}));
        ScreenServer.tap(screen, R.id.upload_image);
        ScreenServer.tapText(ShadowDialog.getLatestDialog(), screen.getString(R.string.select_audio));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(recording));
        assertTrue(ScreenServer.shown(ScreenServer.laidOut(screen).findViewById(R.id.audio_layout)));
        doubts.binding.askQuestion.setText("Is this pronounced right?");
        tapText(screen, "Post");
        waitFor(() -> server.sent("/doubt/add_doubt") != null);
        String link = server.sent("/doubt/add_doubt").replaceAll(".*audio=([^&]*).*", "$1");
        assertTrue(link, link.startsWith("file:") && link.contains("/doubt_audio/"));
        assertArrayEquals(new byte[]{4, 5, 6}, Files.readAllBytes(Paths.get(URI.create(link))));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked picture is decoded and shown
    public void aTextDoubtPostedAfterAPictureDoubtIsSentWithoutThePicture() throws Exception {
        CustomDoubtsFragment doubts = openDoubts();
        DoubtActivity screen = (DoubtActivity) doubts.requireActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        java.io.File file = new java.io.File(screen.getCacheDir(), "figure.png");
        Files.write(file.toPath(), java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")); // a 1x1 PNG
        Uri picture = Uri.fromFile(file);
        ScreenServer.tap(screen, R.id.upload_image);
        ScreenServer.tapText(ShadowDialog.getLatestDialog(), screen.getString(R.string.pick_from_gallery));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(picture)));
        for (String doubt : new String[]{"What is this figure?", "And the next one?"}) {
            doubts.binding.askQuestion.setText(doubt);
            tapText(screen, "Post");
            waitFor(() -> String.valueOf(server.sent("/doubt/add_doubt")).contains(doubt) && doubts.binding.askQuestion.length() == 0);
        }
        String[] posted = server.sent("/doubt/add_doubt").split(";");
        assertTrue(posted[0], !posted[0].contains("image=&"));
        assertTrue(posted[1], posted[1].contains("image=&"));
    }

    @Test
    public void blankDoubtIsNotSent() throws Exception {
        CustomDoubtsFragment doubts = openDoubts();
        doubts.binding.askQuestion.setText("   ");
        tapText(doubts.requireActivity(), "Post");
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        assertNull(server.sent("/doubt/add_doubt"));
    }
}
