/*
 * Handles a click by running one of eighteen actions: codes 0 to 16, plus a default for any other
 * value. The code is fixed when the listener is built, and each action reads the two untyped
 * payload objects as specific holder, adapter, fragment, dialog or model types. Most actions open
 * a screen through an Intent, such as the PDF viewer, the video player or the doubt player. The
 * others start purchases, coupon checks, payments, permission requests or test-attempt lookups on
 * the owning fragment or activity. Callers must pair each code with the objects its branch casts
 * to, or the click fails with a ClassCastException.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.ui.BaseFragment;
import app.ui.CourseDetailFragment4;
import app.ui.CourseDetailFragment5;
import app.ui.CustomDoubtsFragment;
import app.ui.FolderAllCoursesFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.QuizTestSeriesFragment;
import app.ui.QuizTestTitleFragment;
import app.ui.binding.HomeBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.util.AppUtils;
import views.ViewUtils;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SimpleExoPlayerActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SimpleExoPlayerBundle;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {
    // chooses which of the bundled click actions runs
    public final int type;
    /**
     * The roles of the payload objects change between branches. Usually first is the holder,
     * adapter, fragment or binding and second is the model or dialog. Types 12 and 16 and the
     * default branch are the exceptions: they read first as the dialog or model and second as the
     * fragment.
     */
    public final Object first;
    public final Object second;

    /**
     * The type must be a code that onClick handles. Any other value runs the default branch, which
     * expects a BottomSheetDialog and a CourseDetailFragment5.
     */
    public ActionClickListener2(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for the study-material purchase action. It fixes type to 5 and takes its arguments
     * in the reverse order of the fields they fill.
     */
    public ActionClickListener2(StudyModel second, StudyMaterialAdapter2 first) {
        this.type = 5;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void onClick(View it) {
        // Each branch casts first and second only at click time, so a wrong pairing shows up on
        // the first tap, not when the listener is built.
        switch (this.type) {
            case 0: {
                PdfProductAdapter.ProductRowHolder holder = (PdfProductAdapter.ProductRowHolder) this.first;
                StudyModel study = (StudyModel) this.second;
                // The view button is disabled before the viewer launches, so further taps do
                // nothing while it is off. The posted task receives the holder and runs 2500 ms
                // later.
                holder.binding.viewButton.setEnabled(false);
                new Handler().postDelayed(new androidx.activity.g_2(holder, 18), 2500L);
                Context context = holder.adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", study.getTitle());
                intent.putExtra("url", study.getPdfLink());
                intent.putExtra("save_flag", study.getSaveFlag());
                holder.adapter.context.startActivity(intent);
                return;
            }
            case 1: {
                PdfProductAdapter.PdfProductHolder holder = (PdfProductAdapter.PdfProductHolder) this.first;
                StudyModel study = (StudyModel) this.second;
                Context context = holder.adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", study.getTitle());
                // Unlike case 0, this row opens the model's demo PDF rather than its full link,
                // and it leaves the button enabled.
                intent.putExtra("url", study.getDemoPdf());
                intent.putExtra("save_flag", study.getSaveFlag());
                holder.adapter.context.startActivity(intent);
                return;
            }
            case 2: {
                TestPdfAdapter adapter = (TestPdfAdapter) this.first;
                TestPdfModel pdf = (TestPdfModel) this.second;
                Context context = adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", pdf.getTitle());
                intent.putExtra("save_flag", pdf.getSaveFlag());
                intent.putExtra("url", pdf.getPdfUrl());
                adapter.context.startActivity(intent);
                return;
            }
            case 3: {
                TestSeriesAdapter4 adapter = (TestSeriesAdapter4) this.first;
                QuizTestSeriesDataModel series = (QuizTestSeriesDataModel) this.second;
                ((QuizTestSeriesFragment) adapter.listener).showPurchaseSheet(series);
                return;
            }
            case 4: {
                LiveVideoAdapter.LiveViewHolder holder = (LiveVideoAdapter.LiveViewHolder) this.first;
                LiveVideoModel video = (LiveVideoModel) this.second;
                Context context = holder.adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", video.getPdfLink());
                intent.putExtra("title", video.getTitle());
                intent.putExtra("save_flag", video.getSaveFlag());
                holder.adapter.context.startActivity(intent);
                return;
            }
            case 5: {
                StudyModel study = (StudyModel) this.second;
                StudyMaterialAdapter2 adapter = (StudyMaterialAdapter2) this.first;
                String freeStatus = study.getFreeStatus();
                // Only items whose freeStatus is not 1 start a purchase; a free item does nothing
                // here. freeStatus must parse as an integer, or parseInt throws
                // NumberFormatException.
                if (Integer.parseInt(freeStatus) != 1) {
                    Context context = adapter.context;
                    // The purchase call depends on the hosting activity. A context that is neither
                    // of the two activity types makes the click do nothing.
                    if (context instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity activity = (PDFDynamicCategoryActivity) context;
                        String id = study.getId();
                        int parsedId = Integer.parseInt(id);
                        int key = PurchaseType.DynamicNotes.getKey();
                        String title = study.getTitle();
                        String installmentAmount = study.getInstallmentAmount();
                        // The price argument takes the installment branch only when
                        // installmentAmount is non-blank and is neither "-1" nor "0". For example,
                        // "-1" or "0" falls back to getPrice().
                        activity.purchaseNotes(parsedId, key, title,
                                !AppUtils.isBlank(installmentAmount) && !Objects.equals(installmentAmount, "-1")
                                        && !Objects.equals(installmentAmount, "0")
                                        ? android.support.v4.media.c_2.g("EMI - ").append(study.getInstallmentAmount())
                                        .toString() : study.getPrice());
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        PDFNotesDynamicActivity activity = (PDFNotesDynamicActivity) context;
                        String id = study.getId();
                        int parsedId = Integer.parseInt(id);
                        int key = PurchaseType.DynamicNotes.getKey();
                        String title = study.getTitle();
                        String installmentAmount = study.getInstallmentAmount();
                        // Same price rule as above, but routed to the notes activity's purchase
                        // dialog.
                        activity.showPurchaseDialog(parsedId, key, title,
                                !AppUtils.isBlank(installmentAmount) && !Objects.equals(installmentAmount, "-1")
                                        && !Objects.equals(installmentAmount, "0")
                                        ? android.support.v4.media.c_2.g("EMI - ").append(study.getInstallmentAmount())
                                        .toString() : study.getPrice());
                    }
                }
                return;
            }
            case 6: {
                StudyMaterialCategoryAdapter adapter = (StudyMaterialCategoryAdapter) this.first;
                StudyMaterialUniqueCategoryData category = (StudyMaterialUniqueCategoryData) this.second;
                adapter.openCategory(category);
                return;
            }
            case 7: {
                TestTitleAdapter adapter = (TestTitleAdapter) this.first;
                TestTitleModel test = (TestTitleModel) this.second;
                Context context = adapter.context;
                Intent intent = new Intent(context, SimpleExoPlayerActivity.class);
                String testSolutionsVideo = test.getTestSolutionsVideo();
                String title = test.getTitle();
                // The solutions video URL and the title travel together as one
                // SimpleExoPlayerBundle extra under "model".
                intent.putExtra("model", new SimpleExoPlayerBundle(testSolutionsVideo, title));
                adapter.context.startActivity(intent);
                return;
            }
            case 8: {
                HomeBinding binding = (HomeBinding) this.first;
                VideoDoubtUserDataModel doubt = (VideoDoubtUserDataModel) this.second;
                // This branch has no adapter, so the context comes from the bound card view.
                Context context = ((CardView) binding.card).getContext();
                Intent intent = new Intent(context, VideoDoubtPlayerActivity.class);
                intent.putExtra("userDoubt", doubt);
                ((CardView) binding.card).getContext().startActivity(intent);
                return;
            }
            case 9: {
                LiveClassAdapter adapter = (LiveClassAdapter) this.first;
                FreeClassModel freeClass = (FreeClassModel) this.second;
                Context context = adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", freeClass.getPdf_link());
                intent.putExtra("title", freeClass.getTitle());
                intent.putExtra("save_flag", freeClass.getPdf_link());
                adapter.context.startActivity(intent);
                return;
            }
            case 10: {
                BaseFragment fragment = (CourseDetailFragment4) this.first;
                CourseModel course = (CourseModel) this.second;
                Context context = fragment.context;
                String courseName = course.getCourseName();
                String id = course.getId();
                String courseThumbnail = course.getCourseThumbnail();
                String testSeriesId = course.getTest_series_id();
                PurchaseType purchaseType = PurchaseType.Course;
                // Records a Course purchase notification built from the course's name, id,
                // thumbnail and test-series id, then calls buyFreeCourse with the same id.
                AppUtils.savePurchaseNotification(context,
                        new PurchaseNotificationModel(courseName, id, courseThumbnail, testSeriesId, purchaseType));
                fragment.buyFreeCourse(course.getId());
                return;
            }
            case 11: {
                CourseDetailFragment4 fragment = (CourseDetailFragment4) this.first;
                androidx.appcompat.app.AppCompatDialog dialog = (BottomSheetDialog) this.second;
                dialog.dismiss();
                // The flag is written before showPaymentSheet is called, so anything the sheet
                // reads from it sees 1.
                fragment.studyMaterialSelected = 1;
                fragment.showPaymentSheet();
                return;
            }
            case 12: {
                Dialog dialog = (Dialog) this.first;
                CustomDoubtsFragment fragment = (CustomDoubtsFragment) this.second;
                dialog.dismiss();
                // Without storage permission, this click only requests it through the fragment's
                // storagePermission launcher. The audio picker opens only when the permission is
                // already held.
                if (!AppUtils.hasStoragePermission(fragment.requireActivity())) {
                    AppUtils.requestStoragePermission(fragment.storagePermission);
                } else {
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.PICK");
                    fragment.audioLauncher.launch(Intent.createChooser(intent, AppUtils.getResourceString(R.string.select_audio)));
                }
                return;
            }
            case 13: {
                FolderAllCoursesFragment fragment = (FolderAllCoursesFragment) this.first;
                CourseModel course = (CourseModel) this.second;
                Dialog dialog = fragment.upSellDialog;
                // The upsell dialog is dismissed only if it is showing. The selection map is then
                // stored under COURSE_UPSELL_ITEMS before purchaseCourse runs. apply() writes to
                // disk in the background, but the in-memory preferences hold the new value at
                // once.
                if (dialog.isShowing()) {
                    androidx.appcompat.app.AppCompatDialog upSellDialog = fragment.upSellDialog;
                    upSellDialog.dismiss();
                }
                SharedPreferences.Editor editor = fragment.prefs.edit();
                ue.j_2 json = new ue.j_2();
                ArrayMap selectedItems = fragment.upSellSelectedItems;
                editor.putString("COURSE_UPSELL_ITEMS", json.g(selectedItems)).apply();
                fragment.purchaseCourse(course);
                return;
            }
            case 14: {
                FolderAllCoursesFragment fragment = (FolderAllCoursesFragment) this.first;
                CustomOrderModel order = (CustomOrderModel) this.second;
                PaymentsDialogBinding binding = fragment.paymentsBinding;
                // An empty coupon field shows coupon_alert and sends nothing. Otherwise the coupon
                // text, the order's item type and its item id go to the discount call, with the
                // ids turned into strings and the second request field passed as an empty string.
                if (ViewUtils.textLength(binding.couponText) == 0) {
                    Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel model = fragment.paymentViewModel;
                    String coupon = fragment.paymentsBinding.couponText.getText().toString();
                    String itemType = String.valueOf(order.getItemType());
                    String itemId = String.valueOf(order.getItemId());
                    model.discount(fragment, new DiscountRequestModel(coupon, "", itemType, itemId));
                }
                return;
            }
            case 15: {
                FolderCourseDetailFragment fragment = (FolderCourseDetailFragment) this.first;
                CustomOrderModel order = (CustomOrderModel) this.second;
                androidx.appcompat.app.AppCompatDialog dialog = fragment.paymentDialog;
                // The payment dialog closes before the payment starts.
                dialog.dismiss();
                fragment.paymentViewModel.initiatePayment(fragment, order);
                return;
            }
            case 16: {
                TestTitleModel test = (TestTitleModel) this.first;
                QuizTestTitleFragment fragment = (QuizTestTitleFragment) this.second;
                // Putting "1" first in the comparison means a null showResult simply takes the
                // toast branch.
                if (Objects.equals("1", test.getShowResult())) {
                    TestSeriesViewModel model = fragment.testSeriesViewModel;
                    model.getTestAttempt(fragment, test);
                } else {
                    Toast.makeText(fragment.context,
                            fragment.requireActivity().getResources().getString(R.string.show_result_error), 0).show();
                }
                return;
            }
            default: {
                androidx.appcompat.app.AppCompatDialog dialog = (BottomSheetDialog) this.first;
                CourseDetailFragment5 fragment = (CourseDetailFragment5) this.second;
                // Mirrors case 11, but for CourseDetailFragment5: it sets bookSelected to 0 before
                // showing the payment sheet.
                dialog.dismiss();
                fragment.bookSelected = 0;
                fragment.showPaymentSheet();
                return;
            }
        }
    }
}
