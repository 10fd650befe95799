/*
 * Routes a view click to one of about thirty handlers, chosen by the constant actionId given at
 * construction. Each case casts owner and payload to the types it expects; most take owner as the
 * adapter, activity or holder and payload as the clicked model, and cases 8 and 24 take them the
 * other way round. Handlers dismiss dialogs, save the upsell selection, start payments, forward
 * the item to a listener, or build an Intent for a viewer, player or detail activity. The three
 * fields are final and set once, so whoever creates the listener must pair each actionId with
 * owner and payload objects of the matching types, or the cast throws ClassCastException on the
 * first click.
 */
package com.amplifyframework.devmenu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.CourseCategoryFragment;
import app.ui.CourseCategoryFragment2;
import app.ui.LiveUpcomingFragment2;
import app.ui.HomeFragment5;
import app.ui.MyPurchasesFragment;
import app.ui.WebViewFragment;

import app.ui.adapter.CourseAdapter;
import app.ui.adapter.CourseCategoryAdapter2;
import app.ui.adapter.CourseListAdapter2;
import app.ui.adapter.DoubtCommentAdapter;
import app.ui.adapter.DoubtListAdapter;
import app.ui.adapter.DownloadAdapter;
import app.ui.adapter.DownloadAdapter2;
import app.ui.adapter.FeedAdapter;
import app.ui.adapter.FolderCourseAdapter;
import app.ui.adapter.FreeClassAdapter;
import app.ui.adapter.JobNotificationAdapter;
import app.ui.adapter.OfflineCenterAdapter;
import app.ui.adapter.OfflineCenterCoursesAdapter;
import app.ui.adapter.PdfProductAdapter;
import app.ui.adapter.PurchaseAdapter;
import app.ui.adapter.RecordAdapter;
import app.ui.adapter.RecordAdapter2;
import app.ui.adapter.SliderAdapter2;
import app.ui.adapter.TestSeriesAdapter2;

import app.ui.binding.PaymentsDialogBinding;

import app.ui.listeners.CouponClickListener;
import app.ui.listeners.PurchaseExtendClickListener;

import app.util.AppUtils;

import app.view.CounsellingListener;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import timber.log.Timber;

import app.config.AppConfig;

import json.JsonHelper;

import app.navigation.FragmentNavigator;

import views.ViewUtils;

/** Click listener that runs one of several handlers, chosen by {@code actionId}. */
public final class b_2 implements View.OnClickListener {
    /**
     * Chooses the switch case in onClick; any value without its own case, such as 11, negative
     * values or anything above 28, falls through to the default PDF-product handler.
     */
    public final int actionId;
    /**
     * The object whose state the chosen case reads or changes, usually an activity, adapter or
     * view holder; cases 8 and 24 expect the clicked model here instead.
     */
    public final Object owner;
    /**
     * The second object the case needs, usually the clicked model, an EditText or a dialog; cases
     * 8 and 24 expect the adapter here.
     */
    public final Object payload;

