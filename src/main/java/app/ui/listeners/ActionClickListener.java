/*
 * Turns a view click into one of many course, payment, player, download, PDF and quiz actions,
 * chosen by an integer action code fixed when the listener is built. Each listener holds three
 * untyped references (host, payload and subject), and onClick hands them to the handler for its
 * code. That handler casts them to the concrete types the code expects, then dismisses dialogs,
 * starts payments, launches screens or calls view models on the host. Listeners share no state;
 * handlers change only fields of the objects they were given. The casts run at click time, so the
 * code and the three supplied objects must agree, or the click throws ClassCastException.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatDialog;
import app.ref.ValueRef;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;
import app.ui.CourseDetailFragment5;
import app.ui.FolderCourseDetailFragment;
import app.ui.PaymentFragment;
import app.ui.TestSubjectiveFragment2;
import app.ui.adapter.ConfirmClickListener;
import app.ui.adapter.CourseAdapter4;
import app.ui.adapter.CourseContentAdapter;
import app.ui.adapter.DialogConfirmListener;
import app.ui.adapter.DownloadAdapter;
import app.ui.adapter.DownloadAdapter2;
import app.ui.adapter.LiveCourseAdapter;
import app.ui.adapter.PdfNotesAdapter;
import app.ui.adapter.QuizListAdapter;
import app.ui.adapter.RecordAdapter;
import app.ui.adapter.RecordListAdapter;
import app.ui.binding.CourseDetailBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.util.AppUtils;
import app.view.StatusView;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * All four fields are final and public, so the arrangement a constructor sets up is the one every
 * later click uses.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 20 select a named handler. Any other value, negative ones included, falls through
     * to the default handler.
     */
    public final int r_action;
    /**
     * Object the handler acts on: an activity, adapter, fragment, context, model or binding,
     * depending on the action code.
     */
    public final Object r_host;
    /**
     * The thing the action is about, such as a course model, dialog, view, holder or context, cast
     * by the handler.
     */
    public final Object r_subject;
    /**
     * Extra object the handler needs, often the bottom sheet to dismiss or the model whose fields
     * are sent on.
     */
    public final Object r_payload;

    /**
     * Stores its arguments in a different order from the field list: the context becomes the host,
     * the course the subject and obj the payload. This matches code 18, which casts the payload to
     * CourseAdapter4.
     */
    public ActionClickListener(Context context, CourseModel item, Object obj, int action) {
        this.r_action = action;
        this.r_host = context;
        this.r_subject = item;
        this.r_payload = obj;
    }

    /**
     * The dialog becomes the payload and obj the host. This fits the handlers that cast the
     * payload to BottomSheetDialog and dismiss it first, such as codes 0, 1, 4, 7, 8 and 19.
     */
    public ActionClickListener(BottomSheetDialog dialog,
                               Object obj, CourseModel item, int action) {
        this.r_action = action;
        this.r_payload = dialog;
        this.r_host = obj;
        this.r_subject = item;
    }

    /**
     * General form: each argument lands in the field of the same name, so the caller must order
     * them the way the chosen handler casts them.
     */
    public ActionClickListener(Object host, Object payload, Object subject, int action) {
        this.r_action = action;
        this.r_host = host;
        this.r_payload = payload;
        this.r_subject = subject;
    }

    @Override
    public final void onClick(View view) {
        // Every handler gets the same three fields plus the clicked view, but no handler reads the
        // view. The outcome depends only on what was stored at construction.
        switch (r_action) {
            case 0: {
                handleCourseActivityClick(r_host, view, r_payload, r_subject);
                break;
            }
            case 1: {
                handleExampurStyleCourseActivity(r_host, view, r_payload, r_subject);
                break;
            }
            case 2: {
                handleExoLiveActivity(r_host, view, r_payload, r_subject);
                break;
            }
            case 3: {
                handleFolderCourseDetailActivity(r_host, view, r_payload, r_subject);
                break;
            }
            case 4: {
                handleFolderNewCourseDetailActivity(r_host, view, r_payload, r_subject);
                break;
            }
            case 5: {
                handleLivePlayer1Activity(r_host, view, r_payload, r_subject);
                break;
            }
            case 6: {
                handleLivePlayer2Activity(r_host, view, r_payload, r_subject);
                break;
            }
            case 7: {
                handleMainActivity(r_host, view, r_payload, r_subject);
                break;
            }
            case 8: {
                handleOfflineCenterCoursesActivity(r_host, view, r_payload, r_subject);
                break;
            }
            case 9: {
                handleVideoDoubtPlayerActivity(r_host, view, r_payload, r_subject);
                break;
            }
            case 10: {
                handleLiveCourseAdapter(r_host, view, r_payload, r_subject);
                break;
            }
            case 11: {
                handleCourseContentAdapter(r_host, view, r_payload, r_subject);
                break;
            }
            case 12: {
                handleDownloadAdapter(r_host, view, r_payload, r_subject);
                break;
            }
            case 13: {
                handleDownloadAdapter2(r_host, view, r_payload, r_subject);
                break;
            }
            case 14: {
                handlePdfNotesAdapter(r_host, view, r_payload, r_subject);
                break;
            }
            case 15: {
                handleRecordAdapter(r_host, view, r_payload, r_subject);
                break;
            }
            case 16: {
                handleQuizListAdapter(r_host, view, r_payload, r_subject);
                break;
            }
            case 17: {
                handleRecordListAdapter(r_host, view, r_payload, r_subject);
                break;
            }
            case 18: {
                handleCourseAdapter4(r_host, view, r_payload, r_subject);
                break;
            }
            case 19: {
                handleFolderCourseDetailFragment(r_host, view, r_payload, r_subject);
                break;
            }
            case 20: {
                handleFolderCourseDetailFragment3(r_host, view, r_payload, r_subject);
                break;
            }
            // Also reached for negative codes and codes above 20. Such listeners need a
            // CourseDetailBinding host, a CourseDetailFragment5 payload and a CourseModel subject,
            // or the casts throw.
            default: {
                handleDefaultCase(r_host, view, r_payload, r_subject);
                break;
            }
        }
    }

    // === Action handlers ===
    private void handleCourseActivityClick(final Object host, final View view,
                                           final Object payload, final Object subject) {
        CourseActivity activity = (CourseActivity) host;
        BottomSheetDialog dialog = (BottomSheetDialog) payload;
        CourseModel courseModel = (CourseModel) subject;

        // The sheet closes first. isBookSelected is then reset to 0, so the purchase is
        // course-only, and the same field is passed on as the sixth startPayment argument.
        dialog.dismiss();
        activity.isBookSelected = 0;
        // Integer.parseInt throws NumberFormatException before any payment starts if the id is not
        // a plain decimal integer. For example, id "42" becomes 42 with item type 1, while the
        // price string is passed through without parsing.
        activity.startPayment(
                Integer.parseInt(courseModel.getId()),
                1,
                courseModel.getCourseName(),
                courseModel.getPrice(),
                activity,
                activity.isBookSelected,
                0,
                new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail())
        );
    }

    private void handleExampurStyleCourseActivity(final Object host, final View view,
                                                  final Object payload, final Object subject) {
        ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) host;
        BottomSheetDialog dialog = (BottomSheetDialog) payload;
        CourseModel courseModel = (CourseModel) subject;

        // Same flow as code 0 on a different course screen: dismiss, clear the book flag, then
        // start a course-only payment with the id, price, price kicker and thumbnail.
        dialog.dismiss();
        activity.isBookSelected = 0;
        activity.startPayment(
                Integer.parseInt(courseModel.getId()),
                1,
                courseModel.getCourseName(),
                courseModel.getPrice(),
                activity,
                activity.isBookSelected,
                0,
                new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail())
        );
    }

    private void handleExoLiveActivity(final Object host, final View view,
                                       final Object payload, final Object subject) {
        ExoLiveActivity activity = (ExoLiveActivity) host;
        String videoId = (String) payload;
        // The payload is a string and the subject a one-element Boolean array. The lines below
        // highlight the first option and give the second a background of -1, which as an ARGB
        // colour int is opaque white.
        Boolean findAnswer[] = (Boolean[]) subject;

        ((TextView) activity.reportBinding.firstOption).setBackgroundResource(R.drawable.option_selected_drawable);
        ((TextView) activity.reportBinding.secondOption).setBackgroundColor(-1);

        videoId.equals(((TextView) activity.reportBinding.firstOption).getText().toString());

        // Writing into the shared array rather than a local is what lets the code that built this
        // listener see that an answer was picked.
        findAnswer[0] = true;
    }

    private void handleFolderCourseDetailActivity(final Object host, final View view,
                                                  final Object payload, final Object subject) {
        FolderCourseDetailActivity activity = (FolderCourseDetailActivity) host;
        CourseModel courseModel = (CourseModel) subject;
        CustomOrderModel orderModel = (CustomOrderModel) payload;

        // When paymentDialog is null, the Kotlin Intrinsics call throws
        // UninitializedPropertyAccessException naming the property. The following throw null is
        // therefore never reached, and no payment starts.
        AppCompatDialog dialog = activity.paymentDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
            throw null;
        }

        BharatXViewModel viewModel = activity.bharatXViewModel;
        // The literal "EMI - " is replaced with an empty string before the price goes to
        // getTransactionPrice. For example, "EMI - 1200" becomes "1200", and a price without that
        // prefix passes unchanged.
        String transactionPrice = activity.paymentViewModel.getTransactionPrice(
                StringUtils.replace(
                        courseModel.getPrice(),
                        "EMI - ",
                        ""
                )
        );

        // Long.parseLong throws NumberFormatException if the returned text is not a whole number,
        // e.g. "1200.50". The payment dialog is already dismissed by then.
        long price = Long.parseLong(transactionPrice);
        int itemType = orderModel.getItemType();
        int itemId = orderModel.getItemId();
        PaymentsDialogBinding paymentsDialogBinding = activity.paymentsBinding;
        // The coupon text is read at the moment of the tap. The payment is initiated only when
        // paymentsBinding exists; otherwise the uninitialized-property exception names it.
        if (paymentsDialogBinding != null) {
            viewModel.initiatePayment(activity, price, itemType, itemId,
                    paymentsDialogBinding.couponText.getText().toString());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
    }

    private void handleFolderNewCourseDetailActivity(final Object host, final View view,
                                                     final Object payload, final Object subject) {
        BottomSheetDialog dialog = (BottomSheetDialog) payload;
        FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) host;
        CourseModel courseModel = (CourseModel) subject;

        // Dismisses the sheet and clears the book flag. The payment details are then left to
        // showPaymentSheet, which receives the whole course model.
        dialog.dismiss();
        activity.isBookSelected = 0;
        activity.showPaymentSheet(courseModel);
    }

    private void handleLivePlayer1Activity(final Object host, final View view,
                                           final Object payload, final Object subject) {
        LivePlayer1Activity activity = (LivePlayer1Activity) host;
        Boolean reportIssues[] = (Boolean[]) payload;
        Dialog reportDialog = (Dialog) subject;

        // reportIssues[0] is unboxed, so a null element throws NullPointerException. When true, a
        // confirmation toast shows and the dialog closes. When false, a prompt to pick an issue
        // shows and the dialog stays open for another try. Both messages come from the resources
        // of activity.activity.
        if (reportIssues[0]) {
            AppCompatActivity activity2 = activity.activity;
            Toast.makeText(activity2, activity2.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
            reportDialog.dismiss();
        } else {
            AppCompatActivity activity3 = activity.activity;
            Toast.makeText(activity3, activity3.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
        }
    }

    private void handleLivePlayer2Activity(final Object host, final View view,
                                           final Object payload, final Object subject) {
        LivePlayer2Activity activity = (LivePlayer2Activity) host;
        Boolean reportIssues[] = (Boolean[]) payload;
        Dialog reportContentDialog = (Dialog) subject;

        // Same rule as code 5: the dialog closes only once an issue has been flagged in the shared
        // array's first slot.
        if (reportIssues[0]) {
            AppCompatActivity activity2 = activity.activity;
            Toast.makeText(activity2, activity2.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
            reportContentDialog.dismiss();
        } else {
            AppCompatActivity activity3 = activity.activity;
            Toast.makeText(activity3, activity3.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
        }
    }

    private void handleMainActivity(final Object host, final View view,
                                    final Object payload, final Object subject) {
        MainActivity activity = (MainActivity) host;
        BottomSheetDialog dialog = (BottomSheetDialog) payload;
        CourseModel courseModel = (CourseModel) subject;

        dialog.dismiss();
        // Unlike codes 0 and 1, the book flag is set to 1, and the amount below includes the study
        // material.
        activity.isBookSelected = 1;
        int id = Integer.parseInt(courseModel.getId());
        String courseName = courseModel.getCourseName();
        String bookPrice = courseModel.getPrice();
        // Worked example: price "499" plus study-material discount price "100" gives amount "599".
        // Both strings must be plain integers or parseInt throws, and a null study material throws
        // NullPointerException.
        activity.startPayment(id, 1, courseName,
                String.valueOf(
                        Integer.parseInt(bookPrice) +
                                Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice())
                ),
                activity,
                activity.isBookSelected,
                0,
                new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail())
        );
    }

    private void handleOfflineCenterCoursesActivity(final Object host, final View view,
                                                    final Object payload, final Object subject) {
        OfflineCenterCoursesActivity activity = (OfflineCenterCoursesActivity) host;
        BottomSheetDialog dialog = (BottomSheetDialog) payload;
        OfflineCenterCourseModel courseModel = (OfflineCenterCourseModel) subject;

        dialog.dismiss();
        // The flag is set before the bundle is built, so "isBookSelected" is stored as 1.
        activity.isBookSelected = 1;
        // The course price and book price go in as separate strings rather than one sum as in code
        // 7. "activity" records the caller's name as plain text.
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(courseModel.getId()));
        bundle.putInt("itemType", 1);
        bundle.putString("courseName", courseModel.getCourseName());
        bundle.putString("amount", courseModel.getPrice());
        bundle.putString("bookAmount", courseModel.getBook().getDiscountPrice());
        bundle.putInt("isBookSelected", activity.isBookSelected);
        bundle.putString("activity", "OfflineCenterCoursesActivity");
        // The arguments are attached before the fragment is handed to the transaction below.
        Fragment paymentFragment = new PaymentFragment();
        paymentFragment.setArguments(bundle);
        activity.prepareFragmentContainer();
        androidx.fragment.app.FragmentManager fragmentManager = activity.fragmentManager;
        activity.fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
        activity.fragmentTransaction.g(R.id.offlineCenterFragmentLayout,
                paymentFragment, "BOOK_ORDER_DETAIL", 1);
        activity.fragmentTransaction.c("BOOK_ORDER_DETAIL");
        activity.fragmentTransaction.d();
    }

    private void handleVideoDoubtPlayerActivity(final Object host, final View view,
                                                final Object payload, final Object subject) {
        VideoDoubtPlayerActivity activity = (VideoDoubtPlayerActivity) host;
        ValueRef userRating = (ValueRef) payload;
        Dialog ratingDialog = (Dialog) subject;

        // The view model is checked first, so a missing one throws before anything is posted, and
        // the rating dialog stays open.
        CourseLiveDoubtsViewModel courseLiveDoubtsViewModel = activity.courseLiveDoubtsViewModel;
        if (courseLiveDoubtsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseLiveDoubtsViewModel");
            throw null;
        }
        // String.valueOf turns the stored rating into text; for example, an integer 4 becomes "4".
        String rating = String.valueOf(userRating.value);

        VideoDoubtUserDataModel teacherData = activity.doubtUserData;
        // checkNotNull throws NullPointerException if doubtUserData is null. The field is read and
        // checked again for the doubt key.
        Intrinsics.checkNotNull(teacherData);
        String acceptedByTeacherId = String.valueOf(teacherData.getAcceptedByTeacherId());

        VideoDoubtUserDataModel userData = activity.doubtUserData;
        Intrinsics.checkNotNull(userData);
        String doubtKey = userData.getDoubtKey();

        // The dialog closes only after postTeacherRating returns. An exception from that call
        // leaves it open.
        courseLiveDoubtsViewModel.postTeacherRating(activity, rating, acceptedByTeacherId, doubtKey);

        ratingDialog.dismiss();
    }

    private void handleLiveCourseAdapter(final Object host, final View view,
                                         final Object payload, final Object subject) {
        LiveCourseAdapter adapter = (LiveCourseAdapter) host;
        LiveVideoModel liveVideo = (LiveVideoModel) payload;
        // The image view is cast to ImageView but kept as a plain View, since only callOnClick is
        // used on it.
        View imageView = (ImageView) subject;

        // The extras carry the stream link, course and live ids, the yt flag, title, thumbnail,
        // class id, chat status and live quiz id. Each is read from the tapped live video model.
        Intent intent = new Intent(adapter.activity, LivePlayer1Activity.class);
        intent.putExtra("url", liveVideo.getFileLink());
        intent.putExtra("courseID", liveVideo.getCourseId());
        intent.putExtra("liveCourseID", liveVideo.getVideoId());
        intent.putExtra("ytFlag", liveVideo.getYtFlag());
        intent.putExtra("title", liveVideo.getTitle());
        intent.putExtra("image", liveVideo.getThumbnail());
        intent.putExtra("classid", liveVideo.getId());
        intent.putExtra("chat_status", liveVideo.getChatStatus());
        intent.putExtra("live_quiz_id", liveVideo.getLiveQuizId());

        // callOnClick runs the image view's own click listener synchronously, if one is set,
        // before the player screen starts.
        imageView.callOnClick();
        adapter.activity.startActivity(intent);
    }

    private void handleCourseContentAdapter(final Object host, final View view,
                                            final Object payload, final Object subject) {
        CourseContentAdapter adapter = (CourseContentAdapter) host;
        AllRecordModel model = (AllRecordModel) payload;
        View imageView = (ImageView) subject;

        // The status view is optional; a null one is skipped, and the rest of the flow still runs.
        if (adapter.recordListener != null) {
            StatusView statusView = adapter.recordListener;
            statusView.showStatus(model.getId(), model.getYtFlag());
        }
        // The listener is the only route by which the record reaches the next screen, because the
        // Intent below carries no extras. A null listener throws NullPointerException before the
        // screen opens.
        adapter.listener.onRecordOpened(model);
        imageView.callOnClick();
        adapter.activity.startActivity(new Intent(adapter.activity,
                CoreYoutubePlayer2Activity.class));
    }

    private void handleDownloadAdapter(final Object host, final View view,
                                       final Object payload, final Object subject) {
        DownloadAdapter adapter = (DownloadAdapter) host;
        DownloadAdapter.FolderItem folderItem = (DownloadAdapter.FolderItem) payload;
        Context context = (Context) subject;

        Uri.parse(folderItem.file.getUrl());

        // The confirmation dialog is built on the subject context. Deletion happens only through
        // DialogConfirmListener on the positive button. The cancel button has a null listener, so
        // it just closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.delete_title))
                .setPositiveButton(R.string.delete, new DialogConfirmListener(adapter, folderItem))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void handleDownloadAdapter2(final Object host, final View view,
                                        final Object payload, final Object subject) {
        DownloadAdapter2 adapter = (DownloadAdapter2) host;
        DownloadAdapter2.ItemWrapper wrapper = (DownloadAdapter2.ItemWrapper) payload;
        Context context = (Context) subject;

        Uri.parse(wrapper.file.getUrl());

        // Same confirmation flow as code 12, with ConfirmClickListener receiving the adapter and
        // the wrapped item.
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.delete_title))
                .setPositiveButton(R.string.delete,
                        new ConfirmClickListener(adapter, wrapper))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void handlePdfNotesAdapter(final Object host, final View view,
                                       final Object payload, final Object subject) {
        PdfNotesAdapter adapter = (PdfNotesAdapter) host;
        PdfNotesAdapter.PdfNotesViewHolder holder = (PdfNotesAdapter.PdfNotesViewHolder) payload;
        PDFNotesDynamicListDataModel dynamicModel = (PDFNotesDynamicListDataModel) subject;

        ((TextView) holder.binding.mrpView).setEnabled(false);
        // Just before this, the holder's mrpView is disabled. A runnable built from the holder and
        // 17 is posted to the current thread's looper to run 2500 ms later, while the PDF screen
        // opens right away without waiting.
        new Handler().postDelayed(
                new androidx.activity.g_2(holder, 17),
                2500L
        );

        // The viewer gets the title, PDF link and save flag of the tapped note, started from the
        // adapter's context.
        Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
        intent.putExtra("title", dynamicModel.getTitle());
        intent.putExtra("url", dynamicModel.getPdfLink());
        intent.putExtra("save_flag", dynamicModel.getSaveFlag());
        adapter.context.startActivity(intent);
    }

    private void handleRecordAdapter(final Object host, final View view,
                                     final Object payload, final Object subject) {
        RecordAdapter adapter = (RecordAdapter) host;
        AllRecordModel model = (AllRecordModel) payload;
        View imageView = (ImageView) subject;

        if (adapter.trackingListener != null) {
            StatusView statusView = adapter.trackingListener;
            statusView.showStatus(model.getId(), model.getYtFlag());
        }
        adapter.recordCallback.saveCurrentRecord(model);
        imageView.callOnClick();
        adapter.activity.startActivity(new Intent(adapter.activity,
                VideoDownloadActivity.class));
    }

    private void handleQuizListAdapter(final Object host, final View view,
                                       final Object payload, final Object subject) {
        QuizListAdapter adapter = (QuizListAdapter) host;
        QuizTitleModel quizItem = (QuizTitleModel) payload;
        QuizListAdapter.QuizViewHolder holder = (QuizListAdapter.QuizViewHolder) subject;

        // The listener is told about the click before checkattempt is parsed, so a non-numeric
        // value throws only after the quiz was already reported. A value of "1" relabels the
        // button as a reattempt; any other number leaves the label as it was.
        adapter.listener.onQuizClick(quizItem);
        int checkAttempt = Integer.parseInt(quizItem.getCheckattempt());
        if (checkAttempt == 1) {
            holder.binding.quizAttempt.setText(AppUtils.getResourceString(R.string.reattempt));
        }
    }

    private void handleRecordListAdapter(final Object host, final View view,
                                         final Object payload, final Object subject) {
        RecordListAdapter adapter = (RecordListAdapter) host;
        AllRecordModel model = (AllRecordModel) payload;
        View imageView = (ImageView) subject;

        // The status view is optional here too. The record reaches the next screen only through
        // onRecordClicked, since the Intent carries no extras.
        if (adapter.videoRecordListener != null) {
            StatusView statusView = adapter.videoRecordListener;
            statusView.showStatus(model.getId(), model.getYtFlag());
        }
        adapter.listener.onRecordClicked(model);
        imageView.callOnClick();
        adapter.activity.startActivity(new Intent(adapter.activity,
                VideoDownloadActivity.class));
    }

    private void handleCourseAdapter4(final Object host, final View view,
                                       final Object payload, final Object subject) {
        // Here the host is a Context, not the adapter; the adapter is the payload and supplies
        // only the isPaid flag.
        Context context = (Context) host;
        CourseModel courseModel = (CourseModel) subject;
        CourseAdapter4 adapter = (CourseAdapter4) payload;

        // Only CourseActivity and MainActivity hosts open the course, passing the id, test-series
        // id and paid flag. Any other context makes the click do nothing.
        if (context instanceof CourseActivity) {
            ((CourseActivity) context).openCourse(
                    courseModel.getId(),
                    courseModel.getTest_series_id(),
                    adapter.isPaid
            );
        } else if (context instanceof MainActivity) {
            ((MainActivity) context).openCourse(
                    courseModel.getId(),
                    courseModel.getTest_series_id(),
                    adapter.isPaid
            );
        }
    }

    private void handleFolderCourseDetailFragment(final Object host, final View view,
                                                  final Object payload, final Object subject) {
        BottomSheetDialog dialog = (BottomSheetDialog) payload;
        FolderCourseDetailFragment fragment = (FolderCourseDetailFragment) host;
        CourseModel courseModel = (CourseModel) subject;

        dialog.dismiss();
        fragment.studyMaterialSelected = 0;
        fragment.showPaymentSheet(courseModel);
    }

    private void handleFolderCourseDetailFragment3(final Object host, final View view,
                                                   final Object payload, final Object subject) {
        // The host is the test model, the payload the fragment and the subject the result dialog.
        TestTitleModel testTitleModel = (TestTitleModel) host;
        TestSubjectiveFragment2 fragment = (TestSubjectiveFragment2) payload;
        Dialog resultDialog = (Dialog) subject;

        // Intrinsics.areEqual is null-safe, so a null showResult counts as not equal and shows the
        // toast instead of fetching the attempt.
        if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
            TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
            if (testSeriesViewModel != null) {
                // The attempt is requested with the fragment's subjectiveFragment. When that is
                // missing, the exception message names testTitleFragmentListener.
                TestSubjectiveFragment2 subjectiveFragment = fragment.subjectiveFragment;
                if (subjectiveFragment != null) {
                    testSeriesViewModel.getTestAttempt(subjectiveFragment, testTitleModel);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                throw null;
            }
        } else {
            // Duration 0 is Toast.LENGTH_SHORT. requireActivity throws IllegalStateException if
            // the fragment is no longer attached.
            Toast.makeText(
                    fragment.context,
                    fragment.requireActivity().getResources().getString(R.string.show_result_error),
                    0
            ).show();
        }
        // The dialog closes after either branch, but not when one of the exceptions above is
        // thrown.
        resultDialog.dismiss();
    }

    private void handleDefaultCase(final Object host, final View view,
                                   final Object payload, final Object subject) {
        // The host is the view binding, the payload the fragment and the subject the course whose
        // access is requested.
        CourseDetailBinding courseDetailBinding = (CourseDetailBinding) host;
        CourseDetailFragment5 fragment = (CourseDetailFragment5) payload;
        CourseModel courseModel = (CourseModel) subject;

        ((Button) courseDetailBinding.emailEdit).setText(AppUtils.getResourceString(R.string.access_requested));
        ((Button) courseDetailBinding.emailEdit).setBackground(
                fragment.requireActivity().getResources().getDrawable(R.drawable.round_button_grey)
        );
        ((Button) courseDetailBinding.emailEdit).setEnabled(false);

        // The button is relabelled, greyed and disabled before the request is sent. It therefore
        // stays disabled even when a lookup below throws.
        CourseViewModel courseViewModel = fragment.courseViewModel27;
        if (courseViewModel != null) {
            // The request passes the fragment's own fragment field rather than the payload itself,
            // and throws if that field is unset.
            CourseDetailFragment5 videoCourseDetailFragment = fragment.fragment;
            if (videoCourseDetailFragment != null) {
                courseViewModel.itemAccessRequests(videoCourseDetailFragment, courseModel);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
    }
}
