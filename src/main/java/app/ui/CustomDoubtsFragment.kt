/*
 * Shows a course's doubts and lets the user post a new one with a chosen exam and teacher, an
 * optional cropped image and an audio URL. onViewCreated registers the result launchers, creates
 * the view model and asks it for exams and teachers, passing the fragment itself to each request.
 * The DoubtView overrides here fill the spinners and the recycler from the lists they get, and
 * keep the exam and teacher lists so spinner positions can be mapped back to ids. onResume and
 * each post or delete reload the list. showDoubtTitle then builds the AddDoubtModel from the text
 * field, those lists and the image that onActivityResult encoded.
 */
package app.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.callbacks.AllCoursesRefreshListener
import app.ui.adapter.ClickDispatcher
import app.ui.adapter.ClickDispatcher2
import app.ui.adapter.DoubtListAdapter
import app.ui.binding.FragmentCustomDoubtsBinding
import app.ui.listeners.SwitchClickListener
import app.util.AppUtils
import app.view.DoubtView
import app.dispatch.ActionRouter
import app.dispatch.DispatchAdapter
import timber.log.Timber
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R
import com.google.gson.Gson
import com.theartofdev.edmodo.cropper.CropImage

import java.util.Objects
import java.util.stream.Collectors

class CustomDoubtsFragment : BaseFragment(), DoubtView, DoubtListAdapter.DoubtListener {

    /**
     * Inflated in onCreateView and then reused by every UI method, so none of them may run before
     * onCreateView.
     */
    lateinit var binding: FragmentCustomDoubtsBinding
    lateinit var doubtAdapter: DoubtListAdapter
    lateinit var viewModel: CustomDoubtsViewModel
    /**
     * Index i here is spinner position i, because the spinner items are built from this list in
     * the same order. onViewCreated starts it empty, and it is replaced only by a non-empty
     * result.
     */
    lateinit var examList: List<DoubtExamDataModel?>
    lateinit var teachersList: List<TeacherModel?>
    lateinit var courseId: String
    lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    lateinit var audioLauncher: ActivityResultLauncher<Intent>
    lateinit var cropLauncher: ActivityResultLauncher<Uri>
    lateinit var storagePermission: ActivityResultLauncher<String>
    lateinit var cameraPermission: ActivityResultLauncher<String>
    /**
     * Set from the cropped image in onActivityResult, sent with the next doubt (or "" when null),
     * and cleared in onDoubtPosted.
     */
    var encodedImage: String? = null
    @JvmField
    var imageUri: Uri? = null
    @JvmField
    var currentFragment: CustomDoubtsFragment? = null
    var isMyDoubts = false
    lateinit var userId: String
    var hideHeading = false
    var audioPath: String? = null
    @JvmField
    var pendingText: String? = null

    companion object {
        @JvmField
        var defaultId = 0
        const val DEFAULT_ID = 0
    }