    /**
     * The argument order is owner, payload, then actionId, which differs from the order of the
     * field assignments below; swapping the first two breaks the casts in most cases.
     */
    public b_2(Object obj, Object obj2, int i) {
        this.actionId = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns on its own, so no case falls through into the next.
        switch (actionId) {
            case 0:
                // Passes the click on unchanged, with the fragment from owner and the Context from
                // payload.
                DevMenuActions.P((DevMenuFileIssueFragment) owner, (Context) payload, view);
                return;
            case 1:
                CourseActivity courseActivity = (CourseActivity) owner;
                CourseModel courseModel = (CourseModel) payload;
                // Dismissing only when showing keeps the payment flow going whether the upsell
                // dialog was open or already closed.
                if (courseActivity.upSellDialog.isShowing()) {
                    courseActivity.upSellDialog.dismiss();
                }
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the upsell items saved as JSON under COURSE_UPSELL_ITEMS can already be read
                // when startPayment runs next.
                courseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonHelper().toJson(courseActivity.upSellSelectedItems)).apply();
                // The course id string must parse as an int, or parseInt throws
                // NumberFormatException before any payment starts; the amount comes from
                // AppUtils.totalPrice over the course and the same selected upsell items that were
                // just saved.
                courseActivity.startPayment(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(), AppUtils.totalPrice(courseModel, courseActivity.upSellSelectedItems), courseActivity,
                        0, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
                return;
            case 2:
                final ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) owner;
                EditText editText = (EditText) payload;
                int i = ExampurStyleCourseActivity.CLASS_INIT;
                Objects.requireNonNull(exampurStyleCourseActivity);
                // Three outcomes: empty text shows the enter_phone_number message, a length of
                // exactly 10 shows request_success and closes the request dialog, and any other
                // length shows enter_10_digits; for example "98765" has length 5 and only shows
                // that last message.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.enter_phone_number), Toast.LENGTH_LONG).show();
                    return;
                } else if (ViewUtils.textLength(editText) == 10) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.request_success), Toast.LENGTH_LONG).show();
                    // Only the success path dismisses requestDialog; both error paths leave it
                    // open so the user can correct the number.
                    exampurStyleCourseActivity.requestDialog.dismiss();
                    return;
                } else {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.enter_10_digits), Toast.LENGTH_LONG).show();
                    return;
                }
            case 3:
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) owner;
                CourseModel courseModel2 = (CourseModel) payload;
                int i2 = FolderCourseDetailActivity.CLASS_INIT;
                // Intrinsics.checkNotNull throws NullPointerException carrying the given name when
                // either object is null.
                Intrinsics.checkNotNull(folderCourseDetailActivity, "this$0");
                Intrinsics.checkNotNull(courseModel2, "$courseModel");
                Dialog dialog = folderCourseDetailActivity.upSellDialog;
                // A null upSellDialog is reported as an UninitializedPropertyAccessException
                // naming the field, which Intrinsics throws itself, so the throw null after it is
                // never reached.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                // The field is read again before dismissing, and the same null check is repeated
                // on that second read.
                if (dialog.isShowing()) {
                    AppCompatDialog appDialog = folderCourseDetailActivity.upSellDialog;
                    if (appDialog != null) {
                        appDialog.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                }
                SharedPreferences.Editor edit = folderCourseDetailActivity.sharedPreferences.edit();
                JsonHelper jsonHelper = new JsonHelper();
                // The selected upsell map must be set; when it is, it is saved as JSON under
                // COURSE_UPSELL_ITEMS before buyCourse runs, and when it is null the exception
                // below is thrown and nothing is bought.
                ArrayMap arrayMap = folderCourseDetailActivity.upSellSelectedItems;
                if (arrayMap != null) {
                    edit.putString("COURSE_UPSELL_ITEMS", jsonHelper.toJson(arrayMap)).apply();
                    folderCourseDetailActivity.buyCourse(courseModel2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                throw null;
            case 4:
                GoogleDriveCourseActivity googleDriveCourseActivity = (GoogleDriveCourseActivity) owner;
                EditText editText2 = (EditText) payload;
                int i3 = GoogleDriveCourseActivity.CLASS_INIT;
                Objects.requireNonNull(googleDriveCourseActivity);
                if (editText2.getText().toString().isEmpty()) {
                    Toast.makeText(googleDriveCourseActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                    return;
                } else if (ViewUtils.textLength(editText2) == 10) {
                    Toast.makeText(googleDriveCourseActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    googleDriveCourseActivity.requestDialog.dismiss();
                    return;
                } else {
                    Toast.makeText(googleDriveCourseActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                    return;
                }
            case 5:
                final SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) owner;
                AppCompatDialog bottomSheetDialog = (BottomSheetDialog) payload;
                int i4 = SliderCourseActivity.CLASS_INIT;
                Objects.requireNonNull(sliderCourseActivity);
                // The plan sheet is closed before the payment starts, so it does not stay on top
                // of the payment screen.
                bottomSheetDialog.dismiss();
                // The chosen plan is stored on the activity before startPayment reads it back from
                // the same field, so the activity's selectedPlan matches the payment that was
                // started.
                sliderCourseActivity.selectedPlan = 1;
                sliderCourseActivity.startPayment(Integer.parseInt(sliderCourseActivity.courseModel.getId()), PurchaseType.Course.getKey(), sliderCourseActivity.selectedPlan, 0, new PaymentDetailsModel(sliderCourseActivity.courseModel.getPriceKicker(), sliderCourseActivity.courseModel.getCourseThumbnail()));
                return;
            case 6:
                CourseCategoryAdapter2 courseCategoryAdapter2 = (CourseCategoryAdapter2) owner;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) payload;
                // The listener is cast to CourseCategoryFragment, so a listener of any other type
                // throws ClassCastException here.
                CourseCategoryAdapter2.CourseCategoryListener courseCategoryListener = courseCategoryAdapter2.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                Fragment courseCategoryFragment = (CourseCategoryFragment) courseCategoryListener;
                Objects.requireNonNull(courseCategoryFragment);
                // The clicked item's exam category is the only value handed to the next category
                // screen.
                CourseCategoryFragment2 courseCategoryFragment2 = new CourseCategoryFragment2(examCategory);
                FragmentManager parentFragmentManager = courseCategoryFragment.getParentFragmentManager();
                // The transaction object is built over the parent fragment manager of the category
                // fragment, and the tag COURSE_CATEGORY2 is passed to both of the calls that
                // follow.
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(parentFragmentManager);
                transaction.c("COURSE_CATEGORY2");
                transaction.h(R.id.layout, courseCategoryFragment2, "COURSE_CATEGORY2");
                transaction.e();
                return;
            case 7:
                DoubtListAdapter doubtListAdapter = (DoubtListAdapter) owner;
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) payload;
                Intrinsics.checkNotNull(doubtListAdapter, "this$0");
                Intrinsics.checkNotNull(doubtListDataModel, "$item");
                // Forwards the clicked doubt to the adapter's listener; checkNotNull above makes a
                // null adapter or item throw first.
                doubtListAdapter.listener.onDoubtClicked(doubtListDataModel);
                return;
            case 8:
                // This case takes its arguments the other way round: owner holds the comment item
                // and payload holds the adapter.
                DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) owner;
                DoubtCommentAdapter doubtCommentAdapter = (DoubtCommentAdapter) payload;
                Intrinsics.checkNotNull(doubtCommentDataModel, "$item");
                Intrinsics.checkNotNull(doubtCommentAdapter, "this$0");
                // Builds an AllRecordModel from the comment's id, text and audio, so the listener
                // can handle a comment through the same onRecordSelected path as a record.
                doubtCommentAdapter.listener.onRecordSelected(new AllRecordModel(doubtCommentDataModel.getId(), doubtCommentDataModel.getComment(), doubtCommentDataModel.getAudio()));
                return;
            case 9:
                int i5 = FeedAdapter.FeedViewHolder.TYPE_FEED;
                ((CounsellingListener) owner).onFeedItemClick((FeedDataModel) payload);
                // Owner is used directly as a CounsellingListener and receives the clicked feed
                // item.
                return;
            case 10:
                CourseListAdapter2 courseListAdapter2 = (CourseListAdapter2) owner;
                CourseModel courseModel3 = (CourseModel) payload;
                Intrinsics.checkNotNull(courseListAdapter2, "this$0");
                Intrinsics.checkNotNull(courseModel3, "$course");
                // Buying is left to the adapter's listener, which gets the whole clicked course
                // model.
                courseListAdapter2.listener.onBuy(courseModel3);
                return;
            case 16:
                CourseAdapter courseAdapter = (CourseAdapter) owner;
                CourseModel courseModel4 = (CourseModel) payload;
                Objects.requireNonNull(courseAdapter);
                // Only an isPaid value of exactly "1" opens the course with its id and test series
                // id; equals on the literal also treats a null isPaid as not "1" instead of
                // throwing.
                if ("1".equals(courseModel4.getIsPaid())) {
                    courseAdapter.listener.openCourse(courseModel4.getId(), courseModel4.getTest_series_id(), courseModel4.getIsPaid());
                    return;
                } else if (AppUtils.isListEmpty(courseModel4.getPricingPlans())) {
                    courseAdapter.listener.openPaymentSheet(courseModel4, "-1");
                    return;
                } else {
                    courseAdapter.listener.openPaymentSheet(courseModel4, "-1");
                    return;
                }
            case 12:
                FreeClassAdapter freeClassAdapter = (FreeClassAdapter) owner;
                FreeClassModel freeClassModel = (FreeClassModel) payload;
                Objects.requireNonNull(freeClassAdapter);
                // Three routes: a link without "vimeo.com" opens YoutubePlayerActivity with the
                // link passed as videoId; a link containing "vimeo.com" but not "event" has its
                // video links fetched by the fragment's vimeoViewModel; a link containing both
                // opens in WebViewActivity. The contains checks are case-sensitive.
                if (freeClassModel.getFile_link().contains("vimeo.com")) {
                    if (!freeClassModel.getFile_link().contains("event")) {
                        // markerViewM is cast to LiveUpcomingFragment2, and that fragment is
                        // passed both as the first argument and as the owner of vimeoViewModel.
                        LiveUpcomingFragment2 liveUpcomingFragment2 = (LiveUpcomingFragment2) freeClassAdapter.markerViewM;
                        liveUpcomingFragment2.vimeoViewModel.fetchVideoLinks(liveUpcomingFragment2, freeClassModel);
                        return;
                    }
                    Intent intent = new Intent(freeClassAdapter.mainActivity, WebViewActivity.class);
                    intent.putExtra("url", freeClassModel.getFile_link());
                    intent.putExtra("is_notification", false);
                    // Besides the url, the web view gets is_notification set to false and rotate
                    // set to true.
                    intent.putExtra("rotate", true);
                    freeClassAdapter.mainActivity.startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(freeClassAdapter.mainActivity, YoutubePlayerActivity.class);
                intent2.putExtra("videoId", freeClassModel.getFile_link());
                intent2.putExtra("title", freeClassModel.getTitle());
                freeClassAdapter.mainActivity.startActivity(intent2);
                return;
            case 13:
                RecordAdapter2 recordAdapter2 = (RecordAdapter2) owner;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) payload;
                Objects.requireNonNull(recordAdapter2);
                // Starts the player with the video link, title, chat status and is_notification
                // set to false, then dismisses the adapter's dialog so it does not remain after
                // the player returns.
                Intent intent3 = new Intent(recordAdapter2.activity, YoutubePlayer2Activity.class);
                intent3.putExtra("videoId", allRecordYoutubeClassModel.getFile_link());
                intent3.putExtra("title", allRecordYoutubeClassModel.getTitle());
                intent3.putExtra("is_notification", false);
                intent3.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
                recordAdapter2.activity.startActivity(intent3);
                recordAdapter2.dialog.dismiss();
                return;
            case 14:
                RecordAdapter2.VideoViewHolder videoViewHolder = (RecordAdapter2.VideoViewHolder) owner;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel2 = (AllRecordYoutubeClassModel) payload;
                // The holder passes its adapter and the clicked record to the static
                // RecordAdapter2.openPdf, which does the opening.
                RecordAdapter2.openPdf(videoViewHolder.adapter, allRecordYoutubeClassModel2);
                return;
            case 15:
                RecordAdapter2.PdfViewHolder pdfViewHolder = (RecordAdapter2.PdfViewHolder) owner;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel3 = (AllRecordYoutubeClassModel) payload;
                int i6 = RecordAdapter2.PdfViewHolder.VIEW_TYPE;
                Objects.requireNonNull(pdfViewHolder);
                // The PDF viewer is started from the adapter's activity with the record's link,
                // title and save flag.
                Intent intent4 = new Intent(pdfViewHolder.adapter.activity, PdfViewerActivity.class);
                intent4.putExtra("url", allRecordYoutubeClassModel3.getFile_link());
                intent4.putExtra("title", allRecordYoutubeClassModel3.getTitle());
                intent4.putExtra("save_flag", allRecordYoutubeClassModel3.getSave_flag());
                pdfViewHolder.adapter.activity.startActivity(intent4);
                return;
            case 17:
                TestSeriesAdapter2 testSeriesAdapter2 = (TestSeriesAdapter2) owner;
                // The adapter's listener must be a HomeFragment5, and it starts the clicked test
                // series.
                TestSeriesModel testSeriesModel = (TestSeriesModel) payload;
                ((HomeFragment5) testSeriesAdapter2.listener).startTestSeries(testSeriesModel);
                return;
            case 18:
                JobNotificationAdapter jobNotificationAdapter = (JobNotificationAdapter) owner;
                JobNotification jobNotification = (JobNotification) payload;
                Objects.requireNonNull(jobNotificationAdapter);
                Timber.d("url: %s", jobNotification.getLink());
                // Any link containing ".pdf" anywhere, case-sensitive, opens in PdfViewerActivity
                // with save_flag "0"; every other link is shown in a WebViewFragment inside
                // cf_fragment_container, tagged WebViewFragment.
                if (jobNotification.getLink().contains(".pdf")) {
                    Intent intent5 = new Intent(jobNotificationAdapter.activity, PdfViewerActivity.class);
                    intent5.putExtra("url", jobNotification.getLink());
                    intent5.putExtra("title", jobNotification.getTitle());
                    intent5.putExtra("save_flag", "0");
                    jobNotificationAdapter.activity.startActivity(intent5);
                    return;
                }
                WebViewFragment newInstance = WebViewFragment.newInstance(jobNotification.getLink());
                FragmentNavigator.showFragment(jobNotificationAdapter.activity, R.id.cf_fragment_container, newInstance, "WebViewFragment");
                return;
            case 19:
                PurchaseAdapter purchaseAdapter = (PurchaseAdapter) owner;
                PurchasedCourseModel purchasedCourseModel = (PurchasedCourseModel) payload;
                Objects.requireNonNull(purchaseAdapter);
                // The extension sheet is shown only when extended validity parses to more than 0
                // and its price is not "-1" in any letter case; for example validity "30" with
                // price "199" shows the sheet, while validity "0" or price "-1" opens the course.
                // A non-numeric validity throws NumberFormatException.
                if (Integer.parseInt(purchasedCourseModel.getExtendedValidity()) <= 0 || purchasedCourseModel.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                    // The purchased course is converted to a CourseModel and set as the selected
                    // course on the fragment's courseViewModel before MyCourseActivity starts.
                    CourseModel courseModel5 = new CourseModel(purchasedCourseModel);
                    ((MyPurchasesFragment) purchaseAdapter.callback).courseViewModel.setSelectedCourse(courseModel5);
                    Intent intent6 = new Intent(purchaseAdapter.context, MyCourseActivity.class);
                    intent6.putExtra("courseid", purchasedCourseModel.getId());
                    intent6.putExtra("testid", purchasedCourseModel.getTestid());
                    // isPurchased is passed as the string "1", not a boolean.
                    intent6.putExtra("isPurchased", "1");
                    purchaseAdapter.context.startActivity(intent6);
                    return;
                }
                // Validity can be extended: show the payment sheet for the extension
                MyPurchaseActivity myPurchaseActivity = (MyPurchaseActivity) ((MyPurchasesFragment) purchaseAdapter.callback).getActivity();
                // The course id must parse as an int; it is used for both the extend listener and
                // the coupon listener below.
                int parseInt = Integer.parseInt(purchasedCourseModel.getId());
                String courseName = purchasedCourseModel.getCourseName();
                // The price-kicker argument is fixed at "0" here, unlike the course purchase
                // paths, which pass the course's own value.
                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel("0", purchasedCourseModel.getCourseThumbnail());
                // The discount is reset before a new sheet is built, so a coupon applied in an
                // earlier sheet does not carry over.
                myPurchaseActivity.paymentViewModel.resetDiscountModel();
                // A new BottomSheetDialog and binding replace the activity's previous ones on
                // every click, and the later code works only through these new fields.
                myPurchaseActivity.paymentsDialog = new BottomSheetDialog(myPurchaseActivity);
                PaymentsDialogBinding paymentsDialogBinding = myPurchaseActivity.paymentsBinding = PaymentsDialogBinding.inflate(myPurchaseActivity.getLayoutInflater());
                myPurchaseActivity.paymentsDialog.setContentView(paymentsDialogBinding.rootLayout);
                myPurchaseActivity.paymentsDialog.setCanceledOnTouchOutside(true);
                // The extension price string is parsed with Double.parseDouble, so "199" becomes
                // 199.0; a non-numeric price throws NumberFormatException before the sheet is
                // shown.
                AppUtils.bindPaymentDetails(myPurchaseActivity.paymentsBinding, paymentDetailsModel, courseName, Double.parseDouble(purchasedCourseModel.getExtendedValidityPrice()));
                // Tapping the payment option goes to PurchaseExtendClickListener, which gets the
                // activity, the course id, the name and the purchase.
                myPurchaseActivity.paymentsBinding.razorpayLayout.setOnClickListener(new PurchaseExtendClickListener(myPurchaseActivity, parseInt, courseName, purchasedCourseModel));
                // With discounts enabled, the coupon field and message are cleared, the message
                // row is hidden and the apply button is shown; otherwise the apply button is
                // hidden.
                if (myPurchaseActivity.paymentViewModel.isDiscountEnabled()) {
                    myPurchaseActivity.paymentsBinding.couponText.setText("");
                    myPurchaseActivity.paymentsBinding.couponMessage.setText("");
                    myPurchaseActivity.paymentsBinding.couponMessageLayout.setVisibility(View.GONE);
                    myPurchaseActivity.paymentsBinding.applyCoupon.setVisibility(View.VISIBLE);
                } else {
                    myPurchaseActivity.paymentsBinding.applyCoupon.setVisibility(View.GONE);
                }
                myPurchaseActivity.paymentsBinding.applyCoupon.setOnClickListener(new a_2(myPurchaseActivity, 15));
                myPurchaseActivity.paymentsBinding.submitCoupon.setOnClickListener(new CouponClickListener(myPurchaseActivity, 1, parseInt, 2));
                // show() runs only when the sheet is not already showing.
                if (!myPurchaseActivity.paymentsDialog.isShowing()) {
                    myPurchaseActivity.paymentsDialog.show();
                }
                return;
            case 20:
                PurchaseAdapter purchaseAdapter2 = (PurchaseAdapter) owner;
                // Owner's callback must be a MyPurchasesFragment, which opens the invoice for the
                // clicked purchase.
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) payload;
                ((MyPurchasesFragment) purchaseAdapter2.callback).openInvoice(myPurchaseModel);
                return;
            case 21:
                PurchaseAdapter.TestSeriesViewHolder testSeriesViewHolder = (PurchaseAdapter.TestSeriesViewHolder) owner;
                MyPurchaseModel myPurchaseModel2 = (MyPurchaseModel) payload;
                // Starts a generic ACTION_VIEW for the parsed download link from the download
                // button's context, leaving the choice of app to the system.
                testSeriesViewHolder.binding.downloadButton.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myPurchaseModel2.getDownloadLink())));
                return;
            case 22:
                DownloadAdapter downloadAdapter = (DownloadAdapter) owner;
                DownloadAdapter.FolderItem folderItem = (DownloadAdapter.FolderItem) payload;
                // Only the id of the wrapped item's data goes to the listener, not the wrapper
                // itself.
                downloadAdapter.listener.openItem(folderItem.data.getId());
                return;
            case 23:
                DownloadAdapter2 downloadAdapter2 = (DownloadAdapter2) owner;
                DownloadAdapter2.ItemWrapper itemWrapper = (DownloadAdapter2.ItemWrapper) payload;
                // Same as the previous case, for the second download adapter's item wrapper type.
                downloadAdapter2.listener.openItem(itemWrapper.data.getId());
                return;
            case 24:
                // As in case 8, owner holds the course and payload holds the adapter.
                CourseModel courseModel6 = (CourseModel) owner;
                FolderCourseAdapter folderCourseAdapter = (FolderCourseAdapter) payload;
                Intrinsics.checkNotNull(courseModel6, "$course");
                Intrinsics.checkNotNull(folderCourseAdapter, "this$0");
                // areEqual compares null-safely: an isPaid of exactly "0" goes to onCourseClick,
                // and any other value, including null, goes to onCourseDetailsClick.
                if (Intrinsics.areEqual(courseModel6.getIsPaid(), "0")) {
                    folderCourseAdapter.listener.onCourseClick(courseModel6);
                } else {
                    folderCourseAdapter.listener.onCourseDetailsClick(courseModel6);
                }
                return;
            case 25:
                SliderAdapter2 sliderAdapter2 = (SliderAdapter2) owner;
                SliderModel sliderModel = (SliderModel) payload;
                Objects.requireNonNull(sliderAdapter2);
                Timber.d("onClick: slider clicked \n" + sliderModel.getTypeflag());
                // A blank type flag ends the click here; otherwise each branch below parses the
                // flag again, and a non-numeric flag throws NumberFormatException at the first
                // parse.
                if (AppUtils.isBlank(sliderModel.getTypeflag())) {
                    return;
                }
                // Type flags map to screens as follows: 1 slider course, 2 slider test series, 3
                // player, 4 course list, 5 web view, 6 live player, 7 folder course detail, 10
                // study material, 11 logging only, 20 books or store; any other number does
                // nothing.
                if (Integer.parseInt(sliderModel.getTypeflag()) == 1) {
                    Intent intent7 = new Intent(sliderAdapter2.mainActivity, SliderCourseActivity.class);
                    intent7.putExtra("type", sliderModel.getTypeflag());
                    intent7.putExtra("id", sliderModel.getItemid());
                    intent7.putExtra("url", sliderModel.getUrl());
                    intent7.putExtra("is_notification", false);
                    // isStudyPass takes its value from the adapter's centerCrop field.
                    intent7.putExtra("isStudyPass", sliderAdapter2.centerCrop);
                    sliderAdapter2.mainActivity.startActivity(intent7);
                } else if (Integer.parseInt(sliderModel.getTypeflag()) == 2) {
                    Intent intent8 = new Intent(sliderAdapter2.mainActivity, SliderTestSeriesActivity.class);
                    intent8.putExtra("type", sliderModel.getTypeflag());
                    intent8.putExtra("id", sliderModel.getItemid());
                    intent8.putExtra("is_notification", false);
                    sliderAdapter2.mainActivity.startActivity(intent8);
                } else if (Integer.parseInt(sliderModel.getTypeflag()) == 3) {
                    Intent intent9 = new Intent(sliderAdapter2.mainActivity, YoutubePlayerActivity.class);
                    intent9.putExtra("title", sliderModel.getTitle());
                    intent9.putExtra("url", sliderModel.getUrl());
                    intent9.putExtra("is_notification", false);
                    intent9.putExtra("is_slider", true);
                    sliderAdapter2.mainActivity.startActivity(intent9);
                } else if (Integer.parseInt(sliderModel.getTypeflag()) == 4) {
                    Intent intent10 = new Intent(sliderAdapter2.mainActivity, CourseActivity.class);
                    sliderAdapter2.mainActivity.startActivity(intent10);
                } else if (Integer.parseInt(sliderModel.getTypeflag()) == 5) {
                    Intent intent11 = new Intent(sliderAdapter2.mainActivity, WebViewActivity.class);
                    intent11.putExtra("url", sliderModel.getUrl());
                    intent11.putExtra("is_notification", false);
                    sliderAdapter2.mainActivity.startActivity(intent11);
                } else if (Integer.parseInt(sliderModel.getTypeflag()) == 6) {
                    Intent intent12 = new Intent(sliderAdapter2.mainActivity, ExoLiveActivity.class);
                    // Every extra for the live player comes from the slider's special class, which
                    // must not be null for this flag; the whole special class model is also passed
                    // as mainModel.
                    intent12.putExtra("url", sliderModel.getSpecialClass().getFileLink());
                    intent12.putExtra("isPremiere", sliderModel.getSpecialClass().getIsPremiere());
                    intent12.putExtra("chatID", sliderModel.getSpecialClass().getRecordingSchedule());
                    intent12.putExtra("title", sliderModel.getSpecialClass().getTitle());
                    intent12.putExtra("image", sliderModel.getSpecialClass().getThumbnail());
                    intent12.putExtra("courseID", sliderModel.getSpecialClass().getCourseId());
                    intent12.putExtra("liveCourseID", sliderModel.getSpecialClass().getVideoId());
                    intent12.putExtra("isVideoSeekable", sliderModel.getSpecialClass().getLiveRewindEnable());
                    intent12.putExtra("ytFlag", sliderModel.getSpecialClass().getYtFlag());
                    intent12.putExtra("specialClass", true);
                    intent12.putExtra("qualitySelectionEnabled", false);
                    intent12.putExtra("live_quiz_id", sliderModel.getSpecialClass().getLiveQuizId());
                    intent12.putExtra("specialCourseModel", sliderModel.getSpecialClass().getSpecialCourse());
                    intent12.putExtra("mainModel", sliderModel.getSpecialClass());
                    sliderAdapter2.mainActivity.startActivity(intent12);
                } else if (Integer.parseInt(sliderModel.getTypeflag()) == 7) {
                    Intent intent13 = new Intent(sliderAdapter2.mainActivity, FolderNewCourseDetailActivity.class);
                    intent13.putExtra("id", sliderModel.getItemid());
                    sliderAdapter2.mainActivity.startActivity(intent13);
                } else if (Integer.parseInt(sliderModel.getTypeflag()) == 10) {
                    Intent intent14 = new Intent(sliderAdapter2.mainActivity, StudyMaterialActivity.class);
                    sliderAdapter2.mainActivity.startActivity(intent14);
                } else if (Integer.parseInt(sliderModel.getTypeflag()) == 11) {
                    Objects.requireNonNull(sliderAdapter2.mainActivity);
                    Timber.d("moveToSpecialClass");
                } else if (Integer.parseInt(sliderModel.getTypeflag()) == 20) {
                    // With type 20, an item id of exactly "0" opens study material limited to
                    // books, and any other id opens the store for that item.
                    if ("0".equals(sliderModel.getItemid())) {
                        Intent intent15 = new Intent(sliderAdapter2.mainActivity, StudyMaterialActivity.class);
                        intent15.putExtra("isBook", false);
                        intent15.putExtra("categorizedBook", false);
                        intent15.putExtra("onlyBook", true);
                        sliderAdapter2.mainActivity.startActivity(intent15);
                        return;
                    }
                    Intent intent16 = new Intent(sliderAdapter2.mainActivity, StoreActivity.class);
                    intent16.putExtra("id", sliderModel.getItemid());
                    intent16.putExtra("is_notification", false);
                    sliderAdapter2.mainActivity.startActivity(intent16);
                }
                return;
            case 26:
                OfflineCenterAdapter offlineCenterAdapter = (OfflineCenterAdapter) owner;
                OfflineCenterModel offlineCenterModel = (OfflineCenterModel) payload;
                Objects.requireNonNull(offlineCenterAdapter);
                // Only the center name goes to the courses screen for the clicked offline center.
                Intent intent17 = new Intent(offlineCenterAdapter.activity, OfflineCenterCoursesActivity.class);
                intent17.putExtra("centerName", offlineCenterModel.getOfflineCenter());
                offlineCenterAdapter.activity.startActivity(intent17);
                return;
            case 27:
                OfflineCenterCoursesAdapter offlineCenterCoursesAdapter = (OfflineCenterCoursesAdapter) owner;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) payload;
                Objects.requireNonNull(offlineCenterCoursesAdapter);
                Timber.d(offlineCenterCourseModel.toString());
                // The action handler is told first, then the activity prepares its course view,
                // and only after that is the screen chosen.
                offlineCenterCoursesAdapter.actionHandler.onCenterCourseClicked(offlineCenterCourseModel);
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = offlineCenterCoursesAdapter.activity;
                offlineCenterCoursesActivity.prepareCourseView();
                // When AppConfig enables course explore, CourseExploreActivity is started and the
                // fragment transaction below is skipped.
                if (AppConfig.isCourseExploreEnabled()) {
                    Intent intent18 = new Intent(offlineCenterCoursesActivity.activityContext, CourseExploreActivity.class);
                    offlineCenterCoursesActivity.activityContext.startActivity(intent18);
                    return;
                }
                FragmentManager fragmentManager = offlineCenterCoursesActivity.fragmentManager;
                // A new transaction object is stored on the activity over its fragment manager and
                // given the courseDetailFragment with the tag COURSE_DETAIL, which is passed again
                // in the next call.
                offlineCenterCoursesActivity.transaction = new androidx.fragment.app.a_2(fragmentManager);
                offlineCenterCoursesActivity.transaction.g(R.id.offlineCenterFragmentLayout, offlineCenterCoursesActivity.courseDetailFragment, "COURSE_DETAIL", 1);
                offlineCenterCoursesActivity.transaction.c("COURSE_DETAIL");
                offlineCenterCoursesActivity.transaction.d();
                return;
            case 28:
                RecordAdapter.PdfViewHolder pdfViewHolder2 = (RecordAdapter.PdfViewHolder) owner;
                AllRecordModel allRecordModel = (AllRecordModel) payload;
                // When the adapter's isFreeRecord returns true for the record, only a short toast
                // is shown and no PDF opens; otherwise RecordAdapter.openPrimaryPdf opens it.
                if (pdfViewHolder2.adapter.isFreeRecord(allRecordModel)) {
                    Toast.makeText(pdfViewHolder2.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    RecordAdapter.openPrimaryPdf(pdfViewHolder2.adapter, allRecordModel);
                    return;
                }
            default:
                // Every actionId without its own case arrives here, so owner must be a
                // ProductRowHolder and payload a StudyModel, or the casts throw
                // ClassCastException.
                final PdfProductAdapter.ProductRowHolder productRowHolder = (PdfProductAdapter.ProductRowHolder) owner;
                final StudyModel studyModel = (StudyModel) payload;
                // The view button is turned off before the viewer starts, and an
                // androidx.activity.g_2 built from the holder is posted to run 2500 ms later on
                // the Handler's thread.
                productRowHolder.binding.viewButton.setEnabled(false);
                new Handler().postDelayed(new androidx.activity.g_2(productRowHolder, 18), 2500L);
                // The PDF viewer is started from the adapter's context with the study item's
                // title, link and save flag.
                Intent intent19 = new Intent(productRowHolder.adapter.context, PdfViewerActivity.class);
                intent19.putExtra("title", studyModel.getTitle());
                intent19.putExtra("url", studyModel.getPdfLink());
                intent19.putExtra("save_flag", studyModel.getSaveFlag());
                productRowHolder.adapter.context.startActivity(intent19);
                return;
        }
    }
}
