/*
 * Shows a course's detail page with a demo video, pricing, faculty, FAQs and offers, and runs the
 * purchase flow that starts from it. onCreateView binds every required view into a
 * CourseDetailBinding. onViewCreated wires view models, adapters and listeners, then asks the
 * course view model for the selected course. onCourseSelected fills the screen and starts the FAQ,
 * faculty and featured-discount loads, with this fragment passed to each. Buying goes from a
 * featured discount or pricing plan through startPurchase, which opens an upsell, study-material
 * or payment bottom sheet, while the player is rebuilt by initializePlayer and released in
 * onDestroyView.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.common.Extensions
import compat.ResourceCompat
import json.JsonHelper
import timber.log.Timber
import app.binding.ViewLookup
import app.player.control.BufferingPolicy
import app.player.selection.TrackSelectionHelper
import app.player.upstream.BandwidthEstimator
import app.player.upstream.BufferAllocator
import app.callbacks.AllCoursesRefreshListener
import app.ui.binding.BottomSheetBinding
import views.ViewUtils
import app.ui.adapter.AdapterClickListener
import app.ui.adapter.CoursePricingAdapter
import app.ui.adapter.CourseAdapter2 as CourseUpSellAdapter
import app.ui.adapter.DialogClickListener
import app.ui.adapter.FacultyAdapter
import app.ui.adapter.FaqAdapter
import app.ui.adapter.OfferAdapter
import app.ui.binding.CourseDetailBinding
import app.ui.binding.CourseEBookBinding
import app.ui.binding.CourseUpsellBinding
import app.ui.binding.PaymentsDialogBinding
import app.ui.listeners.ActionClickListener
import app.ui.listeners.PaymentActivity
import app.util.AppUtils
import app.util.ImageLoader
import app.view.CheckoutCallback
import app.view.CloseableView
import app.view.CourseActionView
import app.view.DiscountView
import app.view.DownloadListener
import app.view.FaqView
import app.view.FacultyView
import app.view.PaymentCheckoutView
import app.view.RefreshView

import com.tornevo.core.activity.CourseExploreActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.utils.SeeMoreTextView
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.LinkedHashMap

/**
 * Implements many view and listener interfaces so that view models, adapters and click listeners
 * can all call back into this one fragment; most callbacks only toggle visibility, dismiss
 * progress or move the purchase flow a step forward.
 */
