package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
import com.tornevo.core.model.SignInModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.doubts.LiveChatRepository;
import app.ui.ScreenServer;
import app.util.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class LivePlayer1ActivityTest {
    private static int classes;
    private String classId;

    @Before
    public void signIn() {
        SessionManager.instance = null;
        LiveChatRepository.instance = null;
        SessionManager.getInstance().saveSignIn(new Gson().fromJson("{\"id\":\"7\",\"token\":\"t0k\",\"name\":\"Asha\"}", SignInModel.class));
        classId = "class-" + (++classes); // the database stand-in lives as long as the process
    }

    private LivePlayer1Activity openLiveClass() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayer1Activity.class)
                .putExtra("title", "Optics").putExtra("liveCourseID", classId).putExtra("chat_status", "1");
        return Robolectric.buildActivity(LivePlayer1Activity.class, intent).setup().get();
    }

    private static RecyclerView chatList(LivePlayer1Activity screen) {
        RecyclerView list = screen.binding.chatRoom.chatList;
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static void send(LivePlayer1Activity screen, String text) throws Exception {
        screen.binding.chatRoom.commentBox.setText(text);
        ScreenServer.tapText(screen, "Send");
    }

    @Test
    public void emptyMessageAndSecondMessageWithinTheWaitAreNotSent() throws Exception {
        LivePlayer1Activity screen = openLiveClass();
        send(screen, "  ");
        assertEquals(screen.getString(R.string.enter_comment_first), ShadowToast.getTextOfLatestToast());
        send(screen, "first");
        send(screen, "second");
        assertEquals(screen.getString(R.string.please_wait_30_secs), ShadowToast.getTextOfLatestToast());
        assertEquals(1, chatList(openLiveClass()).getAdapter().getItemCount());
    }
}
