/*
 * Shows one test series: a header with its title, offer price, struck-through list price, three
 * feature lines and logo, a paged list of its tests, and a bottom-sheet payment dialog.
 * onViewCreated builds the adapter, hands this fragment as the view to the two view models and
 * starts the first fetch; results come back through the overridden view callbacks, and
 * showTestContent fills the list. Starting a test runs updateTestStatus, which stores a test mode,
 * then onTestDeleted, which either asks for a password or calls startTest. onTestAction sets
 * refreshNeeded, and onResume consumes it to reload, while pause, stop and destroy close any open
 * dialogs.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.payment.CourseAccessHelper
import app.util.AppUtils
import app.view.DownloadListener
import app.view.NetworkView
import app.view.TestSeriesHost
import app.view.TestSeriesView
import app.ui.adapter.ActionClickListener
import app.ui.adapter.ClickDispatcher
import app.ui.adapter.TestTitleAdapter
import app.ui.binding.PasswordDialogBinding
import app.ui.binding.PaymentsDialogBinding
import app.ui.binding.TestSeriesBinding
import app.ui.binding.WatermarkDialogBinding
import app.ui.listeners.ActionClickListener2
import app.ui.listeners.ClickListener
import timber.log.Timber
import java.util.ArrayList

class TestSeriesFragment3 : BaseFragment(), TestSeriesView, DownloadListener,
    TestTitleAdapter.OnTestActionListener, NetworkView {

    /**
     * Assigned by casting the host activity in onViewCreated, so that activity must implement
     * TestSeriesHost or the cast throws ClassCastException.
     */
    lateinit var testSeriesListener: TestSeriesHost

    /**
     * Set to this fragment in onViewCreated; pull-to-refresh shows progress through it.
     */
    lateinit var hostFragment: TestSeriesFragment3

    lateinit var binding: TestSeriesBinding

    /**
     * Also set to this fragment in onViewCreated.
     */
    lateinit var listFragment: TestSeriesFragment3

    /**
     * Built once in onViewCreated; showTestContent replaces its items and renderTests appends
     * further pages.
     */
    lateinit var recyclerAdapter: TestTitleAdapter

    /**
     * Read when the adapter is built in onViewCreated and by every fetch, so it must already hold
     * a value by then; openTestSeries reassigns it.
     */
    lateinit var testSeriesModel: TestSeriesModel

    /**
     * Created by showPaymentSheet; onDiscountApplied binds the coupon into it, so that callback
     * needs a sheet to have been built first.
     */
    lateinit var paymentsBinding: PaymentsDialogBinding

    var bottomSheetDialog: BottomSheetDialog? = null

    lateinit var testSeriesViewModel: TestSeriesViewModel

    /**
     * A null value is sent to fetches as -1; a non-null value must parse with toInt or the fetch
     * call throws NumberFormatException.
     */
    var quizId: String? = null

    /**
     * Full test list kept apart from the adapter, which holds only the pages shown so far.
     */
    lateinit var recyclerList: List<TestTitleModel>

    /**
     * -1 means no deep-linked series; onResume uses it to choose between fetchTestTitle and
     * fetchQuizTestTitles.
     */
    var deepLinkSeriesId = -1

    var purchased: Boolean = false

    var isLoaded: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container; the root is returned as the fragment's view.
        binding = TestSeriesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        testSeriesListener = activity as TestSeriesHost
        hostFragment = this
        listFragment = this

        // paymentViewModel is not declared in this class, so it comes from the superclass; both
        // view models are scoped to this fragment.
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]

        // The stored id is read and then overwritten with -1, so a deep link is consumed once. If
        // reading fails, for example because the key holds a non-int value, the exception is
        // swallowed and deepLinkSeriesId stays -1.
        try {
            deepLinkSeriesId =
                prefs.getInt("TEST_SERIES_ID", -1)
            prefs.edit().putInt("TEST_SERIES_ID", -1).apply()
        } catch (_: Exception) {
        }

        testSeriesViewModel.getSelectedTestSeries(this@TestSeriesFragment3)

        // With a stack selected, the status comes from the STACK_PURCHASE_STATUS preference,
        // defaulting to "0"; otherwise it is this fragment's purchaseStatus, which may still be
        // null.
        val purchaseStatus1 =
            if (AppUtils.hasSelectedStack()) prefs.getString(
                "STACK_PURCHASE_STATUS",
                "0"
            ) else this@TestSeriesFragment3.purchaseStatus

        recyclerAdapter = TestTitleAdapter(
            activity,
            this@TestSeriesFragment3,
            testSeriesModel,
            this@TestSeriesFragment3,
            purchaseStatus1
        )
        recyclerAdapter.setup()

        // Initialize RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is attached before the initial fetch, so the list can show results as soon
        // as showTestContent runs.
        binding.recyclerView.adapter = recyclerAdapter

        // Load initial data
        testSeriesViewModel.fetchTestTitle(
            this@TestSeriesFragment3,
            testSeriesModel,
            false,
            if (quizId == null) -1 else quizId!!.toInt()
        )

        // Setup pull to refresh
        binding.swipeLayout.setOnRefreshListener {
            // Progress is shown through hostFragment, which is this fragment.
            hostFragment.showProgress()
            // A refresh always passes -1 as the quiz id, whatever quizId holds, unlike the initial
            // load and onResume.
            testSeriesViewModel.fetchTestTitle(
                this@TestSeriesFragment3,
                testSeriesModel,
                false,
                -1
            )
        }


        // Header and footer use mode 0 of the two listener classes; the payment sheet rows use
        // mode 1 of the same classes.
        binding.headerLayout.setOnClickListener(TestSeriesClickListener(this@TestSeriesFragment3,0))

        binding.footerLayout.setOnClickListener(TestSeriesClickListener2(this@TestSeriesFragment3,0))

        // Registered on the container's view tree, so it fires on any scroll change within that
        // tree and receives this fragment.
        binding.containerLayout.viewTreeObserver.addOnScrollChangedListener(
            LoadMoreScrollListener(
                this
            )
        )
    }

    override fun showProgress() {
        showProgress3()
    }

    override fun hideProgress() {
        dismissProgress()
    }

    override fun showNoNetwork() {
    }

    /**
     * Restores the list area, hides the frame layout and immediately opens the payment sheet.
     */
    override fun hideNoNetwork() {
        binding.swipeLayout.visibility = View.VISIBLE
        binding.frameLayout.visibility = View.GONE
        showPaymentSheet()
    }

    /**
     * Refresh state is shown with the progress dialog, not the swipe indicator.
     */
    override fun setTestRefreshing(isRefreshing: Boolean) {
        if (isRefreshing) {
            showProgress()
        } else {
            dismissProgress()
        }
    }

    /**
     * Stops the swipe spinner and shows the empty-list layout in place of the list, content and
     * purchase action areas.
     */
    override fun showNoData() {
        binding.swipeLayout.isRefreshing = false
        binding.recyclerView.visibility = View.GONE
        binding.listLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.actionLayout.visibility = View.GONE
    }

    /**
     * Progress is dismissed before the discount is bound into the current payment sheet binding.
     */
    override fun onDiscountApplied(discountModel: DiscountModel) {
        dismissProgress()
        bindCoupon(paymentsBinding, discountModel)
    }

    override fun openTestSeries(testSeriesModel: TestSeriesModel) {
        Timber.d(
            "Test Series : %s",
            testSeriesModel.toString()
        )
        this@TestSeriesFragment3.testSeriesModel = testSeriesModel

        binding.countText.text = testSeriesModel.title
        // Price text is the rs string resource, a space, then offerPrice.
        binding.messageText.text = String.format(
            "%s %s",
            requireActivity().resources.getString(R.string.rs),
            testSeriesModel.offerPrice
        )

        // Both prices are parsed as Double, so they must be numeric strings. Example: price "499"
        // and offerPrice "299" show the rs string with 499 struck through; equal prices hide it.
        if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice.toDouble()) {
            binding.retryText.visibility = View.VISIBLE

            val strikethroughSpan = StrikethroughSpan()

            // BufferType.SPANNABLE makes the stored text a Spannable, which the cast below needs
            // to strike through the whole string.
            binding.retryText.setText(
                String.format(
                    "%s %s",
                    requireActivity().resources.getString(R.string.rs),
                    testSeriesModel.price
                ), TextView.BufferType.SPANNABLE
            )

            (binding.retryText.text as Spannable).setSpan(
                strikethroughSpan, 0,
                binding.retryText.text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            binding.retryText.visibility = View.GONE
        }

        binding.titleText.text = testSeriesModel.feature1

        binding.subtitle.text = testSeriesModel.feature2

        binding.labelText.text = testSeriesModel.feature3

        // Disk caching is on for all image versions while the memory cache is skipped, so each
        // load reads from disk or network.
        Glide.with(this).load(testSeriesModel.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true).into(binding.icon)
    }

    override fun showTestContent(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        binding.swipeLayout.isRefreshing = false
        // An empty list for a series whose isPaid() is not "0" shows contentLayout and returns
        // before the adapter is touched; with isPaid() "0", an empty list still goes on to render
        // an empty adapter.
        if (AppUtils.isListEmpty(testTitleModelList) && "0" != testSeriesModel.isPaid()) {
            binding.recyclerView.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            return
        }
        binding.recyclerView.visibility = View.VISIBLE
        binding.listLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE

        // The purchase action shows only when no stack is selected, isPaid() is "0" and
        // offerPrice, which must parse as an integer, is above 0.
        if (AppUtils.hasSelectedStack()) {
            binding.actionLayout.visibility = View.GONE
        } else {
            if ("0" == testSeriesModel.isPaid()) {
                binding.actionLayout.visibility = View.VISIBLE
            } else {
                binding.actionLayout.visibility = View.GONE
            }
            if (testSeriesModel.offerPrice.toInt() <= 0) {
                binding.actionLayout.visibility = View.GONE
            }
        }

        // Works on a copy, so later paging does not depend on the caller's list.
        recyclerList = toTestTitleList(testTitleModelList)

        recyclerAdapter.items.clear()
        // First page is 15 items. Example: 40 tests load items 0 to 14, and renderTests adds the
        // rest; 15 or fewer are assigned directly with a full refresh.
        if (recyclerList.size > 15) {
            recyclerAdapter.addItems(recyclerList.subList(0, 15))
        } else {
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun onTestAction() {
        // Consumed in onResume, which clears it and refetches.
        refreshNeeded = true
    }

    override fun setTestSelected(testTitleModel: TestTitleModel, isPurchased: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isPurchased)
    }

    override fun updateTestStatus(testTitleModel: TestTitleModel, isReattempt: Boolean) {
        // Reattempts go to the view model under a progress dialog; a non-reattempt start goes
        // ahead only when the network is available and otherwise does nothing.
        if (isReattempt) {
            showProgress()
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else if (AppUtils.isNetworkAvailable(context)) {
            showProgress()
            // Test mode: 3 = completed attempt, 2 = attempt in progress, 1 = fresh start
            if (isTestLocked(testTitleModel) && getTestPaper(testTitleModel).isCompleted) {
                // The mode must be stored before onTestDeleted, because startTest reads
                // getTestMode to decide whether to open the section selector.
                onPageChanged(3)
            } else if (isTestLocked(testTitleModel)) {
                onPageChanged(2)
            } else {
                onPageChanged(1)
            }
            dismissProgress()
            // Moves on to the password check and then to startTest.
            onTestDeleted(testTitleModel)
        }
    }

    override fun getTestPaper(testTitleModel: TestTitleModel): TestPaperModel {
        // Delegates to the view model's stored attempt for this test; isTestLocked asks the same
        // view model whether one exists.
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun onTestTitleClicked(testTitleModel: TestTitleModel) {
        // A title-less dialog with a transparent background shows the watermark layout; its
        // emailWatermark click handler receives the test, this fragment, the dialog and code 15.
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        val passwordDialogBinding = WatermarkDialogBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(passwordDialogBinding.root)

        passwordDialogBinding.emailWatermark.setOnClickListener(
            ActionClickListener2(
                testTitleModel,
                this@TestSeriesFragment3,
                dialog,
                15
            )
        )
        dialog.show()
    }

    override fun onSubjectiveClicked(testSubjectiveModel: TestSubjectiveModel) {}

    override fun isTestLocked(testTitleModel: TestTitleModel): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    /**
     * Appends up to 15 more items after those shown and needs recyclerList set by showTestContent.
     * Example: 40 items with 15 shown give nextSize 30, adding 15 to 29; with 30 shown, 45 is not
     * below 40, so 30 to 39 are added, and later calls add an empty range.
     */
    fun renderTests() {
        val nextSize = recyclerAdapter.itemCount + 15
        if (recyclerList.size > nextSize) {
            recyclerAdapter.addItems(recyclerList.subList(recyclerAdapter.itemCount, nextSize))
        } else {
            recyclerAdapter.addItems(recyclerList.subList(recyclerAdapter.itemCount, recyclerList.size))
        }
    }

    fun toTestTitleList(testTitleModelList: List<TestTitleModel>): List<TestTitleModel> {
        // Copies into a new ArrayList so the result is mutable and separate from the input.
        val testTitleModels: MutableList<TestTitleModel> =
            ArrayList()
        testTitleModels.addAll(testTitleModelList)
        return testTitleModels
    }

    fun showPaymentSheet() {
        // Every call saves a marketing notification for this series, resets the discount, sets the
        // selected price plan id preference to "-1" and builds a fresh sheet and binding.
        val courseAccessHelper = CourseAccessHelper(context)
        courseAccessHelper.saveNotification(
            MarketingNotification(
                testSeriesModel.title,
                testSeriesModel.id,
                testSeriesModel.logo,
                PurchaseType.TestSeries,
                courseAccessHelper.getNotificationTime(0L),
                0,
                false
            )
        )
        paymentViewModel.resetDiscountModel()
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply()
        bottomSheetDialog = BottomSheetDialog(context)
        paymentsBinding = PaymentsDialogBinding.inflate(layoutInflater)
        bottomSheetDialog!!.setContentView(paymentsBinding.rootLayout)
        bottomSheetDialog!!.setCanceledOnTouchOutside(true)

        // Coupon input and message are cleared only when discounts are enabled; otherwise the
        // apply-coupon control is hidden.
        if (paymentViewModel.isDiscountEnabled) {
            paymentsBinding.couponMessage.text = ""

            paymentsBinding.couponText.setText("")
            paymentsBinding.couponMessageLayout.visibility = View.GONE
            paymentsBinding.applyCoupon.visibility = View.VISIBLE
        } else {
            paymentsBinding.applyCoupon.visibility = View.GONE
        }

        paymentsBinding.razorpayLayout.visibility = View.VISIBLE

        // The installment row shows only when installmentAmount is non-blank and neither "-1" nor
        // "0".
        paymentsBinding.bharatxLayout.visibility =
            if (!AppUtils.isBlank(testSeriesModel.installmentAmount) && testSeriesModel.installmentAmount != "-1" && testSeriesModel.installmentAmount != "0") View.VISIBLE else View.GONE

        AppUtils.bindPaymentDetails(
            paymentsBinding, PaymentDetailsModel(
                testSeriesModel.priceKicker,
                testSeriesModel.logo
            ), testSeriesModel.title, testSeriesModel.offerPrice.toDouble()
        )

        // Coupon actions are dispatched by code: 26 to apply and 20 to submit, each handed this
        // fragment.
        paymentsBinding.applyCoupon.setOnClickListener(
            ClickDispatcher(this, 26)
        )

        paymentsBinding.submitCoupon.setOnClickListener(
            ClickListener(this, 20)
        )

        paymentsBinding.razorpayLayout.setOnClickListener(
            TestSeriesClickListener(
                this,
                1
            )
        )
        paymentsBinding.bharatxLayout.setOnClickListener(
            TestSeriesClickListener2(
                this,
                1
            )
        )

        // show() is skipped while the sheet is already showing.
        if (!bottomSheetDialog!!.isShowing) {
            bottomSheetDialog!!.show()
        }
    }

    var refreshNeeded: Boolean = false

    fun startTest(testTitleModel: TestTitleModel) {
        var intent: Intent

        testSeriesViewModel.setSelectedTestTitle(testTitleModel)

        dismissProgress()

        // The section selector opens only for tests whose showSectionSelector is "1" and when the
        // stored mode is 1, a fresh start; resumed and completed attempts go straight to
        // TestActivity.
        if ("1" == testTitleModel.showSectionSelector && testSeriesViewModel.getTestMode() == 1) {
            intent = Intent(context, TestSectionActivity::class.java)
            context.startActivity(intent)
            return
        }

        intent = Intent(context, TestActivity::class.java)

        // The deep-link flag is the string "true" in the separate IS_DEEP_LINK preferences file
        // opened in private mode (0), and it is passed on as a boolean extra.
        if ("true" == requireActivity().getSharedPreferences("IS_DEEP_LINK", 0)
                .getString("isdeeplink", "false")
        ) {
            intent.putExtra("isdeeplink", true)
        }

        context.startActivity(intent)
    }

    override fun onTestDeleted(testTitleModel: TestTitleModel) {
        showProgress()

        // A non-blank password opens a password dialog whose submit listener gets code 2, and the
        // method returns; otherwise the test starts at once, and startTest dismisses the progress
        // itself.
        if (!AppUtils.isBlank(testTitleModel.password)) {
            dismissProgress()

            val dialog = Dialog(context)

            val passwordDialogBinding: PasswordDialogBinding =
                PasswordDialogBinding.inflate(layoutInflater)
            dialog.setContentView(passwordDialogBinding.getRoot())

            dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)

            passwordDialogBinding.submit.setOnClickListener(
                ActionClickListener(
                    passwordDialogBinding, testTitleModel, dialog,
                    this@TestSeriesFragment3, 2
                )
            )

            dialog.show()
            return
        }
        startTest(testTitleModel)
    }

    fun dismissDialogs() {
        // Null-checked because bottomSheetDialog exists only after showPaymentSheet has run.
        if (bottomSheetDialog != null) {
            if (bottomSheetDialog!!.isShowing) {
                bottomSheetDialog!!.dismiss()
            }
        }
        dismissProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dialogs are also closed on pause and stop, so none outlive the visible fragment.
        dismissDialogs()
    }

    override fun onPause() {
        super.onPause()
        dismissDialogs()
    }

    override fun onResume() {
        super.onResume()

        // The discount is cleared on every resume, so a coupon does not carry over after leaving
        // the screen.
        paymentViewModel.resetDiscountModel()

        if (refreshNeeded) {
            refreshNeeded = false
            // Without a deep-linked id, titles reload with the third argument true; with one, quiz
            // titles load by that id as a string, with quizId or "-1".
            if (deepLinkSeriesId == -1) {
                testSeriesViewModel.fetchTestTitle(
                    this@TestSeriesFragment3,
                    testSeriesModel,
                    true,
                    if (quizId == null) -1 else quizId!!.toInt()
                )
            } else {
                testSeriesViewModel.fetchQuizTestTitles(
                    this@TestSeriesFragment3,
                    deepLinkSeriesId.toString() + "",
                    quizId ?: "-1"
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onStop() {
        super.onStop()
        dismissDialogs()
    }

    override fun onPageChanged(pos: Int) {
        // Stores the mode in the view model, where startTest reads it through getTestMode.
        testSeriesViewModel.setTestMode(pos)
    }

    /**
     * Cleared in onDestroyView.
     */
    val cache = LinkedHashMap<Any, Any>()

    override fun showQuizSeries(quizTestSeriesDataModel: QuizTestSeriesDataModel) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    /**
     * Used for the adapter only when no stack is selected.
     */
    var purchaseStatus: String? = null

    companion object {
        const val STATE_NONE = 0
    }
}
