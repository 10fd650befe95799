/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a
 * target object x and a selector w. onClick switches on w, casts x to the activity or fragment
 * that case expects, and runs that screen's click behaviour in place. The w value and the type of
 * x must be paired correctly when the listener is built: a mismatch throws ClassCastException on
 * the first click. Any w not matched by an explicit case falls into the final branch, which casts
 * to TeacherDetailsActivity. Handlers read and write the target's public fields directly, so
 * fullscreen flags, tap counters, bindings and view models live on the screen, not here. Several
 * cases start payment, sign-up, OTP or download flows whose results come back through the target's
 * own view models and listeners.
 */
package com.amplifyframework.devmenu

import android.Manifest
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import app.ui.listeners.ActionCallback
import app.ui.listeners.ActionClickListener
import app.ui.listeners.ActionClickListener2
import app.ui.listeners.ActionClickListener3
import app.ui.listeners.AlarmTimeListener
import app.ui.listeners.SettingsFailureListener

import app.util.AppUtils

import com.tornevo.core.activity.AlarmSetActivity
import com.tornevo.core.activity.CartActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseInstallmentActivity
import com.tornevo.core.activity.DownloadsActivity
import com.tornevo.core.activity.EPSpecialWatchActivity
import com.tornevo.core.activity.EligibilityCalculatorActivity
import com.tornevo.core.activity.EligibilityCalculatorResultActivity
import com.tornevo.core.activity.Exo2Activity
import com.tornevo.core.activity.ForgotPasswordActivity
import com.tornevo.core.activity.GoogleDriveCourseActivity
import com.tornevo.core.activity.InstructorSearchActivity
import com.tornevo.core.activity.LiveInteractiveActivity
import com.tornevo.core.activity.LivePlayer1Activity
import com.tornevo.core.activity.MyCourseActivity
import com.tornevo.core.activity.MyPurchaseActivity
import com.tornevo.core.activity.NewPDFViewerActivity
import com.tornevo.core.activity.NewSignUpActivity
import com.tornevo.core.activity.OTPAuthenticationActivity
import com.tornevo.core.activity.OTPSignInActivity
import com.tornevo.core.activity.OpeningActivity
import com.tornevo.core.activity.PDFDynamicCategoryActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.ReferralActivity
import com.tornevo.core.activity.SettingActivity
import com.tornevo.core.activity.SignInActivity
import com.tornevo.core.activity.SignUpActivity
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity
import com.tornevo.core.activity.SimpleExoPlayerActivity
import com.tornevo.core.activity.StoreSearchActivity
import com.tornevo.core.activity.TeacherDetailsActivity
import com.tornevo.core.model.NewDownloadModel
import com.tornevo.core.model.NewSignUpPostModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.RemoteConfigCallable
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar

import app.ui.binding.CourseTestSeriesBinding
import app.config.AppConfig
import views.ViewInflater as TextHelper
import app.navigation.FragmentNavigator as InputValidator

import java.util.Calendar

