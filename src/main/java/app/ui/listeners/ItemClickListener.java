/*
 * Routes taps from many screens and list rows through one View.OnClickListener. Each instance
 * holds an owner (an activity, adapter, view holder, binding or model), an item and an action
 * number, and onClick casts owner and item to the types fixed for that number before acting.
 * Actions open activities through intents, call back into owner listeners or view models, start
 * payments or coupon requests, or show a purchase toast for locked content. Owner and item are not
 * checked against the number beforehand, so a mismatched pair fails with a ClassCastException at
 * click time.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.ui.CourseHomeFragment;
import app.ui.CourseTabsFragment;
import app.ui.adapter.AudioAdapter;
import app.ui.adapter.CategorizedCourseAdapter;
import app.ui.adapter.CourseAdapter;
import app.ui.adapter.CourseCategoryAdapter4;
import app.ui.adapter.CourseContentAdapter;
import app.ui.adapter.CourseListAdapter2;
import app.ui.adapter.CoursePricingAdapter;
import app.ui.adapter.DoubtCommentAdapter;
import app.ui.adapter.DownloadAdapter;
import app.ui.adapter.DownloadAdapter2;
import app.ui.adapter.FeaturedVideoAdapter;
import app.ui.adapter.FolderCourseAdapter;
import app.ui.adapter.FreeClassAdapter;
import app.ui.adapter.InstructorAdapter;
import app.ui.adapter.LiveCourseAdapter;
import app.ui.adapter.OfflineCenterCoursesAdapter;
import app.ui.adapter.PdfProductAdapter;
import app.ui.adapter.PurchaseAdapter;
import app.ui.adapter.RecordAdapter;
import app.ui.adapter.StudyCategoryAdapter;
import app.ui.adapter.TestSeriesAdapter;
import app.ui.adapter.TopicAdapter;
import app.ui.binding.NoDataLayoutProvider;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.binding.SliderItemBinding;
import androidx.appcompat.app.AppCompatDialog;
import app.ui.binding.BottomSheetBinding;
import views.ViewUtils;
import app.util.AppUtils;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.StudyPaymentActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

// Shared click listener; actionId selects which owner/item pair is handled.
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick and so fixes what owner and item must be; for example,
     * 3 means an AudioAdapter and an AudioModel.
     */
    public final int actionId;
    /**
     * The object the action runs against: an activity, adapter, view holder or binding, or, for
     * action 4, a SliderModel.
     */
    public final Object owner;
    /**
     * The clicked data; for action 4 it is the slider's binding rather than a model.
     */
    public final Object item;

    /**
     * Arguments arrive as owner, item, action number, which is not the order the fields are
     * declared in; nothing is validated here.
     */
    public ItemClickListener(Object obj, Object obj2, int i) {
        this.actionId = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Action 0: closes the activity's payment dialog, then asks its payment view model
                // to start payment for the order.
                final FolderCourseDetailActivity courseDetailActivity = (FolderCourseDetailActivity) this.owner;
                final CustomOrderModel orderModel = (CustomOrderModel) this.item;
                final int i = FolderCourseDetailActivity.CLASS_ID;
                Intrinsics.checkNotNullParameter(courseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                final AppCompatDialog paymentDialog = courseDetailActivity.paymentDialog;
                // paymentDialog must already be set by the activity; otherwise the Intrinsics call
                // throws, so neither dismiss nor the payment runs.
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                // Runs only after dismiss returns, so payment starts with the dialog already
                // closed.
                courseDetailActivity.paymentViewModel.initiatePayment(courseDetailActivity, orderModel);
                return;
            case 1:
                // Action 1: sends the coupon typed into the payments dialog as a discount request
                // for the order.
                final FolderNewCourseDetailActivity newCourseDetailActivity = (FolderNewCourseDetailActivity) this.owner;
                final CustomOrderModel newOrderModel = (CustomOrderModel) this.item;
                final int i2 = FolderNewCourseDetailActivity.CLASS_ID;
                Intrinsics.checkNotNullParameter(newCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(newOrderModel, "$orderModel");
                final PaymentsDialogBinding paymentsBinding = newCourseDetailActivity.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // An empty coupon field shows an alert instead of requesting a discount.
                if (ViewUtils.textLength(paymentsBinding.couponText) == 0) {
                    Toast.makeText(newCourseDetailActivity, newCourseDetailActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                final PaymentViewModel paymentViewModel = newCourseDetailActivity.paymentViewModel;
                // paymentsBinding is read again here; if it is null, the Intrinsics call below
                // throws instead of sending a request.
                final PaymentsDialogBinding discountBinding = newCourseDetailActivity.paymentsBinding;
                if (discountBinding != null) {
                    // The request carries the coupon text as typed, an empty second field, and the
                    // order's item type and item id turned into strings; for example, type 1 and
                    // id 42 become "1" and "42".
                    paymentViewModel.discount(newCourseDetailActivity, new DiscountRequestModel(discountBinding.couponText.getText().toString(), "", String.valueOf(newOrderModel.getItemType()), String.valueOf(newOrderModel.getItemId())));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            case 2:
                // Action 2: buys a course from the upsell dialog. It closes the dialog if it is
                // open and stores the current upsell list in shared preferences under
                // COURSE_UPSELL_ITEMS before payment starts.
                final MainActivity mainActivity = (MainActivity) this.owner;
                final CourseModel upsellCourse = (CourseModel) this.item;
                // Guarding with isShowing means dismiss is only called on a dialog that is open.
                if (mainActivity.upsellDialog.isShowing()) {
                    mainActivity.upsellDialog.dismiss();
                }
                // apply writes the preference in the background, so startPayment below does not
                // wait for the disk write.
                mainActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new ue.j_2().g(mainActivity.upsellCourses)).apply();
                // The course id must be a numeric string; otherwise parseInt throws
                // NumberFormatException and no payment starts.
                final int parseInt = Integer.parseInt(upsellCourse.getId());
                final int key = PurchaseType.Course.getKey();
                final String courseName = upsellCourse.getCourseName();
                // The price passed on is computed by AppUtils.totalPrice from the chosen course
                // together with the whole upsell list.
                final String totalPrice = AppUtils.totalPrice(upsellCourse, mainActivity.upsellCourses);
                final String priceKicker = upsellCourse.getPriceKicker();
                final String courseThumbnail = upsellCourse.getCourseThumbnail();
                // startPayment receives the parsed id, the Course purchase type key, the name, the
                // price, the activity, two zero values, and a model holding the price kicker and
                // thumbnail.
                mainActivity.startPayment(parseInt, key, courseName, totalPrice, mainActivity, 0, 0, new PaymentDetailsModel(priceKicker, courseThumbnail));
                return;
            case 3:
                // Action 3: hands the tapped audio to the adapter's listener as an AllRecordModel,
                // then opens StreamingActivity.
                final AudioAdapter audioAdapter = (AudioAdapter) this.owner;
                final AudioModel audioModel = (AudioModel) this.item;
                // Only the adapter is null-checked here; a null adapter fails at this point,
                // before any record is built.
                Objects.requireNonNull(audioAdapter);
                final String id = audioModel.getId();
                final String title = audioModel.getTitle();
                final String decryptedDownloadLink = audioModel.getDecryptedDownloadLink();
                // Only id, title and decrypted download link are copied into the record; no other
                // audio field is carried over.
                final AllRecordModel allRecordModel = new AllRecordModel(id, title, decryptedDownloadLink);
                audioAdapter.listener.onAudioSelected(allRecordModel);
                Timber.d("Hi : " + allRecordModel.toString());
                // The intent carries no extras; in this branch, the only hand-off of the chosen
                // audio is the onAudioSelected call above, made before the activity starts.
                audioAdapter.activity.startActivity(new Intent(audioAdapter.activity, StreamingActivity.class));
                return;
            case 4:
                // Action 4: a slider banner tap. The numeric typeflag picks the destination screen
                // and which model fields travel as extras, and every launch uses the banner card's
                // context.
                final SliderModel sliderModel = (SliderModel) this.owner;
                final SliderItemBinding sliderBinding = (SliderItemBinding) this.item;
                Intrinsics.checkNotNullParameter(sliderModel, "$model");
                Intrinsics.checkNotNullParameter(sliderBinding, "$this_apply");
                // A blank flag does nothing, and so does any number not matched below, such as 8,
                // 9 or 12 to 19.
                if (!AppUtils.isBlank(sliderModel.getTypeflag())) {
                    Intrinsics.checkNotNullExpressionValue(sliderModel.getTypeflag(), "model.typeflag");
                    // Each comparison parses the flag again; a flag that is not a number makes the
                    // first parse throw NumberFormatException.
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 1) {
                        // Flag 1 opens the slider course screen with type, item id and url, and
                        // marks the launch as not coming from a notification.
                        final Context sliderCourseContext = ((CardView) sliderBinding.container).getContext();
                        final Intent sliderCourseIntent = new Intent(sliderCourseContext, SliderCourseActivity.class);
                        sliderCourseIntent.putExtra("type", sliderModel.getTypeflag());
                        sliderCourseIntent.putExtra("id", sliderModel.getItemid());
                        sliderCourseIntent.putExtra("url", sliderModel.getUrl());
                        sliderCourseIntent.putExtra("is_notification", false);
                        ((CardView) sliderBinding.container).getContext().startActivity(sliderCourseIntent);
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(sliderModel.getTypeflag(), "model.typeflag");
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 2) {
                        // Flag 2 opens the slider test series screen with type and item id, but no
                        // url.
                        final Context testSeriesContext = ((CardView) sliderBinding.container).getContext();
                        final Intent testSeriesIntent = new Intent(testSeriesContext, SliderTestSeriesActivity.class);
                        testSeriesIntent.putExtra("type", sliderModel.getTypeflag());
                        testSeriesIntent.putExtra("id", sliderModel.getItemid());
                        testSeriesIntent.putExtra("is_notification", false);
                        ((CardView) sliderBinding.container).getContext().startActivity(testSeriesIntent);
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(sliderModel.getTypeflag(), "model.typeflag");
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 3) {
                        // Flag 3 opens the YouTube player with title and url; is_slider true tells
                        // the player the launch came from the slider.
                        final Context youtubeContext = ((CardView) sliderBinding.container).getContext();
                        final Intent youtubeIntent = new Intent(youtubeContext, YoutubePlayerActivity.class);
                        youtubeIntent.putExtra("title", sliderModel.getTitle());
                        youtubeIntent.putExtra("url", sliderModel.getUrl());
                        youtubeIntent.putExtra("is_notification", false);
                        youtubeIntent.putExtra("is_slider", true);
                        ((CardView) sliderBinding.container).getContext().startActivity(youtubeIntent);
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(sliderModel.getTypeflag(), "model.typeflag");
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 4) {
                        // Flag 4 opens the course list with no extras, as flag 10 does for study
                        // material.
                        final Context courseListContext = ((CardView) sliderBinding.container).getContext();
                        final Intent courseListIntent = new Intent(courseListContext, CourseActivity.class);
                        ((CardView) sliderBinding.container).getContext().startActivity(courseListIntent);
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(sliderModel.getTypeflag(), "model.typeflag");
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 5) {
                        // Flag 5 opens the web view at the slider url.
                        final Context webContext = ((CardView) sliderBinding.container).getContext();
                        final Intent webIntent = new Intent(webContext, WebViewActivity.class);
                        webIntent.putExtra("url", sliderModel.getUrl());
                        webIntent.putExtra("is_notification", false);
                        ((CardView) sliderBinding.container).getContext().startActivity(webIntent);
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(sliderModel.getTypeflag(), "model.typeflag");
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 6) {
                        // Flag 6 opens the live player with every value read from
                        // getSpecialClass(), which must be non-null. Seeking follows the class's
                        // rewind setting and quality selection is always off.
                        final Context liveContext = ((CardView) sliderBinding.container).getContext();
                        final Intent liveIntent = new Intent(liveContext, ExoLiveActivity.class);
                        liveIntent.putExtra("url", sliderModel.getSpecialClass().getFileLink());
                        liveIntent.putExtra("isPremiere", sliderModel.getSpecialClass().getIsPremiere());
                        liveIntent.putExtra("chatID", sliderModel.getSpecialClass().getRecordingSchedule());
                        liveIntent.putExtra("title", sliderModel.getSpecialClass().getTitle());
                        liveIntent.putExtra("image", sliderModel.getSpecialClass().getThumbnail());
                        liveIntent.putExtra("courseID", sliderModel.getSpecialClass().getCourseId());
                        liveIntent.putExtra("liveCourseID", sliderModel.getSpecialClass().getVideoId());
                        liveIntent.putExtra("isVideoSeekable", sliderModel.getSpecialClass().getLiveRewindEnable());
                        liveIntent.putExtra("ytFlag", sliderModel.getSpecialClass().getYtFlag());
                        liveIntent.putExtra("specialClass", true);
                        liveIntent.putExtra("qualitySelectionEnabled", false);
                        liveIntent.putExtra("live_quiz_id", sliderModel.getSpecialClass().getLiveQuizId());
                        liveIntent.putExtra("specialCourseModel", sliderModel.getSpecialClass().getSpecialCourse());
                        // The whole special class object is also sent as mainModel, alongside its
                        // separate fields above.
                        liveIntent.putExtra("mainModel", sliderModel.getSpecialClass());
                        ((CardView) sliderBinding.container).getContext().startActivity(liveIntent);
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(sliderModel.getTypeflag(), "model.typeflag");
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 7) {
                        // Flag 7 opens the folder course detail for the item id.
                        final Context folderContext = ((CardView) sliderBinding.container).getContext();
                        final Intent folderIntent = new Intent(folderContext, FolderNewCourseDetailActivity.class);
                        folderIntent.putExtra("id", sliderModel.getItemid());
                        ((CardView) sliderBinding.container).getContext().startActivity(folderIntent);
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(sliderModel.getTypeflag(), "model.typeflag");
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 10) {
                        final Context studyContext = ((CardView) sliderBinding.container).getContext();
                        final Intent studyIntent = new Intent(studyContext, StudyMaterialActivity.class);
                        ((CardView) sliderBinding.container).getContext().startActivity(studyIntent);
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(sliderModel.getTypeflag(), "model.typeflag");
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 11) {
                        // Flag 11 only logs; no screen is opened.
                        Timber.d("moveToSpecialClass");
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(sliderModel.getTypeflag(), "model.typeflag");
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 20) {
                        Intent storeIntent;
                        // Flag 20: item id "0" opens study material limited to books (onlyBook
                        // true, isBook and categorizedBook false); any other id, such as "15",
                        // opens the store for that id.
                        if (Intrinsics.areEqual("0", sliderModel.getItemid())) {
                            final Context bookContext = ((CardView) sliderBinding.container).getContext();
                            final Intent bookIntent = new Intent(bookContext, StudyMaterialActivity.class);
                            bookIntent.putExtra("isBook", false);
                            bookIntent.putExtra("categorizedBook", false);
                            bookIntent.putExtra("onlyBook", true);
                            storeIntent = bookIntent;
                        }
                        else {
                            final Context productContext = ((CardView) sliderBinding.container).getContext();
                            final Intent productIntent = new Intent(productContext, StoreActivity.class);
                            productIntent.putExtra("id", sliderModel.getItemid());
                            productIntent.putExtra("is_notification", false);
                            storeIntent = productIntent;
                        }
                        ((CardView) sliderBinding.container).getContext().startActivity(storeIntent);
                        return;
                    }
                }
                return;
            case 5:
                // Action 5: a course whose isPaid is "1" opens directly. Otherwise a purchase
                // notification is saved and the user is sent to purchase, through a pricing sheet
                // when plans exist.
                final CategorizedCourseAdapter categorizedAdapter = (CategorizedCourseAdapter) this.owner;
                final CourseModel categorizedCourse = (CourseModel) this.item;
                Objects.requireNonNull(categorizedAdapter);
                if ("1".equals(categorizedCourse.getIsPaid())) {
                    // Paid courses skip the notification and pricing steps and go to openCourse
                    // with the id, test series id and paid flag.
                    categorizedAdapter.activity.openCourse(categorizedCourse, categorizedCourse.getId(), categorizedCourse.getTest_series_id(), categorizedCourse.getIsPaid());
                    return;
                }
                final CategorizedCourseActivity notifyActivity = categorizedAdapter.activity;
                final String categorizedName = categorizedCourse.getCourseName();
                final String categorizedId = categorizedCourse.getId();
                final String categorizedThumbnail = categorizedCourse.getCourseThumbnail();
                final String categorizedTestSeriesId = categorizedCourse.getTest_series_id();
                // Saved before either purchase path runs, so it is recorded even if the user then
                // leaves the pricing sheet.
                AppUtils.savePurchaseNotification(notifyActivity, new PurchaseNotificationModel(categorizedName, categorizedId, categorizedThumbnail, categorizedTestSeriesId, PurchaseType.Course));
                if (AppUtils.isListEmpty(categorizedCourse.getPricingPlans())) {
                    // With no pricing plans, purchaseCourse is called with "-1" as its plan
                    // argument.
                    categorizedAdapter.activity.purchaseCourse(categorizedCourse, "-1");
                    return;
                }
                final CategorizedCourseActivity pricingActivity = categorizedAdapter.activity;
                Objects.requireNonNull(pricingActivity);
                final CoursePricingAdapter pricingAdapter = new CoursePricingAdapter(categorizedCourse, pricingActivity);
                // Each tap builds a new bottom sheet that replaces pricingDialog and lists the
                // plans through CoursePricingAdapter in a vertical list.
                pricingActivity.pricingDialog = new BottomSheetDialog(pricingActivity, R.style.SheetDialog);
                final BottomSheetBinding sheetBinding = BottomSheetBinding.inflate(pricingActivity.getLayoutInflater());
                pricingActivity.pricingDialog.setContentView(sheetBinding.getRoot());
                ((RecyclerView) sheetBinding.recyclerView).setLayoutManager(new LinearLayoutManager(pricingActivity));
                ((RecyclerView) sheetBinding.recyclerView).setAdapter(pricingAdapter);
                // A freshly built dialog is not yet showing, so this check passes and show runs.
                if (!pricingActivity.pricingDialog.isShowing()) {
                    pricingActivity.pricingDialog.show();
                }
                return;
            case 6:
                // Action 6: moves the course pager to the tab whose title equals the tapped exam
                // category.
                final CourseCategoryAdapter4 categoryAdapter = (CourseCategoryAdapter4) this.owner;
                final CourseCategoryItem categoryItem = (CourseCategoryItem) this.item;
                final CourseCategoryAdapter4.CategoryListener categoryListener = categoryAdapter.listener;
                final String examCategory = categoryItem.getExamCategory();
                // The adapter's listener must be a CourseHomeFragment, or this cast throws
                // ClassCastException.
                final CourseHomeFragment courseHomeFragment = (CourseHomeFragment) categoryListener;
                final CourseTabsFragment homeCallback = courseHomeFragment.homeCallback;
                // indexOf gives the first matching title's position, or -1 when the category is
                // not among tabTitles.
                homeCallback.coursePager.setCurrentItem(homeCallback.tabTitles.indexOf(examCategory));
                return;
            case 7:
                // Action 7: opens a live course PDF. With content lock off every item opens; with
                // it on, a locked item only shows a purchase toast.
                final LiveCourseAdapter liveCourseAdapter = (LiveCourseAdapter) this.owner;
                final LiveVideoModel liveVideo = (LiveVideoModel) this.item;
                Objects.requireNonNull(liveCourseAdapter);
                if (!AppConfig.isContentLockEnabled()) {
                    liveCourseAdapter.openPdf(liveVideo);
                    return;
                }
                if (liveCourseAdapter.isLocked(liveVideo)) {
                    Toast.makeText(liveCourseAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                liveCourseAdapter.openPdf(liveVideo);
                return;
            case 8:
                // Action 8: when AppConfig enables test series, shows details for the item with
                // the fixed type "test-series"; otherwise reports an error using its title.
                final TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) this.owner;
                final CourseTestSeriesDataModel singleItem = (CourseTestSeriesDataModel) this.item;
                Intrinsics.checkNotNullParameter(testSeriesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(singleItem, "$singleItem");
                if (AppConfig.isTestSeriesEnabled()) {
                    testSeriesAdapter.dynamicLinkListener.showDetails(singleItem.getId(), singleItem.getTitle(), "test-series");
                    return;
                }
                testSeriesAdapter.dynamicLinkListener.showErrorMessage(singleItem.getTitle());
                return;
            case 9:
                // Action 9 passes only the comment id to the adapter's listener.
                final DoubtCommentAdapter doubtCommentAdapter = (DoubtCommentAdapter) this.owner;
                final DoubtCommentDataModel doubtComment = (DoubtCommentDataModel) this.item;
                Intrinsics.checkNotNullParameter(doubtCommentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(doubtComment, "$item");
                doubtCommentAdapter.listener.onCommentSelected(doubtComment.getId());
                return;
            case 10:
                // Action 10 opens FacultyActivity with the whole faculty model as the "faculty"
                // extra, started from the card's context.
                final NoDataLayoutProvider facultyBinding = (NoDataLayoutProvider) this.owner;
                final FacultyDataModel facultyModel = (FacultyDataModel) this.item;
                Intrinsics.checkNotNullParameter(facultyBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(facultyModel, "$model");
                final Context facultyContext = ((CardView) facultyBinding.rootView).getContext();
                final Intent facultyIntent = new Intent(facultyContext, FacultyActivity.class);
                facultyIntent.putExtra("faculty", facultyModel);
                ((CardView) facultyBinding.rootView).getContext().startActivity(facultyIntent);
                return;
            case 11:
                // Action 11 forwards the course to the listener's onViewDetail.
                final CourseListAdapter2 courseListAdapter = (CourseListAdapter2) this.owner;
                final CourseModel listCourse = (CourseModel) this.item;
                Intrinsics.checkNotNullParameter(courseListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(listCourse, "$course");
                courseListAdapter.listener.onViewDetail(listCourse);
                return;
            case 12:
                // Action 12 selects material by the record's quiz title id, with true as the
                // second argument.
                final CourseContentAdapter contentAdapter = (CourseContentAdapter) this.owner;
                final AllRecordModel contentRecord = (AllRecordModel) this.item;
                Intrinsics.checkNotNullParameter(contentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contentRecord, "$model");
                contentAdapter.listener.onMaterialSelected(contentRecord.getQuizTitleId(), true);
                return;
            case 13:
                // Action 13 opens the free class PDF; the same pdf link is sent as both url and
                // save_flag.
                final FreeClassAdapter freeClassAdapter = (FreeClassAdapter) this.owner;
                final FreeClassModel freeClass = (FreeClassModel) this.item;
                Objects.requireNonNull(freeClassAdapter);
                final Activity freeClassActivity = freeClassAdapter.mainActivity;
                final Intent freeClassIntent = new Intent(freeClassActivity, PdfViewerActivity.class);
                freeClassIntent.putExtra("url", freeClass.getPdf_link());
                freeClassIntent.putExtra("title", freeClass.getTitle());
                freeClassIntent.putExtra("save_flag", freeClass.getPdf_link());
                freeClassAdapter.mainActivity.startActivity(freeClassIntent);
                return;
            case 14:
                // Action 14: a course whose isPaid is "1" opens directly; otherwise
                // openPaymentSheet runs with "-1" whatever the pricing plans hold.
                final CourseAdapter courseAdapter = (CourseAdapter) this.owner;
                final CourseModel adapterCourse = (CourseModel) this.item;
                Objects.requireNonNull(courseAdapter);
                if ("1".equals(adapterCourse.getIsPaid())) {
                    courseAdapter.activity.openCourse(adapterCourse.getId(), adapterCourse.getTest_series_id(), adapterCourse.getIsPaid());
                    return;
                }
                if (AppUtils.isListEmpty(adapterCourse.getPricingPlans())) {
                    courseAdapter.activity.openPaymentSheet(adapterCourse, "-1");
                    return;
                }
                courseAdapter.activity.openPaymentSheet(adapterCourse, "-1");
                return;
            case 15:
                // Actions 15 to 17 hand the item to a method of the owner adapter; the static
                // selectInstructor takes the adapter as an explicit argument.
                final FeaturedVideoAdapter featuredVideoAdapter = (FeaturedVideoAdapter) this.owner;
                final NavigationLiveClassDataModel featuredVideo = (NavigationLiveClassDataModel) this.item;
                featuredVideoAdapter.openPlayer(featuredVideo);
                return;
            case 16:
                final StudyCategoryAdapter studyCategoryAdapter = (StudyCategoryAdapter) this.owner;
                final PDFNotesDynamicDataModel category = (PDFNotesDynamicDataModel) this.item;
                studyCategoryAdapter.openCategory(category);
                return;
            case 17:
                final InstructorAdapter instructorAdapter = (InstructorAdapter) this.owner;
                final InstructorDataItem instructor = (InstructorDataItem) this.item;
                InstructorAdapter.selectInstructor(instructorAdapter, instructor);
                return;
            case 18:
                // Actions 18 and 19 open the purchase's download link with a generic VIEW intent
                // and let the system pick a handler; startActivity throws
                // ActivityNotFoundException when nothing can handle it.
                final PurchaseAdapter.CourseViewHolder courseViewHolder = (PurchaseAdapter.CourseViewHolder) this.owner;
                final MyPurchaseModel coursePurchase = (MyPurchaseModel) this.item;
                final Context courseHolderContext = courseViewHolder.binding.getRoot().getContext();
                // Uri.parse does not validate the link, so a malformed link only shows up when the
                // intent is resolved.
                final Uri courseDownloadUri = Uri.parse(coursePurchase.getDownloadLink());
                courseHolderContext.startActivity(new Intent("android.intent.action.VIEW", courseDownloadUri));
                return;
            case 19:
                final PurchaseAdapter.OtherPurchaseViewHolder otherViewHolder = (PurchaseAdapter.OtherPurchaseViewHolder) this.owner;
                final MyPurchaseModel otherPurchase = (MyPurchaseModel) this.item;
                final Context otherHolderContext = otherViewHolder.binding.getRoot().getContext();
                final Uri otherDownloadUri = Uri.parse(otherPurchase.getDownloadLink());
                otherHolderContext.startActivity(new Intent("android.intent.action.VIEW", otherDownloadUri));
                return;
            case 20:
                // Actions 20 and 21 pass the id of the wrapped data to the adapter listener's
                // openItem.
                final DownloadAdapter downloadAdapter = (DownloadAdapter) this.owner;
                final DownloadAdapter.FolderItem folderItem = (DownloadAdapter.FolderItem) this.item;
                downloadAdapter.listener.openItem(folderItem.data.getId());
                return;
            case 21:
                final DownloadAdapter2 downloadAdapter2 = (DownloadAdapter2) this.owner;
                final DownloadAdapter2.ItemWrapper itemWrapper = (DownloadAdapter2.ItemWrapper) this.item;
                downloadAdapter2.listener.openItem(itemWrapper.data.getId());
                return;
            case 22:
                // Action 22 forwards the folder course to the listener's onFolderClick.
                final FolderCourseAdapter folderCourseAdapter = (FolderCourseAdapter) this.owner;
                final CourseModel folder = (CourseModel) this.item;
                Intrinsics.checkNotNullParameter(folderCourseAdapter, "this$0");
                Intrinsics.checkNotNullParameter(folder, "$folder");
                folderCourseAdapter.listener.onFolderClick(folder);
                return;
            case 23:
                // Action 23: notifies actionHandler first, then routes by paid state, purchase
                // list and book data.
                final OfflineCenterCoursesAdapter offlineAdapter = (OfflineCenterCoursesAdapter) this.owner;
                final OfflineCenterCourseModel offlineCourse = (OfflineCenterCourseModel) this.item;
                Objects.requireNonNull(offlineAdapter);
                Timber.d(offlineCourse.toString());
                offlineAdapter.actionHandler.onCenterCourseClicked(offlineCourse);
                // A paid course (isPaid 1) opens if its id is in purchasedCourseIds; otherwise a
                // purchase starts with its test series id.
                if (offlineCourse.getIsPaid() == 1) {
                    if (offlineAdapter.purchasedCourseIds.contains(offlineCourse.getId())) {
                        // Purchased courses open here; Integer.parseInt requires a numeric course
                        // id.
                        offlineAdapter.activity.openCourse(Integer.parseInt(offlineCourse.getId()), offlineCourse.getCourseName(), offlineCourse, offlineAdapter.activity, 0);
                    }
                    else {
                        offlineAdapter.activity.purchaseCourse(offlineCourse.getId(), offlineCourse.getTestSeriesId());
                    }
                }
                else if (offlineCourse.getBookId() != null && Integer.parseInt(offlineCourse.getBookId()) > 0 && offlineCourse.getBook() != null) {
                    // An unpaid course reaches openBook only when bookId parses above 0 and a book
                    // object exists; for example, bookId "0" or a null book opens the course
                    // instead.
                    offlineAdapter.activity.openBook(offlineCourse);
                }
                else {
                    offlineAdapter.activity.openCourse(Integer.parseInt(offlineCourse.getId()), offlineCourse.getCourseName(), offlineCourse, offlineAdapter.activity, 0);
                }
                return;
            case 24:
                // Actions 24 to 26 share one gate: when the adapter's isFreeRecord returns true, a
                // purchase toast is shown and no callback runs.
                final RecordAdapter.QuizViewHolder quizHolder = (RecordAdapter.QuizViewHolder) this.owner;
                final AllRecordModel quizRecord = (AllRecordModel) this.item;
                if (quizHolder.adapter.isFreeRecord(quizRecord)) {
                    Toast.makeText(quizHolder.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Otherwise the quiz goes to recordCallback.showError with its quiz title id.
                quizHolder.adapter.recordCallback.showError(quizRecord.getQuizTitleId());
                return;
            case 25:
                final RecordAdapter.RecordViewHolder pdfHolder = (RecordAdapter.RecordViewHolder) this.owner;
                final AllRecordModel pdfRecord = (AllRecordModel) this.item;
                if (pdfHolder.adapter.isFreeRecord(pdfRecord)) {
                    Toast.makeText(pdfHolder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                // PDF records otherwise open through the adapter's static openPrimaryPdf.
                RecordAdapter.openPrimaryPdf(pdfHolder.adapter, pdfRecord);
                return;
            case 26:
                final RecordAdapter.TestViewHolder testHolder = (RecordAdapter.TestViewHolder) this.owner;
                final AllRecordModel testRecord = (AllRecordModel) this.item;
                if (testHolder.adapter.isFreeRecord(testRecord)) {
                    Toast.makeText(testHolder.adapter.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Tests otherwise open by quiz title id, with false as the second argument.
                testHolder.adapter.recordCallback.openUrl(testRecord.getQuizTitleId(), false);
                return;
            case 27:
                // Action 27: the listener must be a PaidCourseTopicActivity. topicId is stored
                // before concepts are requested for the activity's course, subject and the new
                // topic, so the activity already holds the topic when getAllConcepts runs.
                final TopicAdapter topicAdapter = (TopicAdapter) this.owner;
                final AllTopicModel topic = (AllTopicModel) this.item;
                final TopicAdapter.TopicClickListener topicListener = topicAdapter.listener;
                final String topicid = topic.getTopicid();
                final PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity) topicListener;
                paidCourseTopicActivity.topicId = topicid;
                paidCourseTopicActivity.topicViewModel.getAllConcepts(paidCourseTopicActivity.courseId, paidCourseTopicActivity.subjectId, topicid, paidCourseTopicActivity);
                return;
            case 28:
                // Action 28 opens the item's demo PDF with its title in PdfViewerActivity, using
                // the adapter's context.
                final PdfProductAdapter.ProductRowHolder productRowHolder = (PdfProductAdapter.ProductRowHolder) this.owner;
                final StudyModel demoItem = (StudyModel) this.item;
                final int viewType = PdfProductAdapter.ProductRowHolder.viewType;
                Objects.requireNonNull(productRowHolder);
                final Context demoContext = productRowHolder.adapter.context;
                final Intent demoIntent = new Intent(demoContext, PdfViewerActivity.class);
                demoIntent.putExtra("title", demoItem.getTitle());
                demoIntent.putExtra("url", demoItem.getDemoPdf());
                productRowHolder.adapter.context.startActivity(demoIntent);
                return;
            default:
                // Every other action number, including negatives and 29 upward, lands here and
                // treats owner as a PdfProductHolder.
                final PdfProductAdapter.PdfProductHolder pdfProductHolder = (PdfProductAdapter.PdfProductHolder) this.owner;
                final StudyModel studyItem = (StudyModel) this.item;
                final int holderViewType = PdfProductAdapter.PdfProductHolder.viewType;
                Objects.requireNonNull(pdfProductHolder);
                // Free status must parse as an integer. Only items whose status is not 1 go on;
                // status "1" does nothing.
                if (Integer.parseInt(studyItem.getFreeStatus()) != 1) {
                    final Context studyItemContext = pdfProductHolder.adapter.context;
                    // The instanceof check guards the cast; with any other context the tap does
                    // nothing.
                    if (studyItemContext instanceof StudyPaymentActivity) {
                        ((StudyPaymentActivity) studyItemContext).openStudyMaterial(Integer.parseInt(studyItem.getId()), studyItem.getTitle(), studyItem);
                    }
                }
                return;
        }
    }
}
