package app.ui;

public interface CourseDetailsClickListener {
    void refreshData();
}
