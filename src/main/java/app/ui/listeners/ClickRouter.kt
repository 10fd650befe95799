/*
 * Routes a click to one of thirty branches chosen by kind. Each branch casts target to a fixed
 * screen or holder type and works on that object's fields, bindings and view models. Kinds 0
 * through 28 each map to one type, and any other value falls to the last branch, which treats
 * target as a YoutubePlayerActivity. The constructor does not check that target matches kind, so a
 * mismatch surfaces as a ClassCastException on the first click. The router keeps no state of its
 * own: every value a branch reads or writes lives on the target.
 */
package app.ui.listeners

import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tornevo.core.activity.AlarmSetActivity
import com.tornevo.core.activity.CartActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.ChangePasswordActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseInstallmentActivity
import com.tornevo.core.activity.DownloadsActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.ForgotPasswordActivity
import com.tornevo.core.activity.InstructorSearchActivity
import com.tornevo.core.activity.MyHelpActivity
import com.tornevo.core.activity.NewPDFViewerActivity
import com.tornevo.core.activity.OTPAuthenticationActivity
import com.tornevo.core.activity.OTPSignUpActivity
import com.tornevo.core.activity.OfflineCenterCoursesActivity
import com.tornevo.core.activity.OnBoardingActivity
import com.tornevo.core.activity.OpeningActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.ReferralActivity
import com.tornevo.core.activity.SignUpActivity
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity
import com.tornevo.core.activity.SliderCourseHolder
import com.tornevo.core.activity.StoreActivity
import com.tornevo.core.activity.StoreSearchActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.TeacherDetailsActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.UploadImageActivity
import com.tornevo.core.activity.VideoDoubtPlayerActivity
import com.tornevo.core.activity.WebViewPlayerActivity
import com.tornevo.core.activity.YoutubePlayerActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.NewDownloadModel
import com.tornevo.core.model.OTPSignInResponse
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import app.config.AppConfig
import app.ui.HelpFragment
import java.util.Calendar
import app.navigation.FragmentNavigator
import app.util.AppUtils
import app.util.SessionManager
import views.ViewInflater

/**
 * Shared click listener for many screens; [kind] selects the handler and
 * [target] is the screen (or holder) the handler acts on.
 */
