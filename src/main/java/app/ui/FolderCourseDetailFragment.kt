/*
 * Shows one course's detail page and runs its purchase flow through a chain of bottom sheets.
 * onCreateView builds the view binding by hand, and onViewCreated fills it from the view model's
 * selected course: title, HTML description, price with an optional struck-through MRP, and a demo
 * video shown as a YouTube player, an ExoPlayer stream or a plain thumbnail. A featured discount
 * or the buy button opens the pricing plans. A chosen plan, or "-1" when there are none, leads to
 * an upsell sheet, a study-material sheet or straight to the payment sheet, whose order is finally
 * handed to the host activity. Choices along the way are written as JSON strings into prefs, and
 * every callback depends on courseModel having been set in onViewCreated.
 */
package app.ui

import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.utils.SeeMoreTextView
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import com.google.gson.Gson
import app.ui.adapter.ActionClickListener2
import app.ui.adapter.ActionClickListener3
import app.ui.adapter.ActionClickListener4
import app.ui.adapter.ClickDispatcher2
import app.ui.adapter.CourseAdapter2
import app.ui.adapter.CoursePricingAdapter
import app.ui.adapter.OfferAdapter
import app.ui.listeners.ActionClickListener
import app.ui.listeners.DialogDismissListener2
import app.ui.listeners.MultiActionClickListener
import app.ui.binding.CourseEBookBinding
import app.ui.binding.CourseUpsellBinding
import app.ui.binding.PaymentsDialogBinding
import app.ui.binding.PlayerBinding
import app.view.CustomOrderView
import app.view.DownloadListener
import app.view.DiscountView
import app.util.AppConstants
import app.util.AppUtils
import views.ViewInflater
import views.ViewUtils
import app.ui.binding.BottomSheetBinding

/**
 * Implements the listener and view interfaces so the pricing adapter, upsell adapter, discount
 * requests and order requests all report back to this fragment.
 */
