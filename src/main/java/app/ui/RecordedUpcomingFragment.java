package app.ui;

public class RecordedUpcomingFragment extends UpcomingLiveCourseFragment {

    public final void refreshData() {
        loadLiveCourses();
    }
}
