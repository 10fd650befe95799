/*
 * Makes the coupon input layout of the given CourseDetailFragment visible whenever the view it is
 * attached to is clicked.
 */
package app.ui;

import android.view.View;

public final class VisibilityClickListener implements View.OnClickListener {
   public final CourseDetailFragment owner;

   public VisibilityClickListener(CourseDetailFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      owner.couponInputLayout.setVisibility(View.VISIBLE);
   }
}
