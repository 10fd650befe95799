/*
 * Fills FitAppSliderCourseActivity with the first course returned by the slider course request. On
 * failure it logs the throwable and shows a server error toast. On a response that is not
 * accepted, it acts only when the a.z value is 401: it shows a session timeout toast and signs the
 * user out. On success it sets the course media, title, purchase button text, instructor list,
 * price with an optional struck-through MRP and discount, and up to five feature lines. It also
 * stores the course in activity.course for the rest of the screen to read.
 */
package app.ui.listeners;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.SliderCourseResponse;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.config.AppConfig;
import app.ui.adapter.InstructorAdapter;
import app.util.AppUtils;

import java.util.ArrayList;

public final class CourseFetchCallback implements kl.d_2<SliderCourseResponse> {
    /**
     * All screen state lives in this activity; the callback keeps no views of its own.
     */
    public final FitAppSliderCourseActivity activity;

    public CourseFetchCallback(FitAppSliderCourseActivity fitAppSliderCourseActivity) {
        this.activity = fitAppSliderCourseActivity;
    }

    @Override
    public final void onFailure(kl.b_2<SliderCourseResponse> call, Throwable throwable) {
        // Only the throwable's toString reaches the log, under the tag TAG; the user sees a
        // generic server_error string.
        StringBuilder message = android.support.v4.media.c_2.g("Slider Failure : ");
        message.append(throwable.toString());
        Log.e("TAG", message.toString());
        androidx.appcompat.app.AppCompatActivity context = this.activity;
        Toast.makeText(context, context.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(kl.b_2<SliderCourseResponse> call, kl.x_2<SliderCourseResponse> response) {
        // A response counts as failed when a() is false or a.z is 300 or more; of those, only 401
        // leads to sign-out, and every other value returns without changing the screen.
        if (!response.a() || response.a.z >= 300) {
            if (401 == response.a.z) {
                // This toast takes the activity's hostActivity as its context rather than the
                // activity itself.
                androidx.appcompat.app.AppCompatActivity context = this.activity.hostActivity;
                Toast.makeText(context, context.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                this.activity.signOut();
                return;
            }
            return;
        }
        // A null or empty data list is ignored, so the loading view stays visible; otherwise only
        // the first item is used.
        if (response.b.getData() != null && !response.b.getData().isEmpty()) {
            this.activity.course = (CourseModel) response.b.getData().get(0);
            // A blank demo video URL switches the media area to the thumbnail, loaded into
            // thumbnailImage through Glide; a non-blank one shows the video layout and passes the
            // URL to playDemoVideo.
            if (AppUtils.isBlank(this.activity.course.getCourseDemoVideo())) {
                this.activity.videoLayout.setVisibility(View.GONE);
                this.activity.thumbnailImage.setVisibility(View.VISIBLE);
                com.bumptech.glide.c_2.n(this.activity).load(this.activity.course.getCourseThumbnail()).into(this.activity.thumbnailImage);
            } else {
                this.activity.videoLayout.setVisibility(View.VISIBLE);
                this.activity.thumbnailImage.setVisibility(View.GONE);
                FitAppSliderCourseActivity fitAppSliderCourseActivity = this.activity;
                fitAppSliderCourseActivity.playDemoVideo(fitAppSliderCourseActivity.course.getCourseDemoVideo());
            }
            this.activity.courseNameText.setText(this.activity.course.getCourseName());
            this.activity.loadingView.setVisibility(View.GONE);
            // With the purchase option on, purchaseLayout is shown and then hidden again when
            // isPaid is exactly "1"; with it off, purchaseLayout is left untouched and only the
            // button text changes. In both cases isPaid "1" gives view_course, and any other
            // value, null included, gives buy_now.
            if (AppConfig.showPurchaseOption()) {
                this.activity.purchaseLayout.setVisibility(View.VISIBLE);
                if (this.activity.course.getIsPaid() != null && "1".equals(this.activity.course.getIsPaid())) {
                    this.activity.purchaseLayout.setVisibility(View.GONE);
                    FitAppSliderCourseActivity fitAppSliderCourseActivity2 = this.activity;
                    fitAppSliderCourseActivity2.actionButton.setText(fitAppSliderCourseActivity2.getResources().getString(R.string.view_course));
                } else {
                    FitAppSliderCourseActivity fitAppSliderCourseActivity3 = this.activity;
                    fitAppSliderCourseActivity3.actionButton.setText(fitAppSliderCourseActivity3.getResources().getString(R.string.buy_now));
                }
            } else if (this.activity.course.getIsPaid() != null && "1".equals(this.activity.course.getIsPaid())) {
                FitAppSliderCourseActivity fitAppSliderCourseActivity4 = this.activity;
                fitAppSliderCourseActivity4.actionButton.setText(fitAppSliderCourseActivity4.getResources().getString(R.string.view_course));
            } else {
                FitAppSliderCourseActivity fitAppSliderCourseActivity5 = this.activity;
                fitAppSliderCourseActivity5.actionButton.setText(fitAppSliderCourseActivity5.getResources().getString(R.string.buy_now));
            }
            // The instructor list is rebuilt each time with a single entry made from the course's
            // teacher name, ID and image, and a new InstructorAdapter replaces any earlier one.
            ArrayList<InstructorDataItem> arrayList = new ArrayList<>();
            arrayList.add(new InstructorDataItem(this.activity.course.getTeacherName(), this.activity.course.getTeacherId(), this.activity.course.getTeacherImage()));
            FitAppSliderCourseActivity fitAppSliderCourseActivity6 = this.activity;
            fitAppSliderCourseActivity6.instructorAdapter = new InstructorAdapter(fitAppSliderCourseActivity6.hostActivity, true);
            this.activity.instructorAdapter.addInstructors(arrayList);
            this.activity.instructorRecyclerView.setHasFixedSize(true);
            FitAppSliderCourseActivity fitAppSliderCourseActivity7 = this.activity;
            fitAppSliderCourseActivity7.instructorRecyclerView.setLayoutManager(new LinearLayoutManager(fitAppSliderCourseActivity7.hostActivity));
            FitAppSliderCourseActivity fitAppSliderCourseActivity8 = this.activity;
            fitAppSliderCourseActivity8.instructorRecyclerView.setAdapter(fitAppSliderCourseActivity8.instructorAdapter);
            this.activity.instructorRecyclerView.setVisibility(View.VISIBLE);
            this.activity.instructorTitle.setVisibility(View.VISIBLE);
            // The price text is set whether or not the MRP is shown.
            this.activity.priceText.setText(this.activity.course.getPrice());
            // MRP, its label and the discount appear only when both strings are non-empty, both
            // parse to positive integers and MRP exceeds price. For example, MRP "999" with price
            // "499" shows a struck "999" and the text from AppUtils.formatDiscount, while equal
            // values or a zero price hide all three views.
            if (!this.activity.course.getMrp().isEmpty() && !this.activity.course.getPrice().isEmpty() && Integer.parseInt(this.activity.course.getMrp()) > Integer.parseInt(this.activity.course.getPrice()) && Integer.parseInt(this.activity.course.getMrp()) > 0 && Integer.parseInt(this.activity.course.getPrice()) > 0) {
                this.activity.mrpText.setVisibility(View.VISIBLE);
                this.activity.mrpLabel.setVisibility(View.VISIBLE);
                this.activity.discountText.setVisibility(View.VISIBLE);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                FitAppSliderCourseActivity fitAppSliderCourseActivity9 = this.activity;
                // Setting the text as SPANNABLE lets the next line cast getText() to Spannable and
                // strike through the whole MRP string, from 0 to its length.
                fitAppSliderCourseActivity9.mrpText.setText(fitAppSliderCourseActivity9.course.getMrp(), TextView.BufferType.SPANNABLE);
                ((Spannable) this.activity.mrpText.getText()).setSpan(strikethroughSpan, 0, this.activity.course.getMrp().length(), 33);
                FitAppSliderCourseActivity fitAppSliderCourseActivity10 = this.activity;
                fitAppSliderCourseActivity10.discountText.setText(AppUtils.formatDiscount(fitAppSliderCourseActivity10.course.getMrp(), this.activity.course.getPrice()));
            } else {
                this.activity.mrpText.setVisibility(View.GONE);
                this.activity.mrpLabel.setVisibility(View.GONE);
                this.activity.discountText.setVisibility(View.GONE);
            }
            // Each feature line is shown and filled only when its text is non-null and non-empty;
            // otherwise its view is not touched and keeps the visibility it had.
            if (this.activity.course.getCourseFeature1() != null && !this.activity.course.getCourseFeature1().isEmpty()) {
                this.activity.featureText1.setVisibility(View.VISIBLE);
                FitAppSliderCourseActivity fitAppSliderCourseActivity11 = this.activity;
                fitAppSliderCourseActivity11.featureText1.setText(fitAppSliderCourseActivity11.course.getCourseFeature1());
            }
            if (this.activity.course.getCourseFeature2() != null && !this.activity.course.getCourseFeature2().isEmpty()) {
                this.activity.featureText2.setVisibility(View.VISIBLE);
                FitAppSliderCourseActivity fitAppSliderCourseActivity12 = this.activity;
                fitAppSliderCourseActivity12.featureText2.setText(fitAppSliderCourseActivity12.course.getCourseFeature2());
            }
            if (this.activity.course.getCourseFeature3() != null && !this.activity.course.getCourseFeature3().isEmpty()) {
                this.activity.featureText3.setVisibility(View.VISIBLE);
                FitAppSliderCourseActivity fitAppSliderCourseActivity13 = this.activity;
                fitAppSliderCourseActivity13.featureText3.setText(fitAppSliderCourseActivity13.course.getCourseFeature3());
            }
            if (this.activity.course.getCourseFeature4() != null && !this.activity.course.getCourseFeature4().isEmpty()) {
                this.activity.featureText4.setVisibility(View.VISIBLE);
                FitAppSliderCourseActivity fitAppSliderCourseActivity14 = this.activity;
                fitAppSliderCourseActivity14.featureText4.setText(fitAppSliderCourseActivity14.course.getCourseFeature4());
            }
            // The fifth check is turned into an early return, with the same effect as the four
            // checks above.
            if (this.activity.course.getCourseFeature5() == null || this.activity.course.getCourseFeature5().isEmpty()) {
                return;
            }
            this.activity.featureText5.setVisibility(View.VISIBLE);
            FitAppSliderCourseActivity fitAppSliderCourseActivity15 = this.activity;
            fitAppSliderCourseActivity15.featureText5.setText(fitAppSliderCourseActivity15.course.getCourseFeature5());
        }
    }
}
