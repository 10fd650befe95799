/*
 * Click handler that sends the OTP typed into the fragment's otpTextView to
 * requestDemoVerification on its courseViewModel, together with the Google Drive course id and the
 * fragment's self field.
 */
package app.ui;

import android.view.View;

public final class DemoVerifyClickListener implements View.OnClickListener {
   public final CourseDetailFragment fragment;

   @Override
   public void onClick(View view) {
      CourseDetailFragment detailFragment = this.fragment;
      detailFragment.courseViewModel.requestDemoVerification(detailFragment.self, detailFragment.googleDriveCourse.getId(), this.fragment.otpTextView.getOTP());
   }

   public DemoVerifyClickListener(CourseDetailFragment fragment) {
      this.fragment = fragment;
   }
}
