/*
 * Routes clicks from many screens through one View.OnClickListener: the integer kind picks a
 * branch of onClick, and that branch casts target to the single type it expects. Some branches
 * forward the click to another view or dismiss a dialog, and others show a toast or open a
 * fragment or activity. Others start camera, gallery or permission requests, toggle the app
 * language by restarting the activity, or validate the offline test form before posting it. The
 * dispatcher keeps no state between clicks; adapters, positions, fields and form input are all
 * read from target when the click happens. Each kind must therefore be paired with the matching
 * target type when the dispatcher is built.
 */
package app.ui.adapter

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import timber.log.Timber
import app.navigation.FragmentNavigator
import app.ui.CourseDetailFragment
import app.ui.CustomDoubtExpandedFragment
import app.ui.CustomDoubtsFragment
import app.ui.DemoCourseFragment
import app.ui.DoubtImageFragment
import app.ui.FullSolutionFragment
import app.ui.HomeFragment3
import app.ui.HomeFragment6
import app.ui.ImagePickerFragment
import app.ui.InstructorFragment
import app.ui.OfflineTestFormFragment
import app.ui.QuizOverviewFragment
import app.ui.QuizTestTitleFragment
import app.ui.TestSeriesFragment3
import app.ui.binding.TextButtonBinding
import app.ui.binding.ActivitySubjectBinding
import app.ui.binding.CommentItemBinding
import app.ui.binding.CourseCardBinding
import app.ui.binding.CourseUpsellBinding
import app.ui.binding.LayoutHolder
import app.util.AppUtils
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.model.QuizQuestionsModel
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R
import java.io.File
import java.io.IOException

/**
 * Click listener shared by several screens; [kind] selects the action run on [target].
 */
class ClickDispatcher(target: Any, kind: Int) : View.OnClickListener {

    /**
     * Chooses the branch of onClick; it is fixed at construction, so one instance always runs the
     * same action.
     */
    @JvmField
    val kind: Int

    /**
     * Typed as Any and cast only inside onClick, so a target that does not match kind throws
     * ClassCastException on the first click, not when the dispatcher is created.
     */
    @JvmField
    val target: Any

    init {
        this.kind = kind
        this.target = target
    }