class ClickRouter(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    /**
     * No branch reads the view argument, so behaviour depends only on kind and target. Two views
     * given routers with the same kind and target act identically.
     */
    override fun onClick(view: View) {
        when (kind) {
            // AlarmSetActivity — sleep-time picker
            0 -> (target as AlarmSetActivity).let {
                // The activity receives a clone, which is a separate Calendar object. Later
                // changes to the activity's copy do not alter this local instance, which supplies
                // the picker's starting hour and minute.
                val calendar = Calendar.getInstance()
                it.calendar = calendar.clone() as Calendar
                // HOUR_OF_DAY runs 0–23. At 21:05, for example, the picker opens at hour 21,
                // minute 5 and shows it as 9:05 PM, because the last constructor argument turns
                // off 24-hour view.
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]

                // The chosen time goes to a SleepTimeListener built around the activity. Nothing
                // in this branch reads the result.
                TimePickerDialog(
                    it, SleepTimeListener(it), hour, minute, false
                ).apply {
                    setTitle("Select Sleeping Time")
                }.show()
            }

            // CartActivity — payment initiate
            1 -> (target as CartActivity).let {
                // The payment dialog is dismissed first and the amount is computed afterwards. The
                // dialog therefore closes even if the later price conversion throws.
                it.paymentDialog.dismiss()
                // The order item is cast to CourseModel, and the literal prefix "EMI - " is
                // removed from its price, so "EMI - 1500" becomes "1500" before
                // getTransactionPrice sees it. Its result goes through toLong() and is passed on
                // with the item type, the item id and the coupon text as typed, which may be
                // empty.
                it.bharatXViewModel.initiatePayment(
                    it,
                    it.paymentViewModel.getTransactionPrice(
                        (it.orderModel.item as CourseModel).price.replace("EMI - ", "")
                    ).toLong(),
                    it.orderModel.itemType,
                    it.orderModel.itemId,
                    it.paymentBinding.couponText.text.toString()
                )
            }

            // CategorizedCourseActivity — shows the loading view
            2 -> (target as CategorizedCourseActivity).binding.loadingView.visibility = View.VISIBLE

            // ChangePasswordActivity — validates password then calls viewModel
            3 -> (target as ChangePasswordActivity).let { act ->
                val newPassword = ViewInflater.textOf(act.binding.newPassword as EditText)
                // Both fields are read as text before any check, so every rule below works on the
                // same pair of values.
                val confirmPassword = ViewInflater.textOf(act.binding.confirmPassword as EditText)

                // The checks run in order and stop at the first failure: an empty new password,
                // then an empty confirmation, then a mismatch. For example, "abc123" with
                // confirmation "abc124" shows the not-matching toast. The strength rule runs only
                // when all three pass.
                when {
                    newPassword.isEmpty() ->
                        Toast.makeText(act, act.resources.getString(R.string.enter_new_password), Toast.LENGTH_SHORT).show()
                    confirmPassword.isEmpty() ->
                        Toast.makeText(act, act.resources.getString(R.string.please_confirm_password), Toast.LENGTH_SHORT).show()
                    newPassword != confirmPassword ->
                        Toast.makeText(act, act.resources.getString(R.string.password_not_matching), Toast.LENGTH_SHORT).show()
                    else -> {
                        // The new-password field is read again here, and this value is what the
                        // strength rules test. changePassword below is sent newPassword from the
                        // first read.
                        val pass = ViewInflater.textOf(act.binding.newPassword as EditText)
                        // The app config chooses the rule. In advanced mode a non-blank value must
                        // match PASSWORD_PATTERN in full, because matches() covers the whole
                        // string. Otherwise any non-blank value of at least six characters passes,
                        // so "abcdef" passes and "abc12" fails.
                        val isValid = if (AppConfig.isAdvancedPasswordValidation()) {
                            !AppUtils.isBlank(pass) && ChangePasswordActivity.PASSWORD_PATTERN.matcher(pass).matches()
                        } else {
                            !AppUtils.isBlank(pass) && pass.length >= 6
                        }
                        if (isValid) {
                            // A new progress dialog replaces whatever the activity field held
                            // before. setCancelable(false) stops the back key from closing it
                            // while the request is outstanding.
                            act.progressDialog = ProgressDialog(act).apply {
                                setTitle(act.resources.getString(R.string.please_wait_))
                                setMessage(act.resources.getString(R.string.changing_password))
                                setCancelable(false)
                            }
                            act.progressDialog.show()
                            // The user id and token come from the activity, and the activity
                            // itself is also passed to the view model.
                            act.viewModel.changePassword(act.userId, newPassword, act.token, act)
                        } else {
                            // The failure message names the rule that was applied. This toast uses
                            // LENGTH_LONG, unlike the SHORT toasts earlier in this branch.
                            val msg = if (AppConfig.isAdvancedPasswordValidation())
                                act.resources.getString(R.string.password_validation_extra)
                            else
                                act.resources.getString(R.string.password_validation)
                            Toast.makeText(act, msg, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }

            // CounsellingActivity — payment initiate
            4 -> (target as CounsellingActivity).let {
                // paymentSheet is force-unwrapped, so this branch requires the sheet to exist by
                // the time a kind-4 click arrives. If it is still null, a NullPointerException is
                // thrown before any payment starts.
                it.paymentSheet!!.dismiss()
                // Unlike kind 1, the amount is the selected model's installment amount converted
                // with toLong(). The item type and id are read directly from the activity.
                it.bharatXViewModel.initiatePayment(
                    it,
                    it.selectedModel.installmentAmount.toLong(),
                    it.itemType,
                    it.itemId,
                    it.paymentsBinding.couponText.text.toString()
                )
            }

            // FolderNewCourseDetailActivity — opens the tab contents screen
            5 -> (target as FolderNewCourseDetailActivity).let {
                // No extras are added and the detail screen is not finished, so it stays on the
                // back stack beneath the tab contents screen.
                it.startActivity(Intent(it, FolderCourseTabContentsActivity::class.java))
            }

            // ForgotPasswordActivity — verifies the reset OTP
            6 -> (target as ForgotPasswordActivity).let { act ->
                if (act.binding.emailOrPhoneInput.text.toString().isEmpty()) {
                    // An empty email-or-phone field stops the flow with a toast. The OTP field is
                    // not checked for emptiness here.
                    Toast.makeText(act, act.resources.getString(R.string.otp_message_email_phone), Toast.LENGTH_SHORT).show()
                } else {
                    // Once a value is present the input is hidden. The user input and the OTP text
                    // are then copied into activity fields before the request, so the activity
                    // holds exactly the values that were sent.
                    act.binding.emailOrPhoneInput.visibility = View.GONE
                    act.userInput = ViewInflater.textOf(act.binding.emailOrPhoneInput)
                    act.otpCode = ViewInflater.textOf(act.otpInput)
                    // The wait indicator is shown before the verify call is made, not after it
                    // returns.
                    act.showPleaseWait(act.resources.getString(R.string.verifying_otp))
                    act.viewModel.resetPasswordVerifyOTP(act.userInput, act.otpCode, act)
                }
            }

            // InstructorSearchActivity — runs the search
            7 -> (target as InstructorSearchActivity).let { act ->
                act.performSearch()
            }

            // MyHelpActivity — swaps the list for the help fragment
            8 -> (target as MyHelpActivity).let { act ->
                (act.binding.fab as FloatingActionButton).visibility = View.GONE
                // The floating button, placeholder and list are hidden and the container is shown
                // before the replace, so only the help fragment is visible. Nothing in this branch
                // shows those views again.
                act.binding.placeholder.visibility = View.GONE
                (act.binding.recyclerView as RecyclerView).visibility = View.GONE
                (act.binding.container as FrameLayout).visibility = View.VISIBLE
                // The fragment is placed in R.id.fragmentContainer under the tag "HelpFragment".
                FragmentNavigator.replaceFragment(
                    act, R.id.fragmentContainer, HelpFragment(), "HelpFragment"
                )
            }

            // NewPDFViewerActivity — queues the PDF download, asking for storage permission where needed
            9 -> (target as NewPDFViewerActivity).let { act ->
                act.downloadPending = false
                val pdfUrl = act.url
                val pdfTitle = act.title
                (act.binding.nameView as ExtendedFloatingActionButton).visibility = View.GONE

                // On API 33 (TIRAMISU) and above, no permission is checked and the download is
                // queued directly. Below that, READ_EXTERNAL_STORAGE must already be granted. If
                // it is not, the user gets either a rationale toast or a permission request, and
                // nothing is queued on that click.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // If reading the selected course or its fields throws, the catch builds the
                    // same model with empty expiry date and course id. The download is still
                    // queued when no course data can be read.
                    val model = try {
                        val courseModel = act.courseViewModel.selectedCourseModel
                        // Arguments in order: "0", the title, "", the url, a path from
                        // createPdfPath that depends on the download-to-device preference, type
                        // "pdf", "0", saveFlag, the course expiry date, the course id and "-1".
                        NewDownloadModel(
                            "0",
                            pdfTitle,
                            "",
                            pdfUrl,
                            AppUtils.createPdfPath(act.appPrefs.isDownloadToDevice, act),
                            "pdf",
                            "0",
                            act.saveFlag,
                            courseModel.expiryDate,
                            courseModel.id,
                            "-1"
                        )
                    } catch (_: Exception) {
                        NewDownloadModel(
                            "0",
                            pdfTitle,
                            "",
                            pdfUrl,
                            AppUtils.createPdfPath(act.appPrefs.isDownloadToDevice, act),
                            "pdf",
                            "0",
                            act.saveFlag,
                            "",
                            "",
                            "-1"
                        )
                    }
                    // The model is handed over through latestPdfDownloadModel on the download view
                    // model rather than as an intent extra. The intent itself carries only tab =
                    // 1.
                    act.newDownloadViewModel.latestPdfDownloadModel = model
                    Intent(act, DownloadsActivity::class.java).apply {
                        putExtra("tab", 1)
                        // finish() runs before startActivity inside apply. Finishing only
                        // schedules teardown, so the new screen still starts, and this viewer does
                        // not remain on the back stack.
                        act.finish()
                        act.startActivity(this)
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(act, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The model is built and falls back exactly as in the API 33+ branch, once
                        // the storage permission is known to be granted.
                        val model = try {
                            val courseModel = act.courseViewModel.selectedCourseModel
                            NewDownloadModel(
                                "0",
                                pdfTitle,
                                "",
                                pdfUrl,
                                AppUtils.createPdfPath(act.appPrefs.isDownloadToDevice, act),
                                "pdf",
                                "0",
                                act.saveFlag,
                                courseModel.expiryDate,
                                courseModel.id,
                                "-1"
                            )
                        } catch (_: Exception) {
                            NewDownloadModel(
                                "0",
                                pdfTitle,
                                "",
                                pdfUrl,
                                AppUtils.createPdfPath(act.appPrefs.isDownloadToDevice, act),
                                "pdf",
                                "0",
                                act.saveFlag,
                                "",
                                "",
                                "-1"
                            )
                        }
                        // This is the same hand-off as the API 33+ branch: the model goes into the
                        // shared field, and DownloadsActivity opens on tab 1.
                        act.newDownloadViewModel.latestPdfDownloadModel = model
                        Intent(act, DownloadsActivity::class.java).apply {
                            putExtra("tab", 1)
                            act.finish()
                            act.startActivity(this)
                        }
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(act, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // Only a toast is shown here and no request is made, so the user has to
                        // grant access another way and click again.
                        Toast.makeText(act, act.resources.getString(R.string.storage_permission), Toast.LENGTH_LONG).show()
                    } else {
                        // The request goes out with the activity's storageRequestCode, and its
                        // outcome arrives in the activity's permission-result callback under that
                        // code. This click queues nothing.
                        ActivityCompat.requestPermissions(
                            act, arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), act.storageRequestCode
                        )
                    }
                }
            }

            // OTPAuthenticationActivity — reports a successful sign-in
            10 -> (target as OTPAuthenticationActivity).let { act ->
                act.handleSignInResponse(OTPSignInResponse(200, "Valid", null))
            }

            // OTPSignUpActivity — validates fields, calls updateProfileThroughOTP
            11 -> (target as OTPSignUpActivity).let { act ->
                when {
                    // The first failing check wins. If the first call returns false, the
                    // no-internet snackbar is shown. After that come a blank name, a blank
                    // district (only when required), and state spinner position 0.
                    !com.paytm.pgsdk.e.H(act) ->
                        Snackbar.make(
                            act.binding.rootView, act.resources.getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG
                        ).show()
                    (act.binding.nameInput as EditText).text.toString().trim { it <= ' ' }.equals("", ignoreCase = true) ->
                        Snackbar.make(
                            act.binding.rootView, act.resources.getString(R.string.enter_your_name), Snackbar.LENGTH_LONG
                        ).show()
                    // The district is checked only when the config requires it. The trim removes
                    // every character up to and including space at both ends, so "  \t" counts as
                    // blank.
                    AppConfig.isDistrictRequired() && AppUtils.isBlank((act.binding.districtInput as EditText).text.toString().trim { it <= ' ' }) ->
                        Snackbar.make(
                            act.binding.rootView, act.resources.getString(R.string.enter_district), Snackbar.LENGTH_LONG
                        ).show()
                    (act.binding.stateSpinner as Spinner).selectedItemPosition == 0 ->
                        Snackbar.make(
                            act.binding.rootView, act.resources.getString(R.string.please_select_state), Snackbar.LENGTH_LONG
                        ).show()
                    else -> {
                        // The progress view is shown and the submit button is disabled and made
                        // unclickable before the call, so a second tap cannot send the request
                        // again. Nothing in this branch re-enables the button.
                        act.binding.progressView.visibility = View.VISIBLE
                        act.binding.submitButton.isEnabled = false
                        act.binding.submitButton.isClickable = false
                        // The map holds userid from the session, the trimmed name, the activity's
                        // phone and the selected state's text. A trimmed district is added only
                        // when required, so the map has four or five entries.
                        val map = HashMap<String, String>().apply {
                            put("userid", SessionManager.getInstance().userId)
                            put("name", (act.binding.nameInput as EditText).text.toString().trim { it <= ' ' })
                            put("phone", act.phone)
                            put("state", (act.binding.stateSpinner as Spinner).selectedItem.toString())
                            if (AppConfig.isDistrictRequired()) {
                                put("district", (act.binding.districtInput as EditText).text.toString().trim { it <= ' ' })
                            }
                        }
                        // The activity is passed along with the map, and the profile update is
                        // left to the view model.
                        act.viewModel.updateProfileThroughOTP(map, act)
                    }
                }
            }

            // OfflineCenterCoursesActivity — shows the loading view
            12 -> (target as OfflineCenterCoursesActivity).loadingView.visibility = View.VISIBLE

            // OnBoardingActivity — next page, or the opening screen after the last one
            13 -> (target as OnBoardingActivity).let { act ->
                if (act.currentPage() > 2) {
                    // When currentPage() returns more than 2, onboarding ends: the opening screen
                    // starts and this activity finishes. Otherwise the pager moves to the index
                    // currentPage() returns, so a return of 1 shows item 1.
                    act.startActivity(Intent(act, OpeningActivity::class.java))
                    act.finish()
                } else {
                    (act.binding.paint as ViewPager).setCurrentItem(act.currentPage())
                }
            }

            // OpeningActivity — opens the dialer
            14 -> (target as OpeningActivity).let { act ->
                try {
                    // ACTION_DIAL opens a dialer without placing a call, so no call permission is
                    // involved. The catch covers the case where no installed app handles the
                    // intent.
                    act.startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:") })
                } catch (e: Exception) {
                    Toast.makeText(act, "No App Found", Toast.LENGTH_SHORT).show()
                }
            }

            // PDFNotesDynamicActivity — shows the loading view
            15 -> (target as PDFNotesDynamicActivity).loadingView.visibility = View.VISIBLE

            // ReferralActivity — shares the referral message
            16 -> (target as ReferralActivity).let { act ->
                act.startActivity(Intent().apply {
                    // ACTION_SEND with type text/plain lets any app that accepts plain text
                    // receive shareMessage. No chooser is built, so the system's normal intent
                    // resolution applies.
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, act.shareMessage)
                    type = "text/plain"
                })
            }

            // SignUpActivity — opens the dialer with the support number
            17 -> (target as SignUpActivity).let { act ->
                try {
                    // The dialer handling matches kind 14, except that the number is filled in.
                    act.startActivity(Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:5550000000")
                    })
                } catch (e: Exception) {
                    Toast.makeText(act, "No App Found", Toast.LENGTH_SHORT).show()
                }
            }

            // SignUpWithExtraFieldsActivity — opens the dialer with the support number
            18 -> (target as SignUpWithExtraFieldsActivity).let { act ->
                try {
                    // This is the same dialer intent and fallback toast as kind 17.
                    act.startActivity(Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:5550000000")
                    })
                } catch (e: Exception) {
                    Toast.makeText(act, "No App Found", Toast.LENGTH_SHORT).show()
                }
            }

            // SliderCourseHolder — stores the course and opens the installment screen
            19 -> (target as SliderCourseHolder).let { holder ->
                holder.activity.prefs.edit()
                    .putString("COURSE_INSTALLMENT_MODEL", Gson().toJson(holder.activity.course))
                    .apply()
                // The course is serialized with Gson into preferences under
                // COURSE_INSTALLMENT_MODEL before the installment screen starts. apply() writes to
                // disk in the background, but the new value is visible to readers of the same
                // preferences at once.
                holder.activity.startActivity(
                    Intent(holder.activity, CourseInstallmentActivity::class.java)
                )
            }

            // StoreActivity — shows the loading view
            20 -> (target as StoreActivity).loadingView.visibility = View.VISIBLE

            // StoreSearchActivity — runs the search
            21 -> (target as StoreSearchActivity).let { act ->
                act.performSearch(0)
            }

            // StreamingActivity — loads the quiz for the current title
            22 -> (target as StreamingActivity).let { act ->
                act.quizViewModel.fetchQuizByTitleId(act, act.liveVideoModel.quizTitleId)
            }

            // StudyMaterialActivity — shows the loading view
            23 -> (target as StudyMaterialActivity).binding.loadingView.visibility = View.VISIBLE

            // TeacherDetailsActivity — closes the bottom sheet
            24 -> (target as TeacherDetailsActivity).let { act ->
                act.bottomSheet.dismiss()
            }

            // TestActivity — toggles the review mark of the current question
            25 -> (target as TestActivity).let { act ->
                val model = act.currentQuestion ?: return@let
                // In state 3 a click sets the outline star. The mark state then becomes 2 if any
                // option is selected, or 1 if none is.
                when (model.state) {
                    3 -> {
                        act.starView.setImageDrawable(act.resources.getDrawable(R.drawable.ic_star_outline))
                        // any() returns false on an empty option list, so a question without
                        // options goes to 1.
                        val hasSelected = model.testOptionModelArrayList.any { it.isSelected }
                        act.updateMarkState(if (hasSelected) 2 else 1)
                    }
                    else -> {
                        // In any other state the current star image decides. Drawables are
                        // compared by constantState, which drawables loaded from the same resource
                        // share, so an image set from ic_star_filled compares equal to a newly
                        // loaded one.
                        if (act.starView.drawable.constantState ==
                            ContextCompat.getDrawable(act, R.drawable.ic_star_filled)!!.constantState
                        ) {
                            // If the star is currently filled, the click reverts it exactly as in
                            // state 3: the outline star is set and the state becomes 2 or 1.
                            act.starView.setImageDrawable(act.resources.getDrawable(R.drawable.ic_star_outline))
                            val hasSelected = model.testOptionModelArrayList.any { it.isSelected }
                            act.updateMarkState(if (hasSelected) 2 else 1)
                        } else {
                            // If the star is not filled, the click fills it and sets mark state 3.
                            // In effect, clicks alternate between 3 and 1 or 2.
                            act.starView.setImageDrawable(act.resources.getDrawable(R.drawable.ic_star_filled))
                            act.updateMarkState(3)
                        }
                    }
                }
            }

            // UploadImageActivity — opens the gallery when storage access is granted
            26 -> (target as UploadImageActivity).let { act ->
                val hasPermission = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    // On API 28 (P) and below, both read and write external storage must be
                    // granted. Above that, only read is checked.
                    ContextCompat.checkSelfPermission(act, android.Manifest.permission.READ_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(act, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED
                } else {
                    ContextCompat.checkSelfPermission(act, android.Manifest.permission.READ_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED
                }
                if (hasPermission) {
                    val intent = Intent().apply {
                        type = "image/*"
                        action = Intent.ACTION_PICK
                    }
                    // The pick intent is wrapped in a chooser titled with select_image and started
                    // through galleryLauncher, so the result comes back to that launcher's
                    // callback.
                    act.galleryLauncher.launch(
                        Intent.createChooser(intent, AppUtils.getResourceString(R.string.select_image))
                    )
                } else {
                    // Without the permission, the activity's pickImage() is called instead of the
                    // launcher.
                    act.pickImage()
                }
            }

            // VideoDoubtPlayerActivity — toggles landscape
            27 -> (target as VideoDoubtPlayerActivity).let { act ->
                act.requestedOrientation = if (act.isLandscape)
                    // isLandscape decides the orientation request. If it is true, the orientation
                    // goes back to unspecified and the system chooses. If it is false, the screen
                    // locks to landscape and follows the sensor.
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                else
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                // The flag is flipped after the request, so successive clicks alternate between
                // the two orientations.
                act.isLandscape = !act.isLandscape
            }

            // WebViewPlayerActivity — download, asking for storage permission where needed
            28 -> (target as WebViewPlayerActivity).let { act ->
                act.downloadType = "1"
                // downloadType is set to "1" before any check, so it stays set even when the click
                // ends in a toast or a permission request. On API 33 and above the download
                // options are shown without a permission check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    act.showDownloadOptions()
                } else if (ContextCompat.checkSelfPermission(act, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // Below API 33, the download options appear only when READ_EXTERNAL_STORAGE
                    // has already been granted.
                    act.showDownloadOptions()
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(act, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // When a rationale should be shown, only a short toast appears, and the
                    // options are not opened on this click.
                    Toast.makeText(act, act.resources.getString(R.string.storage_permission), Toast.LENGTH_SHORT).show()
                } else {
                    // This request uses the literal code 10001 rather than a code held by the
                    // activity, so the activity's result callback has to match on that number.
                    ActivityCompat.requestPermissions(
                        act, arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), 10001
                    )
                }
            }

            // YoutubePlayerActivity — shares the video
            else -> (target as YoutubePlayerActivity).let { act ->
                val url = if (act.useVideoId) "https://www.youtube.com/watch?v=" + act.videoId else act.shareUrl
                // The URL is the watch-page prefix plus videoId when useVideoId is set, otherwise
                // shareUrl as given. The message is built in this order: left share text formatted
                // with "Demo Classes", the title in quotes, right share text, a newline, the watch
                // text, a space, the URL, a newline and the download text.
                AppUtils.shareLogo(
                    act,
                    act.application.resources.getString(R.string.share_video_l, "Demo Classes") +
                    " \"${act.videoTitle}\" " +
                    act.application.resources.getString(R.string.share_video_r) + "\n" +
                    act.application.resources.getString(R.string.share_video_watch) + " " +
                    url + "\n" +
                    act.application.resources.getString(R.string.download_the)
                )
            }
        }
    }
}
