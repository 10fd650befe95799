/*
 * Handles two clicks on a CourseDetailFragment2 screen, chosen by clickType. A value of 0 reveals
 * the coupon layout, and any other value validates the demo phone number. A valid number closes
 * the demo dialog and sends a demo request through the fragment's courseViewModel. Invalid input
 * leaves the dialog open and shows a long toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewUtils;

public final class DemoPhoneClickListener implements View.OnClickListener {
   /**
    * 0 selects the coupon action, and every other value selects the demo-phone check.
    */
   public final int clickType;
   public final CourseDetailFragment2 fragment;

   @Override
   public void onClick(View view) {
      switch(this.clickType) {
      case 0:
         this.fragment.couponLayout.setVisibility(View.VISIBLE);
         break;
      default:
         CourseDetailFragment2 requestFragment = this.fragment;
         AppCompatActivity activity;
         if (ViewUtils.isEmpty(requestFragment.demoNumberEditText)) {
            activity = this.fragment.courseActivity;
            Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
         } else if (ViewUtils.textLength(this.fragment.demoNumberEditText) == 10) {
            // Only a length of exactly 10 passes. For example, 9 or 11 characters fall through to
            // the last branch and its 10-digit message. The dialog is dismissed before the request
            // is sent.
            this.fragment.demoDialog.dismiss();
            this.fragment.courseViewModel.requestDemo(this.fragment.detailFragment, this.fragment.course.getId(), this.fragment.demoNumberEditText.getText().toString());
         } else {
            activity = this.fragment.courseActivity;
            Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
         }
      }

   }

   public DemoPhoneClickListener(CourseDetailFragment2 fragment, int clickType) {
      this.clickType = clickType;
      this.fragment = fragment;
   }
}