    /**
     * Adapter branches reach their adapter through the holder's bindingAdapter and use
     * bindingAdapterPosition, so the row index is taken from the current list when the click
     * happens rather than when the listener was attached.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 opens the full solution for the tapped quiz question.
                val holder = target as QuizQuestionAdapter.QuizQuestionViewHolder
                val quizQuestionAdapter = holder.bindingAdapter as QuizQuestionAdapter
                val context = quizQuestionAdapter.context
                val totalCount = quizQuestionAdapter.totalCount
                val question = quizQuestionAdapter.questions[holder.bindingAdapterPosition]
                // The adapter's context and totalCount are passed along with the new fragment and
                // its tag string.
                FragmentNavigator.replaceFragment(
                    context,
                    totalCount,
                    FullSolutionFragment(question as QuizQuestionsModel?),
                    "FullSolutionFragment"
                )
            }

            1 -> {
                val caViewHolder = target as CaAdapter.CaViewHolder
                val caAdapter = caViewHolder.bindingAdapter as CaAdapter
                val context = caAdapter.context
                // On SDK 33 and later the share runs without a check; on older versions it runs
                // only when this call for WRITE_EXTERNAL_STORAGE returns 0, and otherwise the else
                // branch asks for the permission instead.
                if (Build.VERSION.SDK_INT >= 33 || d0.a_2.a(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    // The prefix depends on period compared with "Daily" ignoring case, so "daily"
                    // or "DAILY" also pick the daily string. For title T and link L the text
                    // becomes prefix + " \"T\" \nL\n" + the download string.
                    val shareContent: String = (if (caAdapter.period.equals("Daily", true)) {
                        caAdapter.context.resources.getString(R.string.daily_article_l, "Example Academy")
                    } else {
                        caAdapter.context.resources.getString(R.string.monthly_article_l)
                    }) + " \"" + caAdapter.items[caViewHolder.bindingAdapterPosition].title + "\" \n" + caAdapter.items[caViewHolder.bindingAdapterPosition].pdfLink + "\n" + caAdapter.context.resources.getString(R.string.download_the)
                    // Logs the link and the full share text at info level before sharing.
                    Timber.i("Link - %s", caAdapter.items[caViewHolder.bindingAdapterPosition].pdfLink)
                    Timber.i("text - %s", shareContent)
                    AppUtils.shareLogo(caAdapter.context, shareContent)
                } else {
                    val activity = caAdapter.activity
                    // The request is made on the adapter's activity with request code 9; no share
                    // happens during this click.
                    val permArr = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
                    val requestCode = 9
                    c0.a_2.d(activity, permArr, requestCode)
                }
            }

            // Kinds 2, 11, 14 and 21 dismiss a dialog held by the target; the !! requires that
            // dialog to have been created before the click, or a NullPointerException is thrown.
            2 -> {
                val viewHolder = target as CourseContentAdapter
                val dialog = viewHolder.dialog
                dialog!!.dismiss()
            }

            3 -> {
                // Kinds 3, 4, 5, 7, 8, 9 and 13 forward the click to another view so the same
                // handler runs as when that view is tapped directly. callOnClick only invokes that
                // view's listener, while performClick also plays the click sound and sends an
                // accessibility event.
                val binding = target as ActivitySubjectBinding
                val heading = binding.heading
                val heading2 = heading as TextView
                heading2.callOnClick()
            }

            4 -> {
                val btnBinding = target as TextButtonBinding
                val button = btnBinding.button
                button.callOnClick()
            }

            5 -> {
                val commentBinding = target as CommentItemBinding
                val commentView = commentBinding.cardView
                val cardView = commentView as CardView
                cardView.performClick()
            }

            // Kinds 6, 10 and 15 only tell the user the video is not live; a duration of 0 is
            // Toast.LENGTH_SHORT.
            6 -> {
                val liveVideoAdapter2 = target as LiveVideoAdapter2
                val context = liveVideoAdapter2.context
                val message = context.resources.getString(R.string.video_not_live_now)
                val duration = 0
                Toast.makeText(context, message, duration).show()
            }

            7 -> {
                val viewHolder = target as LiveClassesAdapter.LiveClassViewHolder
                val watchButton = viewHolder.watchButton
                watchButton.performClick()
            }

            8 -> {
                val holder = target as LayoutHolder
                val linearLayout = holder.root
                linearLayout.performClick()
            }

            9 -> {
                val viewBinding = target as CourseUpsellBinding
                val cardView = viewBinding.root3
                cardView.performClick()
            }

            10 -> {
                val recordViewHolder = target as RecordAdapter.LiveViewHolder
                val recordAdapter = recordViewHolder.bindingAdapter as RecordAdapter
                val activity = recordAdapter.activity
                val message = activity.resources.getString(R.string.video_not_live_now)
                val duration = 0
                Toast.makeText(activity, message, duration).show()
            }

            11 -> {
                val adapter = target as RecordListAdapter
                val dialog = adapter.dialog
                dialog!!.dismiss()
            }

            12 -> {
                val viewHolder = target as ExamSpecialAdapter.ExamSpecialViewHolder
                // Logged at error level on every click with the tag "EP ADAPTER".
                val message = "INSIDE BUTTON"
                Log.e("EP ADAPTER", message)
                val examSpecialAdapter = viewHolder.bindingAdapter as ExamSpecialAdapter
                val listener = examSpecialAdapter.dataHandler
                // With no dataHandler set, the click does nothing beyond the log line.
                if (listener != null) {
                    val position = viewHolder.bindingAdapterPosition
                    val special = examSpecialAdapter.items[position]
                    listener.onExamSpecialSelected(special)
                }
            }

            13 -> {
                val binding = target as CourseCardBinding
                val courseButton = binding.courseButton
                courseButton.callOnClick()
            }

            14 -> {
                val videoAdapter3 = target as LiveVideoAdapter3
                val dialog = videoAdapter3.dialog
                dialog!!.dismiss()
            }

            15 -> {
                val viewHolder = target as LiveVideoAdapter3.UpcomingRowViewHolder
                val upcomingAdapter = viewHolder.bindingAdapter as LiveVideoAdapter3
                val activity = upcomingAdapter.activity
                val message = activity.resources.getString(R.string.video_not_live_now)
                val duration = 0
                Toast.makeText(activity, message, duration).show()
            }

            16 -> {
                // Kind 16 takes a photo for a doubt; a locked fragment only gets a toast and
                // nothing else happens.
                val fragment = target as ImagePickerFragment
                if (fragment.isLocked) {
                    val string = "You have to purchase the course to post doubts"
                    Toast.makeText(fragment.context, string, Toast.LENGTH_SHORT).show()
                } else {
                    val activity = fragment.requireActivity()
                    val hasPermission = AppUtils.hasCameraPermission(activity)
                    if (hasPermission) {
                        val action = MediaStore.ACTION_IMAGE_CAPTURE
                        val intent = Intent(action)
                        val activity2 = fragment.requireActivity()
                        val pm = activity2.packageManager
                        // resolveActivity returns null when no app handles ACTION_IMAGE_CAPTURE,
                        // and in that case the click does nothing.
                        val component = intent.resolveActivity(pm)
                        if (component != null) {
                            var photoFile: File? = null
                            try {
                                val tempImageFile = AppUtils.createTempImageFile(fragment.requireContext())
                                photoFile = tempImageFile
                            } catch (e: IOException) {
                                // no temp file, so the camera is not started
                            }
                            if (photoFile != null) {
                                val path = photoFile.absolutePath
                                // savedPath keeps the absolute path of the file the camera is
                                // asked to write into.
                                fragment.savedPath = path
                                // The FileProvider authority is the app package name plus
                                // ".provider"; getUriForFile fails unless a provider with exactly
                                // that authority is declared and covers the temp file's directory.
                                val fileProvider = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireActivity().applicationContext.packageName + ".provider", photoFile)
                                val takePictureLauncher = fragment.takePictureLauncher
                                takePictureLauncher.launch(fileProvider)
                            }
                        }
                    } else {
                        // Without camera permission only the permission request is launched; the
                        // capture itself is not started in this click.
                        val launcher = fragment.cameraPermissionLauncher
                        val permission = Manifest.permission.CAMERA
                        launcher.launch(permission)
                    }
                }
            }

            17 -> {
                val fragment = target as DemoCourseFragment
                // Without a folder tile the course opens in SliderCourseActivity with "id" and
                // "fromCourse" = true; with one it opens FolderNewCourseDetailActivity with "id"
                // only.
                val hasAdvancedCourses = AppUtils.hasFolderTile(fragment.userPrefs)
                if (!hasAdvancedCourses) {
                    val intent = Intent(fragment.context, SliderCourseActivity::class.java)
                    intent.putExtra("id", fragment.courseId)
                    intent.putExtra("fromCourse", true)
                    fragment.startActivity(intent)
                } else {
                    val intent = Intent(fragment.context, FolderNewCourseDetailActivity::class.java)
                    intent.putExtra("id", fragment.courseId)
                    fragment.startActivity(intent)
                }
            }

            18 -> {
                val fragment = target as CustomDoubtExpandedFragment
                // With no picked image, the title is shown with an empty string. Otherwise the
                // image is opened as a stream through the activity's content resolver and handed
                // to uploadAudio together with an empty string.
                if (fragment.imageUri == null) {
                    val title = ""
                    fragment.showDoubtTitle(title)
                } else {
                    val viewModel = fragment.viewModel
                    val doubtFragment = fragment.fragment
                    val requireActivity = fragment.requireActivity()
                    val contentResolver = requireActivity.contentResolver
                    val imageUri = fragment.imageUri
                    val openInputStream = contentResolver.openInputStream(imageUri!!)
                    viewModel.uploadAudio(doubtFragment, "", openInputStream!!)
                }
            }

            19 -> {
                val fragment = target as CustomDoubtsFragment
                val binding = fragment.binding
                // Hides the preview and clears imageUri, so any later check of imageUri sees no
                // attached image.
                binding.imagePreviewLayout.visibility = View.GONE
                fragment.imageUri = null
            }

            20 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }

            21 -> {
                val fragment = target as CourseDetailFragment
                val demoRequestDialog = fragment.demoRequestDialog
                demoRequestDialog!!.dismiss()
            }

            22 -> {
                val fragment = target as HomeFragment3
                // Toggles between "en" and "hi"; any other stored language is left unchanged, but
                // the activity is still restarted.
                if ("en" == fragment.SettingViewModel.getLanguage()) {
                    fragment.SettingViewModel.setLanguage("hi")
                } else if ("hi" == fragment.SettingViewModel.getLanguage()) {
                    fragment.SettingViewModel.setLanguage("en")
                }
                // The host activity's intent is captured before finish. finish only schedules the
                // activity's destruction, so starting that same intent afterwards relaunches the
                // screen and the new language setting takes effect.
                val activity = fragment.context as Activity
                val intent = activity.intent
                fragment.requireActivity().finish()
                fragment.activity!!.startActivity(intent)
            }

            23 -> {
                val fragment = target as InstructorFragment
                fragment.performSearch()
            }

            24 -> {
                val fragment = target as DoubtImageFragment
                if (fragment.isLocked) {
                    val string = "You have to purchase the course to post doubts"
                    Toast.makeText(fragment.context, string, Toast.LENGTH_SHORT).show()
                } else if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        true
                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        d0.a_2.a(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0 && d0.a_2.a(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                    } else {
                        d0.a_2.a(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0
                    }
                ) {
                    val action = "android.intent.action.PICK"
                    val intent = Intent()
                    val type = "image/*"
                    intent.setType(type)
                    intent.setAction(action)
                    fragment.takePhotoLauncher.launch(Intent.createChooser(intent, AppUtils.getResourceString(R.string.select_image)))
                } else {
                    // When the check fails only the permission request is made; the picker is not
                    // opened in this click.
                    fragment.requestStoragePermissions()
                }
            }

            25 -> {
                val fragment = target as HomeFragment6
                if ("en" == fragment.settingViewModel.getLanguage()) {
                    fragment.settingViewModel.setLanguage("hi")
                } else if ("hi" == fragment.settingViewModel.getLanguage()) {
                    fragment.settingViewModel.setLanguage("en")
                }
                val activity = fragment.context as Activity
                val intent = activity.intent
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(intent)
            }

            26 -> {
                val testSeriesFragment = target as TestSeriesFragment3
                val binding = testSeriesFragment.paymentsBinding
                val couponLayout = binding.couponLayout
                // A visibility of 0 is View.VISIBLE, so this shows the coupon layout.
                val visibility = 0
                couponLayout.setVisibility(visibility)
            }

            27 -> {
                val offlineTestFormFragment = target as OfflineTestFormFragment
                // valid becomes true only at the end of the chain. Checks run in order and stop at
                // the first failure, whose toast names it, so at most one message appears per
                // click.
                var valid = false
                val binding = offlineTestFormFragment.binding
                // Field mapping: sixthInput is the name, seventhInput the mobile, thirdInput the
                // confirmation, fifthInput the email, secondInput the care-of, fourthInput the
                // date of birth and firstInput the address.
                val nameText = binding.sixthInput as EditText
                if (!FragmentNavigator.isValidName(nameText.text.toString().trim())) {
                    Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Name", Toast.LENGTH_SHORT).show()
                } else {
                    val mobileText = binding.seventhInput as EditText
                    if (!FragmentNavigator.isValidMobile(mobileText.text.toString().trim())) {
                        Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Mobile Number", Toast.LENGTH_SHORT).show()
                    } else {
                        // The confirmation must itself pass isValidMobile and then equal the
                        // mobile after trimming; both failures show the same message. For example,
                        // " 9876543210" and "9876543210 " match.
                        val mobileConfirmText = binding.thirdInput as EditText
                        if (!FragmentNavigator.isValidMobile(mobileConfirmText.text.toString().trim())) {
                            Toast.makeText(offlineTestFormFragment.requireActivity(), "Mobile number doesn't match", Toast.LENGTH_SHORT).show()
                        } else if (mobileText.text.toString().trim() != mobileConfirmText.text.toString().trim()) {
                            Toast.makeText(offlineTestFormFragment.requireActivity(), "Mobile number doesn't match", Toast.LENGTH_SHORT).show()
                        } else {
                            val emailText = binding.fifthInput as EditText
                            val careOfText = binding.secondInput as EditText
                            val dobView = binding.fourthInput as EditText
                            val addressText = binding.firstInput
                            if (!FragmentNavigator.isValidEmail(emailText.text.toString().trim())) {
                                Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Email", Toast.LENGTH_SHORT).show()
                            } else if (!FragmentNavigator.isFilled(careOfText.text.toString().trim())) {
                                Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid CareOf", Toast.LENGTH_SHORT).show()
                            } else if (!FragmentNavigator.isFilled(dobView.text.toString().trim())) {
                                Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Date of Birth", Toast.LENGTH_SHORT).show()
                            } else if (!FragmentNavigator.isFilled(offlineTestFormFragment.formModel.selectedExam)) {
                                Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Exam", Toast.LENGTH_SHORT).show()
                            } else if (!FragmentNavigator.isFilled(offlineTestFormFragment.formModel.language1)) {
                                Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Language 1", Toast.LENGTH_SHORT).show()
                            } else if (!FragmentNavigator.isFilled(offlineTestFormFragment.formModel.language2)) {
                                Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Language 2", Toast.LENGTH_SHORT).show()
                            } else if (!FragmentNavigator.isFilled(offlineTestFormFragment.formModel.examCenterCity)) {
                                Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Exam Center City", Toast.LENGTH_SHORT).show()
                            } else if (!FragmentNavigator.isFilled(addressText.text.toString().trim())) {
                                Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Address", Toast.LENGTH_SHORT).show()
                            } else if (!FragmentNavigator.isFilled(offlineTestFormFragment.formModel.district)) {
                                Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid District", Toast.LENGTH_SHORT).show()
                            } else if (!FragmentNavigator.isFilled(offlineTestFormFragment.formModel.tehsil)) {
                                Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Tehsil", Toast.LENGTH_SHORT).show()
                            } else if (!FragmentNavigator.isFilled(offlineTestFormFragment.formModel.testSeriesID)) {
                                Toast.makeText(offlineTestFormFragment.requireActivity(), "Enrolled Data is missing", Toast.LENGTH_SHORT).show()
                            } else if (!FragmentNavigator.isFilled(offlineTestFormFragment.formModel.selectedOption)) {
                                Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Option", Toast.LENGTH_SHORT).show()
                            } else {
                                // Only these five trimmed text fields are copied into formModel;
                                // the date of birth is checked but not copied here.
                                offlineTestFormFragment.formModel.setFullName(nameText.text.toString().trim())
                                offlineTestFormFragment.formModel.setMobile(mobileText.text.toString().trim())
                                offlineTestFormFragment.formModel.setEmail(emailText.text.toString().trim())
                                offlineTestFormFragment.formModel.setCareOf(careOfText.text.toString().trim())
                                offlineTestFormFragment.formModel.setAddress(addressText.text.toString().trim())
                                valid = true
                            }
                        }
                    }
                }
                // The post is sent only after every check has passed, with the fragment passed
                // along with formModel.
                if (valid) {
                    val viewModel = offlineTestFormFragment.viewModel
                    viewModel.postOfflineTestData(offlineTestFormFragment.formModel, offlineTestFormFragment)
                }
            }

            28 -> {
                val fragment = target as QuizOverviewFragment
                fragment.openHome()
            }

            else -> {
                // Any kind other than 0 to 28 lands here and is expected to target a
                // QuizTestTitleFragment; as in kind 26, it sets the coupon layout to VISIBLE.
                val fragment = target as QuizTestTitleFragment
                val binding = fragment.paymentBinding
                val couponLayout = binding.couponLayout
                val visibility = 0
                couponLayout.setVisibility(visibility)
            }
        }
    }
}
