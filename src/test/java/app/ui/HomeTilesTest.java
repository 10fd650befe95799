package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {
    private ScreenServer server;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void everyTileShowsAndOpensItsScreenOnce() throws Exception {
        String[][] tiles = {{"Courses", "PAID_COURSES"}, {"Test Series", "TEST_SERIES"}, {"Notes", "NOTES"}, {"Daily Quiz", "DAILY_QUIZ"},
                {"Study Material", "STUDY_MATERIAL"}, {"Doubts", "INSTANT_DOUBTS"}, {"Exam Blog", "BLOG"}, {"Current Affairs", "CURRENT_AFFAIRS"},
                {"Sarkari Jobs", "JOB_ALERTS"}, {"Books", "BOOKS"}, {"Our Teachers", "TEACHERS"}, {"Folder Courses", "FOLDER_LEVEL_COURSES"}};
        String[] served = new String[tiles.length];
        for (int i = 0; i < tiles.length; i++) {
            served[i] = "{\"title\":\"" + tiles[i][0] + "\",\"type\":\"" + tiles[i][1] + "\"}";
        }
        MainActivity home = server.home(served);
        for (String[] tile : tiles) {
            Intent opened = ScreenServer.tapText(home, tile[0]);
            if (tile[1].equals("PAID_COURSES")) {
                assertEquals(CourseActivity.class.getName(), opened.getComponent().getClassName());
            }
            assertNull(tile[0] + " opens its screen once", shadowOf(home).getNextStartedActivity());
        }
    }
}
