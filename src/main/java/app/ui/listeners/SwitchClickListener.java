/*
 * A single click handler serves many screens and list rows: it picks its behaviour from an integer
 * actionId fixed at construction and casts an untyped target to the class that case expects. Each
 * case reads and changes public fields of its target, for example toggling row visibility,
 * forwarding clicks, dismissing adapter dialogs, launching the camera on a FileProvider URI,
 * building coupon and image dialogs, validating and saving a profile, starting a test-series
 * payment, flipping a solution-language preference or sharing a test score. Many cases first test
 * a lateinit-style field for null and throw UninitializedPropertyAccessException, so the target
 * must be fully set up before its view can be clicked.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import api.ApiClient;
import app.dispatch.DelayedAction;
import app.ui.BaseFragment;
import app.ui.CaFragment;
import app.ui.CourseDetailFragment;
import app.ui.CouponClickListener;
import app.ui.CustomDoubtExpandedFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.DismissDialogClickListener;
import app.ui.DoubtImageFragment;
import app.ui.GeneralFragment;
import app.ui.ImagePickerFragment;
import app.ui.MyCourseFragment;
import app.ui.MyTestSeriesFragment;
import app.ui.ProfileFragment;
import app.ui.ProfileSaveCallback;
import app.ui.QuizFragment2;
import app.ui.QuizTestTitleFragment;
import app.ui.TestAttemptListFragment;
import app.ui.TestOverviewFragment;
import app.ui.TestResultFragment;
import app.ui.VisibilityClickListener;
import app.ui.WebViewFragment;
import app.ui.adapter.ActionClickListener2;
import app.ui.adapter.ActionClickListener3;
import app.ui.adapter.ActionClickListener4;
import app.ui.adapter.CaAdapter;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.ExamSpecialAdapter;
import app.ui.adapter.ExamSpecialListener;
import app.ui.adapter.LiveCourseAdapter;
import app.ui.adapter.LiveVideoAdapter;
import app.ui.adapter.LiveVideoAdapter3;
import app.ui.adapter.ClickDispatcher2;
import app.ui.adapter.RecordAdapter;
import app.ui.adapter.RecordAdapter2;
import app.ui.adapter.RecordListAdapter;
import app.ui.adapter.ResultSectionAdapter;
import app.ui.adapter.TestNavSectionAdapter;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.ContentBinding;
import app.ui.binding.LayoutHolder;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.binding.PopUpBinding;
import app.util.AppUtils;
import compat.ResourceCompat;
import app.config.AppConfig;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import app.navigation.FragmentNavigator;
import app.text.StringUtils;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Each instance pairs one target with one code; the handler keeps no state of its own beyond these
 * two final fields.
 */
public final class SwitchClickListener implements View.OnClickListener {

    /**
     * Selects the case in onClick; codes 0 to 28 other than 7 have their own case, and any other
     * value, negative ones included, runs the default share branch.
     */
    public final int actionId;
    /**
     * Typed as Object and cast inside each case, so the caller must pair it with the matching
     * actionId; a wrong pairing surfaces only as a ClassCastException when the view is clicked.
     */
    public final Object target;

