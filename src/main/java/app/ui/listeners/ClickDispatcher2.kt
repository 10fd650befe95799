/*
 * Runs one of many screen- or row-specific click actions, chosen by the integer kind given at
 * construction, with target cast to the type that kind expects. Each branch reads and changes
 * state held on target itself, such as isFullScreen or isTimerRunning flags, bindings and view
 * models. The listener keeps no state of its own, so clicking the same instance again can toggle
 * that state back. From kind 22 on, most branches pass the click on to another view of a row or
 * binding, and that view's own listener does the work. If a kind is paired with a target of
 * another type, the cast throws ClassCastException on click.
 */
package app.ui.listeners

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.config.AppConfig
import timber.log.Timber
import app.text.TextInputs
import app.ui.adapter.ComboAdapter
import app.ui.adapter.CourseAdapter5
import app.ui.adapter.CurrentAffairsAdapter
import app.ui.adapter.ExamSpecialAdapter
import app.ui.adapter.FeaturedVideoAdapter2
import app.ui.binding.CardItemBinding2
import app.ui.binding.CommentItemBinding
import app.ui.binding.ContainerBinding2
import app.ui.binding.MultiLayoutBinding
import app.util.AppUtils
import views.ViewUtils

import com.tornevo.core.activity.AlarmSetActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.EligibilityCalculatorActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.ForgotPasswordActivity
import com.tornevo.core.activity.GoogleDriveCourseActivity
import com.tornevo.core.activity.InstantDoubtsAnswerActivity
import com.tornevo.core.activity.NewOTPSignUpActivity
import com.tornevo.core.activity.NewSignUpActivity
import com.tornevo.core.activity.OTPAuthenticationActivity
import com.tornevo.core.activity.OTPSignInActivity
import com.tornevo.core.activity.OpeningActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.SignUpActivity
import com.tornevo.core.activity.StoreSearchActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.UpTeacherDetailsActivity
import com.tornevo.core.activity.UploadImageActivity
import com.tornevo.core.activity.VideoDownloadActivity
import com.tornevo.core.activity.YoutubePlayer2Activity
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.ExamSpecialModel
import com.tornevo.core.model.MediaModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.receiver.ReminderReceiver
import com.tornevo.core.service.TimerService
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.util.Calendar

/**
 * Click listener shared by many screens; [kind] selects which action runs on [target].
 */
