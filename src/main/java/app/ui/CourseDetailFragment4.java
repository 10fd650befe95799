/*
 * Shows one course's detail page and runs its purchase flow. onViewCreated builds the view models,
 * the progress dialog and the host reference, then asks the course view model for the selected
 * course with this fragment as the callback. onCourseSelected then fills the page: a demo video in
 * either an embedded YouTube fragment or a progressive player, prices with a struck-through MRP,
 * feature lines, featured offers and faculty. Tapping buy leads through selectPricePlan, which
 * picks the upsell sheet, the study-material or book step, or the payment sheet. Those steps share
 * the course field, the studyMaterialSelected and bookSelected flags and the app preferences, and
 * the flags and course end up in the host activity's payment call. Lifecycle callbacks release and
 * rebuild the players and dismiss the payment sheet.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.ArrayMap;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ActionClickListener2;
import app.ui.adapter.ActionClickListener3;
import app.ui.adapter.ActionClickListener4;
import app.ui.adapter.ActionClickListener5;
import app.ui.adapter.CourseAdapter2;
import app.ui.adapter.CoursePricingAdapter;
import app.ui.adapter.FacultyAdapter;
import app.ui.adapter.OfferAdapter;
import app.ui.binding.CourseDetailFragmentBinding;
import app.ui.binding.CourseEBookBinding;
import app.ui.binding.CourseUpsellBinding;
import app.ui.binding.DialogOtpCheckBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.binding.RequestDemoBinding;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.YoutubePlayerClickListener2;
import app.util.AppUtils;
import app.util.ApiKeys;
import app.dispatch.Dispatcher;
import app.view.CheckoutCallback;
import app.view.CourseActionView;
import app.view.DiscountView;
import app.view.DownloadListener;
import app.view.FacultyView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FacultyViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.config.AppConfig;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import views.ViewInflater;
import json.JsonHelper;
import app.ui.binding.BottomSheetBinding;
import timber.log.Timber;
import media.ProgressiveSource;
import compat.ResourceCompat;
import views.ViewUtils;
import youtube.InitializationResult;

/**
 * Implements several view and adapter callback interfaces so view models and adapters can send
 * their results back to this one fragment, which then updates its own binding and dialogs.
 */
public class CourseDetailFragment4 extends BaseFragment implements CourseActionView, DownloadListener, CoursePricingAdapter.PricingPlanListener, DiscountView, CourseAdapter2.UpSellListener, FacultyView {

    /**
     * Passed as the flag argument of generateChecksum in showError.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Set in onCourseSelected. Most other methods read it without a null check, so they must run
     * after a course has been delivered.
     */
    public CourseModel course;
    public CourseViewModel courseViewModel24;
    /**
     * paymentSheet is first created in onViewCreated and replaced on each showPaymentSheet call.
     * dismissPaymentSheet closes whichever instance is current.
     */
    public BottomSheetDialog paymentSheet, discountSheet, upSellSheet;
    public Dialog otpDialog, requestDemoDialog;

    /**
     * Binding of the most recent payment sheet. onDiscountApplied binds coupon results into it, so
     * a coupon result that arrives after another sheet is opened lands in the newer sheet.
     */
    public PaymentsDialogBinding paymentBinding;
    public DialogOtpCheckBinding otpBinding;

    public FragmentActivity host;
    public SharedPreferences preferences;
    public CourseDetailFragmentBinding binding;
    public ProgressDialog progressDialog9;
    public PaymentViewModel paymentViewModel;
    public FacultyViewModel facultyViewModel;
    public FacultyAdapter facultyAdapter;
    public ImageView fullscreenIcon;
    /**
     * Set to this in onViewCreated and handed to getSelectedCourse as the callback target.
     */
    public CourseDetailFragment4 detailFragment;
    public boolean isInitialized = false;
    public YouTubePlayerSupportFragmentX youtubePlayerFragment;
    /**
     * Kept in a field so onResume can initialize the YouTube fragment again with the same listener
     * and the same video id.
     */
    public YouTubePlayer.OnInitializedListener playerListener;
    /**
     * Null until initializePlayer runs. onPause and onDestroy release it and set it back to null,
     * and initializePlayer releases any earlier instance before replacing it.
     */
    public com.google.android.exoplayer2.k_2 player;

    public CourseUpsellBinding upSellBinding;
    /**
     * Maps each checked upsell item id to its discount price text. It is recreated every time the
     * upsell sheet opens and read by onItemChecked to rebuild the total.
     */
    public ArrayMap<String, String> discountPrices;
    public RequestDemoBinding requestDemoBinding;
    /**
     * Flags of 0 or 1 that record whether the study material or the book was added. They are set
     * to 1 for compulsory items and passed to the price, checksum and payment calls and the book
     * order bundle.
     */
    public int studyMaterialSelected = 0, bookSelected = 0;

