/*
 * Shows a paged list of folder courses and runs the purchase flow started from its rows.
 * onViewCreated picks one of two adapters by AppConfig.isNewUi(). onResume clears that adapter and
 * asks FolderCourseViewModel for the first page, and the view model answers through onDataLoaded,
 * which appends rows in showCourses. Scrolling near the bottom adds a null placeholder row and
 * requests the next page, with isLoadingMore blocking repeat requests until showCourses removes
 * the placeholder. Buying runs onBuyCourse, an optional pricing-plan sheet, startPurchase, an
 * optional upsell or study-material sheet, then showPaymentDialog, and onCreateView must set
 * binding before onViewCreated reads it.
 */
package app.ui

import android.content.Intent
import android.content.SharedPreferences
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.DynamicLinksViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.adapter.ActionClickListener5
import app.ui.adapter.ActionClickListener2 as CaseClickListener
import app.ui.adapter.ClickDispatcher2
import app.ui.adapter.CourseListAdapter2
import app.ui.adapter.CourseAdapter2
import app.ui.adapter.CourseListAdapter
import app.ui.adapter.CoursePricingAdapter
import app.ui.binding.BottomSheetBinding
import app.ui.binding.ContainerBinding2
import app.ui.binding.CourseEBookBinding
import app.ui.binding.CourseUpsellBinding
import app.ui.binding.NoDataLayoutProvider
import app.ui.binding.NoNetworkBinding
import app.ui.binding.PaymentsDialogBinding
import app.ui.listeners.ActionClickListener2
import app.ui.listeners.ActionClickListener3
import app.callbacks.AllCoursesRefreshListener
import app.view.CustomOrderView
import app.view.DiscountView
import app.view.DownloadListener
import app.view.MessageView
import app.config.AppConfig
import json.JsonHelper
import app.util.PreferenceUtils
import compat.ResourceCompat
import app.util.Utils
import views.ViewFinder
import views.ViewUtils

