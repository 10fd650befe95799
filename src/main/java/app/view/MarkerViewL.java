package app.view;

public interface MarkerViewL extends BaseView {
    void showCourseError();
}
