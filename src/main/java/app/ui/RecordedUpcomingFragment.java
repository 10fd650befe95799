package app.ui;

public class RecordedUpcomingFragment extends UpcomingLiveCourseFragment {
}