    /**
     * The flags are plain fields, not Bundle arguments. courseId still comes from arguments in
     * onViewCreated, with "-1" as the fallback.
     */
    fun newInstance(isMyDoubts: Boolean, hide: Boolean): CustomDoubtsFragment {
        val fragment = CustomDoubtsFragment()
        fragment.isMyDoubts = isMyDoubts
        fragment.hideHeading = hide
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomDoubtsBinding.inflate(inflater)
        return binding.getRoot()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("isMyDoubts - " + isMyDoubts)
        currentFragment = this
        if (isMyDoubts) {
            binding.doubtsHeading.text = AppUtils.getResourceString(R.string.my_doubts)
        }
        binding.doubtsHeading.visibility = if (hideHeading) View.GONE else View.VISIBLE

        // registerForActivityResult must run before the fragment is STARTED, otherwise it throws
        // IllegalStateException; onViewCreated comes before onStart, so this order holds. Each
        // callback object is built from this fragment and an integer, and the casts adapt it to
        // the contract's result type.
        storagePermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PhotoResultCallback(this, 0) as ActivityResultCallback<Boolean>
        )
        galleryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActionRouter(this, 12) as ActivityResultCallback<ActivityResult>
        )
        audioLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DispatchAdapter(this, 17) as ActivityResultCallback<ActivityResult>
        )
        cameraPermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            AllCoursesRefreshListener(this, 11) as ActivityResultCallback<Boolean>
        )
        cropLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture(),
            PhotoResultCallback(this, 1) as ActivityResultCallback<Boolean>
        )

        viewModel = ViewModelProvider(this).get<CustomDoubtsViewModel>(CustomDoubtsViewModel::class.java)
        examList = ArrayList<DoubtExamDataModel?>()
        teachersList = ArrayList<TeacherModel?>()

        try {
            // A missing "courseid" key yields "-1". If the fragment has no arguments at all,
            // requireArguments throws, and the catch also sets "-1".
            courseId = requireArguments().getString("courseid", "-1")
        } catch (e: Exception) {
            courseId = "-1"
        }

        // "-1" is passed in place of the user's id when not showing the user's own doubts. Every
        // getDoubtList call uses this value.
        userId = if (isMyDoubts) util.userId else "-1"

        viewModel.getDoubtExams(this)
        // courseId must parse as an integer, e.g. "-1" becomes -1. A non-numeric value throws
        // NumberFormatException here.
        viewModel.getTeachers(this, courseId.toInt())

        binding.postDoubt.setOnClickListener(ClickDispatcher2(this, 7))
        binding.uploadImage.setOnClickListener(SwitchClickListener(this, 19))
        binding.clearAudio.setOnClickListener(ClickDispatcher(this, 19))
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list picks up changes made in activities started from
        // here.
        if (isAdded) {
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    override fun onDoubtClicked(doubt: DoubtListDataModel) {
        // The intent below carries no extras, so the selected doubt is handed over only as JSON
        // under the "DOUBT" preference key.
        prefs.edit().putString("DOUBT", Gson().toJson(doubt)).apply()

        startActivity(Intent(context, DoubtCommentActivity::class.java))
    }

    override fun onRecordClicked(share: AllRecordModel) {
        // The record is stored in the view model before the activity starts; the intent itself
        // carries nothing.
        viewModel.setSelectedRecordVideo(share)
        startActivity(
            Intent(
                activity,
                StreamingActivity::class.java
            )
        )
    }

    /**
     * Clears the text and image but not the audio layout, which showDoubtTitle already hid, then
     * reloads the list.
     */
    override fun onDoubtPosted() {
        binding.askQuestion.text.clear()
        binding.uploadedImage.setImageBitmap(null)
        binding.uploadedImage.visibility = View.GONE
        encodedImage = null
        viewModel.getDoubtList(this, userId, courseId)
    }

    override fun onImageClicked(doubtId: String) {
        viewModel.removeDoubt(this, doubtId)
    }

    override fun showDoubtComments(comments: MutableList<DoubtCommentDataModel?>?) {
        // no op
    }

    /**
     * An empty or null result hides the exam row and leaves examList as it was. Each name is read
     * with !!, so a null entry throws.
     */
    override fun showDoubtExams(exams: MutableList<DoubtExamDataModel?>?) {
        if (!AppUtils.isListEmpty(exams)) {
            examList = exams as MutableList<DoubtExamDataModel?>
            binding.examLayout.visibility = View.VISIBLE

            val adapter = ArrayAdapter<String?>(
                context,
                R.layout.doubt_spinner_item, examList.stream()
                    .map<String?> { input: DoubtExamDataModel? -> input!!.getName() }
                    .collect(Collectors.toList<String?>()) as ArrayList<String?>
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.examSpinner.adapter = adapter
        } else {
            binding.examLayout.visibility = View.GONE
        }
    }

    /**
     * A fresh adapter is built on each call with the current examList. On an empty result the old
     * adapter stays attached but the recycler is hidden.
     */
    override fun showDoubtList(doubts: MutableList<DoubtListDataModel?>?) {
        if (!AppUtils.isListEmpty(doubts)) {
            doubtAdapter = DoubtListAdapter(doubts!!, this, examList)
            binding.noDataLayout.visibility = View.GONE
            binding.doubtRecycler.visibility = View.VISIBLE
            binding.doubtRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.doubtRecycler.adapter = doubtAdapter
        } else {
            binding.noDataLayout.visibility = View.VISIBLE
            binding.doubtRecycler.visibility = View.GONE
        }
    }

    override fun showTeachers(teachers: MutableList<TeacherModel?>?) {
        // Returns before touching teachersList, so an empty result keeps the previous list while
        // the spinner row is hidden.
        if (AppUtils.isListEmpty(teachers)) {
            binding.teacherLayout.visibility = View.GONE
            return
        }

        teachersList = teachers as MutableList<TeacherModel?>
        binding.teacherLayout.visibility = View.VISIBLE
        val adapter = ArrayAdapter<String?>(
            context,
            R.layout.doubt_spinner_item, teachersList.stream()
                .map<String?> { input: TeacherModel? -> input!!.getName() }
                .collect(Collectors.toList<String?>()) as ArrayList<String?>
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.teacherSpinner.adapter = adapter
    }

    /**
     * Every false value shows the deletion toast and reloads the list; true does nothing.
     */
    override fun setDoubtLoading(loading: Boolean) {
        if (!loading) {
            Toast.makeText(
                requireContext(),
                "Doubt Deleted Successfully",
                Toast.LENGTH_SHORT
            ).show()
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    override fun showDoubtTitle(audioUrl: String) {
        val title = binding.askQuestion.text.toString().trim()

        // A blank title, e.g. "   " trimmed to "", sends nothing and keeps the image and audio
        // state.
        if (AppUtils.isBlank(title)) {
            Toast.makeText(requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show()
            return
        }

        // Ids are looked up by spinner position, e.g. exams [A(id 5), B(id 9)] with B selected
        // send "9". An empty list sends "" instead. The teacher name is taken from the same
        // position as the teacher id.
        viewModel.addNewDoubt(
            this,
            AddDoubtModel(
                title,
                if (!AppUtils.isListEmpty(examList)) examList.get(binding.examSpinner.getSelectedItemPosition())!!
                        .getId() else "",
                util.userId,
                util.name,
                courseId,
                if (!AppUtils.isListEmpty(teachersList)) teachersList.get(binding.teacherSpinner.getSelectedItemPosition())!!
                        .getId() else "",
                if (encodedImage != null) encodedImage else "",
                if (!AppUtils.isListEmpty(teachersList)) teachersList.get(binding.teacherSpinner.getSelectedItemPosition())!!
                        .getName() else "",
                audioUrl
            )
        )

        // encodedImage is not cleared here. It stays set until onDoubtPosted runs, so it would go
        // with a retry.
        binding.audioLayout.visibility = View.GONE
        imageUri = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 203 is handled; all other requests only reach super.
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)

            when (resultCode) {
                -1 -> {
                    val croppedImageUri = result.uri
                    binding.uploadedImage.visibility = View.VISIBLE
                    binding.uploadedImage.setImageURI(croppedImageUri)
                    encodedImage = AppUtils.encodeBitmap(
                        BitmapFactory.decodeStream(
                            requireActivity().getContentResolver().openInputStream(
                                croppedImageUri!!
                            )
                        )
                    )
                }

                // For this result code the branch only checks that the crop result is non-null,
                // throwing NullPointerException otherwise. Any other result code is ignored.
                204 -> {
                    Objects.requireNonNull(result)
                }
            }
        }
    }

    /**
     * Adds nothing to the base behaviour; binding keeps its last value until onCreateView inflates
     * a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
