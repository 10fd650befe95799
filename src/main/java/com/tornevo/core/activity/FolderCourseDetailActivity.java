package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.amplifyframework.devmenu.ViewClickRouter;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.ui.adapter.CourseAdapter2;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ActionClickListener3;
import app.ui.listeners.ClickDispatcher3;
import app.ui.listeners.CourseDialogClickListener;
import app.ui.listeners.FolderCourseClickListener;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.view.BharatXPaymentListener;
import app.view.CustomOrderView;
import app.view.DownloadListener;

public class FolderCourseDetailActivity extends PaymentActivity implements CustomOrderView, DownloadListener,
        BharatXPaymentListener, CourseAdapter2.UpSellListener {
    public static final int CLASS_ID = 0;
    public static final int CLASS_INIT = 0;

    public SharedPreferences sharedPreferences;
    public FolderCourseViewModel folderCourseViewModel;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;
    public CourseModel courseModel;
    public PaymentsDialogBinding paymentsBinding;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog upSellDialog;
    public TextView upSellTotal;
    public ArrayMap<String, String> upSellSelectedItems;
    public View fragmentContainer;
    public int selectionMode = 0;
    public int fragmentMode = 0;
    public int isBookSelected = 0;

    public static final class ChoiceSheet {
        public final BottomSheetDialog dialog;
        public final LinearLayout root;
        public final Button primaryButton;
        public final Button secondaryButton;

        public ChoiceSheet(PaymentActivity activity, String title, String primary, String secondary) {
            dialog = new BottomSheetDialog(activity);
            root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(32, 32, 32, 32);
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            root.addView(titleView);
            primaryButton = new Button(activity);
            primaryButton.setText(primary);
            secondaryButton = new Button(activity);
            secondaryButton.setText(secondary);
            root.addView(primaryButton);
            root.addView(secondaryButton);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_detail);
        sharedPreferences = AppUtils.getAppPreferences(this);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        fragmentContainer = findViewById(R.id.fragment_container);
        courseModel = folderCourseViewModel.getSelectedCourse();
        if (courseModel == null) {
            Toast.makeText(this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        showCourse(this, courseModel);
        findViewById(R.id.course_detail_buy).setOnClickListener(new FolderCourseClickListener(this, 0));
        findViewById(R.id.course_contents).setOnClickListener(new ViewClickRouter(this, 12));
    }

    public static void showCourse(PaymentActivity activity, CourseModel course) {
        ((TextView) activity.findViewById(R.id.title)).setText(course.getCourseName());
        ((TextView) activity.findViewById(R.id.course_detail_description)).setText(AppUtils.isBlank(course.getCourseDescription()) ? "" : android.text.Html.fromHtml(course.getCourseDescription()));
        ((TextView) activity.findViewById(R.id.course_detail_price)).setText("₹ " + course.getPrice() + "/-");
        TextView mrp = activity.findViewById(R.id.mrp);
        TextView discount = activity.findViewById(R.id.discount_range);
        if (!AppUtils.isBlank(course.getMrp()) && !"0".equals(course.getMrp())) {
            mrp.setText("₹ " + course.getMrp() + "/-");
            mrp.setPaintFlags(mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            discount.setText(AppUtils.formatDiscount(course.getMrp(), course.getPrice()));
        } else {
            mrp.setVisibility(View.GONE);
            discount.setVisibility(View.GONE);
        }
        if (!AppUtils.isBlank(course.getCourseThumbnail())) {
            Glide.with(activity).load(course.getCourseThumbnail()).into((ImageView) activity.findViewById(R.id.thumbnail));
        }
    }

    public void proceedToPayment() {
        if (AppUtils.isListEmpty(courseModel.getUpSellModelList())) {
            buyCourse(courseModel);
            return;
        }
        upSellSelectedItems = new ArrayMap<>();
        upSellDialog = new BottomSheetDialog(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView upSellList = new RecyclerView(this);
        upSellList.setLayoutManager(new LinearLayoutManager(this));
        CourseAdapter2 adapter = new CourseAdapter2(this, courseModel, upSellSelectedItems);
        upSellList.setAdapter(adapter);
        adapter.differ.submitList(courseModel.getUpSellModelList());
        upSellTotal = new TextView(this);
        upSellTotal.setText("Total Price : ₹ " + courseModel.getPrice());
        Button proceed = new Button(this);
        proceed.setText(getResources().getString(R.string.buy_now));
        proceed.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, courseModel, 3));
        root.addView(upSellList);
        root.addView(upSellTotal);
        root.addView(proceed);
        upSellDialog.setContentView(root);
        upSellDialog.setCanceledOnTouchOutside(true);
        upSellDialog.show();
    }

    @Override
    public void onItemChecked(CourseUpSellModel courseUpSellModel, boolean isChecked, CourseModel course) {
        if (isChecked) {
            upSellSelectedItems.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice());
        } else {
            upSellSelectedItems.remove(courseUpSellModel.getId());
        }
        int price = Integer.parseInt(course.getPrice());
        for (String amount : upSellSelectedItems.values()) {
            price += Integer.parseInt(amount);
        }
        upSellTotal.setText("Total Price : ₹ " + price);
    }

    public void buyCourse(CourseModel course) {
        if (!AppUtils.hasBook(course)) {
            purchaseCourse(course);
            return;
        }
        ChoiceSheet sheet = new ChoiceSheet(this, course.getBookModel().getTitle(), "With Book", "Without Book");
        sheet.primaryButton.setOnClickListener(new CourseDialogClickListener(this, sheet.dialog, course));
        sheet.secondaryButton.setOnClickListener(new ActionClickListener3(this, sheet.dialog, course, 4));
        sheet.dialog.show();
    }

    public void purchaseCourse(CourseModel course) {
        if (!AppUtils.hasStudyMaterial(course)) {
            selectionMode = 0;
            startPurchase(course);
            return;
        }
        if ("1".equals(course.getStudyMaterialCompulsory())) {
            selectionMode = 1;
            startPurchase(course);
            return;
        }
        ChoiceSheet sheet = new ChoiceSheet(this, course.getStudyMaterial().getTitle(), "With Study Material", "Without Study Material");
        sheet.primaryButton.setOnClickListener(new MultiActionClickListener(sheet.dialog, this, course, 5));
        sheet.secondaryButton.setOnClickListener(new CourseDialogClickListener(sheet.dialog, this, course));
        sheet.dialog.show();
    }

    public void startPurchase(CourseModel course) {
        paymentViewModel.resetDiscountModel();
        CustomOrderModel orderModel = new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.FolderCourse.getKey(), course.getPrice(),
                String.valueOf(selectionMode), String.valueOf(isBookSelected), course.getCourseName());
        paymentsBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.rootLayout);
        paymentDialog.setCanceledOnTouchOutside(true);
        AppUtils.bindPaymentDetails(paymentsBinding, new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()), course.getCourseName(), Double.parseDouble(course.getPrice()));
        paymentsBinding.applyCoupon.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.applyCoupon.setOnClickListener(new FolderCourseClickListener(this, 1));
        paymentsBinding.submitCoupon.setOnClickListener(new ClickDispatcher3(this, orderModel, 3));
        paymentsBinding.razorpayLayout.setOnClickListener(new ItemClickListener(this, orderModel, 0));
        paymentsBinding.bharatxLayout.setVisibility(AppUtils.isBlank(course.getInstallmentAmount()) ? View.GONE : View.VISIBLE);
        paymentsBinding.bharatxLayout.setOnClickListener(new ActionClickListener((Object) this, (Object) orderModel, (Object) course, 3));
        if (!paymentDialog.isShowing()) {
            paymentDialog.show();
        }
    }

    public void showFragment(Fragment fragment) {
        fragmentContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onCheckoutStart() {
        showProgressDialog();
    }

    @Override
    public void showCustomOrder(CustomOrderModel model) {
        dismissProgressDialog();
        paymentViewModel.callPaymentApi(this, model.getItemId(), model.getItemType(), model.getItemName(),
                paymentViewModel.getTransactionPrice(model.getPrice()), 0, "",
                Integer.parseInt(model.isStudyMaterialSelected()), Integer.parseInt(model.isBookSelected()), null);
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        paymentsBinding.couponMessageLayout.setVisibility(View.VISIBLE);
        paymentsBinding.couponMessage.setText(discountModel.getCouponMessage());
    }

    @Override
    public void openBharatXPayment(BharatXDataModel bharatXDataModel) {
        Intent intent = new Intent(this, BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public void showError(String error) {
        dismissProgressDialog();
        Toast.makeText(this, AppUtils.isBlank(error) ? getResources().getString(R.string.server_error) : error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNoNetwork() {
        dismissProgressDialog();
        Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        if (fragmentContainer.getVisibility() == View.VISIBLE) {
            fragmentContainer.setVisibility(View.GONE);
            fragmentMode = 0;
            getSupportFragmentManager().popBackStack();
            return;
        }
        super.onBackPressed();
    }
}
