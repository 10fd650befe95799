package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.ui.ScreenServer.showsText;
import static app.ui.ScreenServer.laidOut;
import static app.ui.ScreenServer.tapText;
import static app.ui.ScreenServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.YoutubePlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class FreeClassesTest {
    private ScreenServer server;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
        // free courses show their recorded classes only
        RuntimeEnvironment.getApplication().getSharedPreferences("sample_academy", Context.MODE_PRIVATE).edit()
                .putString("CONFIGURATION_MODEL", "{\"course\":{\"SHOW_LIVE_IN_FREE_COURSES\":\"0\"}}").commit();
        AppConfig.refresh();
        server.serve("/get/freeclassmaterialexamslist", "{\"status\":200,\"data\":[{\"id\":\"3\",\"exam_name\":\"SSC CGL\",\"exam_category\":\"SSC\",\"totalvideos\":\"4\"},"
                + "{\"id\":\"4\",\"exam_name\":\"Bank PO\",\"exam_category\":\"Banking\",\"totalvideos\":\"0\"}]}");
        server.serve("/get/youtubeclassstudyapi", "{\"status\":200,\"data\":[{\"subjectid\":\"12\",\"subject_name\":\"Reasoning\"}]}");
        server.serve("/get/youtubeclasstopicapi", "{\"status\":200,\"data\":[{\"topicid\":\"40\",\"topic_name\":\"Syllogism\"}]}");
        server.serve("/get/youtubeclassbyexamsubtopconceptapiv2", "{\"status\":200,\"data\":[{\"title\":\"Syllogism part 1\",\"concept\":\"Basics\","
                + "\"material_type\":\"VIDEO\",\"file_link\":\"abc123\",\"thumbnail\":\"\"},{\"title\":\"Syllogism notes\",\"material_type\":\"PDF\",\"pdf_link\":\"n.pdf\"}]}");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void freeClassesLeadFromAnExamThroughItsSubjectAndTopicToTheClasses() throws Exception {
        Activity exams = Robolectric.buildActivity(FreeClassActivity.class, tapText(server.home("{\"title\":\"Free Classes\",\"type\":\"FREE_COURSES\"}"), "Free Classes")).setup().get();
        Intent course = tapText(exams, "SSC CGL");
        assertEquals(FreeCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("3", course.getStringExtra("examid"));

        Activity subjects = Robolectric.buildActivity(FreeCourseActivity.class, course).setup().get();
        tapText(subjects, subjects.getString(R.string.recorded));
        Intent topic = tapText(subjects, "Reasoning");
        assertEquals(FreeCourseTopicActivity.class.getName(), topic.getComponent().getClassName());
        assertTrue(server.sent("/get/youtubeclassstudyapi"), server.sent("/get/youtubeclassstudyapi").contains("3"));

        Activity topics = Robolectric.buildActivity(FreeCourseTopicActivity.class, topic).setup().get();
        Intent records = tapText(topics, "Syllogism");
        assertEquals(FreeCourseRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("40", records.getStringExtra("topicid"));

        FreeCourseRecordActivity classes = Robolectric.buildActivity(FreeCourseRecordActivity.class, records).setup().get();
        waitFor(() -> classes.recordList.getAdapter() != null && classes.recordList.getAdapter().getItemCount() == 2);
        String query = server.sent("/get/youtubeclassbyexamsubtopconceptapiv2");
        assertTrue(query, query.contains("examid=3") && query.contains("subjectid=12") && query.contains("topicid=40"));
        tapText(classes, "Syllogism part 1");
        tapText(ShadowDialog.getLatestDialog(), "Player 1");
        Intent player = shadowOf(classes).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("abc123", player.getStringExtra("videoId"));
    }

    @Test
    public void anExamsFreeCoursesRebuiltByAndroidKeepTheExamsName() throws Exception {
        ActivityController<FreeClassActivity> screen = Robolectric.buildActivity(FreeClassActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FreeCoursesFragment("Railways")).commitNow();
        screen.recreate();
        FreeCoursesFragment courses = (FreeCoursesFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Railways", ((TextView) courses.binding.noDataText).getText().toString());
    }

    @Test
    public void previousYearTileListsItsExamsAndAnExamShowsItsLiveAndUpcomingClasses() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("sample_academy", Context.MODE_PRIVATE).edit()
                .putString("CONFIGURATION_MODEL", "{\"course\":{\"SHOW_LIVE_IN_FREE_COURSES\":\"1\"}}").commit();
        AppConfig.refresh();
        server.serve("/get/examslist", "{\"status\":200,\"data\":[{\"id\":\"4\",\"exam_name\":\"SSC CGL\",\"exam_category\":\"SSC\",\"totalvideos\":\"2\"}]}");
        server.serve("/get/youtubeclassbyexamandtypev2", "{\"status\":200,\"data\":[{\"title\":\"Optics today\",\"live_status\":\"0\",\"date_and_time\":\"25-12-2030 10:00\",\"file_link\":\"abc123\",\"thumbnail\":\"\"}]}");
        Intent exams = tapText(server.home("{\"title\":\"Previous Years\",\"type\":\"PREVIOUS_YEAR_WITH_EXAMS\"}"), "Previous Years");
        Activity list = Robolectric.buildActivity(YoutubeClassActivity2.class, exams).setup().get();
        Intent course = tapText(list, "SSC CGL");
        assertEquals("4", course.getStringExtra("examid"));
        Activity subjects = Robolectric.buildActivity(FreeCourseActivity.class, course).setup().get();
        waitFor(() -> showsText(laidOut(subjects), "Optics today"));
        assertTrue(server.sent("/get/youtubeclassbyexamandtypev2"), server.sent("/get/youtubeclassbyexamandtypev2").contains("exam_id=4"));
    }
}