class FolderAllCoursesFragment : BaseFragment(), DiscountView,
    DownloadListener,
    CustomOrderView,
    CourseListAdapter2.CourseActionListener,
    CourseListAdapter.CourseActionListener,
    CoursePricingAdapter.PricingPlanListener,
    CourseAdapter2.UpSellListener,
    MessageView {

    /**
     * Set only in onViewCreated when the new UI is on; otherwise it stays null, and every non-null
     * assertion on it sits behind the same isNewUi() check.
     */
    @JvmField
    var newUICourseAdapter: CourseListAdapter? = null
    /**
     * Set only in onViewCreated when the new UI is off; the counterpart of newUICourseAdapter, and
     * it is guarded the same way.
     */
    @JvmField
    var courseAdapter: CourseListAdapter2? = null

    /**
     * True from the moment the scroll listener appends a placeholder row until showCourses removes
     * it, so one pending page request can't trigger another.
     */
    private var isLoadingMore: Boolean = false
    /**
     * Assigned from the base fragment's prefs in onViewCreated; holds the chosen price plan id and
     * the chosen plan as JSON.
     */
    lateinit var sharedPreferences: SharedPreferences
    private lateinit var binding: ContainerBinding2
    private lateinit var dynamicLinksViewModel: DynamicLinksViewModel
    lateinit var folderCourseViewModel: FolderCourseViewModel


    @JvmField
    var paymentDialog: BottomSheetDialog? = null
    /**
     * Replaced with a fresh inflation on every showPaymentDialog call; onDiscountApplied writes
     * the coupon result into whichever sheet was built last, so a payment sheet must exist before
     * a discount result arrives.
     */
    lateinit var paymentsBinding: PaymentsDialogBinding

    /**
     * Sent into the order as the string "0" or "1"; set to 1 when a course's study material is
     * compulsory.
     */
    @JvmField
    var studyMaterialSelected = 0

    /**
     * Created only in onBuyCourse when the course has pricing plans; onPricingPlanSelected
     * dereferences it, so it depends on that sheet having been shown first.
     */
    private var pricingPlansDialog: BottomSheetDialog? = null

    @JvmField
    var upSellDialog: BottomSheetDialog? = null
    private var upSellBinding: CourseUpsellBinding? = null

    /**
     * Maps an upsell item id to its discount price string; replaced with an empty map each time
     * the upsell sheet opens, and summed by onItemChecked.
     */
    @JvmField
    var upSellSelectedItems: ArrayMap<String, String>? = null

    /**
     * Hides the progress shown while the coupon was checked, then shows the returned discount in
     * the current payment sheet.
     */
    override fun onDiscountApplied(m: DiscountModel) {
        dismissProgress()
        bindCoupon(this.paymentsBinding, m)
    }

    /**
     * Stores the chosen featured discount as JSON under SELECTED_DISCOUNT_MODEL, replacing any
     * earlier choice.
     */
    override fun onFeaturedDiscountSelected(featuredDiscountDataModel: FeaturedDiscountDataModel?) {
        prefs.edit().putString("SELECTED_DISCOUNT_MODEL", JsonHelper().toJson(featuredDiscountDataModel)).apply()
    }

    /**
     * Builds a share message that wraps the course path in quotes between two string resources,
     * then hands the text to Utils.shareLogo.
     */
    override fun showErrorMessage(coursePath: String?) {
        val sb = StringBuilder()
        sb.append(resources.getString(R.string.course_get))
        sb.append(" \"")
        sb.append(coursePath)
        sb.append("\" ")
        sb.append(resources.getString(R.string.course_get_from, "Example Academy"))
        sb.append(resources.getString(R.string.download_the))
        Utils.shareLogo(context, sb.toString())
    }

    /**
     * Recomputes the total from scratch on every toggle: the base course price plus every selected
     * upsell discount price, each parsed with toInt. Example: with price "500" and selected
     * upsells "100" and "50", the total is 650; unchecking the "50" item removes its id and gives
     * 600. Because the map is keyed by id, checking the same item twice does not count it twice. A
     * price string that is not an integer makes toInt throw NumberFormatException.
     */
    override fun onItemChecked(
        upSellModel: CourseUpSellModel?,
        isChecked: Boolean,
        courseModel: CourseModel
    ) {
        if (isChecked) {
            this.upSellSelectedItems!![upSellModel!!.id] = upSellModel.discountPrice
            var amount: Int = courseModel.price!!.toInt()
            for (discountPrice in this.upSellSelectedItems!!.values) {
                amount += discountPrice!!.toInt()
            }
            this.upSellBinding!!.totalPrice.setText("Total Price : ₹ $amount")
            return
        }

        this.upSellSelectedItems!!.remove(upSellModel!!.id)
        var amount2: Int = courseModel.price!!.toInt()
        for (discountPrice2 in this.upSellSelectedItems!!.values) {
            amount2 += discountPrice2!!.toInt()
        }
        this.upSellBinding!!.totalPrice.setText("Total Price : ₹ $amount2")
    }

    /**
     * Saves the chosen plan id ("-1" when onBuyCourse found no plans) and a purchase notification,
     * then takes one of three paths. An upsell sheet opens if the course has upsell items.
     * Otherwise study material is handled if Utils.hasStudyMaterial reports any. Failing both, it
     * goes straight to the payment sheet.
     */
    private fun startPurchase(model: CourseModel?, pricePlanId: String) {
        PreferenceUtils.putString(sharedPreferences, "COURSE_SELECTED_PRICE_PLAN_ID", pricePlanId)
        val notificationModel = PurchaseNotificationModel(
            model!!.courseName,
            model.id,
            model.courseThumbnail,
            model.test_series_id,
            PurchaseType.FolderCourse
        )

        Utils.savePurchaseNotification(
            context,
            notificationModel
        )
        // The upsell sheet takes priority over study material; its proceed button carries the
        // course on to the next step.
        if (!Utils.isListEmpty(model.upSellModelList)) {
            upSellBinding = CourseUpsellBinding.inflate(layoutInflater)
            val selectedItems = ArrayMap<String, String>()
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog!!.setContentView(upSellBinding!!.relativeLayout)
            upSellDialog!!.setCanceledOnTouchOutside(true)

            // Cleared here so that totals computed by onItemChecked start from the base price for
            // this course.
            upSellSelectedItems = ArrayMap()
            val upSellAdapter = CourseAdapter2(this, model, selectedItems)
            upSellBinding!!.recyclerView.setLayoutManager(LinearLayoutManager(context))
            upSellBinding!!.recyclerView.setAdapter(upSellAdapter)
            upSellAdapter.differ.submitList(model.upSellModelList)

            // Before any item is checked, the total shown is the course's raw price string.
            upSellBinding!!.totalPrice.setText("Total Price : ₹ " + model.price)
            upSellBinding!!.proceedButton.setOnClickListener(CaseClickListener(this, model, 13))
            if (!upSellDialog!!.isShowing()) {
                upSellDialog!!.show()
            }
        } else if (Utils.hasStudyMaterial(model)) {
            // Compulsory study material ("1") skips the prompt and marks it as included in the
            // order before the payment sheet opens.
            if (model.studyMaterialCompulsory != null && model.studyMaterialCompulsory == "1") {
                studyMaterialSelected = 1
                showPaymentDialog(model)
            } else {
                // Optional study material: a sheet offers it with its full price struck through
                // beside the discount price, and the positive and negative buttons get the dialog,
                // this fragment and the course.
                val binding2 = CourseEBookBinding.inflate(
                    layoutInflater
                )
                val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                ViewUtils.setupBottomSheet(
                    binding2,
                    dialog,
                    true
                )
                binding2.title.text = model.studyMaterial.title
                binding2.price.text = model.studyMaterial.price
                // strike through the original price
                binding2.price.paintFlags = binding2.price.paintFlags or 16
                binding2.discountPrice.text = model.studyMaterial.discountPrice
                // The same placeholder drawable is used both while the image loads and when
                // loading fails.
                Glide.with(this).load(model.studyMaterial.image).placeholder(
                    ResourceCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                ).error(
                    ResourceCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                ).into(binding2.image)
                binding2.positiveButton.setOnClickListener(
                    ActionClickListener2(
                        dialog,
                        this,
                        model
                    )
                )
                binding2.negativeButton.setOnClickListener(
                    ActionClickListener3(
                        dialog,
                        this,
                        model
                    )
                )
                if (!dialog.isShowing()) {
                    dialog.show()
                }
            }
        } else {
            showPaymentDialog(model)
        }
    }

    /**
     * The course reaches the next screen only through folderCourseViewModel.selectedCourse; the
     * Intent carries no extras.
     */
    fun openCourseTabs(courseModel: CourseModel?) {
        folderCourseViewModel.selectedCourse = courseModel
        startActivity(Intent(getActivity(), FolderCourseTabContentsActivity::class.java))
    }

    fun purchaseCourse(courseModel: CourseModel?) {
        showPaymentDialog(courseModel)
    }

    /**
     * Builds the order from the course id parsed to Int, its price, name and the study-material
     * flag, with two fixed "0" fields. It stores the order as the current order in
     * customPaymentViewModel, then builds a new payment sheet each call. The course id must be
     * numeric, or toInt throws.
     */
    fun showPaymentDialog(courseModel: CourseModel?) {
        val purchaseOrder = CustomOrderModel(
            courseModel!!.id.toInt(),
            "0",
            PurchaseType.FolderCourse.key,
            courseModel.price,
            studyMaterialSelected.toString(),
            0.toString(),
            courseModel.courseName
        )
        customPaymentViewModel.currentOrderModel = purchaseOrder
        paymentsBinding = PaymentsDialogBinding.inflate(
            layoutInflater
        )
        paymentDialog = BottomSheetDialog(requireContext())
        paymentDialog!!.setContentView(paymentsBinding.rootLayout)
        paymentDialog!!.setCanceledOnTouchOutside(true)
        // 0 and 8 are View.VISIBLE and View.GONE: the EMI option shows only when the price text
        // starts with "EMI - ".
        paymentsBinding.bharatxLayout.visibility =
            if (courseModel.price.startsWith("EMI - ")) 0 else 8
        paymentsBinding.razorpayLayout.visibility = View.VISIBLE
        val details = PaymentDetailsModel(
            courseModel.priceKicker, courseModel.courseThumbnail
        )
        // The price is passed as a Double here, parsed from the course's price string.
        Utils.bindPaymentDetails(
            paymentsBinding,
            details,
            courseModel.courseName,
            courseModel.price.toDouble()
        )
        paymentsBinding.razorpayLayout.setOnClickListener(
            ActionClickListener5(
                this,
                purchaseOrder,
                7
            )
        )
        paymentsBinding.bharatxLayout.setOnClickListener(
            ActionClickListener2(
                this,
                courseModel,
                purchaseOrder
            )
        )
        // With discounts enabled, the coupon fields are emptied and the message row hidden, so
        // only the apply button shows until a coupon is tried; otherwise the apply button is
        // hidden.
        if (paymentViewModel.isDiscountEnabled()) {
            paymentsBinding.couponMessage.setText("")
            paymentsBinding.couponText.setText("")
            paymentsBinding.couponMessageLayout.visibility = View.GONE
            paymentsBinding.applyCoupon.visibility = View.VISIBLE
        } else {
            paymentsBinding.applyCoupon.visibility = View.GONE
        }
        paymentsBinding.applyCoupon.setOnClickListener(ClickDispatcher2(this, 9))
        paymentsBinding.submitCoupon.setOnClickListener(
            CaseClickListener(
                this,
                purchaseOrder,
                14
            )
        )
        if (!paymentDialog!!.isShowing()) {
            paymentDialog!!.show()
        }
    }

    /**
     * Closes the plan sheet, stores the chosen plan as JSON under
     * COURSE_SELECTED_PRICE_PLAN_MODEL, then continues the purchase with that plan's id.
     */
    override fun onPricingPlanSelected(
        courseModel: CourseModel,
        pricingPlan: CoursePricingPlansModel?
    ) {
        if (pricingPlansDialog!!.isShowing()) {
            pricingPlansDialog!!.dismiss()
        }
        sharedPreferences.edit().putString(
            "COURSE_SELECTED_PRICE_PLAN_MODEL",
            JsonHelper().toJson(pricingPlan)
        ).apply()
        startPurchase(courseModel, pricingPlan!!.id)
    }

    /**
     * Hands the order to the host activity's startPayment; the cast throws ClassCastException if
     * the host is not a FolderCoursesActivity.
     */
    override fun showCustomOrder(order: CustomOrderModel) {
        (getActivity() as FolderCoursesActivity).startPayment(
            requireActivity(),
            order.itemId,
            order.itemType,
            order.itemName,
            order.price.toDouble(),
            order.isStudyMaterialSelected().toInt(),
            order.isBookSelected().toInt()
        )
    }

    /**
     * Hides the list and shows the no-data layout with the text "No Courses".
     */
    private fun showEmptyState() {
        binding.primaryView.visibility = View.GONE
        (binding.secondaryView as NoDataLayoutProvider).asRelativeLayout().visibility = View.VISIBLE
        ((binding.secondaryView as NoDataLayoutProvider).noDataText as TextView).text = "No Courses"
    }

    /**
     * Called back by the view model after getFolderCourses; reads the page it stored in
     * folderCourseList.
     */
    override fun onDataLoaded() {
        showCourses(folderCourseViewModel.folderCourseList)
    }

    /**
     * Stops the refresh spinner, then appends one page. An empty page shows the empty state only
     * when the adapter is empty too, so running out of pages leaves the list in place. Before
     * appending, the last row is removed, because that row is the null placeholder added by the
     * scroll listener. Example: 10 courses plus the placeholder make 11 rows; a page of 5 removes
     * index 10 and appends 5, leaving 15 rows.
     */
    fun showCourses(courses: List<CourseModel?>?) {
        (binding.contentView as SwipeRefreshLayout).setRefreshing(false)
        if (AppConfig.isNewUi()) {
            if (Utils.isListEmpty(courses)) {
                if (newUICourseAdapter!!.itemCount == 0) {
                    showEmptyState()
                    return
                }
            }
            binding.primaryView.visibility = View.VISIBLE
            (binding.secondaryView as NoDataLayoutProvider).asRelativeLayout().visibility = View.GONE
            // drop the loading placeholder row
            if (newUICourseAdapter!!.itemCount != 0) {
                newUICourseAdapter!!.courses!!.removeAt(
                    newUICourseAdapter!!.itemCount - 1
                )
                // After removal, itemCount equals the index the placeholder occupied, so this
                // notifies the right position.
                newUICourseAdapter!!.notifyItemRemoved(newUICourseAdapter!!.itemCount)
                this.isLoadingMore = false
            }
            for (newItem in courses!!) {
                newUICourseAdapter!!.courses!!.add(newItem)
            }
            newUICourseAdapter!!.notifyDataSetChanged()
        } else {
            if (Utils.isListEmpty(courses)) {
                if (courseAdapter!!.itemCount == 0) {
                    showEmptyState()
                    return
                }
            }
            binding.primaryView.visibility = View.VISIBLE
            (binding.secondaryView as NoDataLayoutProvider).asRelativeLayout().visibility = View.GONE
            // drop the loading placeholder row
            if (courseAdapter!!.itemCount != 0) {
                courseAdapter!!.items!!.removeAt(courseAdapter!!.itemCount - 1)
                courseAdapter!!.notifyItemRemoved(courseAdapter!!.itemCount)
                this.isLoadingMore = false
            }
            // The old adapter appends the page through its own addCourses instead of direct list
            // edits.
            courseAdapter!!.addCourses(courses!!)
        }
    }

    /**
     * The new UI opens the explore screen and the old UI the detail screen; both read nothing from
     * the Intent, since the course travels via the view model.
     */
    override fun onCourseClick(courseModel: CourseModel?) {
        folderCourseViewModel.selectedCourse = courseModel
        if (AppConfig.isNewUi()) {
            startActivity(Intent(getActivity(), FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(getActivity(), FolderCourseDetailActivity::class.java))
        }
    }

    override fun onCourseDetailsClick(course: CourseModel?) {
        folderCourseViewModel.selectedCourse = course
        startActivity(Intent(getActivity(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Binds the layout by hand, checking each required child in turn and moving rootId forward
     * before each lookup, so the exception names the first view that is missing. Example: if
     * course_recycler exists but no_data does not, the message gives the resource name of
     * R.id.no_data.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        val rootView = inflater.inflate(
            R.layout.fragment_folder_all_courses, null,
            false
        )
        var rootId = R.id.course_recycler
        val courseRecycler = ViewFinder.findChildViewById(rootView, R.id.course_recycler)
        if (courseRecycler != null) {
            rootId = R.id.no_data
            val noData = ViewFinder.findChildViewById(rootView, R.id.no_data)
            if (noData != null) {
                val layoutBinding = NoDataLayoutProvider.bind(noData)
                rootId = R.id.no_network
                val noNetwork = ViewFinder.findChildViewById(rootView, R.id.no_network)
                if (noNetwork != null) {
                    val noNetworkBinding =
                        NoNetworkBinding.bind(noNetwork)
                    rootId = R.id.refresh
                    val refresh = ViewFinder.findChildViewById(rootView, R.id.refresh)
                    if (refresh != null) {
                        this.binding = ContainerBinding2(
                            rootView as LinearLayout, courseRecycler as RecyclerView,
                            layoutBinding, noNetworkBinding,
                            refresh as SwipeRefreshLayout, 5
                        )
                        return this.binding.rootGroup
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + rootView.getResources()
                .getResourceName(rootId)
        )
    }

    /**
     * Clears all rows and reloads from offset 0 on every resume, so returning to the screen shows
     * a fresh first page instead of appending to old rows.
     */
    override fun onResume() {
        super.onResume()
        if (AppConfig.isNewUi()) {
            newUICourseAdapter!!.courses!!.clear()
            newUICourseAdapter!!.notifyDataSetChanged()
        } else {
            courseAdapter!!.items!!.clear()
            courseAdapter!!.notifyDataSetChanged()
        }
        folderCourseViewModel.getFolderCourses(this, 0)
    }

    /**
     * Both view models are scoped to this fragment through ViewModelProvider(this).
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferences = prefs
        folderCourseViewModel = ViewModelProvider(this).get(
            FolderCourseViewModel::class.java
        )
        dynamicLinksViewModel = ViewModelProvider(this).get(
            DynamicLinksViewModel::class.java
        )
        if (AppConfig.isNewUi()) {
            newUICourseAdapter = CourseListAdapter(this, false, this)
            (binding.primaryView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.primaryView as RecyclerView).adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseListAdapter2(this)
            (binding.primaryView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.primaryView as RecyclerView).adapter = courseAdapter
        }

        (binding.contentView as SwipeRefreshLayout).setOnRefreshListener(
            AllCoursesRefreshListener(
                this,
                13
            )
        )
        (binding.primaryView as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll event, so the isLoadingMore check below is what keeps one
            // pending request from being repeated.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (Utils.isScrolledNearBottom(binding.primaryView as RecyclerView)
                ) {
                    if (!this@FolderAllCoursesFragment.isLoadingMore) {
                        // append a loading placeholder row before fetching the next page
                        if (AppConfig.isNewUi()) {
                            this@FolderAllCoursesFragment.newUICourseAdapter!!.courses!!.add(
                                null
                            )
                            this@FolderAllCoursesFragment.newUICourseAdapter!!.notifyItemInserted(
                                this@FolderAllCoursesFragment
                                    .newUICourseAdapter!!.itemCount - 1
                            )
                        } else {
                            this@FolderAllCoursesFragment.courseAdapter!!.items!!.add(null)
                            this@FolderAllCoursesFragment.courseAdapter!!.notifyItemInserted(
                                this@FolderAllCoursesFragment
                                    .courseAdapter!!.itemCount - 1
                            )
                        }
                        this@FolderAllCoursesFragment.isLoadingMore = true
                        // The offset passed is itemCount - 1, the number of real rows before the
                        // placeholder just added. Example: 10 courses plus the placeholder make 11
                        // rows, so the request asks from offset 10, matching the 0 that onResume
                        // uses for an empty list.
                        if (AppConfig.isNewUi()) {
                            this@FolderAllCoursesFragment.folderCourseViewModel.getFolderCourses(
                                this@FolderAllCoursesFragment, this@FolderAllCoursesFragment.newUICourseAdapter!!
                                    .itemCount - 1
                            )
                        } else {
                            this@FolderAllCoursesFragment.folderCourseViewModel.getFolderCourses(
                                this@FolderAllCoursesFragment, (this@FolderAllCoursesFragment
                                    .courseAdapter!!.itemCount - 1)
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Row actions from the adapter interfaces forward to the shared handlers above, so both UIs
     * reach the same screens and purchase flow.
     */
    override fun onViewCourse(course: CourseModel) {
        openCourseTabs(course)
    }

    override fun onViewDetail(course: CourseModel) {
        onCourseDetailsClick(course)
    }

    override fun onViewDemo(course: CourseModel) {
        onCourseClick(course)
    }

    override fun onBuy(course: CourseModel) {
        onBuyCourse(course)
    }

    /**
     * Asks the dynamic-links view model for a link built from the course id, name and thumbnail,
     * with null for its last argument.
     */
    override fun showDetails(courseId: String?, courseName: String?, courseThumbnail: String?) {
        dynamicLinksViewModel.generateDynamicLink(courseId, courseName, courseThumbnail, null)
    }

    /**
     * Records a purchase notification first, then checks three cases. A negative price on a course
     * whose isPaid is 0 shows a short toast (duration 0 is Toast.LENGTH_SHORT). A course with no
     * pricing plans goes straight to startPurchase with plan id "-1". Otherwise a plan sheet
     * opens, and its adapter calls onPricingPlanSelected. Example: price "-1" with isPaid 0 gives
     * the toast. The price must parse as an Int or toInt throws.
     */
    fun onBuyCourse(courseModel: CourseModel?) {
        Utils.savePurchaseNotification(
            getActivity(),
            PurchaseNotificationModel(
                courseModel!!.courseName,
                courseModel.id,
                courseModel.courseThumbnail,
                courseModel.test_series_id,
                PurchaseType.FolderCourse
            )
        )
        if (courseModel.price.toInt() < 0 && "0" == courseModel.isPaid.toString()) {
            Toast.makeText(getActivity(), Utils.getString(R.string.price_invalid), 0).show()
        } else if (Utils.isListEmpty(courseModel.pricingPlans)) {
            startPurchase(courseModel, "-1")
        } else {
            val binding2 = CoursePricingAdapter(courseModel, this)
            pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
            val binding3 = BottomSheetBinding.inflate(layoutInflater)
            pricingPlansDialog!!.setContentView(binding3.root)
            (binding3.recyclerView as RecyclerView).setLayoutManager(
                LinearLayoutManager(
                    getActivity()
                )
            )
            (binding3.recyclerView as RecyclerView).setAdapter(binding2)
            if (!pricingPlansDialog!!.isShowing()) {
                pricingPlansDialog!!.show()
            }
        }
    }

    override fun onCheckoutStart() {
    }

    fun onFolderCourseUnsupported(folderCourse: CourseModel) {
        TODO("Not yet implemented")
    }

    /**
     * Progress shown here through the base fragment is hidden again by onReload or
     * onDiscountApplied.
     */
    override fun showLoading() {
        showProgress3()
    }

    fun onReload() {
        dismissProgress()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