class ClickDispatcher2(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * v is nullable and only kind 3 reads it, so every other branch works the same whether or not
     * a view is passed.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Turns the water reminder off. The preference is cleared first, so it reads as
                // disabled even when no alarm or service is found to stop.
                val fa = target as AlarmSetActivity
                fa.preferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply()
                if (Build.VERSION.SDK_INT < 26) {
                    // AlarmManager.cancel removes only alarms whose PendingIntent matches this one
                    // by intent and request code, so the receiver class and 5001 must be the ones
                    // the alarm was set with.
                    val intent = Intent(fa.baseContext, ReminderReceiver::class.java)
                    val pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
                        PendingIntent.getBroadcast(
                            fa.baseContext,
                            5001,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        PendingIntent.getBroadcast(
                            fa.baseContext,
                            5001,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }
                    // Cancelling with a PendingIntent that matches no pending alarm does nothing,
                    // so this path always ends with the cancelled toast.
                    val alarmManager = fa.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    alarmManager.cancel(pendingIntent)
                    fa.preferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply()
                    Toast.makeText(fa, fa.getString(R.string.reminder_cancelled), Toast.LENGTH_SHORT).show()
                } else if (fa.isServiceRunning(TimerService::class.java)) {
                    val applicationContext: Context = fa.applicationContext
                    fa.stopService(Intent(applicationContext, TimerService::class.java))
                    Toast.makeText(fa, R.string.reminder_cancelled, Toast.LENGTH_SHORT).show()
                } else {
                    // Reached on API 26 and above when TimerService is not running, so the user is
                    // told there is nothing to cancel.
                    Toast.makeText(fa, R.string.no_reminder, Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val fa = target as CounsellingActivity
                // An empty coupon field stops here with a toast and sends no discount request.
                if (ViewUtils.textLength(fa.paymentsBinding.couponText) == 0) {
                    Toast.makeText(
                        fa,
                        fa.resources.getString(R.string.coupon_alert),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val viewModel = fa.discountViewModel
                    val coupon_text = fa.paymentsBinding.couponText.text.toString()
                    // The product id is the Counselling key turned into a string, and the course
                    // id comes from the selected model, so selectedModel must be set before this
                    // click.
                    val productId = PurchaseType.Counselling.key.toString()
                    val courseId = fa.selectedModel.cId
                    // The request takes the coupon text, an empty second field, the product id and
                    // the course id, in that order.
                    viewModel.discount(
                        fa,
                        DiscountRequestModel(
                            coupon_text,
                            "",
                            productId,
                            courseId
                        )
                    )
                }
            }
            // Only reveals the coupon input; applying a coupon is done elsewhere.
            2 -> {
                (target as CourseActivity).paymentsBinding.couponLayout.visibility = View.VISIBLE
            }
            3 -> {
                val fa = target as EligibilityCalculatorActivity
                // An empty date-of-birth text blocks the calculation; otherwise the text is copied
                // into eligibilityModel before the result layout is shown.
                if (fa.dobText.text.toString().equals("")) {
                    Toast.makeText(fa, "Please select dob", Toast.LENGTH_SHORT).show()
                } else {
                    fa.eligibilityModel.dob = fa.dobText.text.toString()
                    // The keyboard is hidden only when a view was passed, because its window token
                    // is needed to close the input method.
                    v?.let {
                        val imm = fa.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                    // The three input layouts are hidden and the result layout shown, which
                    // switches the screen from the form to the result.
                    fa.stateLayout.visibility = View.GONE
                    fa.detailsLayout.visibility = View.GONE
                    fa.extraLayout.visibility = View.GONE
                    fa.resultLayout.visibility = View.VISIBLE
                }
            }
            4 -> {
                val fa = target as FolderCourseDetailActivity
                fa.startActivity(Intent(fa, FolderCourseTabContentsActivity::class.java))
            }
            5 -> {
                val fa = target as ForgotPasswordActivity
                // An empty email-or-phone input only shows a toast and makes no request.
                if (ViewUtils.isEmpty(fa.binding.emailOrPhoneInput)) {
                    Toast.makeText(
                        fa,
                        fa.resources.getString(R.string.please_enter_email_id_or_phn),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The old error is hidden and the wait message shown before the request, so a
                    // slow or failing response never shows next to stale error text.
                    fa.binding.errorText.visibility = View.GONE
                    val emailId = TextInputs.readText(fa.binding.emailOrPhoneInput)
                    fa.showPleaseWait(fa.resources.getString(R.string.sending_otp))
                    fa.viewModel.verifyEmailForOtp(emailId, fa)
                }
            }
            6 -> {
                (target as GoogleDriveCourseActivity).couponLayout.visibility = View.VISIBLE
            }
            7 -> {
                val fa = target as InstantDoubtsAnswerActivity
                // Leaving full screen reverses the other branch: the enter icon is restored, the
                // system UI flags are cleared to 0, the action bar comes back, the orientation is
                // portrait and the player gets a fixed dimension-resource height.
                if (fa.isFullScreen) {
                    val imageView = fa.fullScreenButton
                    val drawable = ContextCompat.getDrawable(fa, R.drawable.exo_controls_fullscreen_enter)
                    imageView.setImageDrawable(drawable)
                    fa.window.decorView.systemUiVisibility = 0
                    fa.supportActionBar?.show()
                    fa.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    (fa.binding.playerView as PlayerView).resizeMode = 0
                    val params = fa.binding.playerView.layoutParams as LinearLayout.LayoutParams
                    params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = fa.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    fa.binding.playerView.layoutParams = params
                    fa.isFullScreen = false
                } else {
                    // Entering full screen uses immersive sticky, fullscreen and hide-navigation
                    // flags, hides the action bar, forces sensor landscape and stretches the
                    // player to match the parent in both directions.
                    val imageView = fa.fullScreenButton
                    val drawable = ContextCompat.getDrawable(fa, R.drawable.exo_icon_fullscreen_exit)
                    imageView.setImageDrawable(drawable)
                    fa.window.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    fa.supportActionBar?.hide()
                    fa.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    (fa.binding.playerView as PlayerView).resizeMode = 2
                    val params = fa.binding.playerView.layoutParams as LinearLayout.LayoutParams
                    params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                    fa.binding.playerView.layoutParams = params
                    // The flag is set last, so the next click takes the opposite branch.
                    fa.isFullScreen = true
                }
            }
            8 -> {
                val fa = target as NewOTPSignUpActivity
                fa.onBackPressed()
            }
            9 -> {
                val fa = target as NewSignUpActivity
                // The picker opens on the current date, and the object from ListenerDispatcher is
                // passed as its date-set callback. Calendar.MONTH is zero-based, which matches the
                // picker's month argument.
                val calendar: Calendar = Calendar.getInstance()
                val minDate = ListenerDispatcher(calendar, fa, 2)
                val xYear = calendar[Calendar.YEAR]
                val xMonth = calendar[Calendar.MONTH]
                val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
                val ldp: DatePickerDialog =
                    DatePickerDialog.newInstance(minDate, xYear, xMonth, dayOfMonth)
                ldp.setAccentColor(ContextCompat.getColor(fa, R.color.app_color))
                // The string passed to show is the fragment tag used by the fragment manager.
                ldp.show(fa.supportFragmentManager, "Date of Birth")
            }
            10 -> {
                val fa = target as OTPAuthenticationActivity
                fa.onBackPressed()
            }
            11 -> {
                val fa = target as OTPSignInActivity
                fa.onBackPressed()
            }
            12 -> {
                val fa = target as OpeningActivity
                // When OTP sign-in is enabled, the OTP screen opens with an activity extra naming
                // SignUpActivity. Otherwise SignUpActivity is started for a result, which comes
                // back to OpeningActivity with request code 111.
                if (AppConfig.isOtpSignInEnabled()) {
                    val intent = Intent(fa, OTPSignInActivity::class.java)
                    intent.putExtra("activity", "SignUpActivity")
                    fa.startActivity(intent)
                } else {
                    fa.startActivityForResult(Intent(fa, SignUpActivity::class.java), 111)
                }
            }
            13 -> {
                val fa = target as PdfViewerActivity
                // isFullScreen is flipped only after the branch, so the branch chosen reflects the
                // state before this click.
                if (fa.isFullScreen) {
                    val button = fa.binding.fullScreenButton as ExtendedFloatingActionButton
                    val icon = ResourcesCompat.getDrawable(fa.resources, R.drawable.youtube_normal_icon, fa.theme)
                    button.icon = icon
                    fa.requestedOrientation = -1
                } else {
                    val button = fa.binding.fullScreenButton as ExtendedFloatingActionButton
                    val icon = ResourcesCompat.getDrawable(fa.resources, R.drawable.youtube_fullscreen_icon, fa.theme)
                    button.icon = icon
                    fa.requestedOrientation = 6
                }
                fa.isFullScreen = !fa.isFullScreen
            }
            14 -> {
                // This click has no action.
            }
            15 -> {
                val fa = target as StudyMaterialActivity
                fa.startActivity(Intent(fa, StoreSearchActivity::class.java))
            }
            16 -> {
                val fa = target as TestActivity
                // Pausing cancels the countdown and clears the flag here. Resuming sets no flag in
                // this branch, so the next click pauses only if startTimer sets isTimerRunning.
                if (fa.isTimerRunning) {
                    fa.countDownTimer.cancel()
                    fa.isTimerRunning = false
                    fa.timerButton.setImageResource(R.drawable.ic_play_icon)
                } else {
                    fa.startTimer()
                    fa.timerButton.setImageResource(R.drawable.ic_pause)
                }
            }
            17 -> {
                val fa = target as TestSectionActivity
                // When the section is not ready, the click does nothing.
                if (fa.isReadyToStart) {
                    val intent = Intent(fa.activity, TestActivity::class.java)
                    if (fa.isQuizTestSeries) {
                        intent.putExtra("isQuizTestSeries", true)
                    }
                    // The section screen finishes after starting the test, so going back from the
                    // test skips it.
                    fa.startActivity(intent)
                    fa.finish()
                }
            }
            18 -> {
                (target as UpTeacherDetailsActivity).dialog.dismiss()
            }
            19 -> {
                val fa = target as UploadImageActivity
                val projection = arrayOf(MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE)
                // imageUri and, below, inputStream must already be set; a null value in either
                // throws NullPointerException at the not-null assertion.
                val cursor: Cursor? = fa.contentResolver.query(fa.imageUri!!, projection, null, null, null, null)
                var fileToUpload: MediaModel? = null
                cursor?.use {
                    val nameColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                    val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                    // If the query returns several rows, the last row's name and size are kept.
                    while (it.moveToNext()) {
                        val name = it.getString(nameColumn)
                        val size = it.getInt(sizeColumn)
                        Timber.d("$name - $size")
                        fileToUpload = MediaModel(name, size)
                    }
                }
                // The extension runs from the last dot to the end, dot included; for example
                // "photo.jpg" gives ".jpg". A null cursor or an empty result gives ".png".
                val extension = fileToUpload?.name?.let { name ->
                    name.substring(name.lastIndexOf('.').takeIf { it != -1 } ?: 0)
                } ?: ".png"
                fa.viewModel.uploadImage(fa, fa.inputStream!!, extension)
            }
            20 -> {
                val fa = target as VideoDownloadActivity
                // pickerMode is set before any branch, so it is already in place whether the
                // picker opens now or after a permission result.
                fa.pickerMode = "2"
                // From API 33 on the picker opens without checking the storage permission; below
                // that it opens only if the permission is already granted.
                if (Build.VERSION.SDK_INT >= 33) {
                    fa.openStoragePicker(fa.pickerOption)
                } else if (ContextCompat.checkSelfPermission(
                        fa,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == 0
                ) {
                    fa.openStoragePicker(fa.pickerOption)
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(fa, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(
                        fa,
                        fa.resources.getString(R.string.storage_permission),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The result arrives in the activity's permission callback with
                    // fa.permissionRequestCode, so that is where the picker can be opened after a
                    // grant.
                    ActivityCompat.requestPermissions(
                        fa,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        fa.permissionRequestCode
                    )
                }
            }
            21 -> {
                val fa = target as YoutubePlayer2Activity
                (fa.binding.time as YouTubePlayerView).getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                    // The toggle runs only once the player is ready, so it may happen after
                    // onClick has returned.
                    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) = youTubePlayer.toggleFullscreen()
                })
            }
            22 -> {
                (target as ComboAdapter.ComboViewHolder).comboCardView.callOnClick()
            }
            23 -> {
                val holder = target as CurrentAffairsAdapter.CaViewHolder
                val adapter = holder.bindingAdapter as CurrentAffairsAdapter
                // From API 33 on the share goes ahead without a permission check; below that it
                // needs the write-storage permission, and if that is missing it is requested with
                // code 9 on the adapter's activity.
                if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(
                        adapter.context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == 0
                ) {
                    // A tag of "Daily", in any letter case, uses the daily template filled with
                    // "Sample Classes"; any other tag uses the monthly template. The item's quoted
                    // title, its PDF link and a download line follow on separate lines.
                    val text = (if (adapter.tag.equals("Daily", ignoreCase = true)) {
                        adapter.context.resources.getString(
                            R.string.daily_article_l,
                            "Sample Classes"
                        )
                    } else {
                        adapter.context.resources.getString(R.string.monthly_article_l)
                    }) + " \"${adapter.items[holder.bindingAdapterPosition].title}\" \n${adapter.items[holder.bindingAdapterPosition].pdfLink}\n${adapter.context.resources.getString(R.string.download_the)}"
                    Timber.d("Link - %s", adapter.items[holder.bindingAdapterPosition].pdfLink)
                    Timber.d("text - %s", text)
                    AppUtils.shareLogo(adapter.context, text)
                } else {
                    ActivityCompat.requestPermissions(
                        adapter.activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        9
                    )
                }
            }
            24 -> {
                val holder = target as ExamSpecialAdapter.ExamSpecialViewHolder
                (holder.bindingAdapter as ExamSpecialAdapter).let { it.dataHandler?.onExamSpecialSelected(it.items[holder.bindingAdapterPosition] as ExamSpecialModel) }
            }
            25 -> {
                (target as CourseAdapter5.CourseViewHolder).allCourseBinding.viewDetails.callOnClick()
            }
            26 -> {
                ((target as FeaturedVideoAdapter2.FeaturedVideoViewHolder).binding.trailingView as Button).performClick()
            }
            27 -> {
                ((target as CommentItemBinding).userImage as TextView).callOnClick()
            }
            28 -> {
                (target as CardItemBinding2).actionButton.callOnClick()
            }
            else -> {
                ((target as ContainerBinding2).rootGroup as CardView).performClick()
            }
        }
    }
}
