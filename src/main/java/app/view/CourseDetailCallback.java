package app.view;

import com.tornevo.core.model.TeacherPaidCourseModel;

public interface CourseDetailCallback extends BaseView {
    void showCourse(TeacherPaidCourseModel course);
    void showOtpDialog();
    default void startPayment() {}
    default void startCheckout() {}
    default void startPaymentGateway() {}
    default void onBuyCourse() {}
    default void dismissOtpAndFinish() {}
}
