/*
 * A single click listener shared by several screens: the constructor stores a target object and an
 * action number, and onClick casts the target to the type that action expects and runs that
 * screen's handler. Actions 0 to 5 cover password change checks, coupon discount requests for two
 * course detail screens, an upload of a subjective test answer and starting the camera for a video
 * doubt. Case 2 only calls c() on its target, and any other number runs the default branch.
 * Nothing is kept between clicks except what each branch writes back into its target.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.IOException;

import app.ui.binding.PaymentsDialogBinding;
import app.util.AppUtils;
import views.ViewUtils;

public final class ActionClickListener2 implements View.OnClickListener
{
    /**
     * Chooses the branch in onClick; 0 to 5 have their own case and every other value, negative
     * ones included, runs the default branch.
     */
    public final int action;
    /**
     * Cast in onClick to the type the action expects, so pairing an action with a target of
     * another type throws ClassCastException on the first click.
     */
    public final Object target;
    
    public ActionClickListener2(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                final ChangePasswordFragment passwordFragment = (ChangePasswordFragment)this.target;
                // All three inputs are read and stored on the fragment before any check, so the
                // fields hold the latest text even when validation fails.
                passwordFragment.currentPassword = ((TextInputEditText)passwordFragment.binding.emailInput).getText().toString();
                passwordFragment.newPassword = ((TextInputEditText)passwordFragment.binding.messageInput).getText().toString();
                passwordFragment.confirmPassword = ((TextInputEditText)passwordFragment.binding.nameInput).getText().toString();
                // With pending set the current password is never checked; the new and confirmation
                // values must be non-blank and equal, and a merely blank field also gets the
                // mismatch message.
                if (passwordFragment.pending) {
                    if (!AppUtils.isBlank(passwordFragment.newPassword) && !AppUtils.isBlank(passwordFragment.confirmPassword) && passwordFragment.newPassword.equals(passwordFragment.confirmPassword)) {
                        passwordFragment.submitPasswordChange();
                    }
                    else {
                        android.support.v4.media.c_2.l(passwordFragment.activity, R.string.new_passwords_not_matched, passwordFragment.activity, 1);
                    }
                }
                else if (!passwordFragment.currentPassword.isEmpty() && !passwordFragment.newPassword.isEmpty() && !passwordFragment.confirmPassword.isEmpty() && passwordFragment.confirmPassword.equals(passwordFragment.newPassword)) {
                    passwordFragment.submitPasswordChange();
                }
                else if (!passwordFragment.currentPassword.isEmpty() && !passwordFragment.newPassword.isEmpty() && !passwordFragment.confirmPassword.isEmpty()) {
                    android.support.v4.media.c_2.l(passwordFragment.activity, R.string.new_passwords_not_matched, passwordFragment.activity, 1);
                }
                else {
                    android.support.v4.media.c_2.l(passwordFragment.activity, R.string.field_is_empty, passwordFragment.activity, 1);
                }
                return;
            }
            case 1: {
                final CourseDetailFragment2 courseDetailFragment = (CourseDetailFragment2)this.target;
                // A discount request is sent only for a non-empty coupon, carrying the coupon
                // text, an empty second value, the literal purchase type "1" and the course id.
                if (ViewUtils.isEmpty(courseDetailFragment.couponEditText)) {
                    Toast.makeText(courseDetailFragment.getActivity(), courseDetailFragment.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                }
                else {
                    courseDetailFragment.paymentViewModel.discount(courseDetailFragment.detailFragment, new DiscountRequestModel(courseDetailFragment.couponEditText.getText().toString(), "", "1", courseDetailFragment.course.getId()));
                }
                return;
            }
            case 2: {
                ((com.google.android.youtube.player.internal.k_2)(com.google.android.youtube.player.a_2)this.target).c();
                return;
            }
            case 3: {
                final TestSubjectiveUploadFragment uploadFragment = (TestSubjectiveUploadFragment)this.target;
                // Nothing is uploaded until encodedFile holds content; the progress dialog is
                // shown before the upload call so it is on screen while the request runs.
                if (AppUtils.isBlank(uploadFragment.encodedFile)) {
                    Toast.makeText(uploadFragment.activity, uploadFragment.activity.getResources().getString(R.string.please_select_the_file_to_upload), Toast.LENGTH_SHORT).show();
                }
                else {
                    uploadFragment.activity.showProgressDialog();
                    uploadFragment.viewModel.uploadTestSubjective(uploadFragment.activity, uploadFragment.viewModel.getSelectedTestSubjective(), uploadFragment.encodedFile, ((EditText)uploadFragment.binding.bodyView).getText().toString());
                }
                return;
            }
            case 4: {
                final CourseDetailFragment5 courseDetailFragment5 = (CourseDetailFragment5)this.target;
                final PaymentsDialogBinding paymentsDialogBinding = courseDetailFragment5.paymentsBinding;
                // Same coupon flow as action 1 for the payments dialog, but the purchase type
                // comes from PurchaseType.Course rather than a literal.
                if (ViewUtils.textLength(paymentsDialogBinding.couponText) == 0) {
                    Toast.makeText(courseDetailFragment5.context, courseDetailFragment5.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                }
                else {
                    final PaymentViewModel paymentViewModel = courseDetailFragment5.paymentViewModel6;
                    final CourseDetailFragment5 fragment = courseDetailFragment5.fragment;
                    final String couponCode = courseDetailFragment5.paymentsBinding.couponText.getText().toString();
                    final String purchaseType = String.valueOf(PurchaseType.Course.getKey());
                    final CourseModel courseModel = courseDetailFragment5.courseModel;
                    paymentViewModel.discount(fragment, new DiscountRequestModel(couponCode, "", purchaseType, courseModel.getId()));
                }
                return;
            }
            case 5: {
                final VideoDoubtFragment videoDoubtFragment = (VideoDoubtFragment)this.target;
                // An unpurchased course blocks posting before any permission check; without camera
                // permission only the permission request starts and no capture happens on this
                // click.
                if (videoDoubtFragment.isNotPurchased()) {
                    Toast.makeText(videoDoubtFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                }
                else if (AppUtils.hasCameraPermission(videoDoubtFragment.requireActivity())) {
                    // If no activity can handle the image capture intent, the click does nothing.
                    if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(videoDoubtFragment.requireActivity().getPackageManager()) != null) {
                        final File file = null;
                        File imageFile;
                        try {
                            // A failure to create the temporary file is swallowed and leaves
                            // imageFile null, so the click ends silently.
                            imageFile = AppUtils.createTempImageFile(videoDoubtFragment.requireContext());
                        }
                        catch (Exception ex) {
                            imageFile = file;
                        }
                        if (imageFile != null) {
                            final String absolutePath = imageFile.getAbsolutePath();
                            // The path is recorded on the fragment before the camera launches, so
                            // it is set by the time any result arrives.
                            videoDoubtFragment.filePath = absolutePath;
                            // The authority is the package name plus ".provider";
                            // FileProvider.getUriForFile throws IllegalArgumentException if no
                            // provider with that authority covers the file.
                            final Uri uriForFile = FileProvider.getUriForFile(videoDoubtFragment.requireContext(), videoDoubtFragment.requireActivity().getApplicationContext().getPackageName() + ".provider", imageFile);
                            videoDoubtFragment.cameraLauncher.launch(uriForFile);
                        }
                    }
                }
                else {
                    videoDoubtFragment.permissionLauncher.launch("android.permission.CAMERA");
                }
                return;
            }
            default: {
                // Reset the audio track selection of the player to automatic
                final com.google.android.exoplayer2.ui.e.a_2 adapter = (com.google.android.exoplayer2.ui.e.a_2)this.target;
                // With no player the click does nothing, leaving the label and the dialog as they
                // are.
                final com.google.android.exoplayer2.w_2 player = adapter.this$0$.D0;
                if (player != null) {
                    final s8.k_2 parameters = player.T();
                    adapter.this$0$.D0.F(parameters.a().b(1).h(1).a());
                    final com.google.android.exoplayer2.ui.e controlView = adapter.this$0$;
                    // Entry 1 of B.e is overwritten with the automatic-selection string before the
                    // dialog G is dismissed.
                    controlView.B.e[1] = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    adapter.this$0$.G.dismiss();
                }
                return;
            }
        }
    }
}
