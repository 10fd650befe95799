package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.ui.ScreenServer.tap;
import static app.ui.ScreenServer.tapText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FolderCourseChatRoomsActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FolderCourseChatTest {
    private ScreenServer server;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static View row(FolderCourseChatActivity chat, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ScreenServer.laidOut(chat).findViewById(R.id.chat_list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aChatRoomShowsAndSendsItsMessagesAndPictures() throws Exception {
        String course = "c" + System.nanoTime(); // the database stand-in lives as long as the process
        FirebaseDatabase.getInstance().getReference().child("folder_course_chat_rooms").child(course).push().setValue(Map.of("room_id", "Physics " + course));
        server.serve("/get/folder_courses", "{\"status\":200,\"data\":[{\"id\":\"" + course + "\",\"courseName\":\"Physics\",\"type\":\"course\",\"price\":\"0\",\"mrp\":\"0\",\"isPaid\":\"1\"}]}");
        // the home's folder courses tile, the course, its contents
        Activity courses = Robolectric.buildActivity(FolderLevelCoursesActivity.class, tapText(server.home("{\"title\":\"Folder Courses\",\"type\":\"FOLDER_LEVEL_COURSES\"}"), "Folder Courses")).setup().get();
        Activity detail = Robolectric.buildActivity(FolderCourseDetailActivity.class, tapText(courses, "Physics")).setup().get();
        Activity folderCourse = Robolectric.buildActivity(FolderCourseTabContentsActivity.class, tap(detail, R.id.course_contents)).setup().get();
        Intent chatRooms = tap(folderCourse, R.id.open_chat_rooms);
        assertEquals(FolderCourseChatRoomsActivity.class.getName(), chatRooms.getComponent().getClassName());
        Activity rooms = Robolectric.buildActivity(FolderCourseChatRoomsActivity.class, chatRooms).setup().get();
        Intent room = tap(rooms, R.id.room_card);
        FolderCourseChatActivity mine = Robolectric.buildActivity(FolderCourseChatActivity.class, room).setup().get();
        FolderCourseChatActivity other = Robolectric.buildActivity(FolderCourseChatActivity.class, room).setup().get();
        assertEquals("Physics " + course, ((TextView) mine.findViewById(R.id.title)).getText().toString());

        mine.commentInput.setText(" ");
        tapText(mine, "Send");
        assertEquals(mine.getString(R.string.enter_comment_first), ShadowToast.getTextOfLatestToast());
        mine.commentInput.setText("Is the test on Friday?");
        tapText(mine, "Send");
        assertEquals("Asha: Is the test on Friday?", ((TextView) ((ViewGroup) row(other, 0)).getChildAt(0)).getText().toString());
        assertEquals(View.GONE, ((ViewGroup) row(other, 0)).getChildAt(1).getVisibility());

        Uri picked = Uri.parse("content://media/external/images/media/9");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(mine).receiveResult(tap(mine, R.id.attach_image), Activity.RESULT_OK, new Intent().setData(picked));
        View picture = ((ViewGroup) row(other, 1)).getChildAt(1);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // the row hands Glide the stored picture's download link, which gives the bytes sent
        String link = other.messagesAdapter.d.get(1).item.getImageUrl();
        assertTrue(String.valueOf(picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("[model=" + link + ","));
        assertArrayEquals(link, new byte[]{1, 2, 3}, new java.net.URL(link).openStream().readAllBytes());
    }
}
