/*
 * Dispatches one click to an action chosen by an integer mode fixed at construction: cases 0 to
 * 18, with any other value falling to a final action. The three untyped fields hold the objects
 * that action needs. onClick casts them back to concrete types for the chosen mode, so the objects
 * passed in must match the mode or a ClassCastException follows. Most actions either close a
 * bottom sheet and start a payment on a hosting screen, or start a player or viewer screen from a
 * list adapter. Others mark a quiz option, open contact apps or route a tap on a test title.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import app.navigation.NavigationCardBinding;

import app.ui.FolderCourseDetailFragment;
import app.ui.PaymentFragment;
import app.ui.adapter.CourseContentAdapter;
import app.ui.adapter.LiveCourseAdapter;
import app.ui.adapter.LiveVideoAdapter3;
import app.ui.adapter.PdfNotesAdapter;
import app.ui.adapter.QuizListAdapter;
import app.ui.adapter.RecordAdapter;
import app.ui.adapter.RecordListAdapter;
import app.ui.adapter.TestTitleAdapter;
import app.util.AppUtils;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SocialHelpModel;
import com.tornevo.core.model.SocialTypes;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.config.AppConfig;
import timber.log.Timber;
import app.text.StringUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which click action runs.
    public final int mode;

    /**
     * Roles differ by mode: host is usually the acting screen or adapter, first a dialog, order or
     * item, and payload the course or a view. In mode 10 the record sits in host and the adapter
     * in payload, and mode 15 ignores payload.
     */
    public final java.lang.Object host;
    public final java.lang.Object first;
    public final java.lang.Object payload;

    /**
     * Stores a bottom sheet in first and the course in payload, for modes that dismiss that sheet.
     */
    public MultiActionClickListener(BottomSheetDialog first, java.lang.Object host, CourseModel payload, int mode) {
        this.mode = mode;
        this.first = first;
        this.host = host;
        this.payload = payload;
    }

    /**
     * Stores the order model in first, for the BharatX payment flows (mode 6 and the default),
     * which read item type and item id from it.
     */
    public MultiActionClickListener(java.lang.Object host, CourseModel payload, CustomOrderModel first, int mode) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
        this.first = first;
    }

    /**
     * General form for every other mode; the caller must order the objects the way the chosen mode
     * casts them.
     */
    public MultiActionClickListener(java.lang.Object host, java.lang.Object first, java.lang.Object payload, int mode) {
        this.mode = mode;
        this.host = host;
        this.first = first;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                CategorizedCourseActivity host = ((CategorizedCourseActivity) this.host);
                BottomSheetDialog dialog = ((BottomSheetDialog) this.first);
                CourseModel courseModel = ((CourseModel) this.payload);
                dialog.dismiss();
                // selectionMode is set to 1 and then passed as an argument as well, so the stored
                // value and the argument match; the course is passed whole, with item type 1.
                host.selectionMode = 1;
                host.startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel, host, host.selectionMode, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
                break;
            }

            case 1: {
                CourseActivity host = ((CourseActivity) this.host);
                BottomSheetDialog dialog = ((BottomSheetDialog) this.first);
                CourseModel courseModel = ((CourseModel) this.payload);
                dialog.dismiss();
                host.selectionMode = 1;
                int courseId = Integer.parseInt(courseModel.getId());
                String courseName = courseModel.getCourseName();
                // The amount sent is price plus the study-material discount price as a decimal
                // string. For example, price "500" and discount "200" give "700". If either value
                // is not a plain integer, parseInt throws NumberFormatException after the sheet is
                // already dismissed.
                int price = Integer.parseInt(courseModel.getPrice());
                host.startPayment(courseId, 1, courseName, String.valueOf(Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice()) + price), host, host.selectionMode, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
                break;
            }

            case 2: {
                ExampurStyleCourseActivity host = ((ExampurStyleCourseActivity) this.host);
                BottomSheetDialog dialog = ((BottomSheetDialog) this.first);
                CourseModel courseModel = ((CourseModel) this.payload);
                dialog.dismiss();
                // Same flow as mode 1, but this activity keeps the choice in paymentType rather
                // than selectionMode.
                host.paymentType = 1;
                int courseId = Integer.parseInt(courseModel.getId());
                String courseName = courseModel.getCourseName();
                int price = Integer.parseInt(courseModel.getPrice());
                host.startPayment(courseId, 1, courseName, String.valueOf(Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice()) + price), host, host.paymentType, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
                break;
            }

            case 3: {
                ExoLiveActivity host = ((ExoLiveActivity) this.host);
                // Marks the second option as chosen: the first option's background becomes white
                // (-1 is 0xFFFFFFFF), the second gets the selected drawable, and answered[0]
                // records that a choice was made, visible to whoever holds the same array.
                String answer = ((String) this.first);
                Boolean[] answered = ((Boolean[]) this.payload);
                ((TextView) host.reportBinding.firstOption).setBackgroundColor(-1);
                ((TextView) host.reportBinding.secondOption).setBackgroundResource(R.drawable.option_selected_drawable);
                answer.equals(((TextView) host.reportBinding.secondOption).getText().toString());
                answered[0] = Boolean.TRUE;
                break;
            }

            case 4: {
                FitAppSliderCourseActivity host_2 = ((FitAppSliderCourseActivity) this.host);
                BottomSheetDialog dialog_2 = ((BottomSheetDialog) this.first);
                CourseModel course = ((CourseModel) this.payload);
                // bookSelected is set to 1 before the bundle is built, so isBookSelected always
                // carries 1 from this mode, and the amount comes from AppUtils.getBundlePrice
                // rather than the raw price.
                host_2.bookSelected = 1;
                dialog_2.dismiss();

                Bundle args = new Bundle();
                args.putInt("id", Integer.parseInt(course.getId()));
                args.putInt("itemType", 1);
                args.putString("courseName", course.getCourseName());
                args.putString("amount", AppUtils.getBundlePrice(course));
                args.putString("activity", "CourseActivity");
                args.putInt("isBookSelected", host_2.bookSelected);

                Fragment fragment = new PaymentFragment();
                fragment.setArguments(args);
                host_2.showFragment(fragment);
                break;
            }

            case 5: {
                BottomSheetDialog bookSelectionDialog = ((BottomSheetDialog) this.first);
                FolderCourseDetailActivity folderCourseDetailActivity = ((FolderCourseDetailActivity) this.host);
                CourseModel courseModel_2 = ((CourseModel) this.payload);

                // Counterpart of CourseDialogClickListener mode 0, with selectionMode 1 instead of
                // 0.
                bookSelectionDialog.dismiss();
                folderCourseDetailActivity.selectionMode = 1;
                folderCourseDetailActivity.startPurchase(courseModel_2);
                break;
            }

            case 6: {
                FolderNewCourseDetailActivity host_1 = ((FolderNewCourseDetailActivity) this.host);
                CourseModel courseModel = ((CourseModel) this.payload);
                CustomOrderModel orderModel = ((CustomOrderModel) this.first);
                // Closes the host's own payment sheet rather than a dialog passed in, then starts
                // a BharatX payment.
                host_1.paymentDialog.dismiss();

                BharatXViewModel bharatXViewModel = host_1.bharatXViewModel;
                PaymentViewModel paymentViewModel = host_1.paymentViewModel;
                String price = courseModel.getPrice();
                // Strips an "EMI - " prefix before conversion, so "EMI - 1999" becomes "1999"; the
                // converted string must parse as a long or Long.parseLong throws.
                String transactionPrice = paymentViewModel.getTransactionPrice(StringUtils.replace(price, "EMI - ", ""));

                long amount = Long.parseLong(transactionPrice);
                int itemType = orderModel.getItemType();
                int itemId = orderModel.getItemId();
                // The coupon is whatever the payment sheet's coupon field holds at tap time,
                // possibly an empty string.
                String couponCode = host_1.paymentsBinding.couponText.getText().toString();
                bharatXViewModel.initiatePayment(host_1, amount, itemType, itemId, couponCode);
                break;
            }

            case 7: {
                BottomSheetDialog bookSelectionDialog_1 = ((BottomSheetDialog) this.first);
                FolderNewCourseDetailActivity host_3 = ((FolderNewCourseDetailActivity) this.host);
                CourseModel courseModel_3 = ((CourseModel) this.payload);

                bookSelectionDialog_1.dismiss();
                // Sets selectionMode to 1 and opens the payment sheet instead of paying directly.
                host_3.selectionMode = 1;
                host_3.showPaymentSheet(courseModel_3);
                break;
            }

            case 8: {
                MainActivity host = ((MainActivity) this.host);
                BottomSheetDialog dialog = ((BottomSheetDialog) this.first);
                CourseModel model = ((CourseModel) this.payload);
                // paymentType is set to 0, and both mode-like arguments passed to startPayment are
                // 0. Unlike modes 1 and 2, the raw price string is sent without adding a discount
                // price.
                host.paymentType = 0;
                dialog.dismiss();
                host.startPayment(Integer.parseInt(model.getId()), 1, model.getCourseName(), model.getPrice(), host, 0, host.paymentType, new PaymentDetailsModel(model.getPriceKicker(), model.getCourseThumbnail()));
                break;
            }

            case 9: {
                LiveCourseAdapter adapter = ((LiveCourseAdapter) this.host);
                LiveVideoModel live = ((LiveVideoModel) this.first);
                ImageView close = ((ImageView) this.payload);
                // liveCourseID carries the video id while classid carries the model id.
                Intent intent = new Intent(adapter.activity, LivePlayer2Activity.class);
                intent.putExtra("url", live.getFileLink());
                intent.putExtra("courseID", live.getCourseId());
                intent.putExtra("liveCourseID", live.getVideoId());
                intent.putExtra("ytFlag", live.getYtFlag());
                intent.putExtra("title", live.getTitle());
                intent.putExtra("image", live.getThumbnail());
                intent.putExtra("classid", live.getId());
                intent.putExtra("chat_status", live.getChatStatus());
                intent.putExtra("live_quiz_id", live.getLiveQuizId());
                // The close image is clicked first so its own handler runs before the player
                // starts.
                close.callOnClick();
                adapter.activity.startActivity(intent);
                break;
            }

            case 10: {
                // Here host holds the record and payload the adapter, the reverse of most modes.
                // Both download links go to startStreaming along with the flag true.
                AllRecordModel model_1 = ((AllRecordModel) this.host);
                ImageView close = ((ImageView) this.first);
                CourseContentAdapter host_5 = ((CourseContentAdapter) this.payload);
                Timber.d(model_1.toString());
                close.callOnClick();
                host_5.startStreaming(model_1, model_1.getDownloadLink(), model_1.getDownloadLink2(), true);
                break;
            }

            case 11: {
                PdfNotesAdapter host_6 = ((PdfNotesAdapter) this.host);
                PdfNotesAdapter.PdfNotesViewHolder holder = ((PdfNotesAdapter.PdfNotesViewHolder) this.first);
                PDFNotesDynamicListDataModel folder = ((PDFNotesDynamicListDataModel) this.payload);
                ((TextView) holder.binding.mrpView).setEnabled(false);
                // Re-enable the button after a short delay to block repeated taps.
                new Handler().postDelayed(() -> ((TextView) holder.binding.mrpView).setEnabled(true), 2500L);
                // The Handler is created on the clicking thread, so the re-enable runs on that
                // same looper 2500 ms later, and taps inside that window reach a disabled view.
                Intent intent = new Intent(host_6.context, PdfViewerActivity.class);
                intent.putExtra("title", folder.getTitle());
                intent.putExtra("url", folder.getPdfLink());
                intent.putExtra("save_flag", folder.getSaveFlag());
                host_6.context.startActivity(intent);
                break;
            }

            case 12: {
                RecordAdapter host_7 = ((RecordAdapter) this.host);
                AllRecordModel record = ((AllRecordModel) this.first);
                ImageView value = ((ImageView) this.payload);

                // trackingListener is optional and skipped when null; recordCallback is called
                // without a check, so it must be set.
                if (host_7.trackingListener != null) {
                    host_7.trackingListener.showStatus(record.getId(), record.getYtFlag());
                }
                host_7.recordCallback.saveCurrentRecord(record);
                value.callOnClick();
                // The player intent has no extras; within this listener the record is handed on
                // only through saveCurrentRecord.
                host_7.activity.startActivity(new Intent(host_7.activity, CoreYoutubePlayer2Activity.class));
                break;
            }

            case 13: {
                QuizListAdapter adapter = ((QuizListAdapter) this.host);
                QuizTitleModel quiz = ((QuizTitleModel) this.first);
                QuizListAdapter.QuizViewHolder holder = ((QuizListAdapter.QuizViewHolder) this.payload);
                Timber.d("QuizTitleModel : %s", quiz.toString());
                // Every tap calls openQuiz, then openQuizResult, then the listener's onQuizClick,
                // in that order.
                adapter.host.openQuiz(quiz);
                adapter.host.openQuizResult(quiz);
                adapter.listener.onQuizClick(quiz);
                // checkattempt must be a numeric string. "1" switches the label to the reattempt
                // text, and any other number leaves it unchanged. A non-number throws
                // NumberFormatException after the callbacks have already run.
                if (Integer.parseInt(quiz.getCheckattempt()) == 1) {
                    holder.binding.quizAttempt.setText(AppUtils.getResourceString(R.string.reattempt));
                }
                break;
            }

            case 14: {
                RecordListAdapter adapter = ((RecordListAdapter) this.host);
                AllRecordModel model_2 = ((AllRecordModel) this.first);
                ImageView close_1 = ((ImageView) this.payload);
                // Same sequence as mode 12, but the record goes to listener.onRecordClicked, which
                // must be non-null.
                if (adapter.videoRecordListener != null) {
                    adapter.videoRecordListener.showStatus(model_2.getId(), model_2.getYtFlag());
                }
                adapter.listener.onRecordClicked(model_2);
                close_1.callOnClick();
                adapter.activity.startActivity(new Intent(adapter.activity, CoreYoutubePlayer2Activity.class));
                break;
            }

            case 15: {
                SocialHelpModel model_3 = ((SocialHelpModel) this.host);
                NavigationCardBinding binding = ((NavigationCardBinding) this.first);
                // first is the navigation card binding; its card view supplies the Context for
                // every launch in this mode.
                SocialTypes type = model_3.getType();
                switch (type) {
                    case EMAIL:
                        try {
                            // Opens a bare mailto: URI; when no app handles it, startActivity
                            // throws and a short toast appears instead.
                            Intent intents1 = new Intent("android.intent.action.VIEW", Uri.parse("mailto:"));
                            ((CardView) binding.cardView).getContext().startActivity(intents1);
                        } catch (Exception ex) {
                            Toast.makeText(((CardView) binding.cardView).getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case PHONE:
                        try {
                            // Dials with an empty tel: URI, so the dialer opens without a number.
                            Intent starts = new Intent("android.intent.action.DIAL");
                            starts.setData(Uri.parse("tel:"));
                            ((CardView) binding.cardView).getContext().startActivity(starts);
                        } catch (Exception e) {
                            Toast.makeText(((CardView) binding.cardView).getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        // Every other type treats the model text as the URI to view, and this
                        // branch catches nothing.
                        String text = model_3.getText();
                        ((CardView) binding.cardView).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(text)));
                        break;
                }
                break;
            }

            case 16: {
                TestTitleAdapter adapter = ((TestTitleAdapter) this.host);
                TestTitleModel test = ((TestTitleModel) this.first);
                TestTitleAdapter.TestViewHolder holder = ((TestTitleAdapter.TestViewHolder) this.payload);

                // The action listener is notified before any check, even for an unpublished test.
                if (adapter.actionListener != null) {
                    adapter.actionListener.onTestAction();
                }

                // A blank question URL means the test is not published, and nothing else happens.
                if (AppUtils.isBlank(test.getTestQuestionUrl())) {
                    Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.test_not_published), Toast.LENGTH_SHORT).show();
                } else if (holder.binding.card.isActivated()) {
                    AppConfig.refresh();
                    // A paid test (free flag "0") is refused while filterValue is null or "0". The
                    // inner break leaves the whole switch, so no paging happens.
                    if ("0".equals(test.getFreeFlag())) {
                        String filterValue = adapter.filterValue;
                        if (filterValue == null || "0".equals(filterValue)) {
                            Toast.makeText(adapter.context, "You have to purchase the course to view this TestSeries", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    Timber.d("testSeriesViewModel.isTestAttemptPresent(testTitleModel) :%s", adapter.listener.isTestLocked(test));
                    Timber.d(test.toString());

                    // Start and end times are parsed into epoch millis using the adapter's server
                    // date format.
                    long testStartTime = AppUtils.parseMillis(test.getDateTime(), adapter.serverDateFormat);
                    long testEndTime = AppUtils.parseMillis(test.getEndDateTime(), adapter.serverDateFormat);
                    long currentTime = System.currentTimeMillis();

                    // canAttempt holds if any clause is true. For example, start 1000, end 2000
                    // and now 1500 pass the first clause. Equal start and end, or start after end,
                    // pass regardless of the current time.
                    boolean canAttempt = currentTime >= testStartTime && currentTime <= testEndTime
                            || testStartTime == testEndTime
                            || currentTime >= testStartTime && testStartTime > testEndTime
                            || AppUtils.isBeforeDate(test.getDateTime())
                            || !AppUtils.isExpiredYearFirst(test.getEndDateTime())
                            || testStartTime > testEndTime;

                    // Short-circuit evaluation calls getTestPaper only after isTestLocked returns
                    // true. A locked, unfinished test goes to page 2, an unlocked one is selected,
                    // and everything else goes to page 3 with the test.
                    if (canAttempt && (!adapter.listener.isTestLocked(test) || !adapter.listener.getTestPaper(test).isCompleted())) {
                        if (adapter.listener.isTestLocked(test)) {
                            adapter.listener.onPageChanged(2);
                            adapter.listener.onTestTitleClicked(test);
                        } else {
                            adapter.listener.setTestSelected(test, false);
                        }
                    } else {
                        adapter.listener.onPageChanged(3);
                        adapter.listener.onTestTitleClicked(test);
                    }
                } else if (adapter.listener.isTestLocked(test) && adapter.listener.getTestPaper(test).isCompleted()) {
                    Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                } else if (adapter.listener.isTestLocked(test)) {
                    Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.resume_disabled_error), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.attempt_disabled_error), Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 17: {
                LiveVideoAdapter3 LiveVideoAdapter = ((LiveVideoAdapter3) this.host);
                LiveVideoModel video = ((LiveVideoModel) this.first);
                ImageView value_1 = ((ImageView) this.payload);
                // Mirrors mode 9 with LivePlayer1Activity. Here both liveCourseID and classid
                // carry the model id, and the course id is sent under both courseID and courseId.
                Intent inten = new Intent(LiveVideoAdapter.activity, LivePlayer1Activity.class);
                inten.putExtra("url", video.getFileLink());
                inten.putExtra("title", video.getTitle());
                inten.putExtra("courseID", video.getCourseId());
                inten.putExtra("liveCourseID", video.getId());
                inten.putExtra("ytFlag", video.getYtFlag());
                inten.putExtra("image", video.getThumbnail());
                inten.putExtra("classid", video.getId());
                inten.putExtra("courseId", video.getCourseId());
                inten.putExtra("chat_status", video.getChatStatus());
                inten.putExtra("live_quiz_id", video.getLiveQuizId());
                value_1.callOnClick();
                LiveVideoAdapter.activity.startActivity(inten);
                break;
            }

            case 18: {
                BottomSheetDialog bookSelectionDialog = ((BottomSheetDialog) this.first);
                FolderCourseDetailFragment host_1 = ((FolderCourseDetailFragment) this.host);
                CourseModel courseModel_1 = ((CourseModel) this.payload);
                bookSelectionDialog.dismiss();
                // Marks study material as chosen before opening the fragment's payment sheet.
                host_1.studyMaterialSelected = 1;
                host_1.showPaymentSheet(courseModel_1);
                break;
            }

            default: {
                // Reached by any mode other than 0 to 18. It runs mode 6's BharatX flow with
                // FolderCourseDetailFragment as host, so first must be a CustomOrderModel, as the
                // order-model constructor stores it.
                FolderCourseDetailFragment host_1 = ((FolderCourseDetailFragment) this.host);
                CourseModel courseModel = ((CourseModel) this.payload);
                CustomOrderModel orderModel = ((CustomOrderModel) this.first);
                host_1.paymentDialog.dismiss();

                BharatXViewModel bharatXViewModel = host_1.bharatXViewModel;
                PaymentViewModel paymentViewModel = host_1.paymentViewModel;
                String price = courseModel.getPrice();
                String transactionPrice = paymentViewModel.getTransactionPrice(StringUtils.replace(price, "EMI - ", ""));

                long amount = Long.parseLong(transactionPrice);
                int itemType = orderModel.getItemType();
                int itemId = orderModel.getItemId();
                String couponCode = host_1.paymentsBinding.couponText.getText().toString();
                bharatXViewModel.initiatePayment(host_1, amount, itemType, itemId, couponCode);
                break;
            }
        }
    }
}
