package app.view;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

public interface TeacherCourseView extends BaseView {
    default void showTeacherCourses(List<TeacherPaidCourseModel> courses) {}
    default void setSelectedCourse(TeacherPaidCourseModel course) {
        onCourseSelected(course);
    }
    default void onCourseSelected(TeacherPaidCourseModel course) {
        onTeacherCourseSelected(course);
    }
    default void onTeacherCourseSelected(TeacherPaidCourseModel course) {}
}