// Click listener shared by several screens; [w] selects which handler runs for [x].
class a_2(
    @JvmField val x: Any,
    @JvmField val w: Int,
) : View.OnClickListener {

    /**
     * Behaviour depends only on w and the stored x, never on which view v was clicked, so one
     * instance can serve any view of its screen.
     */
    override fun onClick(v: View) {
        when (w) {
            // Finds a method named fileIssue declared directly on DevMenuFileIssueFragment and
            // forces it accessible, so a non-public method can be called. It is then invoked with
            // no arguments on x. Renaming it or giving it parameters still compiles but throws
            // NoSuchMethodException at click time. Exceptions raised inside fileIssue arrive
            // wrapped in InvocationTargetException.
            0 -> DevMenuFileIssueFragment::class.java.getDeclaredMethod("fileIssue").apply { isAccessible = true }.invoke(x as DevMenuFileIssueFragment)
            1 -> (x as AlarmSetActivity).let { activity ->
                // Request WAKING_UP value from the user.
                val calendar = Calendar.getInstance()
                // The activity keeps its own copy of the current moment, separate from the
                // instance read below. Later changes to either Calendar do not affect the other.
                activity.alarmCalendar = calendar.clone() as Calendar
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val min = calendar[Calendar.MINUTE]
                // The picker opens at the current hour and minute. The false argument selects the
                // 12-hour AM/PM display. The chosen time is delivered to an AlarmTimeListener
                // built around the activity.
                val timePickerDialog = TimePickerDialog(activity, AlarmTimeListener(activity), hour, min, false)
                timePickerDialog.setTitle("Select Waking Up Time")
                timePickerDialog.show()
            }

            // The payment dialog is dismissed before payment starts, so it does not stay on screen
            // behind the payment flow. The order sent is whatever orderModel holds on the activity
            // at the moment of the click.
            2 -> (x as CartActivity).let { activity ->
                activity.paymentDialog.dismiss()
                activity.paymentViewModel.initiatePayment(activity, activity.orderModel)
            }

            3 -> (x as CategorizedCourseActivity).onBackPressed()
            4 -> (x as CounsellingActivity).let { activity ->
                activity.paymentSheet!!.dismiss()
                // The amount passes through getTransactionPrice from the selected model's cPrice,
                // and the purchase type is the Counselling key. The selected counselling id and
                // planId come from the activity. The remaining literal arguments are passed
                // exactly as written.
                activity.discountViewModel.callPaymentApi(activity, activity.selectedCounsellingId, PurchaseType.Counselling.key, "", activity.discountViewModel.getTransactionPrice(activity.selectedModel.cPrice), 0, activity.planId, 0, 0, null)
            }

            // Only reveals the coupon entry area; no coupon is read or applied by this click.
            5 -> (x as CourseInstallmentActivity).paymentDialogBinding.couponLayout.visibility =  View.VISIBLE
            // Acts only when the check below reports something other than PERMISSION_GRANTED for
            // the write or the read storage permission. When both are granted, the click does
            // nothing at all.
            6 -> (x as EPSpecialWatchActivity).let { activity ->
                if (d0.a_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || d0.a_2.a(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // If c0.a_2.e returns true for either permission, a short toast with the
                    // storage_permission text is shown and nothing is requested.
                    if (c0.a_2.e(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) || c0.a_2.e(
                            activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        Toast.makeText(activity, activity.resources.getString(R.string.storage_permission), Toast.LENGTH_SHORT).show()
                    } else {
                        // Otherwise both permission names go in one array together with the
                        // activity's permissionRequestCode, so they are handled in a single call.
                        c0.a_2.d(
                            activity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                            activity.permissionRequestCode
                        )
                    }
                }
            }

            // attemptHistory is the only field checked here. A null value stops navigation with a
            // toast, and every other field of eligibilityModel is passed on as it is.
            7 -> (x as EligibilityCalculatorActivity).let { activity ->
                if(activity.eligibilityModel.attemptHistory == null) {
                    Toast.makeText(activity, "Please select attempt history", Toast.LENGTH_SHORT).show()
                } else {
                    Log.d("EligibilityCalculatorActivity", "onCreate: ${activity.eligibilityModel}")
                    // The progress bar and label are set to full just before leaving, so the
                    // screen shows 100% at the moment of navigation.
                    activity.progressBar.progress = 100
                    activity.resultText.text = "100%"

                    val intent = Intent(activity, EligibilityCalculatorResultActivity::class.java)
                    // The whole model travels as the calculator_model extra. Intent.putExtra
                    // therefore requires it to be Parcelable or Serializable for this call to
                    // compile.
                    intent.putExtra("calculator_model", activity.eligibilityModel)
                    activity.startActivity(intent)
                    // Finishing after starting the result screen removes the calculator from the
                    // back stack. Back from the results does not return here.
                    activity.finish()
                }
            }

            // Toggles on isFullScreen. Leaving fullscreen restores the enter icon, the action bar,
            // free orientation, FIT scaling and a fixed height. Entering swaps all of these for
            // landscape and a full-size player.
            8 -> (x as Exo2Activity).let { activity ->
                if (activity.isFullScreen) {
                    // Exit branch: the icon changes back to the enter-fullscreen drawable so the
                    // next tap reads as entering fullscreen.
                    activity.fullScreenBtn.setImageDrawable(d0.a_2.c_2.b(activity, R.drawable.exo_controls_fullscreen_enter))
                    if (activity.supportActionBar != null) {
                        activity.supportActionBar!!.show()
                    }
                    // UNSPECIFIED lets the system choose the orientation again instead of keeping
                    // the forced landscape.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    (activity.binding.playerView as PlayerView).resizeMode =
                        AspectRatioFrameLayout.RESIZE_MODE_FIT
                    // The cast requires playerView to sit directly inside a RelativeLayout; any
                    // other parent type throws ClassCastException here.
                    val params =  activity.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // In the windowed state the height comes from the potrairtsize2 dimension
                    // resource, while the width still fills the parent.
                    params.height = activity.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    // Setting the params back on the view makes it request a new layout. Changing
                    // the fields of the params object alone would not redraw the player.
                    activity.binding.playerView.layoutParams = params
                    // The flag is flipped last in each branch, so the next click takes the
                    // opposite branch.
                    activity.isFullScreen = false
                } else {
                    activity.fullScreenBtn.setImageDrawable(d0.a_2.c_2.b(activity, R.drawable.exo_icon_fullscreen_exit))
                    if (activity.supportActionBar != null) {
                        activity.supportActionBar!!.hide()
                    }
                    // SENSOR_LANDSCAPE allows either landscape direction according to the device
                    // sensor.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    // When useFixedWidthPlayer is false, FIXED_HEIGHT keeps the full height and
                    // derives the width from the video aspect ratio. When it is true, FIXED_WIDTH
                    // fixes the width and derives the height instead.
                    if(!AppUtils.useFixedWidthPlayer(activity)) {
                        (activity.binding.playerView as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                    } else {
                        (activity.binding.playerView as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    }
                    val params = activity.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Both dimensions fill the parent, so the player covers the whole content area
                    // in fullscreen.
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    activity.binding.playerView.layoutParams = params
                    // Records the fullscreen state so the next tap runs the exit branch.
                    activity.isFullScreen = true
                }
            }

            // Back acts in two steps. From the second step it returns to the first step inside the
            // same screen, and only from the first step does it leave through onBackPressed.
            9 -> (x as ForgotPasswordActivity).let { activity ->
                if (activity.binding.secondStepLayout.visibility == View.VISIBLE) {
                    activity.binding.secondStepLayout.visibility = View.GONE
                    activity.binding.firstStepLayout.visibility = View.VISIBLE
                } else {
                    activity.onBackPressed()
                }
            }
            // Only dismisses the progress dialog; no other screen state changes.
            10 -> (x as GoogleDriveCourseActivity).dismissProgressDialog()
            // finish closes the search screen directly rather than going through the normal back
            // handling.
            11 -> (x as InstructorSearchActivity).finish()
            // Delegates to the activity's own back handling, so any override it has still runs.
            12 -> (x as LiveInteractiveActivity).onBackPressed()
            // A new dialog and a new binding are created on every click. activity.dialogBinding is
            // overwritten each time and always refers to the dialog opened most recently.
            13 -> (x as LivePlayer1Activity).let { activity ->
                val dialog = Dialog(activity.dialogContext)
                // The dialog can be dismissed with Back or an outside touch as well as through its
                // buttons.
                dialog.setCancelable(true)
                val drawable = g.a_2.a(activity, R.drawable.ic_warning)
                // requestWindowFeature must run before setContentView; Android throws
                // AndroidRuntimeException if the order is reversed.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                activity.dialogBinding = CourseTestSeriesBinding.inflate(activity.layoutInflater)
                dialog.setContentView(activity.dialogBinding.root)
                (activity.dialogBinding.firstOptionText as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                (activity.dialogBinding.secondOptionText as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                // A one-element array gives all three listeners one shared, mutable flag that
                // starts as false. A plain Boolean would be copied into each listener separately.
                val navigateToSyllabus = arrayOf(false)
                // The first option's listener gets the activity, an empty string, the shared flag
                // and code 3.
                activity.dialogBinding.firstOptionText.setOnClickListener(
                    ActionClickListener2(
                        activity,
                        "",
                        navigateToSyllabus,
                        3
                    )
                )
                // The second option's listener gets the same activity, string and shared flag, but
                // code 5.
                activity.dialogBinding.secondOptionText.setOnClickListener(
                    ActionClickListener3(
                        activity,
                        "",
                        navigateToSyllabus,
                        5
                    )
                )
                // Only the submit listener is given the dialog instance, along with the shared
                // flag.
                activity.dialogBinding.submitButton.setOnClickListener(
                    ActionClickListener(
                        activity,
                        navigateToSyllabus,
                        dialog,
                        5
                    )
                )
                // The dialog is shown only after its content and all three listeners are in place.
                dialog.show()
            }

            14 -> (x as MyCourseActivity).let { activity ->
                val fragment = activity.purchasedFragment
                if (!AppUtils.isBlank("") && fragment.tabTitles.contains("")) {
                    (fragment.binding.layout as ViewPager).setCurrentItem(fragment.tabTitles.indexOf(""))
                }
            }
            // Only reveals the coupon entry area of the payments layout; nothing is submitted.
            15 -> (x as MyPurchaseActivity).paymentsBinding.couponLayout.visibility = View.VISIBLE
            // The if expression both swaps the button icon and yields the new orientation. For
            // example, with isFullscreen false the icon becomes youtube_fullscreen_icon, the
            // orientation becomes SENSOR_LANDSCAPE, and the flag then becomes true.
            16 -> (x as NewPDFViewerActivity).let { activity ->
                activity.requestedOrientation = if (activity.isFullscreen) {
                    (activity.binding.fullscreenButton as ExtendedFloatingActionButton).icon = f0.f_2.a_2.a(
                        activity.resources,
                        R.drawable.youtube_normal_icon,
                        activity.theme
                    )
                    // Leaving fullscreen returns the orientation choice to the system.
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                } else {
                    (activity.binding.fullscreenButton as ExtendedFloatingActionButton).icon = f0.f_2.a_2.a(
                        activity.resources,
                        R.drawable.youtube_fullscreen_icon,
                        activity.theme
                    )
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
                // The flag is inverted only after the orientation was chosen from its old value.
                // Inverting it first would pick the wrong branch.
                activity.isFullscreen = !activity.isFullscreen
            }

            17 -> (x as NewSignUpActivity).let { activity ->
                val binding = activity.binding
                // Nothing is validated or sent until the terms checkbox is ticked; an unticked box
                // only shows the terms error.
                if (binding.termsCheckBox.isChecked) {
                    // Each text field is trimmed with Kotlin's trim(), so leading and trailing
                    // whitespace never reaches validation or the posted model.
                    val firstName = binding.firstNameInput.text.toString().trim()
                    val lastName = binding.lastNameInput.text.toString().trim()
                    val phone = binding.phoneInput.text.toString().trim()
                    val email = binding.emailInput.text.toString().trim()
                    val password = binding.passwordInput.text.toString().trim()
                    val gender = binding.genderSpinner.selectedItem.toString()
                    val dob = binding.dobInput.text.toString().trim()
                    val weight = binding.weightInput.text.toString().trim()
                    val height = binding.heightInput.text.toString().trim()
                    // The checks run top to bottom and stop at the first failure, which is the
                    // only error shown. For example, a blank first name together with a bad email
                    // reports just "First Name is required".
                    val inputsValid = when {
                        !InputValidator.isValidName(firstName) -> {
                            activity.showError("First Name is required")
                            false
                        }
                        !InputValidator.isValidName(lastName) -> {
                            activity.showError("Last Name is required")
                            false
                        }
                        !InputValidator.isValidMobile(phone) -> {
                            activity.showError("Invalid Phone Number")
                            false
                        }
                        !InputValidator.isValidEmail(email) -> {
                            activity.showError("Invalid Email")
                            false
                        }
                        !InputValidator.isFilled(password) -> {
                            activity.showError("Invalid Password")
                            false
                        }
                        !InputValidator.isFilled(gender) -> {
                            activity.showError("Gender is required")
                            false
                        }
                        !InputValidator.isFilled(dob) -> {
                            activity.showError("Date of birth is required")
                            false
                        }
                        !InputValidator.isFilled(weight) -> {
                            activity.showError("Weight is required")
                            false
                        }
                        !InputValidator.isFilled(height) -> {
                            activity.showError("Height is required")
                            false
                        }
                        else -> {
                            // The model is built only once every check passes. The full name joins
                            // the two parts with one space, so "Jo" and "Lee" become "Jo Lee". The
                            // three empty strings are passed as they stand.
                            activity.postModel =
                                NewSignUpPostModel(
                                    email,
                                    password,
                                    phone,
                                    "$firstName $lastName",
                                    "",
                                    "",
                                    "",
                                    gender,
                                    height,
                                    weight,
                                    dob
                                )
                            true
                        }
                    }
                    // The progress bar is shown and the button made both disabled and unclickable
                    // before the request. A second tap cannot send a duplicate while the first is
                    // in flight, and restoring the button is left to the request's handlers.
                    if (inputsValid) {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.signUpButton.isEnabled = false
                        binding.signUpButton.isClickable = false
                        // The activity is passed for two parameters, followed by the postModel
                        // stored above.
                        activity.viewModel.signUpWithExtraFields(activity, activity, activity.postModel)
                    }
                } else {
                    activity.showError("Agree the Terms and Conditions to proceed.")
                }
            }

            // The resend control is disabled before requesting a new code, so repeated taps cannot
            // fire several requests. This handler never re-enables it.
            18 -> (x as OTPAuthenticationActivity).let { activity ->
                activity.binding.resendText.isEnabled = false
                activity.otpHelper.getOTP(activity.phone, activity)
            }

            // Opens the sign-in screen with the otp extra set to true. This screen is not
            // finished, so Back returns to it.
            19 -> (x as OTPSignInActivity).let { activity ->
                val intent = Intent(activity, SignInActivity::class.java)
                intent.putExtra("otp", true)
                activity.startActivity(intent)
            }

            // AppConfig decides between OTP and password sign-in. Only the password path finishes
            // OpeningActivity, so in the OTP path it remains on the back stack.
            20 -> (x as OpeningActivity).let { activity ->
                if (AppConfig.isOtpSignInEnabled()) {
                    val intent = Intent(activity, OTPSignInActivity::class.java)
                    // The extra records SignInActivity as the value under the activity key.
                    intent.putExtra("activity", "SignInActivity")
                    activity.startActivity(intent)
                } else {
                    activity.startActivity(Intent(activity, SignInActivity::class.java))
                    activity.finish()
                }
            }
            // Only shows the progress view; hiding it again is left to the activity.
            21 -> (x as PDFDynamicCategoryActivity).progressView.visibility = View.VISIBLE
            // downloadPending is cleared and the download button hidden before any branch runs.
            // Both happen even when the permission branch below ends with a toast or a request
            // instead of a download.
            22 -> (x as PdfViewerActivity).let { activity ->
                activity.downloadPending = false
                val downloadUrl = activity.pdfUrl
                var downloadPath: String?
                val downloadFileName: String? = activity.pdfName

                activity.binding.downloadButton.visibility = View.GONE

                // From Android 13, READ_EXTERNAL_STORAGE is no longer granted to apps targeting
                // that level. This branch therefore queues the download without checking it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    var model1: NewDownloadModel
                    // If reading the selected course model or its fields throws, the catch builds
                    // the same model with empty expiry date and course id. The download still
                    // proceeds, just without course linkage.
                    try {
                        val model =
                            activity.courseDropdown.selectedCourseModel
                        downloadPath = AppUtils.createPdfPath(activity.sessionManager.pathPrefix(), activity)
                        model1 = NewDownloadModel(
                            "0",
                            downloadFileName,
                            "",
                            downloadUrl,
                            downloadPath,
                            "pdf",
                            "0",
                            activity.pdfId,
                            model.expiryDate,
                            model.id,
                            "-1"
                        )
                    } catch (e: Exception) {
                        // The fallback computes the path exactly as the try block does, so only
                        // the last course fields differ between the two models.
                        downloadPath = AppUtils.createPdfPath(activity.sessionManager.pathPrefix(), activity)
                        model1 = NewDownloadModel(
                            "0",
                            downloadFileName,
                            "",
                            downloadUrl,
                            downloadPath,
                            "pdf",
                            "0",
                            activity.pdfId,
                            "",
                            "",
                            "-1"
                        )
                    }
                    // A non-blank encryptionKey marks the download as encrypted with "1" and
                    // stores the key on the model. A blank key leaves those fields as the
                    // constructor set them.
                    if (!AppUtils.isBlank(activity.encryptionKey)) {
                        model1.encryption = "1"
                        model1.key = activity.encryptionKey
                    }
                    // The model is handed over through downloadManager rather than the intent. The
                    // intent carries only the tab index 1.
                    activity.downloadManager.latestPdfDownloadModel = model1
                    val intent = Intent(activity, DownloadsActivity::class.java)
                    intent.putExtra("tab", 1)
                    // finish is called before startActivity; both still take effect, and the
                    // viewer leaves the back stack.
                    activity.finish()
                    activity.startActivity(intent)
                } else if (d0.a_2.a(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    var model1: NewDownloadModel
                    // Identical to the Android 13 branch: the try builds the model with course
                    // fields, and the catch falls back to empty ones.
                    try {
                        val model =
                            activity.courseDropdown.selectedCourseModel
                        downloadPath = AppUtils.createPdfPath(activity.sessionManager.pathPrefix(), activity)
                        model1 = NewDownloadModel(
                            "0",
                            downloadFileName,
                            "",
                            downloadUrl,
                            downloadPath,
                            "pdf",
                            "0",
                            activity.pdfId,
                            model.expiryDate,
                            model.id,
                            "-1"
                        )
                    } catch (e: Exception) {
                        downloadPath = AppUtils.createPdfPath(activity.sessionManager.pathPrefix(), activity)
                        model1 = NewDownloadModel(
                            "0",
                            downloadFileName,
                            "",
                            downloadUrl,
                            downloadPath,
                            "pdf",
                            "0",
                            activity.pdfId,
                            "",
                            "",
                            "-1"
                        )
                    }
                    // Same encryption marking as above: a non-blank key sets encryption to "1" and
                    // stores the key.
                    if (!AppUtils.isBlank(activity.encryptionKey)) {
                        model1.encryption = "1"
                        model1.key = activity.encryptionKey
                    }
                    // The download model is stored before the screen finishes, so
                    // DownloadsActivity can pick it up from downloadManager.
                    activity.downloadManager.latestPdfDownloadModel = model1
                    val intent = Intent(activity, DownloadsActivity::class.java)
                    intent.putExtra("tab", 1)
                    activity.finish()
                    activity.startActivity(intent)
                } else if (c0.a_2.e(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(activity, activity.resources.getString(R.string.storage_permission), Toast.LENGTH_LONG).show()
                } else {
                    // Otherwise READ_EXTERNAL_STORAGE alone is passed to c0.a_2.d with the fixed
                    // code 10011, unlike the permissionRequestCode field used in the storage case
                    // above.
                    c0.a_2.d(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 10011)
                }
            }

            23 -> (x as ReferralActivity).let { activity ->
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The label is only a description of the clip; the copied content is the current
                // text of referralCodeText.
                val clip = ClipData.newPlainText("demo_academy_referral_code", activity.binding.referralCodeText.text.toString())
                // Replaces whatever the system clipboard held before.
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "Referral Code Copied!", Toast.LENGTH_SHORT)
                    .show()
            }

            // Taps count only while the ACTIVATE_SCREENSHOT preference is false, with false
            // assumed when it is missing. Once it is true, every tap just shows a toast.
            24 -> (x as SettingActivity).let { activity ->
                if (!activity.preferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    // The seventh tap fetches and activates the remote config, then the count restarts.
                    if(activity.versionTaps == 7) {
                        // The remote config instance is obtained here, and the settings built
                        // below are applied to it before fetching.
                        val remoteConfig = fc.d_2.f().c(oe.f_2::class.java).c()
                        val settingsBuilder = oe.b_2.a_2()
                        settingsBuilder.a = 3600L
                        val configSettings = oe.b_2(settingsBuilder)
                        ja.j_2.c(remoteConfig.b, RemoteConfigCallable(remoteConfig, configSettings, 1))
                        // Success is handed to an ActionCallback that holds the activity and the
                        // remote config. Failure goes to SettingsFailureListener.
                        remoteConfig.a().i(ActionCallback(activity, remoteConfig, 0)).f(SettingsFailureListener(activity))
                        activity.versionTaps = 1
                    } else if (activity.versionTaps < 7) {
                        // Starting from 1, six taps raise the count to 7 and the seventh triggers
                        // the fetch. A count already above 7 matches neither branch and stays
                        // frozen.
                        activity.versionTaps++
                    }
                } else {
                    Toast.makeText(activity, "Screenshot Already Enabled", Toast.LENGTH_SHORT).show()
                }
            }

            25 -> (x as SignUpActivity).let { activity ->
                val binding = activity.binding
                // Checks run in a fixed order: terms, keyboard hidden, connectivity check,
                // password, name, phone, email, district, then state. Only the first failure is
                // reported.
                if (binding.termsCheckBox.isChecked) {
                    AppUtils.hideKeyboard(activity)
                    var inputValid = false
                    // When this check is false, the no_internet_connection snackbar is shown and
                    // no field is validated.
                    if (!com.paytm.pgsdk.e.H(activity)) {
                        Snackbar.make(
                            binding.rootLayout,
                            activity.resources.getString(R.string.no_internet_connection),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        // trim { it <= ' ' } strips every character at or below the space code at
                        // both ends, including control characters, like Java's String.trim.
                        val password = binding.passwordInput.text.toString().trim { it <= ' ' }
                        // With advanced validation, the password must match
                        // SignUpActivity.passwordPattern. Otherwise it only needs to be non-blank
                        // and at least 6 characters long, so "abc12" fails and "abc123" passes.
                        val passwordValid = if (AppConfig.isAdvancedPasswordValidation()) {
                            !AppUtils.isBlank(password) && SignUpActivity.passwordPattern.matcher(password).matches()
                        } else {
                            !AppUtils.isBlank(password) && password.length >= 6
                        }
                        if (!passwordValid) {
                            // The error text follows the same AppConfig switch, so it describes
                            // the rule that was actually applied.
                            val message = if (AppConfig.isAdvancedPasswordValidation()) {
                                activity.resources.getString(R.string.password_validation_extra)
                            } else {
                                activity.resources.getString(R.string.password_validation)
                            }
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        } else if (!InputValidator.isValidName(binding.nameInput.text.toString().trim { it <= ' ' })) {
                            Snackbar.make(
                                binding.rootLayout,
                                activity.resources.getString(R.string.enter_your_name),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else if (!InputValidator.isValidMobile(binding.phoneInput.text.toString().trim { it <= ' ' })) {
                            Snackbar.make(
                                binding.rootLayout,
                                activity.resources.getString(R.string.please_enter_your_phone_number_validation),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else if (!InputValidator.isValidEmail(binding.emailInput.text.toString().trim { it <= ' ' })) {
                            Snackbar.make(
                                binding.rootLayout,
                                activity.resources.getString(R.string.please_enter_your_email_id),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else {
                            InputValidator.isValidName(binding.additionalInput.text.toString().trim { it <= ' ' })
                            // District is validated with the name check only when AppConfig
                            // requires a district.
                            if (AppConfig.isDistrictRequired() && !InputValidator.isValidName(binding.districtInput.text.toString().trim { it <= ' ' })) {
                                Snackbar.make(
                                    binding.rootLayout,
                                    activity.resources.getString(R.string.enter_district),
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            } else if (!AppConfig.isStateEnabled() || binding.stateSpinner.selectedItemPosition != 0) {
                                inputValid = true
                            } else {
                                Snackbar.make(
                                    binding.rootLayout,
                                    activity.resources.getString(R.string.please_select_state),
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    // inputValid is set only in the single branch where every check passed. Any
                    // failure, or no connectivity, leaves it false and nothing is sent.
                    if (inputValid) {
                        // The progress bar and button are passed to makeUserToSignUp below, so
                        // restoring them is left to that call.
                        binding.progressBar.visibility = View.VISIBLE
                        binding.signUpButton.isEnabled = false
                        binding.signUpButton.isClickable = false
                        // The submitted values are read again through TextHelper.textOf and the
                        // trimmed password. State and district are sent as empty strings when
                        // AppConfig disables them.
                        activity.authenticationViewModel.makeUserToSignUp(
                            activity.host,
                            TextHelper.textOf(binding.emailInput),
                            TextHelper.textOf(binding.phoneInput),
                            TextHelper.textOf(binding.nameInput),
                            TextHelper.textOf(binding.additionalInput),
                            if (AppConfig.isStateEnabled()) binding.stateSpinner.selectedItem
                                .toString() else "",
                            binding.passwordInput.text.toString().trim { it <= ' ' }, activity.sessionManager, binding.progressBar,
                            binding.signUpButton,
                            if (AppConfig.isDistrictRequired()) TextHelper.textOf(binding.districtInput) else ""
                        )
                    }
                } else {
                    Snackbar.make(
                        binding.rootLayout,
                        "Agree the Terms and Conditions to proceed.",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }

            // Follows the same order and rules as the previous sign-up case, but uses the
            // activity's own passwordPattern and a different sign-up call that also sends two
            // extra inputs.
            26 -> (x as SignUpWithExtraFieldsActivity).let { activity ->
                val binding = activity.binding
                if (binding.termsCheckBox.isChecked) {
                    AppUtils.hideKeyboard(activity)
                    var inputValid = false
                    // No connectivity shows the same snackbar and leaves inputValid false.
                    if (!com.paytm.pgsdk.e.H(activity)) {
                        Snackbar.make(
                            binding.rootLayout,
                            activity.resources.getString(R.string.no_internet_connection),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        // Unlike the previous case, Kotlin trim() is used here, which strips
                        // Unicode whitespace rather than every character up to the space code.
                        val password = binding.passwordInput.text.toString().trim()
                        // The password rule is the same as before: the pattern when advanced
                        // validation is on, otherwise non-blank with at least 6 characters.
                        val passwordValid = if (AppConfig.isAdvancedPasswordValidation()) {
                            !AppUtils.isBlank(password) && activity.passwordPattern.matcher(password).matches()
                        } else {
                            !AppUtils.isBlank(password) && password.length >= 6
                        }
                        if (!passwordValid) {
                            // The resource id is chosen inside the call, so the message matches
                            // whichever rule failed.
                            val message = activity.resources.getString(
                                if (AppConfig.isAdvancedPasswordValidation()) R.string.password_validation_extra
                                else R.string.password_validation
                            )
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        } else if (!InputValidator.isValidName(binding.nameInput.text.toString().trim())) {
                            Snackbar.make(
                                binding.rootLayout,
                                activity.resources.getString(R.string.enter_your_name),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else if (!InputValidator.isValidMobile(binding.phoneInput.text.toString().trim())) {
                            Snackbar.make(
                                binding.rootLayout,
                                activity.resources.getString(R.string.please_enter_your_phone_number_validation),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else if (!InputValidator.isValidEmail(binding.emailInput.text.toString().trim())) {
                            Snackbar.make(
                                binding.rootLayout,
                                activity.resources.getString(R.string.please_enter_your_email_id),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else {
                            InputValidator.isValidName(binding.additionalInput.text.toString().trim())
                            // District is checked only when AppConfig requires it.
                            if (AppConfig.isDistrictRequired() && !InputValidator.isValidName(binding.districtInput.text.toString().trim())) {
                                Snackbar.make(
                                    binding.rootLayout,
                                    activity.resources.getString(R.string.enter_district),
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            } else if (AppConfig.isStateEnabled() && binding.stateSpinner.selectedItemPosition == 0) {
                                Snackbar.make(
                                    binding.rootLayout,
                                    activity.resources.getString(R.string.please_select_state),
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            } else {
                                // Only reached when every earlier check passed.
                                inputValid = true
                            }
                        }
                    }
                    // The button is locked before the request. The activity is passed as the final
                    // argument of signUpWithExtraFields2.
                    if (inputValid) {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.signUpButton.isEnabled = false
                        binding.signUpButton.isClickable = false
                        activity.authenticationViewModel.signUpWithExtraFields2(
                            binding.emailInput.text.toString().trim(),
                            binding.passwordInput.text.toString().trim(),
                            binding.phoneInput.text.toString().trim(),
                            binding.nameInput.text.toString().trim(),
                            binding.additionalInput.text.toString().trim(),
                            if (AppConfig.isStateEnabled()) binding.stateSpinner.selectedItem
                                .toString() else "",
                            if (AppConfig.isDistrictRequired()) binding.districtInput.text.toString().trim() else "",
                            binding.firstExtraInput.text.toString().trim(),
                            binding.secondExtraInput.text.toString().trim(), activity
                        )
                    }
                } else {
                    Snackbar.make(
                        binding.rootLayout,
                        "Agree the Terms and Conditions to proceed.",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }

            // Same toggle idea as the other player case, but it also hides the system bars,
            // returns to PORTRAIT rather than free rotation, and expects a LinearLayout parent.
            27 -> (x as SimpleExoPlayerActivity).let { activity ->
                if (activity.fullscreen) {
                    activity.fullscreenIcon.setImageDrawable(d0.a_2.c_2.b(activity, R.drawable.exo_controls_fullscreen_enter))
                    // Setting 0 clears every system UI flag, which brings the status and
                    // navigation bars back.
                    activity.window.decorView.systemUiVisibility = 0
                    if (activity.supportActionBar != null) {
                        activity.supportActionBar!!.show()
                    }
                    // Exiting fullscreen forces portrait rather than letting the system choose.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    (activity.binding.viewButton as PlayerView).resizeMode =
                        AspectRatioFrameLayout.RESIZE_MODE_FIT
                    // The cast requires viewButton's parent to be a LinearLayout; any other parent
                    // type throws ClassCastException.
                    val params = activity.binding.viewButton.layoutParams as LinearLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = activity.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    activity.binding.viewButton.layoutParams = params
                    // The flag is flipped last, so the next tap takes the enter branch.
                    activity.fullscreen = false
                } else {
                    activity.fullscreenIcon.setImageDrawable(d0.a_2.c_2.b(activity, R.drawable.exo_icon_fullscreen_exit))
                    // IMMERSIVE_STICKY lets a swipe show the hidden bars briefly, after which they
                    // hide again without clearing these flags.
                    activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY )
                    if (activity.supportActionBar != null) {
                        activity.supportActionBar!!.hide()
                    }
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    (activity.binding.viewButton as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                    val params = activity.binding.viewButton.layoutParams as LinearLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // Writing the params back triggers a new layout at full size.
                    activity.binding.viewButton.layoutParams = params
                    // Records fullscreen so the next tap restores portrait.
                    activity.fullscreen = true
                }
            }

            // The else branch after this catches every other w, including negative values and
            // anything above 28, and casts x to TeacherDetailsActivity to reveal its coupon area.
            28 -> (x as StoreSearchActivity).onBackPressed()
            else -> (x as TeacherDetailsActivity).couponLayout.visibility = View.VISIBLE
        }
    }

}
