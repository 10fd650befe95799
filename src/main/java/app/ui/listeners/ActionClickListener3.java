/*
 * Turns one click into one of fifteen actions chosen by mode, reading the untyped host, dialog and
 * target references under the casts that branch needs. Modes 11, 12 and 13 are matched first.
 * Every other value goes to the inner switch: most of its cases dismiss a bottom sheet and start a
 * purchase or open a PaymentFragment, 5 and 6 mark a quiz option, 10 opens a PDF link, and any
 * remaining value buys a course from a folder fragment. The objects passed in each slot must fit
 * that mode's casts, or onClick throws ClassCastException.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.PaymentFragment;
import app.ui.FolderAllCoursesFragment;
import app.ui.adapter.CourseContentAdapter;
import app.ui.adapter.LiveVideoAdapter3;
import app.ui.adapter.PdfListAdapter;
import app.ui.adapter.StudyMaterialAdapter2;
import app.view.StatusView;
import app.util.AppUtils;

public final class ActionClickListener3 implements View.OnClickListener {

    public final int mode; // 0 = CategorizedCourse, 1 = Course, 2 = ExampurStyleCourse, 3 = FitAppSlider, 4 = FolderCourseDetail, 5 = LivePlayer1, 6 = LivePlayer2, 7 = MainActivity, 8 = OfflineCenterCourses, 9 = Slider, 10 = PdfList open, 11 = CourseContent download, 12 = StudyMaterial open pdf, 13 = LiveVideoAdapter3 play, any other value = FolderAllCourses book selection
    /**
     * Owner of the action, which depending on mode is an activity, an adapter, a view holder or a
     * fragment.
     */
    public final Object host;
    /**
     * Holds a BottomSheetDialog only in the purchase modes 0 to 4, 7 to 9 and the default branch.
     * Modes 5 and 6 put the option text here, 10, 11 and 13 a model, and 12 the adapter.
     */
    public final Object dialog;
    /**
     * Item the action works on: a course model in the purchase modes, a one-element Boolean array
     * in 5 and 6, an ImageView in 11 and 13, a view holder in 10 and a StudyModel in 12.
     */
    public final Object target;

    /**
     * Stores the three references without checking their types, so a mismatch only shows up when
     * onClick casts them.
     */
    public ActionClickListener3(Object host, Object dialog, Object target, int mode) {
        this.mode = mode;
        this.host = host;
        this.dialog = dialog;
        this.target = target;
    }

    /**
     * Fixes mode at 14, which no inner case matches, so clicks always reach the default
     * folder-course branch.
     */
    public ActionClickListener3(BottomSheetDialog dialog, FolderAllCoursesFragment fragment, CourseModel courseModel) {
        this.mode = 14;
        this.dialog = dialog;
        this.host = fragment;
        this.target = courseModel;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 13:
                LiveVideoAdapter3 adapter = (LiveVideoAdapter3) host;
                LiveVideoModel liveVideo = (LiveVideoModel) dialog;
                View bView = (ImageView) target;
                // Opens the stream first, then fires the ImageView's own click listener, so that
                // listener runs after openStreaming.
                adapter.openStreaming(liveVideo);
                bView.callOnClick();
                break;
            case 12:
                StudyMaterialAdapter2.ItemViewHolder holder = (StudyMaterialAdapter2.ItemViewHolder) host;
                StudyMaterialAdapter2 adapter2 = (StudyMaterialAdapter2) dialog;
                StudyModel study = (StudyModel) target;
                ((TextView) holder.binding.openButton).setEnabled(false);
                // Re-enables the button after a short delay to block repeated taps.
                new Handler(Looper.getMainLooper()).postDelayed(() -> ((TextView) holder.binding.openButton).setEnabled(true), 2500L);
                // The open button was just disabled and comes back after 2500 ms, so taps within
                // that window do nothing. The title, url and save_flag extras use the same keys as
                // mode 10's in-app branch.
                Intent intent = new Intent(adapter2.context, PdfViewerActivity.class);
                intent.putExtra("title", study.getTitle());
                intent.putExtra("url", study.getPdfLink());
                intent.putExtra("save_flag", study.getSaveFlag());
                adapter2.context.startActivity(intent);
                break;
            case 11:
                CourseContentAdapter adapter3 = (CourseContentAdapter) host;
                AllRecordModel model = (AllRecordModel) dialog;
                View v2 = (ImageView) target;
                // The status listener is optional and skipped when null. adapter3.listener is
                // called without a check, so it must be set.
                StatusView recordClickListener = adapter3.recordListener;
                if (recordClickListener != null) {
                    recordClickListener.showStatus(model.getId(), model.getYtFlag());
                }
                // Order is fixed: status, then onRecordOpened, then the icon's click, then
                // VideoDownloadActivity opens whatever the record was.
                adapter3.listener.onRecordOpened(model);
                v2.callOnClick();
                adapter3.context.startActivity(new Intent(adapter3.context, VideoDownloadActivity.class));
                break;
            // Every mode except 11 to 13 lands here, including 14 and any unknown value.
            default:
                switch (mode) {
                    case 0:
                        CategorizedCourseActivity activity6 = (CategorizedCourseActivity) host;
                        BottomSheetDialog dialog2 = (BottomSheetDialog) dialog;
                        CourseModel courseModel2 = (CourseModel) target;
                        // Mode 0 marks the book as not selected (0) before the call. The same
                        // field is then passed as an argument, so the activity state and the call
                        // agree.
                        activity6.isBookSelected = 0;
                        dialog2.dismiss();
                        // parseInt throws NumberFormatException if the id is not a decimal
                        // integer, and by then the sheet is already dismissed.
                        activity6.startPayment(Integer.parseInt(courseModel2.getId()), 1, courseModel2.getCourseName(), courseModel2, activity6, 0, activity6.isBookSelected, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getCourseThumbnail()));
                        break;

                    case 1:
                        CourseActivity activity5 = (CourseActivity) host;
                        BottomSheetDialog dialog6 = (BottomSheetDialog) dialog;
                        CourseModel courseModel3 = (CourseModel) target;
                        // Modes 1, 2 and 9 set the book flag to 1 and open a PaymentFragment
                        // instead of calling startPayment. The bundle's activity string names the
                        // calling screen.
                        activity5.isBookSelected = 1;
                        dialog6.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", Integer.parseInt(courseModel3.getId()));
                        bundle.putInt("itemType", 1);
                        bundle.putInt("isBookSelected", activity5.isBookSelected);
                        bundle.putString("courseName", courseModel3.getCourseName());
                        // The amount string comes from AppUtils.getBundlePrice on the tapped
                        // course.
                        bundle.putString("amount", AppUtils.getBundlePrice(courseModel3));
                        bundle.putString("activity", "CourseActivity");
                        PaymentFragment paymentFragment = new PaymentFragment();
                        paymentFragment.setArguments(bundle);
                        activity5.loadFragment(paymentFragment);
                        break;

                    case 2:
                        ExampurStyleCourseActivity activity3 = (ExampurStyleCourseActivity) host;
                        BottomSheetDialog dialog4 = (BottomSheetDialog) dialog;
                        CourseModel courseModel4 = (CourseModel) target;
                        activity3.isBookSelected = 1;
                        dialog4.dismiss();
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("id", Integer.parseInt(courseModel4.getId()));
                        bundle2.putInt("itemType", 1);
                        bundle2.putInt("isBookSelected", activity3.isBookSelected);
                        bundle2.putString("courseName", courseModel4.getCourseName());
                        bundle2.putString("amount", AppUtils.getBundlePrice(courseModel4));
                        bundle2.putString("activity", "ExampurStyleCourseActivity");
                        PaymentFragment paymentFragment2 = new PaymentFragment();
                        paymentFragment2.setArguments(bundle2);
                        activity3.loadFragment(paymentFragment2);
                        break;

                    case 3:
                        FitAppSliderCourseActivity activity7 = (FitAppSliderCourseActivity) host;
                        BottomSheetDialog bottomDialog7 = (BottomSheetDialog) dialog;
                        CourseModel courseModel7 = (CourseModel) target;
                        bottomDialog7.dismiss();
                        activity7.isBookSelected = 0;
                        // Id, name and price come from the activity's own courseModel, not the
                        // tapped target; only the kicker and thumbnail use target. The price is
                        // parsed and multiplied by 100, so "499" becomes 49900, and a non-integer
                        // price throws NumberFormatException.
                        activity7.startPayment(Integer.parseInt(activity7.courseModel.getId()), 1, activity7.courseModel.getCourseName(),
                                Integer.parseInt(activity7.courseModel.getPrice()) * 100, activity7.isBookSelected, activity7.selectedOption,
                                new PaymentDetailsModel(courseModel7.getPriceKicker(), courseModel7.getCourseThumbnail()));
                        break;

                    case 4:
                        BottomSheetDialog bottomDialog8 = (BottomSheetDialog) dialog;
                        FolderCourseDetailActivity activity8 = (FolderCourseDetailActivity) host;
                        CourseModel singleItem = (CourseModel) target;
                        activity8.isBookSelected = 0;
                        bottomDialog8.dismiss();
                        // The activity handles the whole purchase; this branch only resets the
                        // book flag and closes the sheet.
                        activity8.purchaseCourse(singleItem);
                        break;

                    case 5:
                        LivePlayer1Activity activity1 = (LivePlayer1Activity) host;
                        String optionText = (String) dialog;
                        // The one-element array lets this click set a flag that the code holding
                        // the same array can read afterwards.
                        Boolean[] isWrongAnswerSelected = (Boolean[]) target;
                        ((TextView) activity1.quizBinding.optionA).setBackgroundColor(-1);
                        ((TextView) activity1.quizBinding.optionB).setBackgroundResource(R.drawable.option_selected_drawable);
                        optionText.equals(((TextView) activity1.quizBinding.optionB).getText().toString());
                        // Sets the flag to TRUE whatever option text was passed.
                        isWrongAnswerSelected[0] = Boolean.TRUE;
                        break;

                    case 6:
                        LivePlayer2Activity activity2 = (LivePlayer2Activity) host;
                        String optionText2 = (String) dialog;
                        Boolean[] isWrongAnswerSelected2 = (Boolean[]) target;
                        ((TextView) activity2.quizBinding.optionA).setBackgroundColor(-1);
                        ((TextView) activity2.quizBinding.optionB).setBackgroundResource(R.drawable.option_selected_drawable);
                        optionText2.equals(((TextView) activity2.quizBinding.optionB).getText().toString());
                        isWrongAnswerSelected2[0] = Boolean.TRUE;
                        break;

                    case 7:
                        MainActivity activity4 = (MainActivity) host;
                        BottomSheetDialog qualityDialog = (BottomSheetDialog) dialog;
                        CourseModel courseModel9 = (CourseModel) target;
                        qualityDialog.dismiss();
                        activity4.isBookSelected = 0;
                        // Here the price is passed as the raw string from getPrice, unparsed,
                        // followed by the book flag and a literal 0.
                        activity4.startPayment(Integer.parseInt(courseModel9.getId()), 1, courseModel9.getCourseName(),
                                courseModel9.getPrice(), activity4, activity4.isBookSelected, 0,
                                new PaymentDetailsModel(courseModel9.getPriceKicker(), courseModel9.getCourseThumbnail()));
                        break;

                    case 8:
                        OfflineCenterCoursesActivity activity9 = (OfflineCenterCoursesActivity) host;
                        BottomSheetDialog offlineDialog = (BottomSheetDialog) dialog;
                        OfflineCenterCourseModel offlineCourse = (OfflineCenterCourseModel) target;
                        offlineDialog.dismiss();
                        activity9.isBookSelected = 0;
                        // Offline courses use a shorter startPayment overload that takes no item
                        // type or price.
                        activity9.startPayment(Integer.parseInt(offlineCourse.getId()), offlineCourse.getCourseName(),
                                offlineCourse, activity9, activity9.isBookSelected);
                        break;

                    case 9:
                        SliderCourseActivity activity11 = (SliderCourseActivity) host;
                        BottomSheetDialog dialog10 = (BottomSheetDialog) dialog;
                        CourseModel courseModelDialog10 = (CourseModel) target;
                        activity11.isBookSelected = 1;
                        dialog10.dismiss();
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("id", Integer.parseInt(courseModelDialog10.getId()));
                        // The item type comes from PurchaseType.Course.getKey(), where modes 1 and
                        // 2 use the literal 1.
                        bundle3.putInt("itemType", PurchaseType.Course.getKey());
                        bundle3.putString("courseName", courseModelDialog10.getCourseName());
                        // The amount is priced from the activity's courseModel, while the id and
                        // name come from the tapped target.
                        bundle3.putString("amount", AppUtils.getBundlePrice(activity11.courseModel));
                        bundle3.putInt("isBookSelected", activity11.isBookSelected);
                        bundle3.putString("activity", "SliderCourseActivity");
                        PaymentFragment slideFragment = new PaymentFragment();
                        slideFragment.setArguments(bundle3);
                        activity11.loadFragment(slideFragment);
                        break;

                    case 10:
                        PdfListAdapter adapter4 = (PdfListAdapter) host;
                        StudyModel uploadCurrent = (StudyModel) dialog;
                        PdfListAdapter.ItemViewHolder holder4 = (PdfListAdapter.ItemViewHolder) target;
                        // The check is case-sensitive: "notes.pdf" opens in the in-app viewer,
                        // while "notes.PDF" or a web page goes to whatever app handles ACTION_VIEW
                        // for that URI.
                        if (uploadCurrent.getPdfLink().endsWith(".pdf")) {
                            ((Button) holder4.binding.openButton).setEnabled(false);
                            // Re-enables the button after a short delay to block repeated taps.
                            new Handler().postDelayed(() -> ((Button) holder4.binding.openButton).setEnabled(true), 2500L);
                            Intent pdfIntent = new Intent(adapter4.context, PdfViewerActivity.class);
                            pdfIntent.putExtra("title", uploadCurrent.getTitle());
                            pdfIntent.putExtra("url", uploadCurrent.getPdfLink());
                            pdfIntent.putExtra("save_flag", uploadCurrent.getSaveFlag());
                            adapter4.context.startActivity(pdfIntent);
                        } else {
                            adapter4.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uploadCurrent.getPdfLink())));
                        }
                        break;

                    default:
                        BottomSheetDialog bDialog = (BottomSheetDialog) dialog;
                        FolderAllCoursesFragment originThis = (FolderAllCoursesFragment) host;
                        CourseModel courseModel = (CourseModel) target;
                        bDialog.dismiss();
                        // The fragment's studyMaterialSelected is set to 1 before purchaseCourse
                        // runs, so it is already in place when the purchase starts.
                        originThis.studyMaterialSelected = 1;
                        originThis.purchaseCourse(courseModel);
                        break;
                }
        }
    }
}
