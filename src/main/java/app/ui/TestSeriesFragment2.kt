/*
 * Shows one quiz test series: a header with title, price, features and logo, a filtered list of
 * its tests, and a coupon result panel, and it launches the test screens. Loading starts in
 * onViewCreated, which asks the TestSeriesViewModel for the selected series. showQuizSeries stores
 * that series and fetches its test titles, which showTestContent filters and hands to the
 * TestTitleAdapter. Picking a test goes through updateTestStatus, which writes a mode into the
 * view model through onPageChanged before onTestDeleted chooses TestActivity or
 * TestSectionActivity. A test action sets shouldReload, so the next onResume fetches the titles
 * again.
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
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.adapter.ActionClickListener2
import app.ui.adapter.TestTitleAdapter
import app.ui.binding.FragmentTestSubjectiveResultBinding
import app.ui.binding.PaymentsDialogBinding
import app.ui.binding.WatermarkDialogBinding
import app.view.DownloadListener
import app.view.TestSeriesListener
import app.view.TestSeriesView
import app.util.AppUtils
import app.util.ImageLoader
import app.callbacks.AllCoursesRefreshListener
import app.resources.ColorResolver
import compat.ResourceCompat
import timber.log.Timber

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
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Serves as the view for the view model callbacks and as the adapter's action listener, so view
 * model calls and adapter clicks receive this fragment.
 */
