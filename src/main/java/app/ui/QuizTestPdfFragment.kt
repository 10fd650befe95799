/*
 * Shows the PDF entries of a quiz test series in a list inside a nested scroll view, with
 * pull-to-refresh and a watermark dialog for each title. onViewCreated wires up the view model,
 * adapter and listeners. showTestContent then filters the entries and gives the adapter at most
 * ten of them, keeping recyclerList as the full source. Selecting a test runs through
 * setTestSelected, updateTestStatus and onTestDeleted, which record the chosen page and title on
 * the TestSeriesViewModel before starting a test activity. Several lifecycle callbacks dismiss the
 * progress indicator so it is not left showing.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.adapter.TestActionClickListener
import app.ui.adapter.TestPdfAdapter
import app.ui.binding.PopUpBinding
import app.ui.binding.WatermarkDialogBinding
import app.util.AppUtils
import app.view.DownloadListener
import app.ui.adapter.TestSeriesAdapter3.TestSeriesListener
import app.view.TestSeriesView
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R

class QuizTestPdfFragment : BaseFragment(), TestSeriesView, DownloadListener {
    lateinit var binding: PopUpBinding
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    /**
     * Holds the full filtered list; the adapter shows only a prefix of it.
     */
    lateinit var recyclerList: List<TestPdfModel>
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var recyclerAdapter: TestPdfAdapter
    lateinit var dialogBinding: WatermarkDialogBinding
    @JvmField
    var parentId: String? = null
    lateinit var testSeriesListener: TestSeriesListener
    val cache = mutableMapOf<Any, Any>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The views are looked up in a fixed order, and missingId always holds the ID being
        // checked. The exception therefore names the first view that is absent. For example, if
        // nested_scroll is found but no_network_layout is not, the message names
        // no_network_layout.
        val view = inflater.inflate(R.layout.fragment_quiz_test_pdf_layout, null, false)
        // id of the view checked last, reported if it is missing
        var missingId = R.id.nested_scroll
        val scroll = view.findViewById<NestedScrollView>(R.id.nested_scroll)
        if (scroll != null) {
            missingId = R.id.no_network_layout
            val noNetworkLayout = view.findViewById<LinearLayout>(R.id.no_network_layout)
            if (noNetworkLayout != null) {
                missingId = R.id.swipe_refresh
                val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                if (swipeRefresh != null) {
                    missingId = R.id.test_pdf_list
                    val testPdfList = view.findViewById<RecyclerView>(R.id.test_pdf_list)
                    if (testPdfList != null) {
                        // The root view is cast to RelativeLayout, so the layout's root must be
                        // that type.
                        binding = PopUpBinding(
                            view as RelativeLayout,
                            scroll,
                            noNetworkLayout,
                            swipeRefresh,
                            testPdfList,
                        )
                        return binding.relativeLayout
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(missingId)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentId = requireArguments().getString("subjectId")
        testSeriesListener = activity as TestSeriesListener
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        recyclerAdapter =
            TestPdfAdapter(activity, this, testSeriesModel)
        recyclerAdapter.initialize()
        binding.testPdfList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.testPdfList.adapter = recyclerAdapter
        val list = ArrayList<TestTitleModel>()
        // The initial fill uses the PDF list already held by the view model. The title and
        // subjective lists passed here are ignored by showTestContent.
        showTestContent(list, testSeriesViewModel.testPDF, ArrayList())
        // A pull-to-refresh fetches the titles again for the same series and parent.
        binding.swipeRefresh.setOnRefreshListener {testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, parentId ?: "-1") }
        // The nested scroll view gets a ScrollChangedListener in mode 1.
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(ScrollChangedListener(this,1))
    }

    override fun showProgress() {}

    override fun showTestContent(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        // Any content arriving here also ends the refresh spinner, shows the list and hides the
        // no-network layout.
        val finalContent = ArrayList<TestPdfModel>()
        binding.testPdfList.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
        testPdfModelList.forEach { m ->
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == m.freeFlag) {
                    finalContent.add(m)
                }
            } else {
                finalContent.add(m)
            }
        }
        recyclerList = finalContent
        // The old rows are cleared before any new ones are added.
        recyclerAdapter.items.clear()
        // Longer lists start with their first ten rows. Shorter ones become the adapter's list
        // directly and trigger a full redraw.
        if (recyclerList.size > 10) recyclerAdapter.addItems(
            recyclerList.subList(
                0,
                10
            )
        ) else {
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }
    override fun showQuizSeries(model: QuizTestSeriesDataModel) {
        testSeriesModel = model
        // Fetching titles waits until the series model is set, because its id is part of the
        // request.
        testSeriesViewModel.fetchQuizTestTitles(this, model.id, parentId ?: "-1")
    }

    override fun openTestSeries(model: TestSeriesModel?) {}

    override fun onDiscountApplied(model: DiscountModel?) {}

    override fun setTestSelected(model: TestTitleModel?, needsCheck: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, model, needsCheck)
    }

    override fun updateTestStatus(model: TestTitleModel?, needsCheck: Boolean) {
        // With needsCheck set, the test is reattempted. Otherwise nothing happens unless the
        // network is available.
        if (needsCheck) {
            showProgress3()
            testSeriesViewModel.reattemptTest(model, this)
        } else {
            if (AppUtils.isNetworkAvailable(context)) {
                showProgress3()
                // The page is chosen as follows: locked and completed gives 3, locked gives 2, and
                // anything else gives 1. onTestDeleted then opens the test.
                if (isTestLocked(model) && getTestPaper(model).isCompleted) onPageChanged(3)
                else if (isTestLocked(model)) onPageChanged(2) else onPageChanged(1)
                dismissProgress()
                onTestDeleted(model)
            }
        }
    }

    override fun getTestPaper(model: TestTitleModel?): TestPaperModel =
        testSeriesViewModel.getTestAttemptPresent(model)

    override fun isTestLocked(model: TestTitleModel?): Boolean =
        testSeriesViewModel.isTestAttemptPresent(model)

    override fun showLoading() {
        showProgress3()
    }

    override fun onPageChanged(position: Int) {
        // The page is stored on the view model, where onTestDeleted reads the test mode.
        testSeriesViewModel.testMode = position
    }

    override fun onTestTitleClicked(title: TestTitleModel?) {
        // A null title throws here, before any dialog is built.
        title!!
        val watermarkDialog = Dialog(requireActivity())
        watermarkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        watermarkDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Each click inflates a fresh binding, replacing the one held in dialogBinding.
        dialogBinding = WatermarkDialogBinding.inflate(layoutInflater)
        watermarkDialog.setContentView(dialogBinding.root)
        dialogBinding.emailWatermark.setOnClickListener(
            TestActionClickListener(
                title,
                this,
                9
            )
        )
        watermarkDialog.show()
    }

    override fun onTestDeleted(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        dismissProgress()
        // The section activity opens only when the title's showSectionSelector is "1" and the test
        // mode is 1. Every other case opens TestActivity. Both intents carry isQuizTestSeries, and
        // a null model throws here.
        if ("1" == testTitleModel!!.showSectionSelector && testSeriesViewModel.getTestMode() == 1) {
            val sectionTwo = Intent(context, TestSectionActivity::class.java)
            sectionTwo.putExtra("isQuizTestSeries", true)
            context.startActivity(sectionTwo)
        } else {
            val section = Intent(context, TestActivity::class.java)
            section.putExtra("isQuizTestSeries", true)
            context.startActivity(section)
        }
    }

    override fun hideLoading() {
        dismissProgress()
    }

    override fun onSubjectiveClicked(subjective: TestSubjectiveModel) {
        testSeriesViewModel.setSelectedTestSubjective(subjective)
        val intent = Intent(activity, TestSubjectiveActivity::class.java)
        startActivity(intent)
    }

    override fun setTestRefreshing(refreshing: Boolean) {
        if (refreshing) showProgress3()
        else dismissProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Progress is dismissed in onPause, onStop and onDestroy, so the indicator never outlives
        // the visible screen.
        dismissProgress()
    }

    override fun onStop() {
        super.onStop()
        dismissProgress()
    }

    override fun onPause() {
        super.onPause()
        dismissProgress()
    }

    override fun onResume() {
        super.onResume()
        // The discount state on the inherited paymentViewModel is reset each time the fragment
        // resumes.
        paymentViewModel.resetDiscountModel()
    }

    companion object {
        const val DEFAULT_SECTION = 0
    }
}