class FolderCourseDetailFragment : BaseFragment(), CustomOrderView,
    CoursePricingAdapter.PricingPlanListener, CourseAdapter2.UpSellListener, DownloadListener,
    DiscountView{

    /**
     * Built by hand in onCreateView, and every view in the fragment is reached through it.
     */
    lateinit var binding: PlayerBinding
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var youTubePlayerFragment: YouTubePlayerSupportFragmentX
    /**
     * Assigned only on the YouTube branch of onViewCreated, and onResume reuses the same listener
     * when the video is a YouTube id.
     */
    lateinit var onInitializedListener: PlayerInitListener
    lateinit var paymentsBinding: PaymentsDialogBinding
    lateinit var fullScreenButton: ImageView
    lateinit var courseModel: CourseModel
    /**
     * Null until showPaymentSheet first runs, so dismissDialogs and the show check in
     * showPaymentSheet go through safe calls.
     */
    @JvmField
    var paymentDialog: BottomSheetDialog? = null
    /**
     * Current ExoPlayer, if any; playVideoUrl replaces it, and onPause and onDestroy release it
     * and set it back to null.
     */
    var player: ExoPlayer? = null
    @JvmField
    var playerReady = false
    @JvmField
    var studyMaterialSelected = 0

    /**
     * Assigned only in showPricingPlans, so onPricingPlanSelected must not be reached before that
     * dialog has been created.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    lateinit var upSellBinding: CourseUpsellBinding
    /**
     * Maps upsell id to its discount price string; purchaseCourse gives it a fresh empty map each
     * time the upsell sheet opens, and onItemChecked totals its values.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>

    /* ---------------- Lifecycle ---------------- */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        val view = inflater.inflate(
            R.layout.folder_new_course_detail_fragment_layout, container, false
        )

        // Fails on the first required view the layout lacks
        fun missing(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        // bottom_layout, free and scroll are looked up only so a missing view fails here; their
        // results are discarded and not passed to PlayerBinding.
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.bottom_layout)
            ?: missing(R.id.bottom_layout)
        val buy = ViewBindings.findChildViewById<Button>(view, R.id.course_detail_buy)
            ?: missing(R.id.course_detail_buy)
        val description = ViewBindings.findChildViewById<SeeMoreTextView>(view, R.id.course_detail_description)
            ?: missing(R.id.course_detail_description)
        val price = ViewBindings.findChildViewById<TextView>(view, R.id.course_detail_price)
            ?: missing(R.id.course_detail_price)
        val discountRange = ViewBindings.findChildViewById<TextView>(view, R.id.discount_range)
            ?: missing(R.id.discount_range)
        ViewBindings.findChildViewById<Button>(view, R.id.free)
            ?: missing(R.id.free)
        val imageOutline = ViewBindings.findChildViewById<FrameLayout>(view, R.id.image_outline)
            ?: missing(R.id.image_outline)
        val mrp = ViewBindings.findChildViewById<TextView>(view, R.id.mrp)
            ?: missing(R.id.mrp)
        val offers = ViewBindings.findChildViewById<RecyclerView>(view, R.id.offers)
            ?: missing(R.id.offers)
        val playVideo = ViewBindings.findChildViewById<ImageButton>(view, R.id.playVideo)
            ?: missing(R.id.playVideo)
        val playerLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.player_layout)
            ?: missing(R.id.player_layout)
        val playerView = ViewBindings.findChildViewById<PlayerView>(view, R.id.player_view)
            ?: missing(R.id.player_view)
        ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll)
            ?: missing(R.id.scroll)
        val thumbnail = ViewBindings.findChildViewById<ImageView>(view, R.id.thumbnail)
            ?: missing(R.id.thumbnail)
        // The title id is taken from the com.razorpay R class rather than the app's own R, so the
        // layout must use that same id.
        val title = ViewBindings.findChildViewById<TextView>(view, com.razorpay.R.id.title)
            ?: missing(com.razorpay.R.id.title)
        val webViewLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.web_viewlayout)
            ?: missing(R.id.web_viewlayout)

        // Throws ClassCastException if the layout's root is not a RelativeLayout.
        val root = view as RelativeLayout
        // Arguments are positional, so their order must match the PlayerBinding constructor.
        binding = PlayerBinding(
            root, buy, description, price, discountRange, imageOutline, mrp,
            offers, playVideo, playerLayout, playerView, thumbnail, title, webViewLayout
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to this fragment, so the view model lives as long as the fragment
        // does.
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        // The as-cast throws if the YouTube child fragment is absent from the layout.
        youTubePlayerFragment =
            childFragmentManager.findFragmentById(R.id.youtube_player_view) as YouTubePlayerSupportFragmentX
        courseModel = folderCourseViewModel.getSelectedCourse()
        // The fullscreen icon sits inside the PlayerView's controller layout; !! throws if that
        // layout lacks it.
        fullScreenButton = binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)!!
        binding.title.text = courseModel.courseName
        val description = courseModel.courseDescription
        AppUtils.setHtmlContent(description,binding.courseDetailDescription)
        // A price of "499" is shown as "₹ 499/-".
        binding.courseDetailPrice.text = "₹ ${courseModel.price}/-"
        fullScreenButton.setOnClickListener(ControlsClickListener(this, 0))

        // MRP + discount
        if (!AppUtils.isBlank(courseModel.mrp) && courseModel.mrp != "0") {
            // MRP and discount appear only when the MRP is non-blank and not "0". For example, MRP
            // "999" and price "499" show a struck-through "₹ 999/-" and the text that
            // AppUtils.formatDiscount returns.
            binding.mrp.visibility = View.VISIBLE
            binding.discountRange.visibility = View.VISIBLE
            binding.mrp.text = "₹ ${courseModel.mrp}/-"
            binding.mrp.paintFlags = binding.mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.discountRange.text = AppUtils.formatDiscount(courseModel.mrp, courseModel.price)
        } else {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        }

        // Buy button
        binding.courseDetailBuy.setOnClickListener(ClickDispatcher2(this, 10))
        // Video setup
        if (AppUtils.isBlank(courseModel.courseDemoVideo)) {
            // With no demo video, both player areas are hidden and the course thumbnail is loaded
            // instead, with every cache tier enabled.
            binding.webViewlayout.visibility = View.GONE
            binding.playerLayout.visibility = View.GONE
            binding.imageOutline.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(courseModel.courseThumbnail)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.thumbnail)
        } else if (isValidYoutubeId(courseModel.courseDemoVideo!!)) {
            // The YouTube branch is taken only when the whole value is exactly 11 characters long,
            // as isValidYoutubeId checks.
            binding.playerLayout.visibility = View.GONE
            binding.webViewlayout.visibility = View.VISIBLE

            // Video id: text after the last '=', else after the last '/'
            var videoId = courseModel.courseDemoVideo!!.substring(
                courseModel.courseDemoVideo!!.lastIndexOf("=") + 1
            )
            // When there is no "=", lastIndexOf returns -1, so substring(0) returns the whole
            // value; the matching length triggers the fallback to the text after the last "/". An
            // 11-character value such as "abcdefghijk" has neither character, so it becomes the id
            // unchanged.
            if (videoId.length == courseModel.courseDemoVideo!!.length || videoId.isEmpty()) {
                videoId = courseModel.courseDemoVideo!!.substring(
                    courseModel.courseDemoVideo!!.lastIndexOf("/") + 1
                )
            }
            // Kept in a field so onResume can call initialize again with the same id.
            onInitializedListener = PlayerInitListener(videoId, this)
            youTubePlayerFragment.initialize(AppConstants.YOUTUBE_API_KEY, onInitializedListener)
        } else {
            // Any other non-blank value is treated as a direct media URL for ExoPlayer.
            binding.webViewlayout.visibility = View.GONE
            binding.playerLayout.visibility = View.VISIBLE
            playVideoUrl(courseModel.courseDemoVideo!!)
        }

        // Offers stay hidden until showFeaturedDiscounts receives a non-empty list in response to
        // the request below.
        binding.offers.visibility = View.GONE
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, courseModel.id)
    }

    /**
     * Only the length is tested, so any 11-character string counts as a YouTube id.
     */
    fun isValidYoutubeId(id: String) = id.length == 11

    /**
     * Runs after onViewCreated on first display too, so the video is set up a second time then,
     * and again after each pause.
     */
    override fun onResume() {
        super.onResume()
        if (!AppUtils.isBlank(courseModel.courseDemoVideo)) {
            if (isValidYoutubeId(courseModel.courseDemoVideo!!)) {
                youTubePlayerFragment.initialize(AppConstants.YOUTUBE_API_KEY, onInitializedListener)
            } else {
                // playVideoUrl releases any earlier player first, so the second setup leaves only
                // one player from this fragment.
                courseModel.courseDemoVideo?.let { playVideoUrl(it) }
            }
        }
    }

    /**
     * Releasing here pairs with onResume building a fresh player; the payment dialog is closed as
     * well.
     */
    override fun onPause() {
        super.onPause()
        player?.release()
        player = null
        dismissDialogs()
    }

    override fun onStop() {
        super.onStop()
        if (!AppUtils.isBlank(courseModel.courseDemoVideo)) {
            if (isValidYoutubeId(courseModel.courseDemoVideo!!)) {
                // For YouTube videos the child player fragment's onDestroy is called directly when
                // this fragment stops.
                youTubePlayerFragment.onDestroy()
            }
        }
        dismissDialogs()
    }

    /**
     * Repeats the release and dismissal; the safe call does nothing when onPause has already
     * cleared the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialogs()
        player?.release()
        player = null
    }

    /**
     * Only the payment dialog is closed here; the pricing, upsell and study-material sheets are
     * not touched.
     */
    fun dismissDialogs() {
        paymentDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /* ---------------- Video / Player ---------------- */

    fun playVideoUrl(url: String) {
        // Releasing first means this fragment holds at most one live player at a time.
        player?.release()
        val exoPlayer = ExoPlayer.Builder(requireActivity()).build()
        player = exoPlayer
        binding.playerView.player = exoPlayer
        val uri = Uri.parse(url)
        // The data source factory is given a user-agent string and no transfer listener, and the
        // progressive source reads one file from the URI with the default extractors.
        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(), "northwind_academy", null
        )
        val extractorsFactory = DefaultExtractorsFactory()
        val mediaSourceFactory =
            ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
        val mediaItem = MediaItem.fromUri(uri)
        val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)
        // Playback starts as soon as preparation has buffered enough.
        exoPlayer.playWhenReady = true
        binding.playerView.useController = true
        // false keeps the player's own position instead of resetting it; the player was just
        // built, so it starts at the beginning.
        exoPlayer.setMediaSource(mediaSource, false)
        exoPlayer.prepare()
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
    }

    /* ---------------- Featured Discounts ---------------- */

    override fun showFeaturedDiscounts(discounts: List<FeaturedDiscountDataModel>?) {
        // A null or empty list hides the offers row; otherwise a new OfferAdapter is attached each
        // time.
        if (!AppUtils.isListEmpty(discounts)) {
            binding.offers.visibility = View.VISIBLE
            val multiLayoutRVA = OfferAdapter(this, discounts!!)
            ViewInflater.setLinearLayoutManager(0, false, binding.offers)
            binding.offers.adapter = multiLayoutRVA
        } else {
            binding.offers.visibility = View.GONE
        }
    }

    override fun onFeaturedDiscountSelected(offers: FeaturedDiscountDataModel) {
        // The chosen offer is saved as JSON before the pricing plans open.
        prefs.edit { putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(offers)) }
        showPricingPlans()
    }

    /* ---------------- Pricing / Buy ---------------- */

    fun showPricingPlans() {
        // A course with no pricing plans skips the sheet and purchases with the plan id "-1".
        if (AppUtils.isListEmpty(courseModel.pricingPlans)) {
            purchaseCourse("-1")
        } else {
            val adapter = CoursePricingAdapter(courseModel, this)
            // A new dialog is built on every call, replacing the one the field held before.
            pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
            val binding = BottomSheetBinding.inflate(layoutInflater)
            pricingPlansDialog.setContentView(binding.root)
            (binding.recyclerView as RecyclerView).setLayoutManager(LinearLayoutManager(activity))
            (binding.recyclerView as RecyclerView).setAdapter(adapter)

            if (!pricingPlansDialog.isShowing) {
                pricingPlansDialog.show()
            }
        }
    }

    /**
     * The plan sheet is closed first, then the plan is saved as JSON and its id passed on to
     * purchaseCourse.
     */
    override fun onPricingPlanSelected(courseModel: CourseModel, model: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        prefs.edit { putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model)) }
        purchaseCourse(model.id)
    }

    fun purchaseCourse(pricePlanId: String) {
        // Stored before any branch below, including the "-1" used when there are no plans.
        ViewInflater.putString(prefs, "COURSE_SELECTED_PRICE_PLAN_ID", pricePlanId)

        // The purchase notification is saved as soon as purchasing starts, before any later sheet
        // is shown.
        AppUtils.savePurchaseNotification(
            context,
            PurchaseNotificationModel(
                courseModel.courseName,
                courseModel.id,
                courseModel.courseThumbnail, courseModel.test_series_id, PurchaseType.FolderCourse
            )
        )

        // Branch order: an upsell list wins, then study material, and otherwise the payment sheet
        // opens directly.
        if (!AppUtils.isListEmpty(courseModel.upSellModelList)) {
            upSellBinding = CourseUpsellBinding.inflate(layoutInflater)
            // The adapter gets its own map, separate from upSellSelectedItems, which is what
            // onItemChecked totals.
            val upSellItems =  ArrayMap<String, String>()
            val adapter = CourseAdapter2(this, courseModel, upSellItems)
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.getRelativeLayout())
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellSelectedItems = ArrayMap()
            (upSellBinding.upSellList as RecyclerView).setLayoutManager(
                LinearLayoutManager(
                    context
                )
            )
            (upSellBinding.upSellList as RecyclerView).setAdapter(adapter)
            // Items are handed to the adapter's list differ, not set on the adapter directly.
            adapter.differ.submitList(courseModel.upSellModelList)
            // The total starts at the base course price, before any upsell is checked.
            upSellBinding.totalPrice.text = "Total Price : ₹ " + courseModel.price
            (upSellBinding.proceedButton as Button).setOnClickListener(
                ActionClickListener4(this, courseModel, 18)
            )
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            // Compulsory study material, marked by "1", skips the choice sheet and forces
            // studyMaterialSelected to 1.
            if (courseModel.studyMaterialCompulsory != null && courseModel.studyMaterialCompulsory == "1") {
                studyMaterialSelected = 1
                showPaymentSheet(courseModel)
            } else {
                // Optional study material gets its own sheet with its title, a struck-through
                // price, a discount price and two buttons.
                val studySheet = CourseEBookBinding.inflate(layoutInflater)
                val studyMaterialSheet = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                ViewUtils.setupBottomSheet(studySheet, studyMaterialSheet,true)

                (studySheet.title as TextView).text = courseModel.studyMaterial.title
                (studySheet.price as TextView).text = courseModel.studyMaterial.price
                // Strike-through is added to the existing paint flags so the other flags are kept.
                val priceView = studySheet.price as TextView
                priceView.paintFlags = priceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                (studySheet.discountPrice as TextView).text = courseModel.studyMaterial.discountPrice
                // Glide.with(this) ties the load to this fragment's lifecycle; the same
                // placeholder is used while loading and on error.
                Glide.with(this).load(courseModel.studyMaterial.image)
                    .placeholder(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.sample_image_placeholder, requireActivity().theme
                        )
                    ).error(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    ).into(studySheet.image as ImageView)

                (studySheet.primaryButton as Button).setOnClickListener(
                    ActionClickListener(studyMaterialSheet, this, courseModel, 19)
                )

                (studySheet.secondaryButton as Button).setOnClickListener(
                    MultiActionClickListener(studyMaterialSheet,  this, courseModel, 18)
                )

                if (!studyMaterialSheet.isShowing) {
                    studyMaterialSheet.show()
                }
            }
        } else {
            // Without upsells or study material, payment opens with studyMaterialSelected at its
            // current value.
            showPaymentSheet(courseModel)

        }
    }

    fun showPaymentSheet(courseModel: CourseModel) {
        // The discount state is reset before each new order is built.
        paymentViewModel.resetDiscountModel()
        // toInt() throws NumberFormatException if the course id is not numeric.
        val orderModel = CustomOrderModel(
            courseModel.id.toInt(),
            "0",
            PurchaseType.FolderCourse.key,
            courseModel.price,
            studyMaterialSelected.toString(),
            0.toString(),
            courseModel.courseName
        )

        // The order is stored in the payment view model, and the same object goes to the razorpay
        // and coupon-submit listeners.
        customPaymentViewModel.currentOrderModel = (orderModel)
        paymentsBinding = PaymentsDialogBinding.inflate(layoutInflater)
        paymentDialog = BottomSheetDialog(requireContext())
        paymentDialog?.setContentView(paymentsBinding.rootLayout)
        paymentDialog?.setCanceledOnTouchOutside(true)

        val paymentDetails = PaymentDetailsModel(
            courseModel.priceKicker, courseModel.courseThumbnail
        )
        // The bharatx option shows only when the price text starts with "EMI - ".
        paymentsBinding.bharatxLayout.visibility =
            if (courseModel.price.startsWith("EMI - ")) View.VISIBLE else View.GONE
        paymentsBinding.razorpayLayout.visibility = View.VISIBLE
        AppUtils.bindPaymentDetails(
            paymentsBinding,
            paymentDetails,
            courseModel.courseName,
            courseModel.price.toDouble()
        )
        // A discount chosen on the dashboard is wrapped in a DiscountModel, saved as JSON under
        // DISCOUNT_MODEL and bound onto the sheet.
        if (dashboardViewModel.selectedDiscountModel != null) {
            val discountModel = DiscountModel(dashboardViewModel.selectedDiscountModel)
            prefs.edit { putString("DISCOUNT_MODEL", Gson().toJson(discountModel)) }
            bindCoupon(paymentsBinding, discountModel)
        }

        paymentDialog?.setOnDismissListener(DialogDismissListener2(this, 2))
        paymentsBinding.razorpayLayout.setOnClickListener(
            ActionClickListener2(this, orderModel, 15)
        )
        paymentsBinding.bharatxLayout.setOnClickListener(
            MultiActionClickListener(this, courseModel, orderModel, 19)
        )
        // When discounts are enabled, the coupon field and message are cleared each time the sheet
        // opens.
        if (paymentViewModel.isDiscountEnabled) {
            paymentsBinding.couponText.setText("")
            paymentsBinding.couponMessage.text = ""
            paymentsBinding.couponMessageLayout.visibility = View.GONE
            paymentsBinding.applyCoupon.visibility = View.VISIBLE
        } else {
            paymentsBinding.applyCoupon.visibility = View.GONE
        }

        paymentsBinding.applyCoupon.setOnClickListener(ControlsClickListener(this, 1))
        paymentsBinding.submitCoupon.setOnClickListener(
            ActionClickListener3(this, orderModel, 16)
        )
        // The comparison is false when paymentDialog is null, so show runs only on an existing
        // dialog that is not yet showing.
        if (paymentDialog?.isShowing == false) {
            paymentDialog?.show()
        }
    }

    /* ---------------- Coupon (DiscountModel-based) ---------------- */

    override fun onDiscountApplied(discount: DiscountModel) {
        // Binds onto paymentsBinding, so it throws UninitializedPropertyAccessException if
        // showPaymentSheet has never run.
        dismissProgress()
        bindCoupon(paymentsBinding, discount)
    }



    override fun onItemChecked(
        courseUpsellModel: CourseUpSellModel, status: Boolean, courseModel2: CourseModel,
    ) {
        // Both branches rebuild the total from the base price plus every selected value. Base
        // "499" with items "99" and "50" gives 648. Re-checking an id replaces its entry rather
        // than adding it twice, and toInt throws on a value such as "49.5".
        if (status) {
            upSellSelectedItems.put(courseUpsellModel.id, courseUpsellModel.discountPrice)
            var price = courseModel2.price.toInt()
            for (amount in upSellSelectedItems.values) {
                val priceInt = amount.toInt()
                price += priceInt
            }
            upSellBinding.totalPrice.text = "Total Price : ₹ $price"
        } else {
            upSellSelectedItems.remove(courseUpsellModel.id)
            var price = courseModel2.price.toInt()
            for (amount in upSellSelectedItems.values) {
                val priceInt = amount.toInt()
                price += priceInt
            }
            upSellBinding.totalPrice.text = "Total Price : ₹ $price"
        }
    }

    /* ---------------- Orders ---------------- */

    override fun showCustomOrder(orderModel: CustomOrderModel) {
        // The cast throws ClassCastException unless the host activity is
        // FolderCourseExploreActivity.
        val activity = (activity as FolderCourseExploreActivity)
        activity.startPurchase(
            requireActivity(), orderModel.itemId, orderModel.itemType, orderModel.itemName,
            orderModel.price.toDouble(), orderModel.isStudyMaterialSelected().toInt(),
            orderModel.isBookSelected().toInt()
        )
    }

    /**
     * Progress requests are mapped onto the base fragment's showProgress3 and dismissProgress.
     */
    override fun showProgress() {
        showProgress3()
    }

    override fun hideProgress() {
        dismissProgress()
    }

    /**
     * Checkout start needs no action in this fragment.
     */
    override fun onCheckoutStart() {
    }

    companion object {
        const val REQUEST_CODE_PLACEHOLDER = 0
    }
}
