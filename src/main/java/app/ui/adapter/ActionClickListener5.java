/*
 * Handles a click by running one of fifteen behaviours, chosen by the integer kind fixed at
 * construction, on an untyped target and model that each branch casts to the types it expects. The
 * branches open PDFs, external links or video screens, show test-series details, record a book
 * choice before opening a payment sheet, start camera capture or a payment, route a popup by its
 * type flag, fetch a test attempt, and begin a course purchase. The caller must pair each kind
 * with matching object types, or the casts throw ClassCastException at click time. Nothing is
 * shared between instances, and onClick can run any number of times.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.ui.CourseDetailFragment4;
import app.ui.CourseDetailFragment5;
import app.ui.CustomDoubtExpandedFragment;
import app.ui.FolderAllCoursesFragment;
import app.ui.QuizOverviewFragment;
import app.ui.QuizSubjectiveFragment;
import app.ui.QuizTestPdfFragment;
import app.ui.TestSubjectiveFragment;
import app.util.AppUtils;
import app.view.MessageView;

import chat.ChatMessageAuthor;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import app.config.AppConfig;

import java.io.File;
import java.io.IOException;

/**
 * One listener type serves many screens: kind picks the branch in onClick, and target and model
 * carry whatever objects that branch casts them to.
 */
public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Selects the switch branch; 0 to 13 are explicit cases and any other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * First constructor argument; for most kinds this is the adapter, fragment or dialog that owns
     * the view, but for kinds 6, 9, 10 and 13 it is the dialog or model instead.
     */
    public final Object target;
    /**
     * Second constructor argument; usually the row's data model, but for kinds 5, 6, 9, 10 and 13
     * it holds the dialog or fragment.
     */
    public final Object model;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Used only by case 1, where it becomes 0 once a purchase status is known; it starts at 1
        // to mean no status yet.
        int i = 1;
        switch (kind) {
            case 0:
                GridAdapter testSeriesListFragment = (GridAdapter) this.target;
                GridModel item = (GridModel) this.model;
                testSeriesListFragment.listener.onItemClick(item.getItemID());
                return;
            case 1:
                TestPdfAdapter pdfListFragment = (TestPdfAdapter) this.target;
                TestPdfModel testPdfModel = (TestPdfModel) this.model;
                // Only a free flag of "0" is gated; any other value opens the PDF directly. With
                // flag "0", a null status leaves i at 1 and blocks, status "0" also blocks, and a
                // status such as "1" falls through and opens the viewer.
                if ("0".equals(testPdfModel.getFreeFlag())) {
                    if (pdfListFragment.purchaseStatus != null) {
                        i = 0;
                    }
                    if (i != 0 || "0".equals(pdfListFragment.purchaseStatus)) {
                        Toast.makeText(pdfListFragment.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The viewer gets its title, save flag and URL as intent extras keyed "title",
                // "save_flag" and "url".
                Context context = pdfListFragment.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", testPdfModel.getTitle());
                intent.putExtra("save_flag", testPdfModel.getSaveFlag());
                intent.putExtra("url", testPdfModel.getPdfUrl());
                pdfListFragment.context.startActivity(intent);
                return;
            case 2:
                TestSeriesAdapter3 testSeriesItemFragment = (TestSeriesAdapter3) this.target;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.model;
                // Details open only when the helper exists and the config switch is on; otherwise
                // a non-null helper is asked to show an error naming the series, and with a null
                // helper the click does nothing.
                if (testSeriesItemFragment.shareHelper != null && AppConfig.isTestSeriesDetailEnabled()) {
                    MessageView messageView = testSeriesItemFragment.shareHelper;
                    if (messageView != null) {
                        // The literal "test-series" is passed as the content type alongside the id
                        // and title.
                        messageView.showDetails(testSeriesModel.getId(), testSeriesModel.getTitle(), "test-series");
                        return;
                    }
                }
                if (testSeriesItemFragment.shareHelper != null) {
                    testSeriesItemFragment.shareHelper.showErrorMessage(testSeriesModel.getTitle());
                }
                return;
            case 3:
                LiveVideoAdapter3.LiveRowViewHolder liveVideoViewHolder = (LiveVideoAdapter3.LiveRowViewHolder) this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.model;
                // The activity is reached through the holder's owning adapter, and the same
                // activity starts the viewer with the live item's PDF link, title and save flag.
                Activity activity = liveVideoViewHolder.adapter.activity;
                Intent intent2 = new Intent(activity, PdfViewerActivity.class);
                intent2.putExtra("url", liveVideoModel.getPdfLink());
                intent2.putExtra("title", liveVideoModel.getTitle());
                intent2.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveVideoViewHolder.adapter.activity.startActivity(intent2);
                return;
            case 4:
                ZoomRecordAdapter zoomRecordAdapter = (ZoomRecordAdapter) this.target;
                ZoomRecordModel zoomRecordModel = (ZoomRecordModel) this.model;
                // A generic VIEW intent on the parsed link lets the system choose which app
                // handles the recording link.
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(zoomRecordModel.getZoomlink()));
                zoomRecordAdapter.activity.startActivity(intent3);
                return;
            case 5:
                CourseDetailFragment4 courseDetailFragment42 = (CourseDetailFragment4) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.model;
                // Option 0 is stored on the fragment before the sheet is dismissed and the payment
                // sheet is opened; case 13 follows the same order with option 1.
                courseDetailFragment42.bookSelected = 0;
                bottomSheetDialog.dismiss();
                courseDetailFragment42.showPaymentSheet();
                return;
            case 6:
                Dialog dialog = (Dialog) this.target;
                CustomDoubtExpandedFragment customDoubtExpandedFragment = (CustomDoubtExpandedFragment) this.model;
                int defaultCode = CustomDoubtExpandedFragment.default_code;
                // The chooser dialog closes first, so it is gone whichever path follows.
                dialog.dismiss();
                // Without camera permission the branch only launches the permission request and
                // returns; capture is not started in the same click.
                if (!AppUtils.hasCameraPermission(customDoubtExpandedFragment.requireActivity())) {
                    ActivityResultLauncher<String> cameraPermission = customDoubtExpandedFragment.cameraPermission;
                    cameraPermission.launch("android.permission.CAMERA");
                    return;
                } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(customDoubtExpandedFragment.context.getPackageManager()) != null) {
                    File file = null;
                    try {
                        // keeps the IOException catch valid when createImageFile declares no checked exception
                        if (false) {
                            throw (IOException) null;
                        }
                        file = AppUtils.createTempImageFile(customDoubtExpandedFragment.context);
                    } catch (IOException unused) {
                    }
                    // If creating the temp file failed, file is still null and no capture starts.
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        // The file's absolute path is stored on the fragment before launch, so it
                        // is set by the time the camera returns.
                        customDoubtExpandedFragment.photoPath = absolutePath;
                        // The authority is the app package name plus ".provider"; FileProvider
                        // throws IllegalArgumentException unless a provider with that exact
                        // authority is declared.
                        Uri photoUri = FileProvider.getUriForFile(customDoubtExpandedFragment.context,
                                customDoubtExpandedFragment.context.getApplicationContext().getPackageName() + ".provider",
                                file);
                        ActivityResultLauncher<Uri> takePicture = customDoubtExpandedFragment.takePicture;
                        takePicture.launch(photoUri);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 7:
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) this.target;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.model;
                int initialValue = FolderAllCoursesFragment.INITIAL_VALUE;
                Dialog paymentDialog = folderAllCoursesFragment.paymentDialog;
                // The payment dialog is closed before the view model starts payment for this
                // order, with the fragment passed along.
                paymentDialog.dismiss();
                folderAllCoursesFragment.customPaymentViewModel.initiatePayment(folderAllCoursesFragment, customOrderModel);
                return;
            case 8:
                QuizOverviewFragment quizOverviewFragment = (QuizOverviewFragment) this.target;
                PopUpModel popUpModel = (PopUpModel) this.model;
                // The popup closes before the type flag is parsed, so a flag that is not an
                // integer throws NumberFormatException after the dismissal.
                quizOverviewFragment.popupDialog.dismiss();
                // Flag 1 opens SliderCourseActivity with type, id and url; 2 opens
                // SliderTestSeriesActivity with type and id; 3 opens YoutubePlayerActivity with
                // title and url marked as a slider; 4 opens CourseActivity with no extras; any
                // other number only closes the popup.
                int parseInt = Integer.parseInt(popUpModel.getTypeFlag());
                if (parseInt != 1) {
                    if (parseInt != 2) {
                        if (parseInt != 3) {
                            if (parseInt == 4) {
                                FragmentActivity hostActivity = quizOverviewFragment.activity;
                                quizOverviewFragment.startActivity(new Intent(hostActivity, CourseActivity.class));
                                return;
                            }
                            return;
                        }
                        FragmentActivity hostActivity2 = quizOverviewFragment.activity;
                        Intent intent4 = new Intent(hostActivity2, YoutubePlayerActivity.class);
                        intent4.putExtra("title", popUpModel.getTitle());
                        intent4.putExtra("url", popUpModel.getUrl());
                        intent4.putExtra("is_notification", false);
                        intent4.putExtra("is_slider", true);
                        quizOverviewFragment.startActivity(intent4);
                        return;
                    }
                    FragmentActivity hostActivity3 = quizOverviewFragment.activity;
                    Intent intent5 = new Intent(hostActivity3, SliderTestSeriesActivity.class);
                    // The "type" extra carries the original flag string, so here it is "2"; in the
                    // flag 1 branch it is "1".
                    intent5.putExtra("type", popUpModel.getTypeFlag());
                    intent5.putExtra("id", popUpModel.getId());
                    intent5.putExtra("is_notification", false);
                    quizOverviewFragment.startActivity(intent5);
                    return;
                }
                FragmentActivity hostActivity4 = quizOverviewFragment.activity;
                Intent intent6 = new Intent(hostActivity4, SliderCourseActivity.class);
                intent6.putExtra("type", popUpModel.getTypeFlag());
                intent6.putExtra("id", popUpModel.getId());
                intent6.putExtra("url", popUpModel.getUrl());
                intent6.putExtra("is_notification", false);
                quizOverviewFragment.startActivity(intent6);
                return;
            case 9:
                TestTitleModel testTitleModel = (TestTitleModel) this.target;
                QuizTestPdfFragment quizTestPdfFragment = (QuizTestPdfFragment) this.model;
                int defaultSection = QuizTestPdfFragment.DEFAULT_SECTION;
                // Only a show-result value of exactly "1" fetches the attempt through the view
                // model; null or any other value shows the show_result_error string instead. Case
                // 10 applies the same rule for the subjective fragment.
                if ("1".equals(testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = quizTestPdfFragment.testSeriesViewModel;
                    testSeriesViewModel.getTestAttempt(quizTestPdfFragment, testTitleModel);
                    return;
                } else {
                    Toast.makeText(quizTestPdfFragment.context, quizTestPdfFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 10:
                TestTitleModel testTitleModel2 = (TestTitleModel) this.target;
                QuizSubjectiveFragment quizSubjectiveFragment = (QuizSubjectiveFragment) this.model;
                int defaultOffset = QuizSubjectiveFragment.DEFAULT_OFFSET;
                if ("1".equals(testTitleModel2.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel2 = quizSubjectiveFragment.testSeriesViewModel;
                    testSeriesViewModel2.getTestAttempt(quizSubjectiveFragment, testTitleModel2);
                    return;
                } else {
                    Toast.makeText(quizSubjectiveFragment.context, quizSubjectiveFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 11:
                TestSubjectiveFragment testSubjectiveFragment = (TestSubjectiveFragment) this.target;
                TestSubjectiveModel testSubjectiveModel = (TestSubjectiveModel) this.model;
                int defaultValue = TestSubjectiveFragment.DEFAULT_VALUE;
                TestSubjectiveActivity testSubjectiveActivity = testSubjectiveFragment.activity;
                Intent intent7 = new Intent(testSubjectiveActivity, PdfViewerActivity.class);
                intent7.putExtra("url", testSubjectiveModel.getPdfUrl());
                intent7.putExtra("title", testSubjectiveModel.getTitle());
                // The save flag is always "1" here, unlike the other PDF branches, which copy it
                // from their model.
                intent7.putExtra("save_flag", "1");
                testSubjectiveFragment.activity.startActivity(intent7);
                return;
            case 12:
                CourseDetailFragment5 courseDetailFragment5 = (CourseDetailFragment5) this.target;
                CourseModel courseModel = (CourseModel) this.model;
                int defaultFlag = CourseDetailFragment5.defaultFlag;
                FragmentActivity requireActivity = courseDetailFragment5.requireActivity();
                String courseName = courseModel.getCourseName();
                String id = courseModel.getId();
                String courseThumbnail = courseModel.getCourseThumbnail();
                String testSeriesId = courseModel.getTest_series_id();
                PurchaseType purchaseType = PurchaseType.Course;
                // A purchase notification with the course name, id, thumbnail, test series id and
                // the Course type is saved before either purchase path begins.
                AppUtils.savePurchaseNotification(requireActivity, new PurchaseNotificationModel(courseName, id, courseThumbnail, testSeriesId, purchaseType));
                // With no pricing plans the purchase starts directly with plan id "-1"; otherwise
                // the plan list is shown so a plan can be chosen.
                if (AppUtils.isListEmpty(courseModel.getPricingPlans())) {
                    courseDetailFragment5.startPurchase("-1");
                    return;
                } else {
                    courseDetailFragment5.showPricingPlans();
                    return;
                }
            case 13:
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.target;
                CourseDetailFragment5 courseDetailFragment52 = (CourseDetailFragment5) this.model;
                int defaultFlag2 = CourseDetailFragment5.defaultFlag;
                bookSelectionDialog.dismiss();
                courseDetailFragment52.bookSelected = 1;
                courseDetailFragment52.showPaymentSheet();
                return;
            default:
                // Any kind above 13 expects a chat messages adapter as target and one of its
                // wrappers as model, and only performs the casts.
                MessagesListAdapter messagesListAdapter = (MessagesListAdapter) this.target;
                MessagesListAdapter.Wrapper wrapper = (MessagesListAdapter.Wrapper) this.model;
                ChatMessageAuthor message = (ChatMessageAuthor) wrapper.item;
                return;
        }
    }

    /**
     * Argument order differs from field order: obj becomes target, obj2 becomes model and i
     * becomes kind.
     */
    public ActionClickListener5(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.model = obj2;
    }
}