class VideoPlayerFragment : BaseFragment(), CourseActionView,
    DownloadListener,
    FaqView,
    RefreshView,
    CoursePricingAdapter.PricingPlanListener,
    CourseUpSellAdapter.UpSellListener,
    CloseableView,
    PaymentCheckoutView, FacultyView, DiscountView {

    /**
     * Owned by the fragment and emptied in onDestroyView together with the player release.
     */
    private val cache = LinkedHashMap<Any, Any>()

    private lateinit var binding: CourseDetailBinding
    lateinit var courseViewModel: CourseViewModel
    lateinit var paymentViewModel: PaymentViewModel
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyAdapter: FacultyAdapter
    lateinit var paymentsBinding: PaymentsDialogBinding
    /**
     * Replaced by a new dialog on every showPaymentSheet call and null until the first one.
     */
    @JvmField
    var paymentDialog: BottomSheetDialog? = null
    @JvmField
    var player: com.google.android.exoplayer2.k_2? = null
    @JvmField
    var selectedFlag = 0
    /**
     * Captured from the new player in initializePlayer before the stored mute state is applied, so
     * setMuted(false) hands the same value back to the player.
     */
    private var savedVolume = 0f
    @JvmField
    var courseModel: CourseModel? = null
    /**
     * Set to this in onViewCreated and used as the owner for the view models and image requests;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var videoCourseDetailFragment: VideoPlayerFragment
    /**
     * Assigned only by showPricingPlans, so onPricingPlanSelected must not run before a plan sheet
     * has been shown.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: CourseUpsellBinding
    /**
     * Maps an upsell id to its discount price; startPurchase creates it fresh each time the upsell
     * sheet opens, and onItemChecked reads it before that would throw.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    /**
     * Shadows the framework's activity accessor; the host must be a PaymentActivity or the cast in
     * onViewCreated throws ClassCastException.
     */
    private lateinit var activity: PaymentActivity
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the returned root is attached by the
        // framework.
        val view = inflater.inflate(R.layout.new_course_detail_fragment_layout, container, false)
        // Each required child is looked up by id, and a missing one throws a NullPointerException
        // naming the resource, so a broken layout fails here rather than later in onViewCreated.
        val bottomLayout = ViewLookup.findChildViewById(view, R.id.bottom_layout) as RelativeLayout?
            ?: throw missingView(view, R.id.bottom_layout)
        val courseDetailBanner = ViewLookup.findChildViewById(view, R.id.course_detail_banner) as ImageView?
            ?: throw missingView(view, R.id.course_detail_banner)
        val courseDetailBuy = ViewLookup.findChildViewById(view, R.id.course_detail_buy) as Button?
            ?: throw missingView(view, R.id.course_detail_buy)
        val courseDetailDescription = ViewLookup.findChildViewById(view, R.id.course_detail_description) as SeeMoreTextView?
            ?: throw missingView(view, R.id.course_detail_description)
        val courseDetailPrice = ViewLookup.findChildViewById(view, R.id.course_detail_price) as TextView?
            ?: throw missingView(view, R.id.course_detail_price)
        val courseDetailVideo = ViewLookup.findChildViewById(view, R.id.course_detail_video) as CardView?
            ?: throw missingView(view, R.id.course_detail_video)
        val courseDetailVideoPlay = ViewLookup.findChildViewById(view, R.id.course_detail_video_play) as ImageView?
            ?: throw missingView(view, R.id.course_detail_video_play)
        val descriptionLayout = ViewLookup.findChildViewById(view, R.id.description_layout) as LinearLayout?
            ?: throw missingView(view, R.id.description_layout)
        val discountRange = ViewLookup.findChildViewById(view, R.id.discount_range) as TextView?
            ?: throw missingView(view, R.id.discount_range)
        val dppsCount = ViewLookup.findChildViewById(view, R.id.dpps_count) as TextView?
            ?: throw missingView(view, R.id.dpps_count)
        val dppssCount = ViewLookup.findChildViewById(view, R.id.dppss_count) as TextView?
            ?: throw missingView(view, R.id.dppss_count)
        val endTime = ViewLookup.findChildViewById(view, R.id.end_time) as TextView?
            ?: throw missingView(view, R.id.end_time)
        val facultyLayout = ViewLookup.findChildViewById(view, R.id.faculty_layout) as LinearLayout?
            ?: throw missingView(view, R.id.faculty_layout)
        val facultyRecycler = ViewLookup.findChildViewById(view, R.id.faculty_recycler) as RecyclerView?
            ?: throw missingView(view, R.id.faculty_recycler)
        val faqLayout = ViewLookup.findChildViewById(view, R.id.faq_layout) as LinearLayout?
            ?: throw missingView(view, R.id.faq_layout)
        val faqRecycler = ViewLookup.findChildViewById(view, R.id.faq_recycler) as RecyclerView?
            ?: throw missingView(view, R.id.faq_recycler)
        val featuresLayout = ViewLookup.findChildViewById(view, R.id.features_layout) as LinearLayout?
            ?: throw missingView(view, R.id.features_layout)
        val free = ViewLookup.findChildViewById(view, R.id.free) as Button?
            ?: throw missingView(view, R.id.free)
        val joinNow = ViewLookup.findChildViewById(view, R.id.join_now) as Button?
            ?: throw missingView(view, R.id.join_now)
        val llCount = ViewLookup.findChildViewById(view, R.id.ll_count) as TextView?
            ?: throw missingView(view, R.id.ll_count)
        val mrp = ViewLookup.findChildViewById(view, R.id.mrp) as TextView?
            ?: throw missingView(view, R.id.mrp)
        val offers = ViewLookup.findChildViewById(view, R.id.offers) as RecyclerView?
            ?: throw missingView(view, R.id.offers)
        val scroll = ViewLookup.findChildViewById(view, R.id.scroll) as NestedScrollView?
            ?: throw missingView(view, R.id.scroll)
        val simpleExoPlayerView = ViewLookup.findChildViewById(view, R.id.simple_exo_player_view) as PlayerView?
            ?: throw missingView(view, R.id.simple_exo_player_view)
        val startEndLayout = ViewLookup.findChildViewById(view, R.id.start_end_layout) as LinearLayout?
            ?: throw missingView(view, R.id.start_end_layout)
        val startTime = ViewLookup.findChildViewById(view, R.id.start_time) as TextView?
            ?: throw missingView(view, R.id.start_time)
        val testsCount = ViewLookup.findChildViewById(view, R.id.tests_count) as TextView?
            ?: throw missingView(view, R.id.tests_count)
        val volumeControl = ViewLookup.findChildViewById(view, R.id.volume_control) as ImageView?
            ?: throw missingView(view, R.id.volume_control)
        // The root view must be a RelativeLayout for this cast, and the arguments must stay in the
        // order of CourseDetailBinding's constructor.
        binding = CourseDetailBinding(
            view as RelativeLayout,
            bottomLayout, courseDetailBanner, courseDetailBuy, courseDetailDescription, courseDetailPrice,
            courseDetailVideo, courseDetailVideoPlay, descriptionLayout, discountRange, dppsCount,
            dppssCount, endTime, facultyLayout, facultyRecycler, faqLayout,
            faqRecycler, featuresLayout, free, joinNow,
            llCount, mrp, offers, scroll, simpleExoPlayerView,
            startEndLayout, startTime, testsCount, volumeControl
        )
        return binding.rootLayout
    }

    // Builds the error thrown when a required view is absent from the inflated layout
    private fun missingView(view: View, id: Int): NullPointerException {
        // getResourceName turns the numeric id into its readable package, type and entry name for
        // the error message.
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set first because the ViewModelProvider calls below use it as owner, which
        // scopes each view model to this fragment.
        videoCourseDetailFragment = this
        activity = requireActivity() as PaymentActivity
        courseViewModel = ViewModelProvider(videoCourseDetailFragment).get(
            CourseViewModel::class.java
        )
        faqViewModel = ViewModelProvider(videoCourseDetailFragment).get(
            FAQViewModel::class.java
        )
        facultyViewModel = ViewModelProvider(videoCourseDetailFragment).get(
            FacultyViewModel::class.java
        )
        paymentViewModel = ViewModelProvider(videoCourseDetailFragment).get(
            PaymentViewModel::class.java
        )
        try {
            requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (ignored: Exception) {
        }
        binding.startEndLayout.visibility = View.GONE
        binding.featuresLayout.visibility = View.GONE

        // Adapters are attached before the course is requested, so showFaculties and showFaqs have
        // an adapter to append to when they run.
        facultyAdapter = FacultyAdapter()
        Extensions.setLinearLayoutManager(
            0, false, binding.facultyRecycler as RecyclerView
        )
        (binding.facultyRecycler as RecyclerView).adapter = facultyAdapter
        faqAdapter = FaqAdapter()
        Extensions.setLinearLayoutManager(
            1, false,
            binding.faqRecycler as RecyclerView
        )
        (binding.faqRecycler as RecyclerView).adapter = faqAdapter
        (binding.courseDetailVideoPlay as ImageView).setOnClickListener(
            ActionClickListener3(
                this,
                0
            )
        )
        (binding.volumeControl as ImageView).setOnClickListener(
            VideoMuteClickListener(
                this,
                0
            )
        )
        (binding.scroll as NestedScrollView).setOnScrollChangeListener(
            AllCoursesRefreshListener(
                this,
                26
            )
        )
        (binding.simpleExoPlayerView as PlayerView).findViewById<ImageButton>(R.id.exo_pause)!!
            .setOnClickListener(
                VideoDetailClickListener(
                    this,
                    0
                )
            )
        (binding.simpleExoPlayerView as PlayerView).findViewById<ImageButton>(R.id.exo_play)!!
            .setOnClickListener(
                ActionClickListener3(this, 1)
            )
        // Requested last, once every adapter and listener is in place, with the fragment passed as
        // the callback target.
        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume no player exists yet, so the player view is hidden; once a course is
        // known and a player exists, the player is rebuilt from the course's demo video URL.
        if (player != null && courseModel != null) {
            initializePlayer(courseModel!!.courseDemoVideo)
        } else {
            (binding.simpleExoPlayerView as PlayerView).visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // The ?. call does nothing when the player is null, for example after onDestroyView.
        player?.D0()
    }

    override fun onStop() {
        super.onStop()
        // Same player call as in onPause, repeated on stop.
        player?.D0()
    }

    override fun close() {
        // Starts MainActivity from the host activity.
        startActivity(Intent(activity, MainActivity::class.java))
    }

    override fun showLoading() {
    }

    override fun showEmpty() {
    }

    override fun hideCourseLoading() {
        // Dismisses the progress shown by refreshDetails or the base class.
        dismissProgress()
    }

    override fun onRefreshComplete() {
        dismissProgress()
    }

    /**
     * Releasing and nulling the player here means a later onResume sees null and hides the player
     * view instead of touching a released player.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (player != null) {
            player!!.release()
            player = null
        }
        cache.clear()
    }

    override fun refreshDetails() {
        // Only shows progress; onRefreshComplete and hideCourseLoading dismiss it.
        showProgress()
    }

    override fun onCourseSelected(courseModel: CourseModel) {
        // Stores the course, starts its demo video and fills every section. The FAQ, faculty and
        // discount loads also start here, and since the lists append, this is expected to run once
        // per course.
        this.courseModel = courseModel
        initializePlayer(courseModel.courseDemoVideo)
        // A blank thumbnail hides the banner instead of loading an empty image path.
        if (AppUtils.isBlank(this.courseModel!!.courseThumbnail)) {
            binding.courseDetailBanner.visibility = View.GONE
        } else {
            ImageLoader.loadImage(
                context,
                binding.courseDetailBanner,
                this.courseModel!!.courseThumbnail
            )
        }
        faqViewModel.getFAQs(courseModel.id, videoCourseDetailFragment, false)
        facultyViewModel.getFaculties(courseModel.id, videoCourseDetailFragment, false)

        binding.llCount.text = courseModel.videoCount
        binding.dppsCount.text = courseModel.pdfCount
        binding.dppssCount.text = courseModel.pdfCount
        (binding.testsCount as TextView).text = courseModel.testCount
        // A blank start or end date gives empty text rather than a label with no date after it.
        binding.startTime.text = if (!AppUtils.isBlank(courseModel.startDate)) "Starts on " + AppUtils.formatDisplayDate(
                courseModel.startDate
        ) else ""
        binding.endTime.text = if (!AppUtils.isBlank(courseModel.endDate)) "Ends on " + AppUtils.formatDisplayDate(
                courseModel.endDate
        ) else ""

        // MRP and discount show only when mrp > price > 0. For example mrp "999" and price "499"
        // shows both, while mrp "499" with price "499", an empty mrp, or a price of "-10" hides
        // them. The null and empty checks run before toInt; non-numeric text makes toInt throw
        // NumberFormatException, which is not caught in this method.
        if (courseModel.mrp == null || courseModel.mrp.length == 0 || courseModel.price.length == 0 || courseModel.mrp.toInt() <= courseModel.price.toInt()) {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        } else if (courseModel.mrp.toInt() > 0) {
            if (courseModel.price.toInt() > 0) {
                binding.mrp.visibility = View.VISIBLE
                binding.discountRange.visibility = View.VISIBLE
                val strikethroughSpan = StrikethroughSpan()
                binding.mrp.setText(courseModel.mrp, TextView.BufferType.SPANNABLE)
                val spannable: Spannable = SpannableString.valueOf(binding.mrp.text)
                spannable.setSpan(
                    strikethroughSpan, 0, courseModel.mrp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.discountRange.text =
                    AppUtils.formatDiscount(courseModel.mrp, courseModel.price)
            } else {
                binding.mrp.visibility = View.GONE
                binding.discountRange.visibility = View.GONE
            }
        } else {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        }
        // Picks one of three button layouts by price. "-10" with isPaid "0" shows only the free
        // button, "-15" shows only the join button, and any other value shows the price and buy
        // button. A "-10" price with any other isPaid value falls to the last branch.
        if ("-10" == courseModel.price && "0" == courseModel.isPaid) {
            (binding.free as Button).visibility = View.VISIBLE
            binding.courseDetailBuy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            (binding.joinNow as Button).visibility = View.GONE
        } else if ("-15" == courseModel.price) {
            (binding.free as Button).visibility = View.GONE
            binding.courseDetailBuy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            (binding.joinNow as Button).visibility = View.VISIBLE
            // When access has already been requested, the join button is greyed and disabled and
            // gets no click listener; otherwise it is enabled and its listener holds the binding
            // and course.
            if ("1" == courseModel.accessRequested) {
                (binding.joinNow as Button).text = AppUtils.getResourceString(
                    R.string.access_requested
                )
                (binding.joinNow as Button).background =
                    requireActivity().resources.getDrawable(R.drawable.button_grey)
                (binding.joinNow as Button).isEnabled = false
            } else {
                (binding.joinNow as Button).text = AppUtils.getResourceString(
                    R.string.join
                )
                (binding.joinNow as Button).background =
                    requireActivity().resources.getDrawable(R.drawable.new_reg_btn)
                (binding.joinNow as Button).isEnabled = true
                (binding.joinNow as Button).setOnClickListener(
                    ActionClickListener(
                        binding, this, courseModel,
                        21
                    )
                )
            }
        } else {
            (binding.free as Button).visibility = View.GONE
            binding.courseDetailPrice.visibility = View.VISIBLE
            binding.courseDetailBuy.visibility = View.VISIBLE
            (binding.joinNow as Button).visibility = View.GONE
        }

        // A blank description hides the section; otherwise the text goes through
        // AppUtils.setHtmlContent into the see-more view.
        if (AppUtils.isBlank(courseModel.courseDescription)) {
            binding.descriptionLayout.visibility = View.GONE
        } else {
            binding.descriptionLayout.visibility = View.VISIBLE
            AppUtils.setHtmlContent(courseModel.courseDescription, binding.courseDetailDescription as SeeMoreTextView)
        }
        binding.courseDetailPrice.text = AppUtils.formatRs(courseModel.price)
        // The buy and free listeners are attached whichever branch ran above; only the button left
        // visible can be tapped.
        binding.courseDetailBuy.setOnClickListener(
            AdapterClickListener(this, courseModel, 12)
        )
        (binding.free as Button).setOnClickListener(AdapterClickListener(this, courseModel, 0))
        (binding.offers as RecyclerView).visibility = View.GONE
        // Offers start hidden and become visible only if showFeaturedDiscounts receives a
        // non-empty list.
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, courseModel.id)
    }

    override fun showFaculties(facultyModels: List<FacultyDataModel>) {
        // Appends to the adapter's existing list rather than replacing it, so each call adds its
        // items after any already shown; an empty list, as judged by AppUtils.isListEmpty, hides
        // the whole faculty section.
        if (AppUtils.isListEmpty(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.faculty.addAll(facultyModels)
            facultyAdapter.notifyDataSetChanged()
        }
    }

    override fun showFaqs(faqModels: List<FAQDataModel>) {
        // Same append-and-notify pattern as showFaculties, applied to the FAQ section.
        if (AppUtils.isListEmpty(faqModels)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.items.addAll(faqModels)
            faqAdapter.notifyDataSetChanged()
        }
    }

    override fun onCheckoutCancelled() {
        dismissProgress()
    }

    override fun onDiscountApplied(discountModel: DiscountModel?) {
        // Writes into paymentsBinding, so this expects showPaymentSheet to have run first.
        dismissProgress()
        bindCoupon(paymentsBinding, discountModel)
    }

    override fun hideLoading2() {
        // Starts the course payment through the host. Any exception, such as a host that is not a
        // CourseExploreActivity or a non-numeric course id, is caught, shown as a toast and
        // logged.
        try {
            (activity as CourseExploreActivity).startCoursePayment(
                courseModel!!.id.toInt(),
                PurchaseType.Course.key, courseModel!!.courseName,
                paymentViewModel.getTransactionPrice(courseModel!!.price), selectedFlag, 0
            )
        } catch (e: Exception) {
            Toast.makeText(
                context, requireActivity().resources.getString(
                    R.string.error_payment_init
                ), Toast.LENGTH_SHORT
            ).show()
            Timber.d("Error: %s", e.message)
        }
    }

    override fun showError() {
        // Requests a checksum for the course's transaction price and selectedFlag, passing the
        // host both as context and as CheckoutCallback; unlike hideLoading2, a failing cast or
        // number parse is not caught here.
        paymentViewModel.generateChecksum(
                activity, activity as CheckoutCallback,
                paymentViewModel.getTransactionPrice(courseModel!!.price),
                courseModel!!.id.toInt(),
                PurchaseType.Course.key, 0, selectedFlag, 0
        )
    }

    override fun showTransactionSuccess() {
        // The qualified super call picks BaseFragment's version among the inherited ones before
        // the host is told the course was bought.
        super<BaseFragment>.showTransactionSuccess()
        (activity as CourseExploreActivity).onCoursePurchased()
    }

    override fun onFeaturedDiscountSelected(featuredDiscountDataModel: FeaturedDiscountDataModel?) {
        // The chosen offer is saved as JSON under SELECTED_DISCOUNT_MODEL before the purchase
        // continues. A course with no pricing plans goes straight to startPurchase with "-1";
        // otherwise the plan sheet opens and onPricingPlanSelected carries on from there.
        prefs.edit().putString(
                "SELECTED_DISCOUNT_MODEL",
                JsonHelper().toJson(featuredDiscountDataModel)
        ).apply()
        if (AppUtils.isListEmpty(courseModel!!.pricingPlans)) {
            startPurchase("-1")
        } else {
            showPricingPlans()
        }
    }

    override fun showFeaturedDiscounts(list: List<FeaturedDiscountDataModel>?) {
        // A fresh OfferAdapter replaces any earlier one, so unlike faculties and FAQs repeated
        // calls do not pile up items; list!! is reached only after the emptiness check passes.
        if (!AppUtils.isListEmpty(list)) {
            (binding.offers as RecyclerView).visibility = View.VISIBLE
            val adapter = OfferAdapter(this, list!!)
            Extensions.setLinearLayoutManager(
                0, false,
                binding.offers as RecyclerView
            )
            (binding.offers as RecyclerView).adapter = adapter
        } else {
            (binding.offers as RecyclerView).visibility = View.GONE
        }
    }

    private fun initializePlayer(uri: String) {
        // A blank URI hides the video card and leaves any current player untouched. Otherwise the
        // old player is released before a new one is built, so onResume and onCourseSelected can
        // both call this. Any exception while building or preparing hides the card and is logged.
        try {
            if (AppUtils.isBlank(uri)) {
                (binding.courseDetailVideo as CardView).visibility = View.GONE
            } else {
                (binding.courseDetailVideo as CardView).visibility = View.VISIBLE
                Timber.d("initializePlayer : $uri")
                if (player != null) {
                    player!!.release()
                }
                // The bandwidth estimator and buffering policy built here are handed to the player
                // builder below.
                val bandwidthEstimator = BandwidthEstimator.Builder(context).build()
                TrackSelectionHelper(context)
                val bufferingPolicyBuilder = BufferingPolicy.Builder()
                bufferingPolicyBuilder.setAllocator(BufferAllocator())
                bufferingPolicyBuilder.setBufferDurationsMs()
                bufferingPolicyBuilder.setTargetBufferBytes()
                bufferingPolicyBuilder.setPrioritizeTimeOverSizeThresholds()
                val bufferingPolicy = bufferingPolicyBuilder.build()
                val playerBuilder = com.google.android.exoplayer2.j_2.b_2(context)
                playerBuilder.b(bandwidthEstimator)
                playerBuilder.c(bufferingPolicy)
                val newPlayer = playerBuilder.a()
                // The same instance is kept in player and attached to the player view, so later
                // calls through player act on what the view shows.
                player = newPlayer as com.google.android.exoplayer2.k_2
                (binding.simpleExoPlayerView as PlayerView).player = newPlayer
                player!!.s0(
                        AppUtils.buildMediaSource(context, Uri.parse(uri))
                )
                (binding.simpleExoPlayerView as PlayerView).resizeMode =
                    com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
                player!!.y(false)
                player!!.L(2)
                player!!.J0()
                // Captured before the mute state is applied, so the unmute path in setMuted
                // restores this value.
                savedVolume = player!!.a0
                // Applies the stored VIDEO_MUTE preference, false when it is absent, to the new
                // player and the icon.
                setMuted(prefs.getBoolean("VIDEO_MUTE", false))
            }
        } catch (e: Exception) {
            (binding.courseDetailVideo as CardView).visibility = View.GONE
            Timber.d("onCreate: $e")
        }
    }

    override fun onItemChecked(
        courseUpSellModel: CourseUpSellModel?,
        isChecked: Boolean, courseModel: CourseModel
    ) {
        // Recomputes the total from scratch on every change: course price plus each selected
        // upsell's discount price. For example price "500" with selections "100" and "50" gives
        // 650, and unchecking the "50" item leaves 600. Checking an id already present replaces
        // its entry, so it is never counted twice. Non-numeric prices make toInt throw.
        if (isChecked) {
            upSellSelectedItems.put(courseUpSellModel!!.id, courseUpSellModel.discountPrice)
            var aggregatePrice: Int = courseModel.price.toInt()
            for (price in upSellSelectedItems.values) {
                aggregatePrice += price.toInt()
            }
            upSellBinding.descriptionText.text = "Total Price : ₹ $aggregatePrice"
        } else {
            upSellSelectedItems.remove(courseUpSellModel!!.id)
            var aggregatePrice: Int = courseModel.price.toInt()
            for (price in upSellSelectedItems.values) {
                aggregatePrice += price.toInt()
            }
            upSellBinding.descriptionText.text = "Total Price : ₹ $aggregatePrice"
        }
    }

    override fun onPricingPlanSelected(
            courseModel: CourseModel,
            coursePricingPlansModel: CoursePricingPlansModel?
    ) {
        // Dismissing the plan sheet first stops it from staying under the next sheet that
        // startPurchase opens. The plan is saved as JSON before its id is passed on, and a null
        // plan throws at the !!.
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        prefs.edit()
                .putString("COURSE_SELECTED_PRICE_PLAN_MODEL", JsonHelper()
                        .toJson(coursePricingPlansModel)).apply()
        startPurchase(coursePricingPlansModel!!.id)
    }

    fun setMuted(isMuted: Boolean) {
        // Does nothing, not even saving the preference, when no player exists. Muting shows the
        // mute icon and passes 0f to the player; unmuting shows the other icon and passes
        // savedVolume back. The choice is stored under VIDEO_MUTE, so the next initializePlayer
        // reapplies it.
        if (player != null) {
            if (isMuted) {
                com.bumptech.glide.c_2.m(videoCourseDetailFragment)
                        .load(R.drawable.ic_mute)
                        .into(binding.volumeControl as ImageView)
                player!!.C0(0f)
            } else {
                com.bumptech.glide.c_2.m(videoCourseDetailFragment)
                        .load(R.drawable.ic_un_mute)
                        .into(binding.volumeControl as ImageView)
                player!!.C0(savedVolume)
            }
            prefs.edit().putBoolean("VIDEO_MUTE", isMuted).apply()
        }
    }

    fun showPricingPlans() {
        // Builds a new adapter, dialog and binding on every call and stores the dialog in
        // pricingPlansDialog, which onPricingPlanSelected later dismisses.
        val adapter = CoursePricingAdapter(courseModel!!, this)
        pricingPlansDialog = BottomSheetDialog(
            context,
            R.style.SheetDialog
        )
        val sheetBinding = BottomSheetBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(sheetBinding.root)
        (sheetBinding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(activity)
        (sheetBinding.recyclerView as RecyclerView).adapter = adapter
        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    fun showPaymentSheet() {
        // Resets the payment view model's discount first so a coupon from an earlier sheet does
        // not carry over. A new dialog and binding are built each time, and onDiscountApplied
        // writes into this binding.
        paymentViewModel.resetDiscountModel()
        paymentDialog = BottomSheetDialog(context)
        paymentsBinding = PaymentsDialogBinding.inflate(layoutInflater)
        paymentDialog!!.setContentView(paymentsBinding.rootLayout)
        paymentDialog!!.setCanceledOnTouchOutside(true)
        // The displayed total comes from courseViewModel using selectedFlag, so it reflects a
        // compulsory study-material choice made in startPurchase.
        AppUtils.bindPaymentDetails(
                paymentsBinding,
                PaymentDetailsModel(
                courseModel!!.priceKicker, courseModel!!.courseThumbnail
            ),
                courseModel!!.courseName,
                courseViewModel.getTotalPriceInDouble(
                    courseModel,
                    selectedFlag, 0
                ).toDouble()
        )
        // With discounts enabled, the coupon fields are cleared and the apply button is shown;
        // otherwise only the apply button is hidden.
        if (paymentViewModel.isDiscountEnabled) {
            paymentsBinding.discount.text = ""
            paymentsBinding.couponText.setText("")
            paymentsBinding.couponMessageLayout.visibility = View.GONE
            paymentsBinding.applyCoupon.visibility = View.VISIBLE
        } else {
            paymentsBinding.applyCoupon.visibility = View.GONE
        }
        paymentsBinding.applyCoupon.setOnClickListener(
                VideoMuteClickListener(
                    this,
                    1
                )
        )
        paymentsBinding.submitCoupon.setOnClickListener(
                AdapterClickListener(this, courseModel!!, 4)
        )
        paymentsBinding.razorpayLayout.setOnClickListener(
                VideoDetailClickListener(
                    this,
                    1
                )
        )
        paymentsBinding.razorpayLayout.visibility = View.VISIBLE
        // A blank, "-1" or "0" installment amount hides the coupon layout, while a value such as
        // "1500" shows it.
        paymentsBinding.couponLayout.visibility =
            if (AppUtils.isBlank(
                            courseModel!!.installmentAmount
                    ) || "-1" == courseModel!!.installmentAmount || "0" == courseModel!!.installmentAmount
            ) View.GONE else View.VISIBLE
        paymentsBinding.couponLayout.setOnClickListener(
                ActionClickListener3(this, 2)
        )
        // The dialog was just created, so this check passes on every call and the sheet is shown.
        if (!paymentDialog!!.isShowing) {
            paymentDialog!!.show()
        }
    }

    fun startPurchase(pricingPlanId: String) {
        // Saves the plan id and a purchase notification, then opens one sheet: the upsell sheet
        // when upsell items exist; otherwise, for study material, the payment sheet with
        // selectedFlag set to 1 when the material is compulsory, or an e-book offer sheet when it
        // is not; otherwise the payment sheet.
        Extensions.putString(prefs, "COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId)
        val purchaseNotificationModel: PurchaseNotificationModel = PurchaseNotificationModel(
            courseModel!!.courseName,
            courseModel!!.id,
            courseModel!!.courseThumbnail,
            courseModel!!.test_series_id, PurchaseType.Course
        )
        AppUtils.savePurchaseNotification(context, purchaseNotificationModel)
        if (!AppUtils.isListEmpty(courseModel!!.upSellModelList)) {
            val upSellCourse = courseModel!!
            upSellBinding = CourseUpsellBinding.inflate(
                    layoutInflater
            )
            val adapterSelectedItems = ArrayMap<String, String>()
            val upSellAdapter = CourseUpSellAdapter(this, upSellCourse, adapterSelectedItems)
            upSellDialog =
                    BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root2)
            upSellDialog.setCanceledOnTouchOutside(true)
            // Reset on each open, so selections from an earlier upsell sheet do not enter
            // onItemChecked's totals.
            upSellSelectedItems = ArrayMap()
            (upSellBinding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(
                context
            )
            (upSellBinding.recyclerView as RecyclerView).adapter = upSellAdapter
            // The upsell items go to the adapter through its differ, which handles the list
            // comparison.
            upSellAdapter.differ.submitList(upSellCourse.upSellModelList)
            // Starts at the bare course price; onItemChecked rewrites this label as items are
            // ticked or unticked.
            upSellBinding.descriptionText.text = "Total Price : ₹ " + upSellCourse.price
            (upSellBinding.proceedButton as Button).setOnClickListener(
                    AdapterClickListener(this, upSellCourse, 1)
            )
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else if (AppUtils.hasStudyMaterial(courseModel!!)) {
            // The null check runs before the comparison, and only the exact string "1" skips the
            // e-book sheet in favour of the payment sheet.
            if (courseModel!!.studyMaterialCompulsory != null && "1" == courseModel!!.studyMaterialCompulsory) {
                selectedFlag = 1
                showPaymentSheet()
                return
            }
            val courseEBookBinding: CourseEBookBinding =
                CourseEBookBinding.inflate(layoutInflater)
            val eBookDialog: BottomSheetDialog =
                BottomSheetDialog(requireContext(), R.style.SheetDialog)
            ViewUtils.setupBottomSheet(courseEBookBinding, eBookDialog, true)
            (courseEBookBinding.titleText as TextView).text = courseModel!!.studyMaterial.title
            (courseEBookBinding.priceText as TextView).text = courseModel!!.studyMaterial.price
            val priceText = courseEBookBinding.priceText as TextView
            // The list price is struck through with a paint flag, and the discounted price goes
            // into the chart view beside it.
            priceText.paintFlags = priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            (courseEBookBinding.chart as TextView).text = courseModel!!.studyMaterial.discountPrice
            // The same placeholder drawable is used while the study-material image loads and if it
            // fails.
            val imageRequest = com.bumptech.glide.c_2.m(this)
                    .load(courseModel!!.studyMaterial.image)
            val typedValueCache: ThreadLocal<TypedValue> = ResourceCompat.tempTypedValue
            imageRequest
                    .placeholder(
                            ResourceCompat.Impl.getDrawable(
                                resources,
                                R.drawable.sample_image_placeholder,
                                requireActivity().theme
                            )
                    )
                    .error(
                            ResourceCompat.Impl.getDrawable(
                                resources,
                                R.drawable.sample_image_placeholder,
                                requireActivity().theme
                            )
                    )
                    .into(courseEBookBinding.rootLayout as ImageView)
            (courseEBookBinding.applyCoupon as Button)
                    .setOnClickListener(
                        DialogClickListener(
                            eBookDialog,
                            this, 17
                        )
                    )
            (courseEBookBinding.razorpayLayout as Button).setOnClickListener(
                    AdapterClickListener(eBookDialog, this, 13)
            )
            if (!eBookDialog.isShowing) {
                eBookDialog.show()
            }
        } else {
            // With no upsell items and no study material, the payment sheet opens with the current
            // selectedFlag.
            showPaymentSheet()
        }
    }

    companion object {
        /**
         * Equal to the starting value of selectedFlag.
         */
        const val defaultFlag = 0
    }
}