class TestSeriesFragment2 : BaseFragment(), TestSeriesView, DownloadListener,
                    TestTitleAdapter.OnTestActionListener {

    lateinit var binding: FragmentTestSubjectiveResultBinding
    lateinit var paymentBinding: PaymentsDialogBinding
    lateinit var dialogBinding: WatermarkDialogBinding
    lateinit var recyclerAdapter: TestTitleAdapter
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    lateinit var testSeriesListener: TestSeriesListener
    /**
     * Holds the whole filtered list from the last showTestContent; when it has more than 10
     * entries, the adapter gets only the first 10.
     */
    lateinit var recyclerList: List<TestTitleModel>
    var dialog: BottomSheetDialog? = null
    /**
     * Set by onTestAction and used up once by onResume.
     */
    private var shouldReload = false
    /**
     * Read from the "subjectId" argument; when it is absent, fetches send "-1" instead.
     */
    private var subjectId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTestSubjectiveResultBinding.inflate(inflater)
        return binding.root
    }





    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments; a missing
        // "subjectId" key just leaves this null.
        subjectId = requireArguments().getString("subjectId")
        // The cast throws ClassCastException unless the host activity implements
        // TestSeriesListener.
        testSeriesListener = activity as TestSeriesListener
        testSeriesViewModel =
            ViewModelProvider(this) [TestSeriesViewModel::class.java]

        paymentViewModel = ViewModelProvider(this) [PaymentViewModel::class.java]

        testSeriesViewModel.getSelectedQuizTestSeries(this)


        // Reads the lateinit testSeriesModel, which this class assigns only in showQuizSeries, so
        // that callback must already have run by this line or the access throws.
        recyclerAdapter = TestTitleAdapter(activity, this, TestSeriesModel(testSeriesModel), this, null)
        recyclerAdapter.setUp()
        binding.testTitleList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.testTitleList.adapter = recyclerAdapter
        // Fills the list from titles the view model already holds, with empty PDF and subjective
        // lists; if it holds none yet, this shows the no-data state.
        showTestContent(testSeriesViewModel.testTitles, ArrayList(), ArrayList())

        binding.swipeRefresh.setOnRefreshListener(AllCoursesRefreshListener(this, 21))
        binding.buyNow.setOnClickListener(BuyNowClickListener(this, 0))

        binding.share.setOnClickListener(ShareClickListener(this, 0) )

        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(
            HomeScrollListener(this, 2)
        )
    }


    override fun updateTestStatus(testTitleModel: TestTitleModel, shouldReattempt: Boolean) {
        // A reattempt is handed to the view model and nothing else happens here; the network check
        // below applies only to the other branch, which returns silently, before any progress
        // shows.
        if (shouldReattempt) {
            showProgress3()
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else {
            if (!AppUtils.isNetworkAvailable(context)) return
            showProgress3()
            // Mode comes from the stored attempt: an attempt that is present and completed gives
            // 3, one present but not completed gives 2, and no attempt gives 1.
            if (isTestLocked(testTitleModel) && getTestPaper(
                    testTitleModel
                ).isCompleted
            ) {
                onPageChanged(3)
            } else if (isTestLocked(testTitleModel)) {
                onPageChanged(2)
            } else {
                onPageChanged(1)
            }
            dismissProgress()
            onTestDeleted(testTitleModel)
        }
    }

    override fun onResume() {
        super.onResume()
        paymentViewModel.resetDiscountModel()
        // Clearing the flag before the fetch means one test action triggers one reload, not one
        // per resume.
        if (shouldReload) {
            shouldReload = false
            testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1")
        }
    }

    override fun onStop() {
        super.onStop()
        dismissDialog()
    }

    override fun onPause() {
        super.onPause()
        dismissDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
    }

    /**
     * Called from onPause, onStop and onDestroy; the isShowing guard keeps repeated calls from
     * dismissing twice, and the progress indicator is closed each time.
     */
    private fun dismissDialog() {
        if (dialog != null && dialog?.isShowing() == true) {
            dialog!!.dismiss()
        }
        dismissProgress()
    }

    override fun getTestPaper(testTitleModel: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    /**
     * Returns whether the view model holds an attempt for this test; updateTestStatus treats that
     * as locked.
     */
    override fun isTestLocked(testTitleModel: TestTitleModel): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun openTestSeries(testSeriesModel: TestSeriesModel) {
    }

    override fun setTestSelected(testTitleModel: TestTitleModel, selected: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, selected)
    }


    /**
     * Only flags a reload; the fetch waits until onResume so it runs once the fragment is visible
     * again.
     */
    override fun onTestAction() {
        shouldReload = true
    }


    /**
     * paymentBinding is lateinit and not assigned in this class, so it must be set before this
     * runs. A null discount shows a red clear icon with the invalid-coupon text; otherwise a green
     * check and "<applied text> - <couponMessage>". Both branches hide the coupon entry and show
     * the message row.
     */
    override fun showCouponResult(discountModel: DiscountModel?) {
        dismissProgress()
        if (discountModel == null) {
            paymentBinding.couponLayout.visibility = View.GONE
            paymentBinding.couponMessageLayout.visibility = View.VISIBLE

            paymentBinding.couponIcon.setImageDrawable(
                ResourceCompat.Impl.getDrawable(resources, R.drawable.ic_clear_red, requireActivity().theme)
            )
            paymentBinding.couponMessage.setTextColor(
                ColorResolver.getColor(context,R.color.red_900)
            )
            paymentBinding.couponMessage.text = requireActivity().resources.getString(
                R.string.invalid_coupon
            )
        } else {
            paymentBinding.couponLayout.visibility = View.GONE
            paymentBinding.couponMessageLayout.visibility = View.VISIBLE

            paymentBinding.couponIcon.setImageDrawable(
                ResourceCompat.Impl.getDrawable(resources, R.drawable.ic_check_green, requireActivity().theme)
            )
            paymentBinding.couponMessage.setTextColor(
                ColorResolver.getColor(context,R.color.success)
            )
            paymentBinding.couponMessage.text = String.format(
                "%s - %s", requireActivity().resources.getString(R.string.coupon_applied_successfully),
                discountModel.couponMessage
            )
        }
    }

    override fun onTestDeleted(testTitleModel: TestTitleModel?) {
        // The selection goes into the shared view model rather than the intent; only the quiz flag
        // travels as an extra.
        testSeriesViewModel.selectedTestTitle = testTitleModel
        dismissProgress()
        // The literal on the left keeps the comparison false instead of failing when
        // showSectionSelector is null, while testTitleModel!! throws for a null argument after the
        // selection was stored. The section screen opens only when the flag is "1" and testMode is
        // 1, which updateTestStatus sets when no attempt exists.
        if ("1" == testTitleModel!!.showSectionSelector && testSeriesViewModel.testMode == 1) {
            val intent = Intent(context, TestSectionActivity::class.java)
            intent.putExtra("isQuizTestSeries", true)
            context.startActivity(intent)
        } else {
            val intent = Intent(context, TestActivity::class.java)
            intent.putExtra("isQuizTestSeries", true)
            context.startActivity(intent)
        }
    }

    override fun onSubjectiveClicked(testSubjectiveModel: TestSubjectiveModel) {
        testSeriesViewModel.selectedTestSubjective = testSubjectiveModel
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }


    /**
     * The dialog is a local, not the dialog field, so dismissDialog does not close it; the
     * transparent window background lets the inflated layout's own shape show.
     */
    override fun onTestTitleClicked(testTitleModel: TestTitleModel) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding = WatermarkDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // ActionClickListener2 receives the clicked test, this fragment and 16.
        dialogBinding.emailWatermark.setOnClickListener(ActionClickListener2(testTitleModel, this, 16))
        dialog.show()
    }

    override fun hideLoading() {
        dismissProgress()
    }

    override fun showLoading() {
        showProgress3()
    }

    override fun showQuizSeries(testSeriesModel: QuizTestSeriesDataModel) {
        // Stored before the fetch so showTestContent, which reads isPaid and offerPrice, finds the
        // model.
        this.testSeriesModel = testSeriesModel
        // Same fallback as onResume: a null subjectId is sent as "-1".
        testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1")

        Timber.d("Quiz Test Series : %s", testSeriesModel.toString())

        binding.name.text = testSeriesModel.title
        binding.offerPrice.text = AppUtils.prefixRupee(testSeriesModel.offerPrice)
        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3

        ImageLoader.loadImage(context, binding.packageImage, testSeriesModel.logo)
    }

    override fun setRefreshing2(isRefreshing: Boolean) {
        if (isRefreshing) {
            showProgress3()
        } else {
            dismissProgress()
        }
    }

    /**
     * Despite its name, this shows the empty state: it stops the swipe spinner, hides the list and
     * the share row, and shows the no-data layout.
     */
    override fun showProgress() {
        binding.swipeRefresh.isRefreshing = false
        binding.testTitleList.visibility = View.GONE
        binding.noDataLayout.visibility = View.VISIBLE

        binding.shareLayout.visibility = View.GONE
    }


    override fun showTestContent(testTitleModelList: List<TestTitleModel>, testPdfModelList: List<TestPdfModel>, testSubjectiveModelList: List<TestSubjectiveModel>) {
        if (!AppUtils.isListEmpty(testTitleModelList)) {
            binding.testTitleList.visibility = View.VISIBLE
            binding.mockTestLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            binding.swipeRefresh.isRefreshing = false


            // The share row ends up visible only when isPaid is "0" and offerPrice's integer value
            // is above zero; for example, isPaid "0" with price 499 shows it, while price 0 is
            // hidden again by the next check.
            if ("0" == testSeriesModel.isPaid) {
                binding.shareLayout.visibility = View.VISIBLE
            } else {
                binding.shareLayout.visibility = View.GONE
            }
            if (testSeriesModel.offerPrice.toInt() <= 0) {
                binding.shareLayout.visibility = View.GONE
            }

            // An unpaid series lists only its free tests
            val list: MutableList<TestTitleModel> = ArrayList()
            for (model in testTitleModelList) {
                // For example, 5 titles with 2 having freeFlag "1" give 2 rows when isPaid is "0",
                // and all 5 for any other isPaid value.
                if ("0" == testSeriesModel.isPaid && model.freeFlag == "1") {
                    list.add(model)
                } else if ("0" != testSeriesModel.isPaid) {
                    list.add(model)
                }
            }
            recyclerList = list
            recyclerAdapter.items.clear()


            // Only the first 10 tests are handed to the adapter at once
            if(recyclerList.size > 10){
                // With 25 filtered titles, items is cleared and receives titles 0 to 9; titles 10
                // to 24 stay only in recyclerList.
                recyclerAdapter.addItems(recyclerList.subList(0, 10))
            }else{

                // Up to 10 titles replace the item list directly, and refresh redraws it.
                recyclerAdapter.items = recyclerList
                recyclerAdapter.refresh()
            }

        } else {
            // An empty title list leaves the adapter's items unchanged and shows the no-data
            // layout.
            Toast.makeText(context, "No Data", Toast.LENGTH_SHORT).show()
            binding.testTitleList.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        }
    }

    override fun onPageChanged(position: Int) {
        // onTestDeleted reads testMode later to choose between the section screen and the plain
        // test screen.
        testSeriesViewModel.testMode = position
    }

    companion object {
        const val INITIAL_MODE = 0
    }
}
