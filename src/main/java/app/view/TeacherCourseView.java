package app.view;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

public interface TeacherCourseView extends BaseView {
    default void showTeacherCourses(List<TeacherPaidCourseModel> courses) {}
    default void onTeacherCourseSelected(TeacherPaidCourseModel course) {}
}
