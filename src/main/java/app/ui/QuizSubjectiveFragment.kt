/*
 * Lists the subjective items of the selected quiz test series and opens the test, section or
 * subjective screens from them. onCreateView inflates the layout and builds a SwipeListBinding,
 * failing with the name of the first view it cannot find. onViewCreated reads the subject id, gets
 * a fragment-scoped view model, builds the adapter and shows the view model's current subjective
 * list. showTestContent filters that list by the series' paid status and gives the adapter at most
 * ten items. The view model's testMode and selected title carry state between updateTestStatus,
 * onPageChanged and onTestDeleted. Progress dialogs are dismissed on pause, stop and destroy.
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
import app.dispatch.Dispatcher
import app.ui.adapter.TestActionClickListener
import app.ui.adapter.TestSubjectiveAdapter
import app.ui.binding.SwipeListBinding
import app.ui.binding.WatermarkDialogBinding
import app.util.AppUtils
import app.view.DownloadListener
import app.view.TestSeriesHost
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

class QuizSubjectiveFragment : BaseFragment(), TestSeriesView, DownloadListener {
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var testSeriesHost: TestSeriesHost
    lateinit var recyclerAdapter: TestSubjectiveAdapter
    /**
     * Only showQuizSeries assigns this, and both onViewCreated and showTestContent read it, so it
     * must be set before they run.
     */
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    @JvmField
    var parentId: String? = null
    /**
     * Holds the filtered list, of which the adapter may show only the first ten items.
     */
    lateinit var recyclerList: List<TestSubjectiveModel>
    lateinit var dialogBinding: WatermarkDialogBinding
    lateinit var binding: SwipeListBinding
    val viewCache = LinkedHashMap<Int, View>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        parentId = requireArguments().getString("subjectId")
        // The cast requires the host activity to implement TestSeriesHost.
        testSeriesHost = activity as TestSeriesHost
        // Passing this scopes the view model to the fragment, not to the activity.
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        // This reads testSeriesModel, so showQuizSeries must already have run. Otherwise the
        // lateinit access throws.
        recyclerAdapter =
            TestSubjectiveAdapter(activity, this, TestSeriesModel(testSeriesModel), null)
        recyclerAdapter.setup()
        (binding.secondaryText as RecyclerView).layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        (binding.secondaryText as RecyclerView).adapter = recyclerAdapter
        // Empty title and PDF lists are passed because showTestContent uses only the subjective
        // list.
        showTestContent(
            ArrayList<TestTitleModel>(),
            ArrayList<TestPdfModel>(),
            testSeriesViewModel.testSubjective
        )
        (binding.swipeRefresh as SwipeRefreshLayout).setOnRefreshListener(Dispatcher(this, 23))
        (binding.scrollView as NestedScrollView).viewTreeObserver.addOnScrollChangedListener(
            ScrollChangedListener(
                this, 2
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root: View = inflater.inflate(
            R.layout.fragment_quiz_subjective_layout,
            null,
            false
        )
        // id always names the view being looked up, so the exception reports the first missing
        // one. For example, a missing swipe_refresh leaves id at R.id.swipe_refresh.
        var id = R.id.nested_scroll
        val scrollView = root.findViewById<NestedScrollView>(R.id.nested_scroll)
        if (scrollView != null) {
            id = R.id.no_network_layout
            val noNetworkLayout = root.findViewById<LinearLayout>(R.id.no_network_layout)
            if (noNetworkLayout != null) {
                id = R.id.swipe_refresh
                val swipeRefresh = root.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                if (swipeRefresh != null) {
                    id = R.id.test_subjective_list
                    val subjectiveList = root.findViewById<RecyclerView>(R.id.test_subjective_list)
                    if (subjectiveList != null) {
                        binding = SwipeListBinding(
                            root as RelativeLayout,
                            scrollView,
                            noNetworkLayout,
                            swipeRefresh,
                            subjectiveList
                        )
                        // The binding is returned only when all four child views exist.
                        return binding.getRelativeLayout()
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getTestPaper(testTitleModel: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun showProgress() {
    }

    override fun showTestContent(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        (binding.secondaryText as RecyclerView).visibility = View.VISIBLE
        (binding.rootView as LinearLayout).visibility = View.GONE
        (binding.swipeRefresh as SwipeRefreshLayout).setRefreshing(false)
        // With isPaid "0", items whose freeFlag is "1" are kept and items with "0" are dropped.
        // Any other isPaid value, null included, keeps every item.
        val modelList = ArrayList<TestSubjectiveModel>()
        for (model in testSubjectiveModelList) {
            // An unpaid series lists only its free items
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == model.freeFlag) modelList.add(model)
            } else {
                modelList.add(model)
            }
        }
        recyclerList = modelList
        // Clearing first stops a refresh from appending to the items already shown.
        recyclerAdapter.subjectiveItems.clear()
        // Longer lists start with their first ten items
        if (recyclerList.size > 10) recyclerAdapter.addItems(
            recyclerList.subList(
                0, 10
            )
        )
        else {
            // Direct assignment bypasses addItems, so the adapter is notified explicitly. For
            // example, 25 items would take the branch above with items 0 to 9, while 8 items are
            // shown whole here.
            recyclerAdapter.subjectiveItems = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun onTestTitleClicked(testTitleModel: TestTitleModel?) {
        // The dialog has no title and a transparent background, so only the watermark layout is
        // visible.
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding = WatermarkDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // testTitleModel must be non-null, because the !! throws otherwise. Mode 10 selects the
        // listener's action.
        dialogBinding.emailWatermark.setOnClickListener(
            TestActionClickListener(
                testTitleModel!!, this, 10
            )
        )
        dialog.show()
    }

    override fun onTestDeleted(testTitleModel: TestTitleModel?) {
        // The selection is stored on the view model before launching, so the next screen can read
        // it from there.
        testSeriesViewModel.selectedTestTitle = testTitleModel
        dismissProgress()
        // TestSectionActivity opens only when the title's showSectionSelector is "1" and testMode
        // is 1. Every other combination opens TestActivity.
        if ("1" == testTitleModel!!.showSectionSelector) {
            if (testSeriesViewModel.testMode == 1) {
                val intent1 = Intent(context, TestSectionActivity::class.java)
                intent1.putExtra("isQuizTestSeries", true)
                context.startActivity(intent1)
                return
            }
        }
        val intent = Intent(context, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        context.startActivity(intent)
    }

    override fun openTestSeries(testSeriesModel: TestSeriesModel?) {
    }

    override fun onSubjectiveClicked(testSubjective: TestSubjectiveModel?) {
        testSeriesViewModel.selectedTestSubjective = testSubjective
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    /**
     * Maps the loading flag onto the shared progress dialog.
     */
    override fun setTestRefreshing(loading: Boolean) {
        if (loading) {
            showProgress3()
        } else {
            dismissProgress()
        }
    }

    override fun onDiscountApplied(discountModel: DiscountModel?) {
    }

    override fun updateTestStatus(testTitleModel: TestTitleModel?, isOnline: Boolean) {
        // When isOnline is true, the test is reattempted through the view model and no screen is
        // opened here.
        if (isOnline) {
            showProgress3()
            testSeriesViewModel.reattemptTest(testTitleModel, this)
            return
        }
        // Without a network connection, the offline path does nothing.
        if (AppUtils.isNetworkAvailable(context)) {
            showProgress3()
            // Because of short-circuit evaluation, getTestPaper is only consulted for locked
            // tests. A locked and completed test sets mode 3, a locked and incomplete test sets 2,
            // and an unlocked test sets 1.
            if (isTestLocked(testTitleModel) && getTestPaper(testTitleModel).isCompleted) {
                onPageChanged(3)
            } else if (isTestLocked(testTitleModel)) {
                onPageChanged(2)
            } else {
                onPageChanged(1)
            }
            dismissProgress()
            // This must come after the mode is set, because onTestDeleted reads testMode to choose
            // between the section and test screens.
            onTestDeleted(testTitleModel)
        }
    }

    override fun onPageChanged(fragmentPosition: Int) {
        // The mode is kept on the view model rather than the fragment, which is where
        // onTestDeleted reads it.
        testSeriesViewModel.testMode = fragmentPosition
    }

    override fun isTestLocked(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun showQuizSeries(testSeriesModel: QuizTestSeriesDataModel) {
        this.testSeriesModel = testSeriesModel
        // Stores the series first so that showTestContent can read isPaid once the titles arrive.
        testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.getId(), parentId ?: "-1")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing in onPause, onStop and onDestroy keeps a progress dialog from outliving the
        // visible fragment.
        dismissProgress()
    }

    override fun showLoading() {
        showProgress3()
    }

    override fun hideLoading() {
        dismissProgress()
    }

    override fun onPause() {
        super.onPause()
        dismissProgress()
    }

    override fun onResume() {
        super.onResume()
        // Any discount is reset every time the fragment resumes.
        paymentViewModel.resetDiscountModel()
    }

    override fun onStop() {
        super.onStop()
        dismissProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed view hierarchy, so they are dropped with it.
        viewCache.clear()
    }

    override fun setTestSelected(testTitleModel: TestTitleModel?, value: Boolean) {
        // Delegates to the view model, passing this fragment as the view.
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, value)
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
