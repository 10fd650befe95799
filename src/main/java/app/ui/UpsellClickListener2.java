/*
 * Handles two clicks on a course detail screen, picked by the action code. Action 0 records a
 * course purchase notification and then claims the course for free through the host. Any other
 * value saves the selected upsell items and opens the payment sheet.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import app.util.AppUtils;
import json.JsonHelper;

public final class UpsellClickListener2 implements View.OnClickListener {
   public final CourseDetailFragment5 host;
   public final CourseModel courseModel;
   public final int action;

   public UpsellClickListener2(CourseDetailFragment5 host, CourseModel courseModel, int action) {
      this.action = action;
      this.host = host;
      this.courseModel = courseModel;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         BaseFragment fragment = this.host;
         CourseModel model = this.courseModel;
         Context context = fragment.getActivity();
         String courseName = model.getCourseName();
         String id = model.getId();
         String courseThumbnail = model.getCourseThumbnail();
         String testSeriesId = model.getTest_series_id();
         PurchaseType type = PurchaseType.Course;
         // Saved through AppUtils before buyFreeCourse runs, carrying the course name, id,
         // thumbnail and test series id with PurchaseType.Course.
         AppUtils.savePurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, testSeriesId, type));
         fragment.buyFreeCourse(model.getId());
         return;
      default:
         // The upsell dialog is dismissed only if it is showing.
         if (this.host.upSellDialog.isShowing()) {
            this.host.upSellDialog.dismiss();
         }
         SharedPreferences.Editor editor = this.host.preferences.edit();
         JsonHelper jsonHelper = new JsonHelper();
         ArrayMap selectedItems = this.host.upSellSelectedItems;
         // The selected items are written as JSON under "COURSE_UPSELL_ITEMS" with apply(), which
         // updates the in-memory preferences at once and writes to disk in the background; only
         // then is the payment sheet shown.
         editor.putString("COURSE_UPSELL_ITEMS", jsonHelper.toJson(selectedItems)).apply();
         this.host.showPaymentSheet();
         return;
      }
   }
}
