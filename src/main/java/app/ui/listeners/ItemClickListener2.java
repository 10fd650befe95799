/*
 * Click handler shared by several screens and adapters, where mode fixes both the type target is
 * cast to and the action taken for the item at position. The modes apply a coupon, open a
 * sub-category, open an exam's free courses, pick a video quality, route a tapped notification to
 * a screen, open a store product, share a course after a storage-permission check, or submit a
 * quiz option. Most modes use position as an index into the adapter's list, but mode 0 sends it as
 * text in the discount request.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import com.tornevo.core.model.NotificationItem;
import app.ui.QuizFragment2;
import app.ui.adapter.CategorizedBookAdapter;
import app.ui.adapter.ExamListAdapter;
import app.ui.adapter.NotificationAdapter;
import app.ui.adapter.QualityButtonAdapter;
import app.ui.adapter.StoreProductAdapter;
import app.ui.adapter.TeacherPaidCourseAdapter;
import app.util.AppUtils;

public final class ItemClickListener2 implements View.OnClickListener {

    /**
     * mode decides which type target must have, and a mismatch throws ClassCastException when the
     * view is clicked.
     */
    public final int mode;
    public final Object target;
    public final int position;

    public ItemClickListener2(Object target, int position, int mode) {
    this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) target;
                int i = position;
                // When a0.a_2.t returns true for the coupon field, only the coupon_alert toast
                // appears and no request is sent.
                if (a0.a_2.t(sliderCourseActivity.couponBinding.couponInput)) {
                    Toast.makeText(sliderCourseActivity.activityContext, sliderCourseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // The request carries the typed coupon, an empty string, position as text (for
                    // example 2 becomes "2") and the course id.
                    sliderCourseActivity.paymentViewModel.discount(sliderCourseActivity.activityContext, new DiscountRequestModel(sliderCourseActivity.couponBinding.couponInput.getText().toString(), "", String.valueOf(i), sliderCourseActivity.courseModel.getId()));
                }
                break;
            case 1:
                CategorizedBookAdapter categorizedBookAdapter = (CategorizedBookAdapter) target;
                categorizedBookAdapter.listener.openSubCategory(categorizedBookAdapter.items.get(position).getCategory());
                break;
            case 2:
                ExamListAdapter examListAdapter = (ExamListAdapter) target;
                int i2 = position;
                Intent intent = new Intent(examListAdapter.context, FreeCourseActivity.class);
                intent.putExtra("examid", examListAdapter.exams.get(i2).getId());
                intent.putExtra("examName", examListAdapter.exams.get(i2).getExam_name());
                examListAdapter.context.startActivity(intent);
                break;
            case 3:
                QualityButtonAdapter qualityButtonAdapter = (QualityButtonAdapter) target;
                int i3 = position;
                // If the adapter has no video the click does nothing; otherwise the quality at
                // position and that video go to the listener together.
                if (qualityButtonAdapter.video != null) {
                    qualityButtonAdapter.listener.onQualitySelected(qualityButtonAdapter.items.get(i3), qualityButtonAdapter.video);
                    return;
                }
                return;
            case 4:
                NotificationAdapter notificationAdapter = (NotificationAdapter) target;
                // A null item or a null type leaves the intent null, so no activity starts.
                NotificationItem item = (NotificationItem) notificationAdapter.notifications.get(position);
                Intent notificationIntent = null;
                if (item != null && item.type != null) {
                    // type is text and must parse as an integer. For example, "3" opens
                    // YoutubePlayerActivity with title, url, is_notification false and is_slider
                    // true, while a type other than 1, 2, 3, 4 or 10 matches no case and nothing
                    // starts.
                    switch (Integer.parseInt(item.type)) {
                        case 1:
                            notificationIntent = new Intent(notificationAdapter.activity, SliderCourseActivity.class);
                            notificationIntent.putExtra("type", item.type);
                            notificationIntent.putExtra("id", item.id);
                            notificationIntent.putExtra("url", item.url);
                            notificationIntent.putExtra("is_notification", false);
                            break;
                        case 2:
                            notificationIntent = new Intent(notificationAdapter.activity, SliderTestSeriesActivity.class);
                            notificationIntent.putExtra("type", item.type);
                            notificationIntent.putExtra("id", item.id);
                            notificationIntent.putExtra("is_notification", false);
                            break;
                        case 3:
                            notificationIntent = new Intent(notificationAdapter.activity, YoutubePlayerActivity.class);
                            notificationIntent.putExtra("title", item.title);
                            notificationIntent.putExtra("url", item.url);
                            notificationIntent.putExtra("is_notification", false);
                            notificationIntent.putExtra("is_slider", true);
                            break;
                        case 4:
                            // The URL opens through ACTION_VIEW only when it is a YouTube URL and
                            // the package named by youtube_package is installed; any other URL
                            // loads in WebViewActivity.
                            if (AppUtils.isYoutubeUrl(item.url)
                                    && AppUtils.isAppInstalled(notificationAdapter.activity, AppUtils.getResourceString(R.string.youtube_package))) {
                                notificationIntent = new Intent("android.intent.action.VIEW", Uri.parse(item.url));
                            } else {
                                notificationIntent = new Intent(notificationAdapter.activity, WebViewActivity.class);
                                notificationIntent.putExtra("url", item.url);
                                notificationIntent.putExtra("is_notification", false);
                            }
                            break;
                        case 10:
                            notificationIntent = new Intent(notificationAdapter.activity, TimeTableVideoActivity.class);
                            // Type 10 is the only route that sets is_notification to true, and it
                            // passes no id or url.
                            notificationIntent.putExtra("is_notification", true);
                            break;
                    }
                }
                if (notificationIntent != null) {
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    notificationIntent.setFlags(268468224);
                    notificationAdapter.activity.startActivity(notificationIntent);
                }
                break;
            case 5:
                StoreProductAdapter storeProductAdapter = (StoreProductAdapter) target;
                int productIndex = position;
                Intent intent2 = new Intent(storeProductAdapter.context, StoreActivity.class);
                // The whole product object at productIndex is sent under the "data" key.
                intent2.putExtra("data", storeProductAdapter.products.get(productIndex));
                storeProductAdapter.context.startActivity(intent2);
                break;

            case 6:
                TeacherPaidCourseAdapter teacherPaidCourseAdapter = (TeacherPaidCourseAdapter) target;
                int coursePosition = position;
                // A result of 0 matches PackageManager.PERMISSION_GRANTED, and only then is the
                // share text built and sent.
                if (d0.a_2.a(teacherPaidCourseAdapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    String courseName = teacherPaidCourseAdapter.courses.get(coursePosition).getCourseName();
                    // The message is built in this order: the course_get text and the quoted
                    // course name; then c_2.k receives the course_get_from string with "Sample
                    // Classes", the builder and a newline; last, download_the is appended before
                    // AppUtils.shareLogo gets the result.
                    StringBuilder builder = new StringBuilder().append(teacherPaidCourseAdapter.context.getResources().getString(R.string.course_get)).append(" \"").append(courseName).append("\" ");
                    android.support.v4.media.c_2.k(teacherPaidCourseAdapter.context.getResources(), R.string.course_get_from, new Object[]{"Sample Classes"}, builder, "\n");
                    String string = builder.append(teacherPaidCourseAdapter.context.getResources().getString(R.string.download_the)).toString();
                    AppUtils.shareLogo(teacherPaidCourseAdapter.context, string);
                    return;
                }
                // Without the permission, c0.a_2.d receives the activity, the storage permission
                // and request code 9, and nothing is shared on this click.
                c0.a_2.d(teacherPaidCourseAdapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            default:
                QuizFragment2 quizFragment2 = (QuizFragment2) target;
                // For the quiz fragment, position is passed unchanged to submitOption.
                quizFragment2.submitOption(position);
                break;
        }
    }
}
