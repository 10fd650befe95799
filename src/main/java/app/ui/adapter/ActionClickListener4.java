/*
 * Routes a view click to one of many behaviors chosen by an integer action code, so a single
 * listener class serves many adapters, view holders, fragments and dialogs. The constructor stores
 * a target and a data object, and their runtime types depend on the code. onClick casts both to
 * the types its case expects, then either starts an activity, calls back into the target or its
 * listener, or updates a dialog or shared preferences. If a code is paired with objects of the
 * wrong types, a ClassCastException is thrown at click time rather than at construction. Any code
 * outside 0 to 19 falls into the snackbar branch.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.StudyPaymentActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import app.ui.CourseDetailFragment4;
import app.ui.CustomDoubtExpandedFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.StudyMyCourseFragment;
import app.ui.TestSubjectiveResultFragment;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDialog;
import app.dispatch.ClickTarget;
import json.JsonHelper;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick. It is fixed at construction, so a given instance
     * performs the same behavior on every click.
     */
    public final int action;
    /**
     * The object acted on. Depending on action it is an adapter, view holder, fragment, dialog,
     * link model or snackbar.
     */
    public final Object target;
    /**
     * Per-click payload, usually the bound list item's model. For some actions it is a dialog,
     * fragment, click target or listener instead.
     */
    public final Object data;

    /**
     * Arguments come in the order target, data, action, which differs from the field order.
     * Nothing checks that the types match the action until the click happens.
     */
    public ActionClickListener4(Object target, Object data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Serves as the value 1 in the action 1 branch when an installment amount is present.
        int i = 1;
        switch (action) {
            case 0:
                OfflineCenterCoursesAdapter offlineCenterCoursesAdapter = (OfflineCenterCoursesAdapter) this.target;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.data;
                // requireNonNull throws NullPointerException on a null adapter before any model
                // field is read.
                Objects.requireNonNull(offlineCenterCoursesAdapter);
                Intent intent = new Intent(offlineCenterCoursesAdapter.activity, EmiActivity.class);
                intent.putExtra("itemId", offlineCenterCourseModel.getId());
                offlineCenterCoursesAdapter.activity.startActivity(intent);
                return;
            case 1:
                PdfNotesAdapter pdfNotesAdapter = (PdfNotesAdapter) this.target;
                PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel = (PDFNotesDynamicListDataModel) this.data;
                Objects.requireNonNull(pdfNotesAdapter);
                // Free notes (freeStatus "1") need no purchase, so the click does nothing.
                // parseInt throws NumberFormatException if freeStatus is null or not numeric.
                if (Integer.parseInt(pDFNotesDynamicListDataModel.getFreeStatus()) == 1) return;
                Context context = pdfNotesAdapter.context;
                // Only these two notes screens offer showPurchaseDialog. Any other hosting context
                // ignores the click.
                if (context instanceof PDFDynamicCategoryActivity) {
                    PDFDynamicCategoryActivity activity = (PDFDynamicCategoryActivity) context;
                    int parseInt = Integer.parseInt(pDFNotesDynamicListDataModel.getId());
                    int key = PurchaseType.DynamicNotes.getKey();
                    String title = pDFNotesDynamicListDataModel.getTitle();
                    String installmentAmount = pDFNotesDynamicListDataModel.getInstallmentAmount();
                    // A blank, "-1" or "0" installment amount means no EMI, so the dialog shows
                    // the plain price. Otherwise the label is prefixed; for example, amount "500"
                    // gives "EMI - 500".
                    int i2 = (AppUtils.isBlank(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) ? 0 : i;
                    // Passes the parsed item id and the DynamicNotes purchase key. parseInt fails
                    // on a non-numeric id.
                    activity.showPurchaseDialog(parseInt, key, title, i2 != 0 ? "EMI - " + pDFNotesDynamicListDataModel.getInstallmentAmount() : pDFNotesDynamicListDataModel.getPrice());
                    return;
                } else if (context instanceof PDFNotesDynamicActivity) {
                    PDFNotesDynamicActivity activity = (PDFNotesDynamicActivity) context;
                    int parseInt = Integer.parseInt(pDFNotesDynamicListDataModel.getId());
                    int key = PurchaseType.DynamicNotes.getKey();
                    String title = pDFNotesDynamicListDataModel.getTitle();
                    String installmentAmount = pDFNotesDynamicListDataModel.getInstallmentAmount();
                    int i2 = (AppUtils.isBlank(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) ? 0 : i;
                    activity.showPurchaseDialog(parseInt, key, title, i2 != 0 ? "EMI - " + pDFNotesDynamicListDataModel.getInstallmentAmount() : pDFNotesDynamicListDataModel.getPrice());
                    return;
                } else {
                    return;
                }
            case 2:
                ConceptListAdapter conceptListAdapter = (ConceptListAdapter) this.target;
                AllConceptModel allConceptModel = (AllConceptModel) this.data;
                Objects.requireNonNull(conceptListAdapter);
                // Course, subject, topic and purchase flag come from the adapter's extra text
                // fields, which every row shares. Only the concept id varies per item.
                Intent intent2 = new Intent(conceptListAdapter.context, PaidCourseRecordActivity.class);
                intent2.putExtra("courseid", conceptListAdapter.extraText1);
                intent2.putExtra("subjectid", conceptListAdapter.extraText2);
                intent2.putExtra("topicid", conceptListAdapter.extraText3);
                intent2.putExtra("isPurchased", conceptListAdapter.extraText4);
                intent2.putExtra("conceptid", allConceptModel.getConceptid());
                conceptListAdapter.context.startActivity(intent2);
                return;
            case 3:
                CourseStudyAdapter courseStudyAdapter = (CourseStudyAdapter) this.target;
                MyCourseStudyModel myCourseStudyModel = (MyCourseStudyModel) this.data;
                CourseStudyAdapter.StudyListener studyListener = courseStudyAdapter.listener;
                String subjectid = myCourseStudyModel.getSubjectid();
                // The listener must be a StudyMyCourseFragment; any other StudyListener
                // implementation throws ClassCastException here.
                StudyMyCourseFragment studyMyCourseFragment = (StudyMyCourseFragment) studyListener;
                // The chosen subject is saved on the fragment first. Then topics for its current
                // courseId and that subject are requested, with the fragment as the callback.
                studyMyCourseFragment.subjectId = subjectid;
                studyMyCourseFragment.recordedViewModel.getAllTopics(studyMyCourseFragment.courseId, subjectid, studyMyCourseFragment);
                return;
            case 4:
                PdfProductAdapter.ProductRowHolder productRowHolder = (PdfProductAdapter.ProductRowHolder) this.target;
                StudyModel studyModel = (StudyModel) this.data;
                int i2 = PdfProductAdapter.ProductRowHolder.viewType;
                Objects.requireNonNull(productRowHolder);
                // Free items skip the purchase dialog. Only a StudyPaymentActivity host can show
                // it; other hosts ignore the click.
                if (Integer.parseInt(studyModel.getFreeStatus()) == 1) return;
                Context context2 = productRowHolder.adapter.context;
                if (!(context2 instanceof StudyPaymentActivity)) return;
                StudyPaymentActivity activity2 = (StudyPaymentActivity) context2;
                int parseInt = Integer.parseInt(studyModel.getId());
                String title = studyModel.getTitle();
                // The full model is forwarded along with its parsed id and title.
                activity2.showPurchaseDialog(parseInt, title, (StudyModel) this.data);
                return;
            case 5:
                PdfProductAdapter.PdfProductHolder pdfProductHolder = (PdfProductAdapter.PdfProductHolder) this.target;
                StudyModel studyModel2 = (StudyModel) this.data;
                int i3 = PdfProductAdapter.PdfProductHolder.viewType;
                Objects.requireNonNull(pdfProductHolder);
                // Opens the product's PDF in PdfViewerActivity and forwards the model's save_flag
                // unchanged.
                Intent intent3 = new Intent(pdfProductHolder.adapter.context, PdfViewerActivity.class);
                intent3.putExtra("title", studyModel2.getTitle());
                intent3.putExtra("url", studyModel2.getPdfLink());
                intent3.putExtra("save_flag", studyModel2.getSaveFlag());
                pdfProductHolder.adapter.context.startActivity(intent3);
                return;
            case 6:
                // Delegates to the adapter's listener, which must be a QuickLinksActivity for the
                // cast to succeed.
                QuickLinkAdapter quickLinkAdapter = (QuickLinkAdapter) this.target;
                QuickLinkDataModel quickLinkDataModel = (QuickLinkDataModel) this.data;
                ((QuickLinksActivity) quickLinkAdapter.listener).openQuickLink(quickLinkDataModel);
                return;
            case 7:
                TestSeriesAdapter4 testSeriesAdapter4 = (TestSeriesAdapter4) this.target;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.data;
                // Selection is reset through prepareSelection before the new quiz series is
                // selected. Afterwards, the series' paid status is passed to the item callback.
                testSeriesAdapter4.callback.prepareSelection();
                testSeriesAdapter4.callback.selectQuizTestSeries(quizTestSeriesDataModel);
                testSeriesAdapter4.itemCallback.setPaidStatus(quizTestSeriesDataModel.getIsPaid());
                return;
            case 8:
                // In this branch, target is the link model and data is the ClickTarget. The
                // ClickTarget's layout supplies the Context used to start every intent.
                SocialLinksModel socialLinksModel = (SocialLinksModel) this.target;
                ClickTarget clickTarget = (ClickTarget) this.data;
                Intrinsics.checkNotNullParameter(clickTarget, "$this_apply");
                String type = socialLinksModel.getType();
                // Email links open a mailto: URI. If starting the activity throws, the exception
                // is caught and a toast is shown instead.
                if (Intrinsics.areEqual(type, SocialLinksType.EMAIL.getType())) {
                    try {
                        Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + socialLinksModel.getUrl()));
                        ((RelativeLayout) clickTarget.layout).getContext().startActivity(intent4);
                        return;
                    } catch (Exception e2) {
                        Toast.makeText(((RelativeLayout) clickTarget.layout).getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (Intrinsics.areEqual(type, SocialLinksType.PHONE.getType())) {
                    try {
                        // Phone links open the dialer with a tel: URI; no call is placed directly.
                        Intent intent5 = new Intent("android.intent.action.DIAL");
                        intent5.setData(Uri.parse("tel:" + socialLinksModel.getUrl()));
                        ((RelativeLayout) clickTarget.layout).getContext().startActivity(intent5);
                        return;
                    } catch (Exception e4) {
                        Toast.makeText(((RelativeLayout) clickTarget.layout).getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (Intrinsics.areEqual(type, SocialLinksType.WHATSAPP.getType())) {
                    if (socialLinksModel.getUrl().length() == 10) {
                        ((RelativeLayout) clickTarget.layout).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/91" + socialLinksModel.getUrl())));
                        return;
                    } else {
                        ((RelativeLayout) clickTarget.layout).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(socialLinksModel.getUrl())));
                        return;
                    }
                } else {
                    ((RelativeLayout) clickTarget.layout).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(socialLinksModel.getUrl())));
                    return;
                }
            case 9:
                LiveVideoAdapter.LiveViewHolder liveViewHolder = (LiveVideoAdapter.LiveViewHolder) this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.data;
                int i4 = LiveVideoAdapter.LiveViewHolder.DEFAULT_INDEX;
                Objects.requireNonNull(liveViewHolder);
                // Live items open their getPdfLink2 document in the viewer, with the model's title
                // and save_flag.
                Intent intent6 = new Intent(liveViewHolder.adapter.context, PdfViewerActivity.class);
                intent6.putExtra("url", liveVideoModel.getPdfLink2());
                intent6.putExtra("title", liveVideoModel.getTitle());
                intent6.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveViewHolder.adapter.context.startActivity(intent6);
                return;
            case 10:
                TestSectionAdapter testSectionAdapter = (TestSectionAdapter) this.target;
                TestSectionServerModel testSectionServerModel = (TestSectionServerModel) this.data;
                Objects.requireNonNull(testSectionAdapter);
                // Only sections flagged optional ("1") can be toggled; mandatory ones stay
                // selected and a toast is shown. Putting the literal first makes a null isOptional
                // compare as false instead of throwing.
                if ("1".equals(testSectionServerModel.getIsOptional())) {
                    testSectionAdapter.listener.toggleSection(testSectionServerModel);
                    return;
                } else {
                    Context context3 = testSectionAdapter.activity;
                    Toast.makeText(context3, context3.getResources().getString(R.string.mandatory_section_cannot_be_deselected), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 11:
                TestSeriesAdapter3 testSeriesAdapter3 = (TestSeriesAdapter3) this.target;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.data;
                testSeriesAdapter3.listener.onTestSeriesSelected(testSeriesModel);
                return;
            case 12:
                TestSeriesSubjectAdapter testSeriesSubjectAdapter = (TestSeriesSubjectAdapter) this.target;
                TestSeriesSubjectDataModel testSeriesSubjectDataModel = (TestSeriesSubjectDataModel) this.data;
                // These checks throw if the adapter or the item is null, so the listener never
                // receives null.
                Intrinsics.checkNotNullParameter(testSeriesSubjectAdapter, "this$0");
                TestSeriesSubjectAdapter.OnSubjectClickListener onSubjectClickListener = testSeriesSubjectAdapter.listener;
                Intrinsics.checkNotNullExpressionValue(testSeriesSubjectDataModel, "item");
                onSubjectClickListener.onSubjectClick(testSeriesSubjectDataModel);
                return;
            case 13:
                TestTitleAdapter testTitleAdapter = (TestTitleAdapter) this.target;
                TestTitleModel testTitleModel = (TestTitleModel) this.data;
                testTitleAdapter.listener.setTestSelected(testTitleModel, true);
                return;
            case 14:
                CourseDetailFragment4 courseDetailFragment4 = (CourseDetailFragment4) this.target;
                CourseModel courseModel = (CourseModel) this.data;
                // The course is stored as JSON under COURSE_INSTALLMENT_MODEL before the activity
                // starts. apply() updates the in-memory preferences immediately, so the value is
                // readable at once even though the disk write is asynchronous.
                courseDetailFragment4.preferences.edit().putString("COURSE_INSTALLMENT_MODEL", new JsonHelper().toJson(courseModel)).apply();
                courseDetailFragment4.startActivity(new Intent(courseDetailFragment4.host, CourseInstallmentActivity.class));
                return;
            case 15:
                CourseDetailFragment4 courseDetailFragment42 = (CourseDetailFragment4) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.data;
                // Order matters here. bookSelected is already 1 and the bottom sheet is already
                // dismissed by the time openBookOrder runs.
                courseDetailFragment42.bookSelected = 1;
                bottomSheetDialog.dismiss();
                courseDetailFragment42.openBookOrder();
                return;
            case 16:
                Dialog dialog = (Dialog) this.target;
                CustomDoubtExpandedFragment customDoubtExpandedFragment = (CustomDoubtExpandedFragment) this.data;
                int i5 = CustomDoubtExpandedFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(customDoubtExpandedFragment, "this$0");
                // The choice dialog is dismissed first, on both the permission path and the picker
                // path.
                dialog.dismiss();
                // Without storage permission, the click only requests it and does not open the
                // picker.
                if (!AppUtils.hasStoragePermission(customDoubtExpandedFragment.requireActivity())) {
                    ActivityResultLauncher<String> storageLauncher = customDoubtExpandedFragment.storagePermission;
                    if (storageLauncher != null) {
                        AppUtils.requestStoragePermission(storageLauncher);
                        return;
                    } else {
                        // throwUninitializedPropertyAccessException always throws, so the
                        // following throw null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                } else {
                    Intent intent7 = new Intent();
                    intent7.setType("image/*");
                    intent7.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> galleryLauncher = customDoubtExpandedFragment.imagePickerLauncher;
                    if (galleryLauncher != null) {
                        galleryLauncher.launch(Intent.createChooser(intent7, AppUtils.getResourceString(R.string.select_image)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                }
            case 17:
                Dialog dialog2 = (Dialog) this.target;
                CustomDoubtsFragment customDoubtsFragment = (CustomDoubtsFragment) this.data;
                int i6 = CustomDoubtsFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(customDoubtsFragment, "this$0");
                dialog2.dismiss();
                // If camera permission is missing, the click only launches the permission request.
                if (!AppUtils.hasCameraPermission(customDoubtsFragment.requireActivity())) {
                    ActivityResultLauncher<String> cameraLauncher = customDoubtsFragment.cameraPermission;
                    if (cameraLauncher != null) {
                        cameraLauncher.launch("android.permission.CAMERA");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(customDoubtsFragment.context.getPackageManager()) != null) {
                    File file = null;
                    try {
                        // Any failure creating the temp file is swallowed and leaves file null. In
                        // that case no capture starts.
                        File createTempImageFile = AppUtils.createTempImageFile(customDoubtsFragment.context);
                        file = createTempImageFile;
                    } catch (Exception e3) {
                    }
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                        // The file's absolute path is kept on the fragment as pendingText before
                        // the capture launches.
                        customDoubtsFragment.pendingText = absolutePath;
                        // The camera app receives a content URI, not a file path. getUriForFile
                        // throws IllegalArgumentException if no provider with authority package
                        // name plus ".provider" covers the file's directory.
                        Uri uri = FileProvider.getUriForFile(customDoubtsFragment.context, customDoubtsFragment.context.getApplicationContext().getPackageName() + ".provider", file);
                        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(\n         …                        )");
                        ActivityResultLauncher<Uri> takePictureLauncher = customDoubtsFragment.cropLauncher;
                        if (takePictureLauncher != null) {
                            takePictureLauncher.launch(uri);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 18:
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.target;
                CourseModel courseModel2 = (CourseModel) this.data;
                int i7 = FolderCourseDetailFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel2, "$courseModel");
                // The upsell dialog is closed if it is showing. Then the selected upsell items are
                // saved as JSON under COURSE_UPSELL_ITEMS before showPaymentSheet runs.
                Dialog dialog3 = folderCourseDetailFragment.upSellDialog;
                if (dialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                if (dialog3.isShowing()) {
                    AppCompatDialog appDialog = folderCourseDetailFragment.upSellDialog;
                    if (appDialog != null) {
                        appDialog.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                }
                SharedPreferences.Editor editor = folderCourseDetailFragment.prefs.edit();
                JsonHelper jsonHelper = new JsonHelper();
                ArrayMap arrayMap = folderCourseDetailFragment.upSellSelectedItems;
                // A null selection map throws instead of saving, and the payment sheet is not
                // shown.
                if (arrayMap != null) {
                    editor.putString("COURSE_UPSELL_ITEMS", jsonHelper.toJson(arrayMap)).apply();
                    folderCourseDetailFragment.showPaymentSheet(courseModel2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                throw null;
            case 19:
                TestSubjectiveResultFragment testSubjectiveResultFragment = (TestSubjectiveResultFragment) this.target;
                TestSubjectiveResultModel testSubjectiveResultModel = (TestSubjectiveResultModel) this.data;
                int i8 = TestSubjectiveResultFragment.INITIAL_VALUE;
                Objects.requireNonNull(testSubjectiveResultFragment);
                // The result PDF opens with the title of the test currently selected in the view
                // model, not a field of the result model. Saving is always allowed, since
                // save_flag is "1".
                Intent intent8 = new Intent(testSubjectiveResultFragment.activity, PdfViewerActivity.class);
                intent8.putExtra("url", testSubjectiveResultModel.getResultPdfLink());
                intent8.putExtra("title", testSubjectiveResultFragment.viewModel.getSelectedTestSubjective().getTitle());
                intent8.putExtra("save_flag", "1");
                testSubjectiveResultFragment.activity.startActivity(intent8);
                return;
            default:
                // Fallback for any action outside 0 to 19: target is a Snackbar and data is its
                // action listener. The listener runs with the clicked view first, then the
                // snackbar is dismissed.
                BaseTransientBottomBar snackbar = (Snackbar) this.target;
                View.OnClickListener onClickListener = (View.OnClickListener) this.data;
                int[] attrs = new int[]{com.google.android.material.R.attr.snackbarButtonStyle};
                Objects.requireNonNull(snackbar);
                onClickListener.onClick(view);
                snackbar.dismiss();
                return;
        }
    }
}