    public SwitchClickListener(Object target, int actionId) {

        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        // Every case ends with break, return or throw, so none falls through into the next.
        switch (actionId) {
            // Restores the test content container to full width, wrapped height and a 5dp margin
            // on every side, then hides the overlay view.
            case 0: {
                TestActivity testActivity = (TestActivity) target;

                final int by = TestActivity.DEFAULT_STATE;

                Objects.requireNonNull(testActivity);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; RelativeLayout params extend
                // MarginLayoutParams, which is what lets setMargins be called on this variable.
                ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
                params.setMargins(testActivity.getResources().getDimensionPixelSize(R.dimen.dp5),
                        testActivity.getResources().getDimensionPixelSize(R.dimen.dp5),
                        testActivity.getResources().getDimensionPixelSize(R.dimen.dp5),
                        testActivity.getResources().getDimensionPixelSize(R.dimen.dp5));
                testActivity.contentContainer.setLayoutParams(params);
                // requestLayout schedules a new layout pass so the changed params and margins show
                // on screen.
                testActivity.contentContainer.requestLayout();
                testActivity.overlayView.setVisibility(View.GONE);
                break;
            }
            // Takes a photo for upload. With camera permission it creates a temp file and launches
            // the capture launcher on that file's content URI; without it, it only requests the
            // CAMERA permission and takes no photo on this tap.
            case 1: {
                UploadImageActivity uploadActivity = (UploadImageActivity) target;

                final int by = UploadImageActivity.DEFAULT_STATE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploadActivity, "this$0");

                if (AppUtils.hasCameraPermission(uploadActivity)) {
                    final Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    final PackageManager packageManager = uploadActivity.getPackageManager();

                    // resolveActivity returns null when no installed app handles IMAGE_CAPTURE,
                    // and then the click does nothing.
                    if (takePictureIntent.resolveActivity(packageManager) != null) {
                        File photoFile = null;
                        try {
                            // keeps the IOException catch valid for javac
                            if (false) {
                                throw (IOException) null;
                            }
                            photoFile = AppUtils.createTempImageFile(uploadActivity);
                        } catch (IOException e) {
                        }

                        // An IOException from createTempImageFile is swallowed and leaves
                        // photoFile null, so a failed file creation also ends the click silently.
                        if (photoFile != null) {
                            String absolutePath = photoFile.getAbsolutePath();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                            // The absolute file path is kept on the activity, while the camera app
                            // receives only the content URI built below.
                            uploadActivity.takePhotoPath = absolutePath;
                            // The authority is the package name plus ".provider"; it must match a
                            // FileProvider declared for this app, or getUriForFile throws
                            // IllegalArgumentException.
                            String authority = uploadActivity.getApplicationContext().getPackageName() + ".provider";

                            final Uri photoURI = FileProvider.getUriForFile(uploadActivity, authority, photoFile);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(photoURI,
                                    "getUriForFile(\n         \u2026                        )");

                            final ActivityResultLauncher<Uri> takePicture = uploadActivity.takePicture;

                            // A null launcher means the lateinit field was never assigned, which
                            // is reported as UninitializedPropertyAccessException; the throw null
                            // after it is never reached.
                            if (takePicture == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("takePicture");

                                throw null;
                            }

                            takePicture.launch(photoURI);
                        }
                    }
                } else {
                    // Without permission the CAMERA permission request is launched instead, and
                    // this tap takes no photo.
                    final ActivityResultLauncher<String> launcher = uploadActivity.cameraPermission;

                    if (launcher == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");

                        throw null;
                    }

                    launcher.launch("android.permission.CAMERA");
                }
                break;
            }
            // Logs the record model and the user id at debug level, then asks the video quiz view
            // model to fetch the quiz for the record's quiz title id.
            case 2: {
                final WebViewPlayerActivity activity = (WebViewPlayerActivity) target;

                final int by = WebViewPlayerActivity.DEFAULT_STATE;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("\n");
                stringBuilder.append("                    onCreate: \n                    ");
                final AllRecordModel recordModel = activity.allRecordModel;

                if (recordModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");

                    throw null;
                }

                stringBuilder.append(recordModel);
                stringBuilder.append(".quizTitleId\n                    ");
                stringBuilder.append(activity.util.getUserId());
                stringBuilder.append("\n                    ");

                // The multi-line text built above is passed through StringUtils.trimIndent before
                // Timber logs it.
                final String trimIndent = StringUtils.trimIndent(stringBuilder.toString());

                Timber.d(trimIndent);

                final VideoQuizViewModel viewModel = activity.videoQuizViewModel;

                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                    throw null;
                }

                final AllRecordModel allModel = activity.allRecordModel;

                if (allModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");

                    throw null;
                }

                // allRecordModel must be set before this click; each read of it is null-checked
                // and throws UninitializedPropertyAccessException if it was never assigned.
                viewModel.fetchQuizByTitleId(activity, allModel.getQuizTitleId());
                break;
            }
            // Toggles full screen on the YouTube player view held in the binding's time field;
            // getYouTubePlayerWhenReady runs the toggle once the player is ready.
            case 3: {
                final YoutubePlayer2Activity activity = (YoutubePlayer2Activity) target;

                final int by = YoutubePlayer2Activity.DEFAULT_STATE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

                final CommentItemBinding binding = activity.binding;

                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((YouTubePlayerView) binding.time).getYouTubePlayerWhenReady(youTubePlayer -> youTubePlayer.toggleFullscreen());
                break;
            }
            // Opens the row's PDF link in a WebViewFragment inside fragment_container, with a
            // guard against repeated taps.
            case 4: {
                final CaAdapter.CaViewHolder holder = (CaAdapter.CaViewHolder) target;
                // The row is disabled first and a DelayedAction with code 13 is posted 2500 ms
                // later on this thread's Looper; both happen even when the checks below return
                // early.
                holder.itemLayout.setEnabled(false);

                new Handler().postDelayed(new DelayedAction(holder, 13), 2500L);

                // getAdapterPosition returns -1 (NO_POSITION) when the row is no longer bound to a
                // position, e.g. during removal; reading items at -1 would throw, so the click is
                // dropped.
                if (holder.adapter.listener == null || holder.getAdapterPosition() == -1)
                    return;

                final CaAdapter.CaListener listener = holder.adapter.listener;

                final CaModel model = holder.adapter.items.get(holder.getAdapterPosition());
                // The listener must be a Fragment, because its context hosts the replacement; a
                // listener of any other type throws ClassCastException here.
                Fragment fragment = (Fragment) listener;
                Objects.requireNonNull(fragment);
                Timber.d("onViewClick");
                FragmentNavigator.replaceFragment(fragment.getContext(), R.id.fragment_container,
                        WebViewFragment.newInstance(model.getPdfLink()), "WebViewFragment");
                break;
            }
            case 5: {
                // Forwards the click to the row's root LinearLayout, so the root's own listener
                // does the actual work.
                final LiveCourseAdapter.LiveViewHolder holder = (LiveCourseAdapter.LiveViewHolder) target;

                LinearLayout linearLayout = (LinearLayout) holder.binding.root;
                linearLayout.performClick();
                break;
            }
            case 6: {
                // Reports the tapped exam-special item to the adapter's handler; when no handler
                // is set, the click is ignored.
                final ExamSpecialAdapter.ExamSpecialViewHolder holder = (ExamSpecialAdapter.ExamSpecialViewHolder) target;

                final ExamSpecialListener listener = holder.adapter.dataHandler;

                if (listener != null) {
                    listener.onExamSpecialSelected((ExamSpecialModel) holder.adapter.items.get(holder.getAdapterPosition()));
                }
                break;
            }
            // Forwards to videoButton so the row acts as if that button itself had been pressed.
            case 8: {
                final RecordAdapter2.VideoViewHolder holder = (RecordAdapter2.VideoViewHolder) target;
                holder.videoButton.performClick();
                break;
            }
            // Forwards the click to the popup's card view, so the card's own listener handles it.
            case 9: {
                final PopUpBinding binding = (PopUpBinding) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.getCardView().performClick();
                break;
            }
            // Same forwarding, here to the holder's root view.
            case 10: {
                final LayoutHolder holder = (LayoutHolder) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this_apply");
                holder.getRoot3().performClick();
                break;
            }
            // Cases 11, 12, 14 and 16 only dismiss the dialog held by the target adapter; that
            // dialog field must already hold a dialog when the click arrives.
            case 11: {
                final RecordAdapter adapter = (RecordAdapter) target;
                final Dialog dialog = adapter.dialog;
                dialog.dismiss();
                break;
            }
            case 12: {
                final RecordListAdapter listAdapter = (RecordListAdapter) target;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listAdapter, "this$0");

