/*
 * Routes a click to one of thirty branches, chosen by an integer kind fixed at construction. Each
 * branch casts the stored target and payload to the types it expects. Most branches forward the
 * payload to a listener or host activity held by an adapter, or start an activity with intent
 * extras built from the payload. Other branches drive a payment flow on the target activity. The
 * caller must pair each kind with matching target and payload types, because a mismatch fails at
 * the cast when the click arrives, not at construction. Some branches write to shared preferences
 * before launching a flow, so the stored value is in place before the next step starts.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.config.AppConfig;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;
import json.JsonHelper;
import timber.log.Timber;
import app.ui.HomeFragment5;
import app.ui.adapter.CategorizedCourseAdapter;
import app.ui.adapter.ChatRoomAdapter;
import app.ui.adapter.CounsellingAdapter;
import app.ui.adapter.CourseAdapter;
import app.ui.adapter.CourseAdapter3;
import app.ui.adapter.CourseCategoryAdapter;
import app.ui.adapter.CourseListAdapter;
import app.ui.adapter.CourseListAdapter2;
import app.ui.adapter.CoursePricingAdapter;
import app.ui.adapter.DoubtListAdapter;
import app.ui.adapter.DownloadAdapter;
import app.ui.adapter.DownloadAdapter2;
import app.ui.adapter.FolderCourseAdapter;
import app.ui.adapter.LiveClassesAdapter;
import app.ui.adapter.LiveCourseAdapter;
import app.ui.adapter.OfferAdapter;
import app.ui.adapter.OfflineCenterCoursesAdapter;
import app.ui.adapter.PurchaseAdapter;
import app.ui.adapter.QualityAdapter2;
import app.ui.adapter.RecordAdapter;
import app.ui.adapter.RecordAdapter2;
import app.ui.adapter.StudyMaterialAdapter;
import app.ui.adapter.TestSeriesAdapter2;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.binding.PdfNoteItemBinding;
import app.util.AppUtils;
import app.view.MessageView;
import views.ViewUtils;

import com.amplifyframework.devmenu.ClickDispatcher;
import com.amplifyframework.devmenu.ViewClickRouter;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.YoutubeClassExamListModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

/**
 * Click listener shared by many screens; {@code kind} selects which handler runs
 * with the given target and payload.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
   /**
    * Selects the branch in onClick. Values 0 to 28 have their own case, and any other value,
    * including negatives, runs the record-test branch.
    */
   public final int kind;
   /**
    * The branch casts this object to its own type, usually the adapter, activity, view holder or
    * binding that owns the clicked view. A type that does not match the kind throws
    * ClassCastException only when the click arrives.
    */
   public final Object target;
   /**
    * The data item for the click, cast per branch like target. For example, kind 3 expects the
    * EditText to validate and kind 1 the bottom sheet to dismiss.
    */
   public final Object payload;

   /**
    * Arguments come in target, payload, kind order. Nothing is checked here, so a wrong pairing
    * shows up only in onClick.
    */
   public ViewClickDispatcher(Object target, Object payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      // Holds the installment option's visibility and is used only by kind 5. It starts as a 0/1
      // flag and is then turned into a View visibility constant.
      int bharatxVisibility = 0;
      switch (this.kind) {
         // Kind 0 closes the activity's payment dialog, then starts payment for the given order
         // through the payment view model.
         case 0:
            FolderNewCourseDetailActivity detailActivity = (FolderNewCourseDetailActivity)this.target;
            CustomOrderModel orderModel = (CustomOrderModel)this.payload;
            int detailInitialValue = FolderNewCourseDetailActivity.initialValue;
            Intrinsics.checkNotNullParameter(detailActivity, "this$0");
            Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
            AppCompatDialog paymentDialog = detailActivity.paymentDialog;
            // paymentDialog is a late-initialised property. Clicking before it is set throws
            // UninitializedPropertyAccessException instead of dismissing anything.
            if (paymentDialog == null) {
               Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
               throw null;
            }

            // Dismissal comes first, so the dialog is already gone even if initiatePayment throws.
            paymentDialog.dismiss();
            detailActivity.paymentViewModel.initiatePayment(detailActivity, orderModel);
            break;
         // Kind 1 buys the activity's own course after closing the plan sheet passed as payload.
         case 1:
            SliderCourseActivity sliderActivity = (SliderCourseActivity)this.target;
            AppCompatDialog planSheet = (BottomSheetDialog)this.payload;
            int sliderInitialValue = SliderCourseActivity.initialValue;
            Objects.requireNonNull(sliderActivity);
            planSheet.dismiss();
            // The plan index is reset to 0 and then read back as the third startPayment argument,
            // so this path always pays for plan 0, whatever was selected before.
            sliderActivity.selectedPlanIndex = 0;
            // Integer.parseInt throws NumberFormatException unless the course id is a decimal
            // integer. For example, "42" works but "abc" throws.
            sliderActivity.startPayment(Integer.parseInt(sliderActivity.course.getId()), PurchaseType.Course.getKey(), sliderActivity.selectedPlanIndex, 0, new PaymentDetailsModel(sliderActivity.course.getPriceKicker(), sliderActivity.course.getCourseThumbnail()));
            break;
         // Kind 2 pays for the upsell course in the payload. The price kicker and thumbnail still
         // come from the activity's main course.
         case 2:
            SliderCourseActivity upsellActivity = (SliderCourseActivity)this.target;
            CourseModel upsellCourse = (CourseModel)this.payload;
            // The guard keeps a dialog that is already closed from being dismissed again.
            if (upsellActivity.upsellDialog.isShowing()) {
               upsellActivity.upsellDialog.dismiss();
            }

            // The upsell list is written as JSON under COURSE_UPSELL_ITEMS before startPayment
            // runs. apply updates the in-memory preferences at once and writes to disk in the
            // background.
            upsellActivity.prefs.edit().putString("COURSE_UPSELL_ITEMS", new JsonHelper().toJson(upsellActivity.upsellItems)).apply();
            upsellActivity.startPayment(Integer.parseInt(upsellCourse.getId()), PurchaseType.Course.getKey(), 0, 0, new PaymentDetailsModel(upsellActivity.course.getPriceKicker(), upsellActivity.course.getCourseThumbnail()));
            break;
         // Kind 3 validates the phone number in the payload EditText and answers with one of three
         // toasts.
         case 3:
            UpTeacherDetailsActivity teacherActivity = (UpTeacherDetailsActivity)this.target;
            EditText phoneInput = (EditText)this.payload;
            int teacherInitialValue = UpTeacherDetailsActivity.initialValue;
            Objects.requireNonNull(teacherActivity);
            // Checks run in order: empty text first, then exactly 10 characters as reported by
            // ViewUtils.textLength. For example, 9 or 11 digits reach the last branch and leave
            // the dialog open.
            if (phoneInput.getText().toString().isEmpty()) {
               Toast.makeText(teacherActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
            } else if (ViewUtils.textLength(phoneInput) == 10) {
               Toast.makeText(teacherActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
               // Only a 10-character entry closes the request dialog.
               teacherActivity.requestDialog.dismiss();
            } else {
               Toast.makeText(teacherActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
            }
            break;
         // Kind 4 opens a study material item, either through the hosting StudyMaterialActivity or
         // in the PDF viewer.
         case 4:
            StudyMaterialAdapter studyAdapter = (StudyMaterialAdapter)this.target;
            StudyModel studyModel = (StudyModel)this.payload;
            Objects.requireNonNull(studyAdapter);
            Activity studyHost = studyAdapter.activity;
            // Inside StudyMaterialActivity the item is handed over without checking its free or
            // purchased status here.
            if (studyHost instanceof StudyMaterialActivity) {
               ((StudyMaterialActivity)studyHost).openStudyMaterial(Integer.parseInt(studyModel.getId()), studyModel.getTitle(), studyModel);
            } else if ("1".equals(studyModel.getFreeStatus()) || "1".equals(studyModel.getPurchasedStatus())) {
               // On any other host the PDF opens only when the free status or the purchased status
               // equals "1". Every other combination, including null values, does nothing, since
               // equals is called on the literal.
               studyHost.startActivity(new Intent(studyHost, PdfViewerActivity.class).putExtra("url", studyModel.getPdfLink()).putExtra("title", studyModel.getTitle()).putExtra("save_flag", studyModel.getSaveFlag()));
            }
            break;
         // Kind 5 rebuilds and shows the payment bottom sheet for the counselling item in the
         // payload.
         case 5:
            CounsellingAdapter counsellingAdapter = (CounsellingAdapter)this.target;
            CounsellingDataModel counsellingModel = (CounsellingDataModel)this.payload;
            Intrinsics.checkNotNullParameter(counsellingAdapter, "this$0");
            Intrinsics.checkNotNullParameter(counsellingModel, "$model");
            CounsellingActivity counsellingActivity = counsellingAdapter.activity;
            Objects.requireNonNull(counsellingActivity);
            // Any earlier discount is cleared, and the selected price plan id is reset to "-1"
            // under COURSE_SELECTED_PRICE_PLAN_ID.
            counsellingActivity.discountViewModel.resetDiscountModel();
            counsellingActivity.preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
            // selectedModel is read back below for the title, price and installment amount. getCId
            // must hold a decimal integer, or parseInt throws.
            counsellingActivity.selectedModel = counsellingModel;
            counsellingActivity.selectedCounsellingId = Integer.parseInt(counsellingModel.getCId());
            // A new sheet and a new binding are created on every click, replacing those from any
            // earlier click.
            counsellingActivity.paymentSheet = new BottomSheetDialog(counsellingActivity);
            counsellingActivity.paymentsBinding = PaymentsDialogBinding.inflate(counsellingActivity.getLayoutInflater());
            Dialog paymentSheet = counsellingActivity.paymentSheet;
            Intrinsics.checkNotNull(paymentSheet);
            PaymentsDialogBinding paymentsBinding = counsellingActivity.paymentsBinding;
            // paymentsBinding is a late-initialised property, so this read and every later one is
            // checked and throws UninitializedPropertyAccessException if it is null.
            if (paymentsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
               throw null;
            }

            paymentSheet.setContentView(paymentsBinding.rootLayout);
            paymentSheet = counsellingActivity.paymentSheet;
            Intrinsics.checkNotNull(paymentSheet);
            // Touching outside the sheet cancels it.
            paymentSheet.setCanceledOnTouchOutside(true);
            // With discounts enabled, the coupon message, coupon text and message row are cleared
            // and the apply button is shown. Otherwise the apply button is hidden.
            if (counsellingActivity.discountViewModel.isDiscountEnabled()) {
               paymentsBinding = counsellingActivity.paymentsBinding;
               if (paymentsBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                  throw null;
               }

               paymentsBinding.couponMessage.setText("");
               paymentsBinding = counsellingActivity.paymentsBinding;
               if (paymentsBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                  throw null;
               }

               paymentsBinding.couponText.setText("");
               paymentsBinding = counsellingActivity.paymentsBinding;
               if (paymentsBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                  throw null;
               }

               paymentsBinding.couponMessageLayout.setVisibility(View.GONE);
               paymentsBinding = counsellingActivity.paymentsBinding;
               if (paymentsBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                  throw null;
               }

               paymentsBinding.applyCoupon.setVisibility(View.VISIBLE);
            } else {
               paymentsBinding = counsellingActivity.paymentsBinding;
               if (paymentsBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                  throw null;
               }

               paymentsBinding.applyCoupon.setVisibility(View.GONE);
            }

            paymentsBinding = counsellingActivity.paymentsBinding;
            if (paymentsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
               throw null;
            }

            // These listeners go on the new binding's views, because the views from any earlier
            // sheet are not reused.
            paymentsBinding.applyCoupon.setOnClickListener(new ViewClickRouter(counsellingActivity, 5));
            paymentsBinding = counsellingActivity.paymentsBinding;
            if (paymentsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
               throw null;
            }

            paymentsBinding.submitCoupon.setOnClickListener(new ClickDispatcher2(counsellingActivity, 1));
            paymentsBinding = counsellingActivity.paymentsBinding;
            if (paymentsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
               throw null;
            }

            // Payment details start with an empty kicker and thumbnail. The title and price come
            // from selectedModel.
            PaymentDetailsModel paymentDetails = new PaymentDetailsModel("", "");
            counsellingModel = counsellingActivity.selectedModel;
            if (counsellingModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
               throw null;
            }

            String counsellingTitle = counsellingModel.getCTitle();
            counsellingModel = counsellingActivity.selectedModel;
            if (counsellingModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
               throw null;
            }

            // getCPrice must parse as a double, for example "499" or "499.5". Anything else throws
            // NumberFormatException before the sheet is shown.
            AppUtils.bindPaymentDetails(paymentsBinding, paymentDetails, counsellingTitle, Double.parseDouble(counsellingModel.getCPrice()));
            paymentsBinding = counsellingActivity.paymentsBinding;
            if (paymentsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
               throw null;
            }

            // The first payment option is made visible on every click and given its own listener
            // bound to this activity.
            paymentsBinding.razorpayLayout.setOnClickListener(new ClickDispatcher(counsellingActivity, 4));
            paymentsBinding = counsellingActivity.paymentsBinding;
            if (paymentsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
               throw null;
            }

            paymentsBinding.razorpayLayout.setVisibility(View.VISIBLE);
            paymentsBinding = counsellingActivity.paymentsBinding;
            if (paymentsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
               throw null;
            }

            View bharatxLayout = paymentsBinding.bharatxLayout;
            counsellingModel = counsellingActivity.selectedModel;
            if (counsellingModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
               throw null;
            }

            // The installment option is shown only for a real installment amount
            String installmentAmount = counsellingModel.getInstallmentAmount();
            // Example: an amount of "1500" sets the flag to 1. "-1", "0", or a value
            // AppUtils.isBlank accepts sets it to 0.
            if (!AppUtils.isBlank(installmentAmount) && !Intrinsics.areEqual(installmentAmount, "-1") && !Intrinsics.areEqual(installmentAmount, "0")) {
               bharatxVisibility = 1;
            } else {
               bharatxVisibility = 0;
            }

            // The flag becomes a View visibility: 1 turns into 0 (VISIBLE) and 0 into 8 (GONE). So
            // "1500" shows the option and "-1" hides it.
            if (bharatxVisibility != 0) {
               bharatxVisibility = 0;
            } else {
               bharatxVisibility = 8;
            }

            bharatxLayout.setVisibility(bharatxVisibility);
            paymentsBinding = counsellingActivity.paymentsBinding;
            if (paymentsBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
               throw null;
            }

            paymentsBinding.bharatxLayout.setOnClickListener(new ClickRouter(counsellingActivity, 4));
            paymentSheet = counsellingActivity.paymentSheet;
            Intrinsics.checkNotNull(paymentSheet);
            if (!paymentSheet.isShowing()) {
               paymentSheet = counsellingActivity.paymentSheet;
               Intrinsics.checkNotNull(paymentSheet);
               paymentSheet.show();
            }
            break;
         // Kind 6 logs a demo view for free courses, then opens the course through the adapter's
         // host activity.
         case 6:
            CourseAdapter3 courseAdapter3 = (CourseAdapter3)this.target;
            CourseModel demoCourse = (CourseModel)this.payload;
            Objects.requireNonNull(courseAdapter3);
            // getIsPaid must not be null. Only "0" logs, and then the adapter's activity must
            // implement PaymentHost, or the cast throws ClassCastException.
            if (demoCourse.getIsPaid().equals("0")) {
               PaymentHost paymentHost = (PaymentHost)courseAdapter3.activity;
               paymentHost.logEvent("View Demo", 1, Integer.parseInt(demoCourse.getId()), false);
            }

            Activity courseHost = courseAdapter3.activity;
            // Only CourseActivity and MainActivity hosts open the course, and CourseActivity also
            // gets the model itself. With any other host the click has no further effect.
            if (courseHost instanceof CourseActivity) {
               ((CourseActivity)courseHost).openCourse(demoCourse, demoCourse.getId(), demoCourse.getTest_series_id(), demoCourse.getIsPaid());
            } else if (courseHost instanceof MainActivity) {
               ((MainActivity)courseHost).openCourse(demoCourse.getId(), demoCourse.getTest_series_id(), demoCourse.getIsPaid());
            }
            break;
         // Kind 7 records a purchase notification for the course, then passes the course to the
         // adapter's listener.
         case 7:
            CategorizedCourseAdapter categorizedAdapter = (CategorizedCourseAdapter)this.target;
            CourseModel notifiedCourse = (CourseModel)this.payload;
            // The notification is saved first, so it is stored even if onCourseClicked throws.
            AppUtils.savePurchaseNotification(categorizedAdapter.activity, new PurchaseNotificationModel(notifiedCourse.getCourseName(), notifiedCourse.getId(), notifiedCourse.getCourseThumbnail(), notifiedCourse.getTest_series_id(), PurchaseType.Course));
            categorizedAdapter.listener.onCourseClicked(notifiedCourse);
            break;
         // Kind 8 opens the item's PDF unless content lock is on and the item is locked.
         case 8:
            LiveCourseAdapter liveAdapter = (LiveCourseAdapter)this.target;
            LiveVideoModel liveVideo = (LiveVideoModel)this.payload;
            Objects.requireNonNull(liveAdapter);
            // With content lock off, isLocked is never consulted. With lock on, a locked item
            // shows a toast and an unlocked item opens the PDF.
            if (!AppConfig.isContentLockEnabled()) {
               liveAdapter.openPdf(liveVideo);
               break;
            }

            if (liveAdapter.isLocked(liveVideo)) {
               Toast.makeText(liveAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
               break;
            }

            liveAdapter.openPdf(liveVideo);
            break;
         // Kind 9 reports the chosen pricing plan together with the adapter's own course.
         case 9:
            CoursePricingAdapter pricingAdapter = (CoursePricingAdapter)this.target;
            CoursePricingPlansModel pricingPlan = (CoursePricingPlansModel)this.payload;
            Intrinsics.checkNotNullParameter(pricingAdapter, "this$0");
            CoursePricingAdapter.PricingPlanListener planListener = pricingAdapter.listener;
            CourseModel pricedCourse = pricingAdapter.course;
            // This Kotlin expression check fails with the name item if the payload plan is null.
            Intrinsics.checkNotNullExpressionValue(pricingPlan, "item");
            planListener.onPricingPlanSelected(pricedCourse, pricingPlan);
            break;
         // Kinds 10, 12, 13, 18 and 27 only forward the payload to a listener held by the adapter,
         // after null checks.
         case 10:
            DoubtListAdapter doubtAdapter = (DoubtListAdapter)this.target;
            DoubtListDataModel doubt = (DoubtListDataModel)this.payload;
            Intrinsics.checkNotNullParameter(doubtAdapter, "this$0");
            Intrinsics.checkNotNullParameter(doubt, "$item");
            doubtAdapter.listener.onDoubtClicked(doubt);
            break;
         // Kind 11 opens a comment image full screen, taking its context from the binding's root.
         case 11:
            PdfNoteItemBinding commentBinding = (PdfNoteItemBinding)this.target;
            DoubtCommentDataModel comment = (DoubtCommentDataModel)this.payload;
            Intrinsics.checkNotNullParameter(commentBinding, "$this_apply");
            Intrinsics.checkNotNullParameter(comment, "$item");
            // The binding root must be a CardView, or the cast throws ClassCastException.
            Intent imageIntent = new Intent(((CardView)commentBinding.root).getContext(), FullImageViewActivity.class);
            imageIntent.putExtra("image", comment.getImage());
            ((CardView)commentBinding.root).getContext().startActivity(imageIntent);
            break;
         case 12:
            OfferAdapter offerAdapter = (OfferAdapter)this.target;
            FeaturedDiscountDataModel discount = (FeaturedDiscountDataModel)this.payload;
            Intrinsics.checkNotNullParameter(offerAdapter, "this$0");
            Intrinsics.checkNotNullParameter(discount, "$item");
            offerAdapter.listener.onFeaturedDiscountSelected(discount);
            break;
         case 13:
            CourseListAdapter2 courseListAdapter2 = (CourseListAdapter2)this.target;
            CourseModel listedCourse = (CourseModel)this.payload;
            Intrinsics.checkNotNullParameter(courseListAdapter2, "this$0");
            Intrinsics.checkNotNullParameter(listedCourse, "$course");
            courseListAdapter2.listener.onViewCourse(listedCourse);
            break;
         // Kind 14 forwards the chat room to the adapter's listener after a null check on the
         // room.
         case 14:
            ChatRoomAdapter chatRoomAdapter = (ChatRoomAdapter)this.target;
            FolderCourseChatRoomModel roomModel = (FolderCourseChatRoomModel)this.payload;
            Intrinsics.checkNotNullParameter(chatRoomAdapter, "this$0");
            ChatRoomAdapter.ChatRoomListener roomListener = chatRoomAdapter.listener;
            Intrinsics.checkNotNullExpressionValue(roomModel, "roomModel");
            roomListener.openChatRoom(roomModel);
            break;
         // Kind 15 shows folder course details when folder courses are enabled, or otherwise an
         // error message with the course name.
         case 15:
            CourseListAdapter courseListAdapter = (CourseListAdapter)this.target;
            CourseModel folderCourse = (CourseModel)this.payload;
            Intrinsics.checkNotNullParameter(courseListAdapter, "this$0");
            Intrinsics.checkNotNullParameter(folderCourse, "$course");
            if (AppConfig.isFolderCoursesEnabled()) {
               MessageView detailsHandler = courseListAdapter.actionHandler;
               // A null actionHandler makes the click a no-op in either mode.
               if (detailsHandler != null) {
                  // The fixed tag folder-courses is passed along with the id and name.
                  detailsHandler.showDetails(folderCourse.getId(), folderCourse.getCourseName(), "folder-courses");
               }
            } else {
               MessageView messageHandler = courseListAdapter.actionHandler;
               if (messageHandler != null) {
                  messageHandler.showErrorMessage(folderCourse.getCourseName());
               }
            }
            break;
         // Kind 16 launches the player with the class's file link as videoId, marked as not coming
         // from a notification, then dismisses the adapter's dialog.
         case 16:
            RecordAdapter2 recordAdapter2 = (RecordAdapter2)this.target;
            AllRecordYoutubeClassModel youtubeClass = (AllRecordYoutubeClassModel)this.payload;
            Objects.requireNonNull(recordAdapter2);
            Intent youtubeIntent = new Intent(recordAdapter2.activity, YoutubePlayerActivity.class);
            youtubeIntent.putExtra("videoId", youtubeClass.getFile_link());
            youtubeIntent.putExtra("title", youtubeClass.getTitle());
            youtubeIntent.putExtra("is_notification", false);
            youtubeIntent.putExtra("chat_status", youtubeClass.getChatStatus());
            recordAdapter2.activity.startActivity(youtubeIntent);
            // The dialog is dismissed only after startActivity has been called.
            recordAdapter2.dialog.dismiss();
            break;
         // Kind 17 lets a view holder delegate to the static openSecondPdf, passing its owning
         // adapter.
         case 17:
            RecordAdapter2.VideoViewHolder videoHolder = (RecordAdapter2.VideoViewHolder)this.target;
            AllRecordYoutubeClassModel holderClass = (AllRecordYoutubeClassModel)this.payload;
            RecordAdapter2.openSecondPdf(videoHolder.adapter, holderClass);
            break;
         case 18:
            QualityAdapter2 qualityAdapter = (QualityAdapter2)this.target;
            HlsQualityModel quality = (HlsQualityModel)this.payload;
            Intrinsics.checkNotNullParameter(qualityAdapter, "this$0");
            Intrinsics.checkNotNullParameter(quality, "$item");
            qualityAdapter.listener.onQualitySelected(quality);
            break;
         // Kind 19 lets the adapter open the course itself.
         case 19:
            CourseAdapter courseAdapter = (CourseAdapter)this.target;
            CourseModel clickedCourse = (CourseModel)this.payload;
            courseAdapter.openCourse(clickedCourse);
            break;
         // Kind 20 opens CategorizedCourseActivity with the item's exam category as the category
         // extra.
         case 20:
            CourseCategoryAdapter categoryAdapter = (CourseCategoryAdapter)this.target;
            CourseCategoryItem category = (CourseCategoryItem)this.payload;
            Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
            Intrinsics.checkNotNullParameter(category, "$model");
            Intent categoryIntent = new Intent(categoryAdapter.activity, CategorizedCourseActivity.class);
            categoryIntent.putExtra("category", category.getExamCategory());
            categoryAdapter.activity.startActivity(categoryIntent);
            break;
         // Kind 21 opens FreeCourseActivity for the exam with examid and examName, started from
         // the binding card's context.
         case 21:
            CommentItemBinding examBinding = (CommentItemBinding)this.target;
            YoutubeClassExamListModel exam = (YoutubeClassExamListModel)this.payload;
            Intrinsics.checkNotNullParameter(examBinding, "$this_apply");
            Intrinsics.checkNotNullParameter(exam, "$single");
            Intent examIntent = new Intent(examBinding.getCardRoot().getContext(), FreeCourseActivity.class);
            examIntent.putExtra("examid", exam.getId());
            examIntent.putExtra("examName", exam.getExam_name());
            examBinding.getCardRoot().getContext().startActivity(examIntent);
            break;
         // Kind 22 requires the adapter's listener to be a HomeFragment5, or the cast throws
         // ClassCastException.
         case 22:
            TestSeriesAdapter2 testSeriesAdapter = (TestSeriesAdapter2)this.target;
            TestSeriesModel testSeries = (TestSeriesModel)this.payload;
            ((HomeFragment5)testSeriesAdapter.listener).startTestSeries(testSeries);
            break;
         // Kind 23 stores the purchased course as JSON under COURSE_INSTALLMENT_MODEL. The
         // installment screen then starts with no extras, so the course reaches it only through
         // preferences.
         case 23:
            PurchaseAdapter purchaseAdapter = (PurchaseAdapter)this.target;
            PurchasedCourseModel purchasedCourse = (PurchasedCourseModel)this.payload;
            AppUtils.getAppPreferences(purchaseAdapter.context).edit().putString("COURSE_INSTALLMENT_MODEL", new JsonHelper().toJson(purchasedCourse)).apply();
            purchaseAdapter.context.startActivity(new Intent(purchaseAdapter.context, CourseInstallmentActivity.class));
            break;
         // Kind 24 reuses the adapter's single player intent, overwriting videoId and title on
         // each click before the host starts it.
         case 24:
            LiveClassesAdapter liveClassesAdapter = (LiveClassesAdapter)this.target;
            NavigationLiveClassDataModel liveClass = (NavigationLiveClassDataModel)this.payload;
            Objects.requireNonNull(liveClassesAdapter);
            // Logs the whole model at debug level through Timber.
            Timber.d(liveClass.toString());
            liveClassesAdapter.playerIntent.putExtra("videoId", liveClass.getVideoId());
            liveClassesAdapter.playerIntent.putExtra("title", liveClass.getTitle());
            liveClassesAdapter.host.startActivity(liveClassesAdapter.playerIntent);
            break;
         // Kinds 25 and 26 have the download adapters open the wrapped model by its id.
         case 25:
            DownloadAdapter downloadAdapter = (DownloadAdapter)this.target;
            DownloadAdapter.FolderItem folderItem = (DownloadAdapter.FolderItem)this.payload;
            downloadAdapter.listener.openItem(folderItem.model.getId());
            break;
         case 26:
            DownloadAdapter2 downloadAdapter2 = (DownloadAdapter2)this.target;
            DownloadAdapter2.ItemWrapper itemWrapper = (DownloadAdapter2.ItemWrapper)this.payload;
            downloadAdapter2.listener.openItem(itemWrapper.model.getId());
            break;
         case 27:
            FolderCourseAdapter folderCourseAdapter = (FolderCourseAdapter)this.target;
            CourseModel folderCourseModel = (CourseModel)this.payload;
            Intrinsics.checkNotNullParameter(folderCourseAdapter, "this$0");
            Intrinsics.checkNotNullParameter(folderCourseModel, "$course");
            folderCourseAdapter.listener.onCourseClick(folderCourseModel);
            break;
         // Kind 28 first tells the action handler about the click, then opens, buys or shows the
         // book for an offline centre course.
         case 28:
            OfflineCenterCoursesAdapter offlineAdapter = (OfflineCenterCoursesAdapter)this.target;
            OfflineCenterCourseModel offlineCourse = (OfflineCenterCourseModel)this.payload;
            offlineAdapter.actionHandler.onCenterCourseClicked(offlineCourse);
            // A paid course (isPaid 1) opens if its id is in purchasedCourseIds and otherwise goes
            // to purchase. For example, id "7" with purchased ids ["7"] opens, and with none it
            // buys.
            if (offlineCourse.getIsPaid() == 1) {
               if (offlineAdapter.purchasedCourseIds.contains(offlineCourse.getId())) {
                  offlineAdapter.activity.openCourse(Integer.parseInt(offlineCourse.getId()), offlineCourse.getCourseName(), offlineCourse, offlineAdapter.activity, 0);
               } else {
                  offlineAdapter.activity.purchaseCourse(offlineCourse.getId(), offlineCourse.getTestSeriesId());
               }
            } else if (offlineCourse.getBookId() != null && Integer.parseInt(offlineCourse.getBookId()) > 0 && offlineCourse.getBook() != null) {
               // A free course opens as a book only when bookId is present and parses above 0 and
               // the book object exists. For example, bookId "0" or a missing book falls through
               // to openCourse. A non-numeric bookId throws NumberFormatException.
               offlineAdapter.activity.openBook(offlineCourse);
            } else {
               offlineAdapter.activity.openCourse(Integer.parseInt(offlineCourse.getId()), offlineCourse.getCourseName(), offlineCourse, offlineAdapter.activity, 0);
            }
            break;
         // Every kind outside 0 to 28 lands here and expects a RecordAdapter.TestViewHolder target
         // with an AllRecordModel payload.
         default:
            RecordAdapter.TestViewHolder testHolder = (RecordAdapter.TestViewHolder)this.target;
            AllRecordModel quizRecord = (AllRecordModel)this.payload;
            // Opens the quiz by its title id through the holder's adapter callback, passing true
            // as the second argument every time.
            testHolder.adapter.recordCallback.openUrl(quizRecord.getQuizTitleId(), true);
            break;
      }
   }
}
