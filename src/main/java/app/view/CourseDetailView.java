package app.view;

public interface CourseDetailView extends BaseView {
    default void showProgress2() {}
}