                final Dialog dialog = listAdapter.dialog;
                dialog.dismiss();
                break;
            }
            // Expands or collapses the section's question list; any state other than GONE,
            // including INVISIBLE, collapses it to GONE.
            case 13: {
                final ResultSectionAdapter.SectionViewHolder holder = (ResultSectionAdapter.SectionViewHolder) target;

                if (holder.questionsRecycler.getVisibility() == View.GONE) {
                    holder.questionsRecycler.setVisibility(View.VISIBLE);
                } else {
                    holder.questionsRecycler.setVisibility(View.GONE);
                }
                break;
            }
            case 14: {
                final LiveVideoAdapter adapter = (LiveVideoAdapter) target;

                final Dialog dialog = adapter.dialog;
                dialog.dismiss();
                break;
            }
            case 15: {
                TestNavSectionAdapter.TestNavViewHolder holder = (TestNavSectionAdapter.TestNavViewHolder) target;
                // Same toggle as case 13, and the arrow on the section name is swapped to match:
                // up when the grid is shown, down when hidden; the zeros leave no drawable on the
                // left, top and bottom.
                if (holder.gridRecyclerView.getVisibility() == View.GONE) {
                    holder.gridRecyclerView.setVisibility(View.VISIBLE);
                    holder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up, 0);
                } else {
                    holder.gridRecyclerView.setVisibility(View.GONE);
                    holder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                }
                break;
            }
            case 16: {
                final LiveVideoAdapter3 adapter3 = (LiveVideoAdapter3) target;

                final Dialog dialog = adapter3.dialog;
                dialog.dismiss();
                break;
            }
            // Opens the live doubts screen and resets the picker to its empty state: preview
            // hidden, options shown, imageUri cleared and the placeholder image restored.
            case 17: {
                final ImagePickerFragment imagePickerFragment = (ImagePickerFragment) target;

                final int by = ImagePickerFragment.DEFAULT_STATE;

                Intrinsics.checkNotNullParameter(imagePickerFragment, "this$0");

                FragmentActivity requireActivity = imagePickerFragment.requireActivity();
                // startActivity only queues the launch, so the reset below still runs within this
                // same click.
                imagePickerFragment.startActivity(new Intent(requireActivity, CourseLiveDoubtsActivity.class));

                ContentBinding binding = imagePickerFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) binding.preview).setVisibility(View.GONE);

                ContentBinding binding2 = imagePickerFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding2.optionsLayout).setVisibility(View.VISIBLE);

                imagePickerFragment.imageUri = null;

                ContentBinding binding3 = imagePickerFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = (ImageView) binding3.previewImage;
                Resources resources = imagePickerFragment.getResources();
                // The placeholder is loaded with a fresh Theme from newTheme(), not the fragment's
                // own theme, so theme attributes in the drawable resolve against an empty theme.
                Resources.Theme newTheme = imagePickerFragment.getResources().newTheme();
                ThreadLocal<TypedValue> typedValue = ResourceCompat.tempTypedValue;
                imageView.setImageDrawable(ResourceCompat.ResourcesApi.getDrawable(resources, R.drawable.sample_image_placeholder, newTheme));
                break;
            }
            // Builds an AllRecordModel from the open doubt's id, text and audio, and hands it to
            // the fragment's onRecordSelected as if a record had been chosen.
            case 18: {
                final CustomDoubtExpandedFragment expandedFragment = (CustomDoubtExpandedFragment) target;

                final int by = CustomDoubtExpandedFragment.DEFAULT_CODE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expandedFragment, "this$0");

                // The doubt field is checked before each of the three reads; all three test the
                // same field, so either the first check throws or none does.
                DoubtListDataModel listDataModel = expandedFragment.doubt;

                if (listDataModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("doubt");
                    throw null;
                }

                String id = listDataModel.getId();
                DoubtListDataModel listDataModel2 = expandedFragment.doubt;

                if (listDataModel2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("doubt");
                    throw null;
                }

                String str = listDataModel2.getDoubt();
                DoubtListDataModel listDataModel3 = expandedFragment.doubt;

                if (listDataModel3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("doubt");
                    throw null;
                }

                String str2 = listDataModel3.getAudio();

                final AllRecordModel recordModel = new AllRecordModel(id, str, str2);
                expandedFragment.onRecordSelected(recordModel);
                break;
            }
            // Builds a new image dialog on every click, with a transparent window background, and
            // wires its camera, gallery, audio and close controls before showing it.
            case 19: {
                final CustomDoubtsFragment customDoubtsFragment = (CustomDoubtsFragment) target;

                final int by = CustomDoubtsFragment.DEFAULT_ID;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customDoubtsFragment, "this$0");

                final Dialog dialog = new Dialog(customDoubtsFragment.requireContext());
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // checkNotNull throws if the dialog has no window; the transparent background
                // drops the default dialog backdrop behind the layout.
                kotlin.jvm.internal.Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.image_dialog);

                Button camera = (Button) dialog.findViewById(R.id.camera);
                // Each control gets its own listener class plus a numeric code, and each of these
                // listeners receives the dialog; the codes select behaviour inside those classes,
                // not here.
                camera.setOnClickListener(new ActionClickListener4(dialog, customDoubtsFragment, 17));

                Button gallery = (Button) dialog.findViewById(R.id.gallery);
                gallery.setOnClickListener(new ActionClickListener3(dialog, customDoubtsFragment, 15));

                Button choose = (Button) dialog.findViewById(R.id.choose_audio);
                choose.setOnClickListener(new ActionClickListener2(dialog, customDoubtsFragment, 12));

                ImageView close = (ImageView) dialog.findViewById(R.id.close);
                close.setOnClickListener(new ClickDispatcher(dialog, 20));

                dialog.show();
                break;
            }
            // Asks the dashboard view model to disable the account, passing the fragment itself.
            case 20: {
                final GeneralFragment generalFragment = (GeneralFragment) target;

                final int by = GeneralFragment.DEFAULT_INDEX;

                generalFragment.dashboardViewModel.disableAccount(generalFragment);
                break;
            }
            // Builds the payments bottom sheet from scratch on every click, stores the controls it
            // needs on the fragment, and shows it.
            case 21: {
                CourseDetailFragment mDialogData = (CourseDetailFragment) target;
                final int by = CourseDetailFragment.DEFAULT_VALUE;
                Objects.requireNonNull(mDialogData);
                FragmentActivity activity = mDialogData.getActivity();
                (mDialogData.bottomSheet = new BottomSheetDialog(activity))
                        .setContentView(R.layout.dialog_payments);
                mDialogData.bottomSheet.setCanceledOnTouchOutside(true);
                // The views are looked up right after setContentView and written to public fields
                // of the fragment, which is the only object the listeners attached below receive.
                mDialogData.applyCoupon = (TextView) mDialogData.bottomSheet.findViewById(R.id.apply_coupon);
                mDialogData.couponInputLayout = (LinearLayout) mDialogData.bottomSheet.findViewById(R.id.coupon_layout);
                mDialogData.couponEditText = (EditText) mDialogData.bottomSheet.findViewById(R.id.coupon_text);
                mDialogData.submitCoupon = (LinearLayout) mDialogData.bottomSheet.findViewById(R.id.submit_coupon);
                mDialogData.couponResultLayout = (LinearLayout) mDialogData.bottomSheet.findViewById(R.id.coupon_message_layout);
                mDialogData.couponStatusIcon = (ImageView) mDialogData.bottomSheet.findViewById(R.id.coupon_icon);
                mDialogData.couponMessageView = (TextView) mDialogData.bottomSheet.findViewById(R.id.coupon_message);
                // The apply-coupon entry is shown only when the payment view model reports
                // discounts as enabled.
                if (mDialogData.paymentViewModel.isDiscountEnabled()) {
                    mDialogData.applyCoupon.setVisibility(View.VISIBLE);
                } else {
                    mDialogData.applyCoupon.setVisibility(View.GONE);
                }
                mDialogData.applyCoupon.setOnClickListener(new VisibilityClickListener(mDialogData));
                mDialogData.submitCoupon.setOnClickListener(new CouponClickListener(mDialogData));
                ((LinearLayout) mDialogData.bottomSheet.findViewById(R.id.razorpay_layout))
                        .setOnClickListener(new ClickDispatcher2(mDialogData, 11));
                if (!mDialogData.bottomSheet.isShowing()) {
                    mDialogData.bottomSheet.show();
                }
                break;
            }
            // Same camera flow as case 1, for doubt images, except that a locked fragment (the
            // toast says the course is not purchased) only shows a toast.
            case 22: {
                final DoubtImageFragment doubtFragment = (DoubtImageFragment) target;

                final int by = DoubtImageFragment.DEFAULT_VALUE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doubtFragment, "this$0");

                if (doubtFragment.isLocked()) {
                    Toast.makeText(doubtFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else {
                    FragmentActivity activity = doubtFragment.requireActivity();

                    if (AppUtils.hasCameraPermission(activity)) {
                        FragmentActivity activity2 = doubtFragment.requireActivity();
                        final Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");

                        if (takePictureIntent.resolveActivity(activity2.getPackageManager()) != null) {
                            File photoFile = null;
                            try {
                                // keeps the IOException catch valid for javac
                                if (false) {
                                    throw (IOException) null;
                                }
                                photoFile = AppUtils.createTempImageFile(doubtFragment.requireContext());
                            } catch (IOException e) {
                            }

                            if (photoFile != null) {
                                String absolutePath = photoFile.getAbsolutePath();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                                // savedImageBase64 receives the file's absolute path string; the
                                // camera gets the content URI.
                                doubtFragment.savedImageBase64 = absolutePath;
                                StringBuilder sb = new StringBuilder();
                                sb.append(doubtFragment.requireActivity().getApplicationContext().getPackageName());
                                sb.append(".provider");

                                final Uri photoURI = FileProvider.getUriForFile(doubtFragment.requireContext(), sb.toString(), photoFile);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(photoURI,
                                        "getUriForFile(\n         \u2026                        )");

                                // The capture launcher here is the fragment's pickImageLauncher.
                                final ActivityResultLauncher<Uri> takePicture = doubtFragment.pickImageLauncher;

                                if (takePicture == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("takePicture");

                                    throw null;
                                }

                                takePicture.launch(photoURI);
                            }
                        }
                    } else {
                        // Without camera permission only the permission request is launched, as in
                        // case 1.
                        ActivityResultLauncher<String> launcher = doubtFragment.cameraPermission;
                        if (launcher == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                            throw null;
                        }
                        launcher.launch("android.permission.CAMERA");
                    }
                }
                break;
            }
            case 23: {
                MyCourseFragment myCourseFragment = (MyCourseFragment) target;

                final int by = MyCourseFragment.DEFAULT_FLAG;

                Objects.requireNonNull(myCourseFragment);
                // this action always ends in a NullPointerException
                throw null;
            }
            case 24: {
                final MyTestSeriesFragment seriesFragment = (MyTestSeriesFragment) target;

                // Switches the navigator's ViewPager to its first page, index 0.
                seriesFragment.navigator.viewPager.setCurrentItem(0);
                break;
            }
            // Validates the name and mobile number, then posts a profile update behind a progress
            // dialog; with no active network it only shows an alert.
            case 25: {
                final ProfileFragment profileFragment = (ProfileFragment) target;

                final int by = ProfileFragment.DEFAULT_FLAG;

                // getActiveNetworkInfo returns null when no network is active; the Boolean.valueOf
                // wrapper is unboxed straight back, so the test is just that null check.
                if(Boolean.valueOf(((ConnectivityManager) profileFragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null)) {
                    boolean flag = true;

                    String username = ((EditText) profileFragment.binding.name).getText().toString().trim();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "s");


                    // Validation stops at the first failure: a blank name skips the phone check,
                    // so each tap shows at most one toast.
                    if(AppUtils.isBlank(username)) {
                        Toast.makeText(profileFragment.getActivity(), "Your Name cannot be blank",
                                Toast.LENGTH_SHORT).show();
                        flag = false;
                    } else {
                        String phone = ((EditText) profileFragment.binding.mobileNo).getText().toString().trim();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "s");

                        // The phone must be ten digits starting with 6, 7, 8 or 9, optionally
                        // preceded by a single 0, or by 91 with an optional + or up to two zeros
                        // and an optional dash. "9876543210", "+91-9876543210" and "09876543210"
                        // pass; "5876543210" fails.
                        if(AppUtils.isBlank(phone) || !Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(phone).matches()) {
                            Toast.makeText(profileFragment.getActivity(), AppUtils.getResourceString(R.string.please_enter_your_phone_number_validation),
                                    Toast.LENGTH_SHORT).show();
                            flag = false;
                        }
                    }

                    // flag is false only after a toast has been shown, and then nothing is sent.
                    if(!flag)
                        return;

                    FragmentActivity activity = profileFragment.getActivity();
                    // The progress dialog is passed to ProfileSaveCallback; nothing in this method
                    // dismisses it.
                    ProgressDialog alertDialog = new ProgressDialog(activity);
                    alertDialog.setTitle((CharSequence) "Updating Profile");
                    alertDialog.setMessage((CharSequence) "Please wait...");
                    alertDialog.show();

                    // Request fields: userid from util, the name as typed without trimming, phone
                    // from util, and photo from the default shared preferences with "" when unset.
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("userid", profileFragment.util.getUserId());
                    params.put("name", ((EditText) profileFragment.binding.name).getText().toString());
                    params.put("phone", profileFragment.util.getPhone());
                    params.put("photo", PreferenceManager.getDefaultSharedPreferences(profileFragment.util.context)
                            .getString("photo", ""));

                    ProfileSaveCallback callback = new ProfileSaveCallback(profileFragment,alertDialog);
                    ApiClient.getInstance().getApi().updateProfile(params)
                            .I(callback);
                } else {
                    // Offline path: a cancelable alert whose Ok button uses the shared
                    // DISMISS_LISTENER.
                    FragmentActivity activity = profileFragment.getActivity();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage((CharSequence) "No Internet Connection");
                    builder.setCancelable(true).setPositiveButton((CharSequence) "Ok",
                            DismissDialogClickListener.DISMISS_LISTENER).create().show();
                }
                break;
            }
            // Clears the current question's attempt in the live view model, refreshes navigation
            // from the question list, hides the remove button and redraws the current question,
            // with the removal running before the refresh and redraw.
            case 26: {
                final QuizFragment2 fragment2 = (QuizFragment2) target;
                fragment2.liveViewModel.removeAttempt(fragment2.currentQuestion);
                fragment2.updateNavigation(fragment2.questions);
                fragment2.binding.removeAttempt.setVisibility(View.GONE);
                fragment2.showQuestion(fragment2.currentQuestion);
                break;
            }
            // Closes the dialog and starts an installment payment for the test series, passing the
            // parsed installment amount, the constant 3, the parsed series id and the coupon text.
            case 27: {
                final QuizTestTitleFragment testFragment = (QuizTestTitleFragment) target;

                final int by = QuizTestTitleFragment.INITIAL_MODE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testFragment, "this$0");

                final AppCompatDialog appDialog = testFragment.dialog;

                // checkNotNull throws if the dialog field is null, before anything else is read.
                kotlin.jvm.internal.Intrinsics.checkNotNull(appDialog);
                appDialog.dismiss();

                final BharatXViewModel viewModel = testFragment.bharatXViewModel;
                final QuizTestSeriesDataModel dataModel = testFragment.testSeriesModel;

                if (dataModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");

                    throw null;
                }

                final String amount = dataModel.getInstallmentAmount();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(amount, "testSeriesModel.installmentAmount");

                // parseLong and parseInt throw NumberFormatException for non-numeric text, e.g. an
                // amount of "199.00" or an empty id; the click then aborts after the dialog has
                // already been dismissed.
                final long amountLong = Long.parseLong(amount);

                final QuizTestSeriesDataModel seriesModel = testFragment.testSeriesModel;

                if (seriesModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");

                    throw null;
                }

                final String id = seriesModel.getId();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "testSeriesModel.id");

                final int idInt = Integer.parseInt(id);

                final PaymentsDialogBinding binding = testFragment.paymentBinding;

                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");

                    throw null;
                }

                final String text = binding.couponText.getText().toString();
                viewModel.initiatePayment(testFragment, amountLong, 3, idInt, text);
                break;
            }
            // Flips the CHANGE_SOLUTION_LANGUAGE preference (default false, so the first tap sets
            // it true) and rebuilds the adapters of whichever result list fragments exist.
            case 28: {
                final TestResultFragment resultFragment = (TestResultFragment) target;

                Toast.makeText(resultFragment.activity, resultFragment.activity.getResources().getString(R.string.solution_language_switch), Toast.LENGTH_SHORT).show();
                boolean preferences = resultFragment.preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
                resultFragment.preferencesEditor.putBoolean("CHANGE_SOLUTION_LANGUAGE", !preferences);
                // commit writes synchronously, so the new value is stored before any setupAdapter
                // below runs.
                resultFragment.preferencesEditor.commit();
                if (resultFragment.correctFragment != null) {
                    // correctFragment is declared as BaseFragment and must actually be a
                    // TestAttemptListFragment for this cast to succeed.
                    BaseFragment fragment = resultFragment.correctFragment;
                    ((TestAttemptListFragment) fragment).setupAdapter();
                }
                if (resultFragment.wrongFragment != null) {
                    TestAttemptListFragment testAttemptListFragment = (TestAttemptListFragment) resultFragment.wrongFragment;
                    testAttemptListFragment.setupAdapter();
                }
                if (resultFragment.unattemptedFragment != null) {
                    TestAttemptListFragment testAttemptListFragment = (TestAttemptListFragment) resultFragment.unattemptedFragment;
                    testAttemptListFragment.setupAdapter();
                }
                // The solutions list is rebuilt only when AppConfig.isShareLinkEnabled() is also
                // true.
                if (resultFragment.solutionsFragment != null && AppConfig.isShareLinkEnabled()) {
                    resultFragment.solutionsFragment.setupAdapter();
                }
                break;
            }
            // Shares the test result as text: a greeting, the score as score/total, the test title
            // in quotes, a closing line, then a download line with the app name and a store
            // address ending in this package name.
            default: {
                final TestOverviewFragment overviewFragment = (TestOverviewFragment) target;

                final int[] by = TestOverviewFragment.sectionColors;

                Objects.requireNonNull(overviewFragment);

                String str = "";

                // Any exception while reading the series title, such as a null testActivity or
                // testSeries, is printed, and the share text falls back to an empty title between
                // the quotes.
                try {
                    str = overviewFragment.testActivity.testSeries.getTitle();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                StringBuilder sb = new StringBuilder();
                sb.append(overviewFragment.getActivity().getResources().getString(R.string.hi));
                sb.append("\n\n");
                sb.append(overviewFragment.getActivity().getResources().getString(R.string.quiz_share_l));
                sb.append(" ");
                // For example, a score of 7 out of a total of 10 appears as "7/10" in the text.
                sb.append(overviewFragment.overviewEntity.score);
                sb.append("/");
                sb.append(overviewFragment.overviewEntity.total);
                sb.append(" ");
                sb.append(overviewFragment.getActivity().getResources().getString(R.string.quiz_share_score));
                sb.append(" \"");
                sb.append(str);
                sb.append("\" ");
                android.support.v4.media.c_2.k(overviewFragment.getActivity().getResources(), R.string.test_share_end, new Object[]{"Bright Path Academy"}, sb, "\n\n");
                sb.append(overviewFragment.getActivity().getResources().getString(R.string.download_the));
                sb.append(" ");
                sb.append(overviewFragment.getActivity().getResources().getString(com.razorpay.R.string.app_name));
                sb.append(" ");
                sb.append(overviewFragment.getActivity().getResources().getString(R.string.app));
                sb.append("\n\n");
                sb.append("https://play.google.com/store/apps/details?id=");
                sb.append(overviewFragment.getActivity().getPackageName());

                final FragmentActivity activity4 = overviewFragment.getActivity();
                final String str2 = sb.toString();

                // shareLogo receives the hosting activity and the finished text.
                AppUtils.shareLogo(activity4, str2);
                break;
            }
        }
    }
}