    public CourseDetailFragment4() {
        new ArrayList<>();
    }

    @Override
    public final void onCourseSelected(CourseModel course) {
        // Stored first, because the click listeners created below and later callbacks such as
        // hideLoading2 read the field, not this parameter.
        this.course = course;

        // Faculty loading is requested only when the feature is enabled in config. The list comes
        // back through showFaculties.
        if(AppConfig.isFacultyEnabled())
        facultyViewModel.getFaculties(course.getId(),this,false);

        // Picks one of three demo layouts: no video shows the thumbnail, a YouTube link or bare id
        // uses the YouTube fragment, and any other link goes to the progressive player.
        if (AppUtils.isBlank(course.getCourseDemoVideo())) {
            binding.webViewlayout.setVisibility(View.GONE);
            binding.playerLayout.setVisibility(View.GONE);
            binding.imageOutline.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(course.getCourseThumbnail())
                    .diskCacheStrategy(o3.l_2.a)
                    .into(binding.thumbnail);

        } else if (isYoutubeUrl(course.getCourseDemoVideo())) {
            binding.playerLayout.setVisibility(View.GONE);
            binding.webViewlayout.setVisibility(View.VISIBLE);

            String videoId;

            String length = course.getCourseDemoVideo().substring(course.getCourseDemoVideo().lastIndexOf("=") + 1);

            if (length.length() == course.getCourseDemoVideo().length() || length.isEmpty()) {
                videoId = course.getCourseDemoVideo().substring(course.getCourseDemoVideo().lastIndexOf("/") + 1);
            } else {
                videoId = length;
            }

            // A new listener is built for each delivered course and captures that course's
            // videoId. The same listener is reused on resume.
            playerListener = new YouTubePlayer.OnInitializedListener() {


                @Override
                public void H2(YouTubePlayer.Provider provider, YouTubePlayer youtubePlayer) {
                    com.google.android.youtube.player.internal.k_2 playerImpl = (com.google.android.youtube.player.internal.k_2) youtubePlayer;

                    playerImpl.b(videoId);
                    playerImpl.c();
                    binding.playVideo.setOnClickListener(new YoutubePlayerClickListener2(playerImpl, 1));

                    playerImpl.e(new YouTubePlayerListener(CourseDetailFragment4.this));
                }

                @Override
                public void G0(YouTubePlayer.Provider provider, InitializationResult result) {

                }
            };

            // Starts asynchronous initialization of the YouTube fragment. The callbacks above run
            // only after it completes.
            youtubePlayerFragment.initialize(ApiKeys.KEY, playerListener);
        } else {
            binding.webViewlayout.setVisibility(View.GONE);
            binding.playerLayout.setVisibility(View.VISIBLE);

            // Any non-empty link that isYoutubeUrl rejects is handed to the progressive player.
            initializePlayer(course.getCourseDemoVideo());

        }

        // The demo PDF button appears only when isPaid is "0", the PDF path is non-empty, and
        // config has loaded with the demo PDF flag set to "1". Unloaded config counts as disabled.
        // getCourseDemoPdf must not be null, because isEmpty is called on it.
        if ("0".equals(course.getIsPaid()) && !course.getCourseDemoPdf().isEmpty() && (AppConfig.isConfigLoaded() ? "1".equals(AppConfig.getConfig().getCourse().getCOURSE_DEMO_PDF_ENABLED()) : false)) {
            binding.showDemoPdf.setVisibility(View.VISIBLE);
        } else {
            binding.showDemoPdf.setVisibility(View.GONE);
        }

        // The EMI button is visible only when getShowEmiPay is exactly 1. Its listener is attached
        // either way.
        binding.courseInstallment.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        binding.courseInstallment.setOnClickListener(new ActionClickListener4(this, course, 14));

        // When isPaid is "1", the price, buy and demo PDF controls are hidden and the view-course
        // button is shown instead. This overrides the demo PDF visibility chosen above.
        if ("1".equals(course.getIsPaid())) {
            binding.priceLayout.setVisibility(View.GONE);
            binding.buyCourse.setVisibility(View.GONE);
            binding.showDemoPdf.setVisibility(View.GONE);
            binding.viewCourse.setVisibility(View.VISIBLE);
            binding.viewCourse.setOnClickListener(new ActionClickListener3(this, course, 12));
        } else {
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.buyCourse.setVisibility(View.VISIBLE);
            binding.viewCourse.setVisibility(View.GONE);
        }

        binding.name.setText(course.getCourseName());
        AppUtils.setHtmlContent(course.getCourseDescription(), binding.description);
        // The price string is shown as stored, with no number parsing.
        binding.price.setText(String.format("%s", course.getPrice()));

        // The MRP line shows only when both strings are non-empty integers, the MRP is higher than
        // the price, and both are positive. For MRP "999" and price "499" it is shown. For MRP
        // "499" and price "499" it is hidden. A non-numeric value throws NumberFormatException
        // here, once the emptiness checks pass.
        if (course.getMrp() != null && !course.getMrp().isEmpty() && !course.getPrice().isEmpty() && Integer.parseInt(course.getMrp()) > Integer.parseInt(course.getPrice()) && Integer.parseInt(course.getMrp()) > 0 && Integer.parseInt(course.getPrice()) > 0) {

            if (course.getPrice().equals("-3")) {
                binding.buyCourse.setVisibility(View.GONE);
            } else {
                binding.buyCourse.setVisibility(View.VISIBLE);
            }

            binding.mrp.setVisibility(View.VISIBLE);
            binding.rupeeMrp.setVisibility(View.VISIBLE);
            binding.discountRange.setVisibility(View.VISIBLE);
            // Marks the MRP text as struck through.
            StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
            binding.mrp.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) binding.mrp.getText();
            // The span covers the whole MRP text, from 0 to its length. It is applied to the
            // Spannable the TextView holds, which setText with BufferType.SPANNABLE guarantees.
            spannable.setSpan(STRIKE_THROUGH_SPAN, 0, course.getMrp().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.discountRange.setText(AppUtils.formatDiscount(course.getMrp(), course.getPrice()));
        } else {
            binding.mrp.setVisibility(View.GONE);
            binding.rupeeMrp.setVisibility(View.GONE);
            binding.discountRange.setVisibility(View.GONE);
        }

        // The free button is visible only when the price is "-10" and isPaid is "0". Its click
        // listener is attached in both cases.
        if ("-10".equals(course.getPrice()) && "0".equals(String.valueOf(course.getIsPaid())))
            binding.free.setVisibility(View.VISIBLE);
        else
            binding.free.setVisibility(View.GONE);


        binding.free.setOnClickListener(new ActionClickListener2(this, course, 10));

        binding.feature1.setText(course.getCourseFeature1());
        binding.feature2.setText(course.getCourseFeature2());
        binding.feature3.setText(course.getCourseFeature3());
        binding.feature4.setText(course.getCourseFeature4());
        binding.feature5.setText(course.getCourseFeature5());

        binding.feature1.setSelected(true);
        binding.feature2.setSelected(true);
        binding.feature3.setSelected(true);
        binding.feature4.setSelected(true);
        binding.feature5.setSelected(true);

        // Offers start hidden and become visible only if showFeaturedDiscounts later gets a
        // non-empty list from the request below.
        binding.requestDemo.setVisibility(View.GONE);

        binding.offers.setVisibility(View.GONE);

        // The result of this request arrives asynchronously in showFeaturedDiscounts.
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, course.getId());

    }

    @Override
    public final void onDiscountApplied(DiscountModel discountModel) {
        // The progress dialog opened for the coupon request is closed before the result is shown
        // in the current payment sheet.
        hideProgress();
        bindCoupon(paymentBinding, discountModel);
    }

    @Override
    public final void showFeaturedDiscounts(List<FeaturedDiscountDataModel> list) {
        // A null or empty list hides the offers row. Otherwise a new OfferAdapter is built, with
        // this fragment as its target, so selections reach onFeaturedDiscountSelected.
        if (!AppUtils.isListEmpty(list)) {
            binding.offers.setVisibility(View.VISIBLE);
            OfferAdapter offerAdapter = new OfferAdapter(this, list);
            ViewInflater.setLinearLayoutManager(0, false, binding.offers);
            binding.offers.setAdapter(offerAdapter);
        } else {
            binding.offers.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onItemChecked(CourseUpSellModel courseUpSellModel, boolean isChecked, CourseModel course) {
        // Both branches rebuild the total from scratch: the course price plus the discount price
        // of every item still in the map. With a price of 1000 and checked items of 200 and 150,
        // the total is 1350. Unchecking the 150 item makes it 1200. Because the map is keyed by
        // id, checking the same item twice is counted once.
        if (isChecked) {
            discountPrices.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice());
            int discount = Integer.parseInt(course.getPrice());
            for (String price : discountPrices.values()) {
                discount += Integer.parseInt(price);
            }
            upSellBinding.section2.setText("Total Price : " + "\u20B9 " + discount);
        } else {
            discountPrices.remove(courseUpSellModel.getId());
            int discount = Integer.parseInt(course.getPrice());
            for (String price : discountPrices.values()) {
                discount += Integer.parseInt(price);
            }
            upSellBinding.section2.setText("Total Price : " + "\u20B9 " + discount);
        }

    }

    @Override
    public final void onFeaturedDiscountSelected(FeaturedDiscountDataModel featuredDiscountDataModel) {
        // The chosen offer is saved as JSON before the next step. A course with no pricing plans
        // goes straight on with plan id "-1". Otherwise the plan picker opens, and its choice
        // comes back through onPricingPlanSelected.
        preferences.edit().putString("SELECTED_DISCOUNT_MODEL", (new JsonHelper()).toJson(featuredDiscountDataModel)).apply();
        if (AppUtils.isListEmpty(course.getPricingPlans())) {
            selectPricePlan("-1");
        } else {
            showDiscountSheet();
        }
    }

    /**
     * Logged at error level so the link shows in logcat whatever the log filter.
     */
    public final void initializePlayer(String link) {
        Log.e("CourseDetailFragment", "initializePlayer : " + link);

        // Releases any earlier player, so at most one instance is held at a time and attached to
        // playerView.
        if (player != null) {
            player.release();
        }

        com.google.android.exoplayer2.j_2 player1 = new com.google.android.exoplayer2.j_2.b_2(this.getContext()).a();
        player = (com.google.android.exoplayer2.k_2) player1;
        binding.playerView.setPlayer(player1);
        // The link is parsed as a URI and wrapped in a progressive media source, built from a
        // default data source factory and an extractor factory passed through a Dispatcher.
        Uri uri = Uri.parse(link);
        // The second argument of DefaultDataSourceFactory is the user agent sent with requests.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this.getContext(), "sample_tutorials", null);
        e7.f_2 extractorsFactory = new e7.f_2();

        Dispatcher dispatcher = new Dispatcher(extractorsFactory, 5);

        com.google.android.exoplayer2.q mediaItem = com.google.android.exoplayer2.q.a(uri);
        Objects.requireNonNull(mediaItem.x);
        Object tag = mediaItem.x.g;
        int loadErrorHandlingPolicy = 1048576;
        ProgressiveSource mediaSource = new ProgressiveSource(mediaItem, dataSourceFactory, dispatcher, (new com.google.android.exoplayer2.drm.a_2()).a(mediaItem), new com.google.android.exoplayer2.upstream.a_2(), loadErrorHandlingPolicy);
        player.y(true);
        binding.playerView.setUseController(true);
        player.y0(mediaSource, false);
        player.g();
        binding.playerView.setResizeMode(0);

    }

    /**
     * Each call inflates a fresh binding and dialog, replacing the fields. The title bar is
     * removed and the window background made transparent, so only the inflated layout is visible.
     */
    public final void showRequestDemoDialog() {
        requestDemoBinding = RequestDemoBinding.inflate(getLayoutInflater());

        requestDemoDialog = new Dialog(host);

        requestDemoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        requestDemoDialog.setContentView(requestDemoBinding.getRoot());

        requestDemoDialog.show();

        // The cancel and submit listeners receive this fragment, so they act through its fields,
        // such as requestDemoBinding and requestDemoDialog.
        requestDemoBinding.cancelRequest.setOnClickListener(new PaymentDialogClickListener2(this, 1));
        requestDemoBinding.submitRequest.setOnClickListener(new CourseActionClickListener(this, 2));
    }

    @Override
    public final void hideLoading2() {
        // Any exception, such as NumberFormatException from a non-numeric course id, is caught,
        // shown as a payment error toast and logged.
        try {
            if (host instanceof CourseActivity) {
                ((CourseActivity) host).initiatePayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel.getTransactionPrice(course.getPrice()), studyMaterialSelected, bookSelected);
            } else if (host instanceof CategorizedCourseActivity) {
                ((CategorizedCourseActivity) host).startPayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel.getTransactionPrice(course.getPrice()), host, studyMaterialSelected, bookSelected, new PaymentDetailsModel("", ""));
            } else if (host instanceof MainActivity) {
                ((MainActivity) host).initiatePayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel.getTransactionPrice(course.getPrice()), studyMaterialSelected, bookSelected);
            } else if (host instanceof ExampurStyleCourseActivity) {
                ((ExampurStyleCourseActivity) host).startPayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel.getTransactionPrice(course.getPrice()), host, studyMaterialSelected, bookSelected, new PaymentDetailsModel("", ""));
            } else if (host instanceof CourseDetailActivity) {
                ((CourseDetailActivity) host).initiatePayment(Integer.parseInt(course.getId()), 1, course.getCourseName(), paymentViewModel.getTransactionPrice(course.getPrice()), studyMaterialSelected, bookSelected);
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), getActivity().getResources().getString(R.string.error_payment_init), Toast.LENGTH_SHORT).show();
            Timber.e("Error: %s", e.getMessage());
        }
    }

    /**
     * Saves the plan id and clears any stored installment choice, since passing null to putString
     * removes the key. It then records a purchase notification and opens the first step that
     * applies: upsell list, study material, book, or the payment sheet directly.
     */
    public final void selectPricePlan(String planId) {
        ViewInflater.putString(preferences, "COURSE_SELECTED_PRICE_PLAN_ID", planId);
        AppUtils.getAppPreferences(host).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
        AppUtils.savePurchaseNotification(host,new PurchaseNotificationModel(course.getCourseName(),course.getId(),course.getCourseThumbnail(),course.getTest_series_id(), PurchaseType.Course));

        // The upsell sheet takes priority: when the course has upsell items, the study material
        // and book steps are not reached here.
        if (!AppUtils.isListEmpty(course.getUpSellModelList())) {

            CourseModel course = this.course;
            upSellBinding = CourseUpsellBinding.inflate(getLayoutInflater());
            CourseAdapter2 courseAdapter2 = new CourseAdapter2(this, course, new ArrayMap<>());

            // The sheet closes when the user touches outside it.
            upSellSheet = new BottomSheetDialog(context, R.style.SheetDialog);
            upSellSheet.setContentView(upSellBinding.getRoot2());
            upSellSheet.setCanceledOnTouchOutside(true);
            // A new map each time the sheet opens, so the total starts from the base price,
            // matching the text set just below.
            discountPrices = new ArrayMap<>();
            ((androidx.recyclerview.widget.RecyclerView) upSellBinding.section1).setLayoutManager(new LinearLayoutManager(context));
            ((androidx.recyclerview.widget.RecyclerView) upSellBinding.section1).setAdapter(courseAdapter2);
            // The list is submitted through the adapter's list differ, which computes item changes
            // before updating the rows.
            courseAdapter2.differ.submitList(course.getUpSellModelList());
            upSellBinding.section2.setText("Total Price : " + "\u20B9 " + course.getPrice());

            ((View) upSellBinding.section3).setOnClickListener(new UpsellClickListener(this, 3));

            // show is called only if the sheet is not already visible.
            if (!upSellSheet.isShowing())
                upSellSheet.show();

        } else if (AppUtils.hasStudyMaterial(this.course)) {
            // "1" makes the study material compulsory. In that case the flag is set to 1 and the
            // payment sheet opens without asking. Null or any other value means the optional sheet
            // is offered.
            if (course.getStudyMaterialCompulsory() != null && course.getStudyMaterialCompulsory().equals("1")) {
                studyMaterialSelected = 1;
                showPaymentSheet();
            } else {

                CourseModel course = this.course;
                CourseEBookBinding ebookBinding = CourseEBookBinding.inflate(getLayoutInflater());
                BottomSheetDialog sheet = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                // The sheet shows the material's title, its price struck through, its discount
                // price and its image. Both buttons get listeners holding this fragment and the
                // sheet.
                ViewUtils.setupBottomSheet(ebookBinding, sheet, true);

                ((TextView) ebookBinding.scratchB).setText(course.getStudyMaterial().getTitle());
                ((TextView) ebookBinding.scratchA).setText(course.getStudyMaterial().getPrice());
                ((TextView) ebookBinding.scratchA).setPaintFlags(((TextView) ebookBinding.scratchA).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) ebookBinding.chart).setText(course.getStudyMaterial().getDiscountPrice());

                Resources resources = getResources();
                Resources.Theme theme = requireActivity().getTheme();
                ThreadLocal<TypedValue> typedValue = ResourceCompat.tempTypedValue;
                RequestBuilder<Drawable> placeholder = Glide.with(this)
                        .load(course.getStudyMaterial().getImage())
                        .placeholder(ResourceCompat.Impl.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                // The same placeholder drawable is used while loading and if the image fails to
                // load.
                placeholder.error(ResourceCompat.Impl.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())).into((ImageView) ebookBinding.scratchX);
                ((View) ebookBinding.point).setOnClickListener(new ActionClickListener3(this, sheet, 13));
                ((View) ebookBinding.rectMatrix).setOnClickListener(new ActionClickListener2(this, sheet, 11));
                if (!sheet.isShowing())
                    sheet.show();
            }
        } else if (AppUtils.hasBook(course)) {
            // A compulsory book sets bookSelected to 1 and goes to the book order page instead of
            // the payment sheet.
            if (course.getBookCompulsory() != null && course.getBookCompulsory().equals("1")) {
                bookSelected = 1;
                openBookOrder();
            } else {

                CourseModel course = this.course;
                CourseEBookBinding ebookBinding = CourseEBookBinding.inflate(getLayoutInflater());
                BottomSheetDialog sheet = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                // The book sheet reuses the e-book layout but hides the discount price and one
                // other view, showing only the title, price and image.
                ViewUtils.setupBottomSheet(ebookBinding, sheet, true);

                ((TextView) ebookBinding.scratchB).setText(course.getBookModel().getTitle());
                ((TextView) ebookBinding.scratchA).setText(course.getBookModel().getPrice());
                ((TextView) ebookBinding.chart).setVisibility(View.GONE);
                ((View) ebookBinding.scratchY).setVisibility(View.GONE);

                Resources resources = getResources();
                Resources.Theme theme = requireActivity().getTheme();
                ThreadLocal<TypedValue> typedValue = ResourceCompat.tempTypedValue;
                RequestBuilder<Drawable> placeholder = Glide.with(this)
                        .load(course.getBookModel().getImage())
                        .placeholder(ResourceCompat.Impl.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                placeholder.error(ResourceCompat.Impl.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())).into((ImageView) ebookBinding.scratchX);

                ((View) ebookBinding.point).setOnClickListener(new ActionClickListener5(this, sheet, 5));
                ((View) ebookBinding.rectMatrix).setOnClickListener(new ActionClickListener4(this, sheet, 15));
                if (!sheet.isShowing())
                    sheet.show();
            }
        } else {
            showPaymentSheet();
        }
    }

    @Override
    public final void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel pricingPlan) {
        // The plan picker is closed first so it is not left open under the next sheet.
        if (discountSheet != null && discountSheet.isShowing()) {
            discountSheet.dismiss();
        }

        // The whole plan is stored as JSON here, while selectPricePlan stores only its id under a
        // separate key.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", (new JsonHelper()).toJson(pricingPlan)).apply();
        selectPricePlan(pricingPlan.getId());
    }


    public final void openBookOrder() {
        // Builds the arguments for PaymentFragment: the course id parsed to int, item type 1, the
        // book flag, the course name and the bundle price.
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(course.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", bookSelected);
        bundle.putString("courseName", course.getCourseName());
        bundle.putString("amount", AppUtils.getBundlePrice(course));

        // The activity key is set only for two host types. For any other host the bundle has no
        // activity entry.
        if (host instanceof CourseActivity) {
            bundle.putString("activity", "CourseActivity");
        } else if (host instanceof ExampurStyleCourseActivity) {
            bundle.putString("activity", "ExampurStyleCourseActivity");
        }

        Fragment fragment = new PaymentFragment();
        fragment.setArguments(bundle);

        // Each known host shows the fragment its own way. For CourseDetailActivity, its progress
        // dialog is dismissed and the fragment is passed, with the fragment_container id and the
        // BOOK_ORDER_DETAIL tag, to a new transaction on that activity's fragment manager. For any
        // other host the fragment is created but never shown.
        if (host instanceof CourseActivity) {
            ((CourseActivity) host).loadFragment(fragment);
        } else if (host instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) host).loadFragment(fragment);
        } else if (host instanceof CourseDetailActivity) {
            ((CourseDetailActivity) host).dismissProgressDialog();
            CourseDetailActivity courseDetailActivity = (CourseDetailActivity) host;
            courseDetailActivity.fragmentTransaction = new androidx.fragment.app.a_2(courseDetailActivity.fragmentManager);
            ((androidx.fragment.app.a_2) courseDetailActivity.fragmentTransaction).g(R.id.fragment_container, fragment, "BOOK_ORDER_DETAIL", 1);
            ((androidx.fragment.app.a_2) courseDetailActivity.fragmentTransaction).c("BOOK_ORDER_DETAIL");
            ((androidx.fragment.app.a_2) courseDetailActivity.fragmentTransaction).e();
        }
    }

    public final void showPaymentSheet() {

        // Clears any discount from an earlier sheet, so a new sheet starts without a coupon unless
        // a featured offer is chosen below.
        paymentViewModel.resetDiscountModel();

        paymentBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        paymentSheet = new BottomSheetDialog(getActivity());
        paymentSheet.setContentView(paymentBinding.rootLayout);
        paymentSheet.setCanceledOnTouchOutside(true);

        String installmentAmount = course.getInstallmentAmount();
        // The installment option appears only when the installment amount is present and is
        // neither "-1" nor "0". For example, "500" shows it and "0" hides it.
        boolean shouldShowInstallment = !AppUtils.isBlank(installmentAmount) && !"-1".equals(installmentAmount) && !"0".equals(installmentAmount);
        paymentBinding.bharatxLayout.setVisibility(shouldShowInstallment ? View.VISIBLE : View.GONE);

        paymentBinding.razorpayLayout.setVisibility(View.VISIBLE);

        // The displayed amount includes the chosen study material and book. It is parsed as a
        // double, so a non-numeric full price throws here.
        AppUtils.bindPaymentDetails(paymentBinding, new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()), course.getCourseName(), Double.parseDouble(courseViewModel24.getFullPrice(course,studyMaterialSelected,bookSelected)));

        // A featured offer chosen earlier is converted to a DiscountModel, saved as JSON and
        // applied to the sheet right away.
        if (dashboardViewModel.getSelectedDiscountModel() != null) {
            DiscountModel discountModel = new DiscountModel(dashboardViewModel.getSelectedDiscountModel());
            preferences.edit().putString("DISCOUNT_MODEL", (new JsonHelper()).toJson(discountModel)).apply();
            bindCoupon(paymentBinding, discountModel);
        }

        paymentSheet.setOnDismissListener(new DiscountDismissListener(this));

        paymentBinding.razorpayLayout.setOnClickListener(new UpsellClickListener(this, 2));

        paymentBinding.bharatxLayout.setOnClickListener(new PaymentDialogClickListener2(this, 2));

        // When discounts are enabled, the coupon input is cleared and its message hidden, so text
        // from an earlier sheet does not show. Otherwise the apply button is hidden.
        if (paymentViewModel.isDiscountEnabled()) {
            paymentBinding.couponMessage.setText("");
            paymentBinding.couponText.setText("");
            paymentBinding.couponMessageLayout.setVisibility(View.GONE);
            paymentBinding.applyCoupon.setVisibility(View.VISIBLE);
        } else {
            paymentBinding.applyCoupon.setVisibility(View.GONE);
        }

        paymentBinding.applyCoupon.setOnClickListener(new CourseActionClickListener(this, 3));
        paymentBinding.submitCoupon.setOnClickListener(new CourseActionClickListener2(this, 3));

        if (!paymentSheet.isShowing()) {
            paymentSheet.show();
        }
    }

    /**
     * Lists the course's pricing plans in a bottom sheet. The adapter gets this fragment as its
     * listener, so a tap reaches onPricingPlanSelected, which closes this sheet.
     */
    public final void showDiscountSheet() {

        CoursePricingAdapter adapter = new CoursePricingAdapter(course, this);
        discountSheet = new BottomSheetDialog(getActivity(), R.style.SheetDialog);
        BottomSheetBinding bottomSheetBinding = BottomSheetBinding.inflate(getLayoutInflater());
        discountSheet.setContentView(bottomSheetBinding.getRoot());
        ((RecyclerView) bottomSheetBinding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) bottomSheetBinding.recyclerView).setAdapter(adapter);
        if (!discountSheet.isShowing())
            discountSheet.show();
    }

    @Override
    public final void showProgress() {
        // The dialog is created in onViewCreated, so calling this before then fails. It cannot be
        // cancelled by the user and has to be closed with hideProgress.
        progressDialog9.show();
        progressDialog9.setMessage(getResources().getString(com.amazonaws.mobile.client.R.string.please_wait));
        progressDialog9.setCancelable(false);
    }

    public final void dismissPaymentSheet() {
        // Safe to call at any time after onViewCreated: does nothing if the sheet is missing or
        // already hidden.
        if (paymentSheet != null && paymentSheet.isShowing()) {
            paymentSheet.dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored before returning, because onViewCreated and every later method
        // read it from the field.
        CourseDetailFragmentBinding binding = CourseDetailFragmentBinding.inflate(getLayoutInflater());
        this.binding = binding;
        return binding.getRootLayout();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the stored current instructor, then closes the payment sheet and frees the
        // player.
        AppUtils.getAppPreferences(getActivity()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        dismissPaymentSheet();
        if (player != null) {
            player.release();
            player = null;
        }

    }

    @Override
    public final void onPause() {
        // Releasing the player on pause means onResume builds a new one. No playback position is
        // saved here, so the video starts over.
        super.onPause();
        if (player != null) {
            player.release();
            player = null;

        }
        dismissPaymentSheet();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds whichever demo player the course uses. Before a course is delivered, course is
        // null and nothing happens. The discount is reset on every resume.
        if (course != null && course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
            if (isYoutubeUrl(course.getCourseDemoVideo())) {
                youtubePlayerFragment.initialize(ApiKeys.KEY, playerListener);
            } else {
                initializePlayer(course.getCourseDemoVideo());
            }
        }
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Only the YouTube fragment is torn down here. The progressive player was already released
        // in onPause.
        if (course != null && course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
            if (isYoutubeUrl(course.getCourseDemoVideo())) {
                youtubePlayerFragment.onDestroy();
            }
        }
        dismissPaymentSheet();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The YouTube fragment is a child fragment found by its container id in this fragment's
        // layout.
        youtubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);

        this.detailFragment = this;
        progressDialog9 = new ProgressDialog(getActivity());
        SharedPreferences sharedPreferences1 = getContext().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE);
        paymentSheet = new BottomSheetDialog(getActivity());
        // The host must implement PaymentActivity, or the cast on the next line throws
        // ClassCastException.
        host = getActivity();
        ((PaymentActivity) host).dismissProgressDialog();

        // All three view models are scoped to this fragment, so they are created once and survive
        // configuration changes along with it.
        courseViewModel24 = new ViewModelProvider(this).get(CourseViewModel.class);

        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        facultyViewModel = new ViewModelProvider(this).get(FacultyViewModel.class);
        facultyAdapter = new FacultyAdapter();

        // The fullscreen icon is looked up inside the player view's own layout, so playerView must
        // contain a view with that id.
        fullscreenIcon = binding.playerView.findViewById(R.id.exo_fullscreen_icon);
        binding.facultyLayout.setVisibility(AppConfig.isFacultyEnabled() ? View.VISIBLE : View.GONE);
        ViewInflater.setLinearLayoutManager(0, false, binding.facultyRecycler);
        binding.facultyRecycler.setAdapter(facultyAdapter);
        fullscreenIcon.setOnClickListener(new CourseActionClickListener(this, 0));


        preferences = AppUtils.getAppPreferences(getContext());

        // Triggers delivery of the selected course to onCourseSelected.
        courseViewModel24.getSelectedCourse(detailFragment);


        binding.requestDemo.setOnClickListener(new CourseActionClickListener2(this, 0));

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE);
        sharedPreferences.edit();


        boolean isFree = "0".equals(String.valueOf(course.getIsPaid()));

        // Buy starts the purchase flow through UpsellClickListener with this fragment.
        binding.buyCourse.setOnClickListener(new UpsellClickListener(this, 0));

        binding.requestDemo.setOnClickListener(new PaymentDialogClickListener2(this, 0));

        binding.requestEmi.setOnClickListener(new CourseActionClickListener(this, 1));

        binding.showDemoPdf.setOnClickListener(new CourseActionClickListener2(this, 1));

    }

    @Override
    public final void showEmpty() {
        otpBinding = DialogOtpCheckBinding.inflate(getLayoutInflater());
        otpDialog = new Dialog(host);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setContentView(otpBinding.getRoot());
        otpDialog.setCancelable(false);
        otpBinding.timer.setText(getResources().getString(R.string.otp_message));
        otpDialog.show();
        otpBinding.otpSubmit.setOnClickListener(new CourseActionClickListener2(this, 2));
        otpBinding.cancel.setOnClickListener(new UpsellClickListener(this, 1));
    }

    @Override
    public final void showFaculties(@NonNull List<FacultyDataModel> list) {
        // A null or empty list hides the whole faculty section. Otherwise the list is handed to
        // the adapter created in onViewCreated.
        if (AppUtils.isListEmpty(list)){
            binding.facultyLayout.setVisibility(View.GONE);
        }else {
            binding.facultyLayout.setVisibility(View.VISIBLE);
            facultyAdapter.setList(list);
        }
    }

    @Override
    public final void showError() {
        // Starts checksum generation with the current transaction price and both add-on flags. The
        // activity must implement CheckoutCallback, or the cast throws.
        paymentViewModel.generateChecksum(getActivity(), (CheckoutCallback) getActivity(), paymentViewModel.getTransactionPrice(course.getPrice()), Integer.parseInt(course.getId()), 1, DEFAULT_FLAG, studyMaterialSelected, bookSelected);
    }

    @Override
    public final void hideProgress() {
        // Guarded so it can be called whether or not the dialog is showing, including before
        // onViewCreated.
        if (progressDialog9 != null && progressDialog9.isShowing()) {
            progressDialog9.dismiss();
        }
    }

    @Override
    public final void showLoading() {
        // Requires showEmpty to have run first, since otpDialog is only created there.
        otpDialog.dismiss();
    }


    // A bare YouTube video id is 11 characters long
    public final boolean isYoutubeUrl(String url) {
        // Any 11-character string counts as a bare id, and any text containing "youtu" matches
        // both youtube.com and youtu.be links. A null url throws.
        return (url.length() == 11 || url.contains("youtu"));
    }

    @Override
    public final void hideCourseLoading() {
        // Course loading shares the same progress dialog as other requests.
        hideProgress();
    }
}
