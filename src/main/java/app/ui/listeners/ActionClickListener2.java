/*
 * Routes a click to one of sixteen behaviours chosen by the action code: codes 0 to 14 each have a
 * case, and any other value runs the default. The behaviours cover course payment, live quiz
 * answers, issue reports, live and recorded streaming, PDF opening and test-result lookup. The
 * three Object fields carry what that behaviour needs, and each case casts them to its own types,
 * so host, model and extra mean different things per code. Pairing a code with the wrong objects
 * throws a ClassCastException on click. Two typed constructors fix codes 12 and 13.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.dispatch.DelayedAction;
import app.ui.FolderAllCoursesFragment;
import app.ui.PaymentFragment;
import app.ui.TestPdfFragment;
import app.ui.TestSeriesFragment3;
import app.ui.adapter.LiveCourseAdapter;
import app.ui.adapter.LiveVideoAdapter3;
import app.ui.adapter.RecordAdapter;
import app.ui.adapter.RecordListAdapter;
import app.ui.adapter.StudyMaterialAdapter2;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;
import timber.log.Timber;

import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value outside 0 to 14 runs the default branch.
     */
    public final int action;
    /**
     * The role of each field depends on the action: for example, host is an activity for code 0,
     * an adapter for code 7, a record model for code 9 and a TestTitleModel for code 14.
     */
    public final Object host;
    public final Object model;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        // Every branch returns right after its work, so no case falls through into the next.
        switch (action) {
            // Code 0 closes the sheet, resets paymentMode and starts a course purchase on
            // CourseActivity. Integer.parseInt turns an id such as "42" into 42. A null or
            // non-numeric id throws NumberFormatException after the sheet has already closed, and
            // startPayment never runs.
            case 0: {
                CourseActivity activity = (CourseActivity) host;
                BottomSheetDialog dialog = (BottomSheetDialog) extra;
                CourseModel courseModel = (CourseModel) model;
                // This must come before the call because activity.paymentMode is passed as an
                // argument, so startPayment always receives 0 here.
                activity.paymentMode = 0;
                dialog.dismiss();
                activity.startPayment(Integer.parseInt(courseModel.getId()), 1,
                        courseModel.getCourseName(), courseModel.getPrice(),
                        activity, 0, activity.paymentMode,
                        new PaymentDetailsModel(courseModel.getPriceKicker(),
                                courseModel.getCourseThumbnail()));
                return;
            }
            // Code 1 repeats code 0 for ExampurStyleCourseActivity, with the same arguments in the
            // same order and the same reset of paymentMode before the call.
            case 1: {
                ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) host;
                BottomSheetDialog dialog = (BottomSheetDialog) extra;
                CourseModel courseModel = (CourseModel) model;
                activity.paymentMode = 0;
                dialog.dismiss();
                activity.startPayment(Integer.parseInt(courseModel.getId()), 1,
                        courseModel.getCourseName(), courseModel.getPrice(),
                        activity, 0, activity.paymentMode,
                        new PaymentDetailsModel(courseModel.getPriceKicker(),
                                courseModel.getCourseThumbnail()));
                return;
            }
            // Code 2 confirms an issue report. checkerArr is a one-slot flag array shared with
            // whoever built the dialog. When slot 0 is true, the moderator notice shows and the
            // dialog closes. Otherwise the user is asked to pick an issue and the dialog stays
            // open. A null slot 0 throws on unboxing.
            case 2: {
                ExoLiveActivity activity = (ExoLiveActivity) host;
                Boolean[] checkerArr = (Boolean[]) extra;
                Dialog dialog = (Dialog) model;
                int defaultIssue = ExoLiveActivity.DEFAULT_ISSUE;
                Objects.requireNonNull(activity);
                if (checkerArr[0]) {
                    Toast.makeText(activity.context, activity.context.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                } else {
                    Toast.makeText(activity.context, activity.context.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                }
                return;
            }
            // Code 3 marks option1 as the chosen quiz answer on LivePlayer1Activity: option1 gets
            // the selected drawable and option2 goes back to white. checker is a one-slot array
            // shared with the caller, and slot 0 records the answered state.
            case 3: {
                LivePlayer1Activity activity = (LivePlayer1Activity) host;
                String option = (String) extra;
                Boolean[] checker = (Boolean[]) model;
                ((TextView) activity.quizBinding.option1).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) activity.quizBinding.option2).setBackgroundColor(Color.WHITE);
                // An answer counts as given whether or not it matches the option.
                if (option.equals(((TextView) activity.quizBinding.option1).getText().toString())) {
                    checker[0] = true;
                } else {
                    checker[0] = true;
                }
                return;
            }
            // Code 4 does the same as code 3, on LivePlayer2Activity's quiz binding.
            case 4: {
                LivePlayer2Activity activity = (LivePlayer2Activity) host;
                String option = (String) extra;
                Boolean[] checker = (Boolean[]) model;
                ((TextView) activity.quizBinding.option1).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) activity.quizBinding.option2).setBackgroundColor(Color.WHITE);
                // An answer counts as given whether or not it matches the option.
                if (option.equals(((TextView) activity.quizBinding.option1).getText().toString())) {
                    checker[0] = true;
                } else {
                    checker[0] = true;
                }
                return;
            }
            // Code 5 does not start payment directly. It closes the sheet and opens a
            // PaymentFragment in MainActivity, passing the course details as fragment arguments.
            case 5: {
                MainActivity activity = (MainActivity) host;
                BottomSheetDialog dialog = (BottomSheetDialog) extra;
                CourseModel courseModel = (CourseModel) model;
                // Because itemType is set to 1 before the Bundle is built, "isBookSelected" below
                // always carries 1, the same value as "itemType".
                activity.itemType = 1;
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", activity.itemType);
                bundle.putString("courseName", courseModel.getCourseName());
                // The amount comes from AppUtils.getBundlePrice for this course, not from the raw
                // price string.
                bundle.putString("amount", AppUtils.getBundlePrice(courseModel));
                bundle.putString("activity", "MainActivity");
                Fragment fragment = new PaymentFragment();
                fragment.setArguments(bundle);
                activity.openFragment(fragment);
                return;
            }
            // Code 6 calls SliderCourseActivity's startPayment, which takes the
            // PurchaseType.Course key in place of a name and price. The id comes from the tapped
            // courseModel. The price kicker and thumbnail come from activity.course instead.
            case 6: {
                SliderCourseActivity activity = (SliderCourseActivity) host;
                BottomSheetDialog dialog = (BottomSheetDialog) extra;
                CourseModel courseModel = (CourseModel) model;
                activity.paymentMode = 0;
                dialog.dismiss();
                activity.startPayment(Integer.parseInt(courseModel.getId()),
                        PurchaseType.Course.getKey(), 0, activity.paymentMode,
                        new PaymentDetailsModel(activity.course.getPriceKicker(),
                                activity.course.getCourseThumbnail()));
                return;
            }
            // Code 7 starts streaming through the adapter first and only then calls callOnClick.
            // That runs the image view's own click listener without any touch event.
            case 7: {
                LiveCourseAdapter adapter = (LiveCourseAdapter) host;
                LiveVideoModel videoModel = (LiveVideoModel) extra;
                ImageView imageView = (ImageView) model;
                adapter.openStreaming(videoModel);
                imageView.callOnClick();
                return;
            }
            // Code 8 uses the opposite order from code 7. The record is logged at debug level,
            // then the image view's listener runs, and then streaming starts with both download
            // links and a true flag.
            case 8: {
                RecordAdapter adapter = (RecordAdapter) host;
                AllRecordModel recordModel = (AllRecordModel) extra;
                ImageView imageView = (ImageView) model;
                Objects.requireNonNull(adapter);
                Timber.d(recordModel.toString());
                imageView.callOnClick();
                adapter.startStreaming(recordModel, recordModel.getDownloadLink(), recordModel.getDownloadLink2(), true);
                return;
            }
            // Code 9 mirrors code 8 for RecordListAdapter, but here host holds the record and
            // model holds the adapter. Each checkNotNullParameter throws if its argument is null,
            // before anything is logged or started.
            case 9: {
                AllRecordModel recordModel = (AllRecordModel) host;
                ImageView imageView = (ImageView) extra;
                RecordListAdapter adapter = (RecordListAdapter) model;
                Intrinsics.checkNotNullParameter(recordModel, "$model");
                Intrinsics.checkNotNullParameter(imageView, "$close");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Timber.d(recordModel.toString());
                imageView.callOnClick();
                adapter.startStreaming(recordModel, recordModel.getDownloadLink(), recordModel.getDownloadLink2(), true);
                return;
            }
            // Code 10 opens the study item's PDF in PdfViewerActivity, passing its title, link and
            // save flag as extras.
            case 10: {
                StudyMaterialAdapter2.ItemViewHolder holder = (StudyMaterialAdapter2.ItemViewHolder) host;
                StudyMaterialAdapter2 adapter = (StudyMaterialAdapter2) extra;
                StudyModel studyModel = (StudyModel) model;
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(studyModel, "$uploadCurrent");
                ((TextView) holder.binding.openButton).setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(holder, 14), 2500L);
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getPdfLink());
                intent.putExtra("save_flag", studyModel.getSaveFlag());
                adapter.context.startActivity(intent);
                return;
            }
            // Code 11 launches LivePlayer2Activity for a live video. The video id is sent under
            // both "liveCourseID" and "classid", and the course id under both "courseID" and
            // "courseId", so either key finds the value. The image view's listener runs before the
            // new activity starts.
            case 11: {
                LiveVideoAdapter3 adapter = (LiveVideoAdapter3) host;
                LiveVideoModel videoModel = (LiveVideoModel) extra;
                ImageView imageView = (ImageView) model;
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.activity, LivePlayer2Activity.class);
                intent.putExtra("url", videoModel.getFileLink());
                intent.putExtra("title", videoModel.getTitle());
                intent.putExtra("image", videoModel.getThumbnail());
                intent.putExtra("courseID", videoModel.getCourseId());
                intent.putExtra("liveCourseID", videoModel.getId());
                intent.putExtra("ytFlag", videoModel.getYtFlag());
                intent.putExtra("classid", videoModel.getId());
                intent.putExtra("courseId", videoModel.getCourseId());
                intent.putExtra("chat_status", videoModel.getChatStatus());
                intent.putExtra("live_quiz_id", videoModel.getLiveQuizId());
                imageView.callOnClick();
                adapter.activity.startActivity(intent);
                return;
            }
            // Code 12 comes from the constructor that takes the sheet first. It closes the
            // book-selection sheet, sets studyMaterialSelected to 0 and opens the fragment's
            // payment dialog for this course.
            case 12: {
                BottomSheetDialog dialog = (BottomSheetDialog) extra;
                FolderAllCoursesFragment fragment = (FolderAllCoursesFragment) host;
                CourseModel courseModel = (CourseModel) model;
                int initialValue = FolderAllCoursesFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                dialog.dismiss();
                fragment.studyMaterialSelected = 0;
                fragment.showPaymentDialog(courseModel);
                return;
            }
            // Code 13 comes from the constructor that takes fragment, course and order. It closes
            // the payment dialog and starts a payment through the fragment's payment-initiating
            // view model. The call uses the order's item type and id and the current coupon text.
            case 13: {
                FolderAllCoursesFragment fragment = (FolderAllCoursesFragment) host;
                CourseModel courseModel = (CourseModel) model;
                CustomOrderModel orderModel = (CustomOrderModel) extra;
                int initialValue = FolderAllCoursesFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                // Both paymentDialog and paymentsBinding must be set before this click. Otherwise
                // an UninitializedPropertyAccessException is thrown, and the throw null after it
                // is never reached.
                if (fragment.paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                fragment.paymentDialog.dismiss();
                BharatXViewModel viewModel = fragment.bharatXViewModel;
                // The cleaned price goes through getTransactionPrice, and the result must parse as
                // a long. If it does not, parseLong throws NumberFormatException after the payment
                // dialog has already closed.
                long parseLong = Long.parseLong(fragment.paymentViewModel.getTransactionPrice(
                        StringUtils.replace(courseModel.getPrice(), "EMI - ", "")));
                int itemType = orderModel.getItemType();
                int itemId = orderModel.getItemId();
                if (fragment.paymentsBinding != null) {
                    viewModel.initiatePayment(fragment, parseLong, itemType, itemId, fragment.paymentsBinding.couponText.getText().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            }
            // Code 14 is a result request for TestPdfFragment. Only a showResult of exactly "1"
            // fetches the attempt, and that needs both testSeriesViewModel and fragmentRef to be
            // set. areEqual handles null, so a null showResult just shows the error toast. The
            // dialog closes in both paths.
            case 14: {
                TestTitleModel testTitleModel = (TestTitleModel) host;
                TestPdfFragment fragment = (TestPdfFragment) extra;
                Dialog dialog = (Dialog) model;
                int testMode = TestPdfFragment.DEFAULT_TEST_MODE;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    if (fragment.testSeriesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    if (fragment.fragmentRef == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                        throw null;
                    }
                    fragment.testSeriesViewModel.getTestAttempt(fragment.fragmentRef, testTitleModel);
                } else {
                    Toast.makeText(fragment.context, fragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                return;
            }
            // The default branch, reached by any code other than 0 to 14, runs the same result
            // request as code 14. It works on TestSeriesFragment3 and hands hostFragment to
            // getTestAttempt.
            default: {
                TestTitleModel testTitleModel = (TestTitleModel) host;
                TestSeriesFragment3 fragment = (TestSeriesFragment3) extra;
                Dialog dialog = (Dialog) model;
                int state = TestSeriesFragment3.STATE_NONE;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    if (fragment.testSeriesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    if (fragment.hostFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                        throw null;
                    }
                    fragment.testSeriesViewModel.getTestAttempt(fragment.hostFragment, testTitleModel);
                } else {
                    Toast.makeText(fragment.context, fragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * The arguments come in the order host, extra, model, action, which differs from the order the
     * fields are declared in. Callers must put each object in the slot that the chosen case casts
     * it from.
     */
    public ActionClickListener2(Object host, Object extra, Object model, int action) {
        this.action = action;
        this.host = host;
        this.extra = extra;
        this.model = model;
    }

    /**
     * Fixes the action at 13. The course goes to model and the order to extra, matching the casts
     * in case 13.
     */
    public ActionClickListener2(FolderAllCoursesFragment folderAllCoursesFragment, CourseModel courseModel, CustomOrderModel customOrderModel) {
        this.action = 13;
        this.host = folderAllCoursesFragment;
        model = courseModel;
        this.extra = customOrderModel;
    }

    /**
     * Fixes the action at 12. The sheet goes to extra, the fragment to host and the course to
     * model, matching the casts in case 12.
     */
    public ActionClickListener2(BottomSheetDialog bottomSheetDialog, FolderAllCoursesFragment folderAllCoursesFragment, CourseModel courseModel) {
        this.action = 12;
        this.extra = bottomSheetDialog;
        this.host = folderAllCoursesFragment;
        model = courseModel;
    }
}
