package app.ui;

public class GoogleDriveCourseCategoryFragment extends TeacherCourseFragment {

    public GoogleDriveCourseCategoryFragment() {
    }

    public GoogleDriveCourseCategoryFragment(String category) {
        super(category);
    }
}
