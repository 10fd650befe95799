package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.ui.adapter.CoursePricingAdapter;
import app.ui.binding.BottomSheetBinding;
import app.ui.binding.CourseDetailBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.util.AppUtils;
import app.view.DownloadListener;

public class CourseDetailFragment5 extends BaseFragment implements DownloadListener, CoursePricingAdapter.PricingPlanListener {
    public static final int defaultFlag = 0;
    public CourseDetailFragment5 fragment;
    public SharedPreferences preferences;
    public CourseViewModel courseViewModel27;
    public PaymentViewModel paymentViewModel6;
    public CourseModel courseModel;
    public CourseDetailBinding binding;
    public PaymentsDialogBinding paymentsBinding;
    public BottomSheetDialog paymentSheet;
    public BottomSheetDialog pricingSheet;
    public Dialog upSellDialog;
    public ArrayMap upSellSelectedItems = new ArrayMap();
    public com.google.android.exoplayer2.k_2 exoPlayer;
    public int bookSelected = 0;
    public String selectedPlanId = "-1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fragment = this;
        this.preferences = AppUtils.getAppPreferences(requireContext());
        this.courseViewModel27 = new ViewModelProvider(this).get(CourseViewModel.class);
        this.paymentViewModel6 = new ViewModelProvider(this).get(PaymentViewModel.class);
        this.courseModel = this.courseViewModel27.getSelectedCourseModel();
    }

    public final void showPricingPlans() {
        CoursePricingAdapter adapter = new CoursePricingAdapter(courseModel, this);
        pricingSheet = new BottomSheetDialog(requireActivity(), R.style.SheetDialog);
        BottomSheetBinding sheetBinding = BottomSheetBinding.inflate(getLayoutInflater());
        pricingSheet.setContentView(sheetBinding.getRoot());
        ((RecyclerView) sheetBinding.recyclerView).setLayoutManager(new LinearLayoutManager(requireActivity()));
        ((RecyclerView) sheetBinding.recyclerView).setAdapter(adapter);
        if (!pricingSheet.isShowing()) {
            pricingSheet.show();
        }
    }

    @Override
    public final void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plansModel) {
        if (pricingSheet != null && pricingSheet.isShowing()) {
            pricingSheet.dismiss();
        }
        startPurchase(plansModel.getId());
    }

    public final void startPurchase(String planId) {
        this.selectedPlanId = planId;
        showPaymentSheet();
    }

    public final void showPaymentSheet() {
        paymentViewModel6.resetDiscountModel();
        paymentsBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        paymentSheet = new BottomSheetDialog(requireActivity());
        paymentSheet.setContentView(paymentsBinding.rootLayout);
        paymentSheet.setCanceledOnTouchOutside(true);
        AppUtils.bindPaymentDetails(paymentsBinding, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()),
                courseModel.getCourseName(), Double.parseDouble(planPrice()));
        paymentsBinding.razorpayLayout.setOnClickListener(view -> {
            paymentSheet.dismiss();
            int itemId = Integer.parseInt(courseModel.getId());
            int itemType = PurchaseType.Course.getKey();
            if ("-1".equals(selectedPlanId)) {
                paymentViewModel6.callPaymentApi(requireActivity(), itemId, itemType, courseModel.getCourseName(), paymentViewModel6.getTransactionPrice(courseModel.getPrice()), 0, "", 0, 0, null);
            } else {
                paymentViewModel6.callPaymentApi(requireActivity(), itemId, itemType, courseModel.getCourseName(),
                        String.valueOf((int) Double.parseDouble(planPrice())), 0, String.valueOf(Integer.parseInt(selectedPlanId)), 0, 0, null);
            }
        });
        paymentsBinding.applyCoupon.setVisibility(paymentViewModel6.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        if (!paymentSheet.isShowing()) {
            paymentSheet.show();
        }
    }

    private String planPrice() {
        if (!"-1".equals(selectedPlanId) && courseModel.getPricingPlans() != null) {
            for (Object plan : courseModel.getPricingPlans()) {
                CoursePricingPlansModel plansModel = (CoursePricingPlansModel) plan;
                if (selectedPlanId.equals(plansModel.getId())) {
                    return plansModel.getPrice();
                }
            }
        }
        return courseModel.getPrice();
    }
}
