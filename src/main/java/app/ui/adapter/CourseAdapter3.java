/*
 * Binds a list of CourseModel entries to course cards in a RecyclerView and turns card clicks into
 * navigation or purchase flows on the hosting activity. onBindViewHolder decides what each card
 * shows from the course's price and isPaid strings, its MRP and AppConfig flags. It then attaches
 * listeners built from the adapter, the course and an action code. openSliderCourse,
 * openCourseDetail and buyCourse each take a course and branch on the concrete activity type, so
 * an activity of any other type gets no detail or payment screen. The fixedWidth flag is read once
 * per view holder, when that holder is created.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.CourseDetailFragment4;
import app.ui.binding.CourseCardBinding;
import app.ui.listeners.ClickDispatcher3;
import app.ui.listeners.CouponClickListener;
import app.ui.listeners.PaymentClickListener4;
import app.ui.listeners.PaymentClickListener5;
import app.ui.listeners.ViewClickDispatcher;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.view.CourseView;
import app.view.MessageView;
import views.ViewInflater;
import app.ui.binding.BottomSheetBinding;
import timber.log.Timber;
import app.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

public final class CourseAdapter3 extends RecyclerView.Adapter {

    /**
     * Notified with the chosen course before any detail page is opened.
     */
    public final CourseView courseCallback;
    /**
     * Held by reference from the caller, except in the exam-category constructor, which replaces
     * it with a filtered copy. getItemCount and onBindViewHolder read it directly.
     */
    public List<CourseModel> courses;
    public final Activity activity;
    /**
     * Only the first constructor and the boolean constructor can set this to true. It selects view
     * type 0, but every type inflates the same layout.
     */
    public final boolean simpleMode;
    public String examCategory;
    /**
     * Read in CourseViewHolder's constructor, so it affects only holders created after it is set.
     * The four-argument constructor that takes a MessageView sets it to true.
     */
    public boolean fixedWidth;
    public MessageView paymentCallback;

    public boolean hideActions;

    /**
     * Simple mode with an empty examCategory; fixedWidth keeps its default of false.
     */
    public CourseAdapter3(Activity activity, CourseView courseCallback, List<CourseModel> courses, boolean isFixedWidth, MessageView paymentCallback, boolean hideActions) {
        this.courses = courses;
        this.activity = activity;
        this.courseCallback = courseCallback;
        this.paymentCallback = paymentCallback;
        this.examCategory = "";
        this.hideActions = hideActions;
        this.simpleMode = true;
    }

    /**
     * Full mode with fixedWidth false; examCategory is left unassigned.
     */
    public CourseAdapter3(Activity activity, CourseView courseCallback, List<CourseModel> courses,  MessageView paymentCallback, boolean hideActions, boolean isFixedWidth) {
        this.courses = courses;
        this.activity = activity;
        this.courseCallback = courseCallback;
        this.simpleMode = false;
        this.paymentCallback = paymentCallback;
        this.fixedWidth = false;
        this.hideActions = hideActions;
    }


    /**
     * Full mode with cards sized to a fraction of the screen width and with actions shown.
     */
    public CourseAdapter3(Activity activity, CourseView courseCallback, List<CourseModel> courses,  MessageView paymentCallback) {
        this.courses = courses;
        this.activity = activity;
        this.courseCallback = courseCallback;
        this.simpleMode = false;
        this.paymentCallback = paymentCallback;
        this.fixedWidth = true;
        this.hideActions = false;
    }

    public CourseAdapter3(Activity activity, CourseView courseCallback, List<CourseModel> courses, String examCategory, MessageView paymentCallback, boolean hideActions) {
        this.courses = courses;
        this.activity = activity;
        this.courseCallback = courseCallback;
        this.examCategory = examCategory;
        this.simpleMode = false;
        this.paymentCallback = paymentCallback;
        this.fixedWidth = false;
        this.hideActions = hideActions;
        // Keeps only the courses whose exam category matches according to AppUtils.matchesAny and
        // copies them into a new list, so the caller's list is left as passed. An empty result
        // gives zero items.
        List<CourseModel> modelList = new ArrayList<>();
        for (CourseModel item : this.courses) {
            if (AppUtils.matchesAny(item.getExamCategory(), examCategory)) {
                modelList.add(item);
            }
        }
        this.courses = modelList;
    }

    /**
     * Sets only the activity, callback, list and mode; paymentCallback stays null and hideActions
     * stays false.
     */
    public CourseAdapter3(Activity activity, CourseView courseCallback, List<CourseModel> courses, boolean simpleMode) {
        this.courses = courses;
        this.activity = activity;
        this.courseCallback = courseCallback;
        this.fixedWidth = false;
        this.examCategory = "";
        this.simpleMode = simpleMode;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is not consulted here, so simple and full mode both use element_course.
        View view = ViewInflater.inflate(viewGroup, R.layout.element_course, viewGroup, false);
        return new CourseViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder viewHolder = (CourseViewHolder) holder;

        CourseModel course = this.courses.get(position);

        viewHolder.binding.name.setText(course.getCourseName());
        // A TextView needs the selected state for marquee ellipsizing to scroll.
        viewHolder.binding.name.setSelected(true);

        viewHolder.binding.coursePrice.setText(course.getPrice());

        viewHolder.binding.feature1.setText(course.getCourseFeature1());
        viewHolder.binding.feature2.setText(course.getCourseFeature2());
        viewHolder.binding.feature3.setText(course.getCourseFeature3());
        viewHolder.binding.feature4.setText(course.getCourseFeature4());
        viewHolder.binding.feature5.setText(course.getCourseFeature5());


        // The installment button shows only when showEmiPay is exactly 1. Its label depends on
        // whether isPaid is "1".
        viewHolder.binding.courseInstallment.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.binding.courseInstallment.setOnClickListener(new CourseClickListener2(this, course, 0));

        if("1".equals(course.getIsPaid())){
            viewHolder.binding.courseInstallment.setText("Show Installment");
        } else {
            viewHolder.binding.courseInstallment.setText("Buy with Installment");
        }

        // The price block is hidden when the price is "-3" and for paid courses. For example,
        // price "499" with isPaid "0" shows it.
        if ("-3".equals(course.getPrice()) || "1".equals(course.getIsPaid())){
            viewHolder.binding.priceLayout.setVisibility(View.GONE);
        } else {
            viewHolder.binding.priceLayout.setVisibility(View.VISIBLE);
        }


        // The struck-through MRP and the discount appear only when both strings are non-empty,
        // both parse to positive integers and the MRP exceeds the price. For example, MRP "999"
        // and price "499" show both, while "499" and "499" hide them. The empty checks run first,
        // so parseInt only sees non-empty strings, which must be decimal integers.
        if (course.getMrp() == null || course.getMrp().isEmpty() || course.getPrice().isEmpty() || Integer.parseInt(course.getMrp()) <= Integer.parseInt(course.getPrice()) || Integer.parseInt(course.getMrp()) <= 0 || Integer.parseInt(course.getPrice()) <= 0) {
            viewHolder.binding.mrp.setVisibility(View.GONE);
            viewHolder.binding.discountRange.setVisibility(View.GONE);
        } else {
            viewHolder.binding.mrp.setVisibility(View.VISIBLE);
            viewHolder.binding.discountRange.setVisibility(View.VISIBLE);

            StrikethroughSpan spanStrike = new StrikethroughSpan();

            // Setting the text as SPANNABLE is what makes the cast of getText() to Spannable
            // valid. The span then covers the whole MRP string.
            viewHolder.binding.mrp.setText(course.getMrp(), TextView.BufferType.SPANNABLE);

            Spannable span = (Spannable) viewHolder.binding.mrp.getText();

            span.setSpan(spanStrike, 0, course.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            viewHolder.binding.discountRange.setText(AppUtils.formatDiscount(course.getMrp(), course.getPrice()));
        }

        viewHolder.binding.teacherLayout.setVisibility(View.GONE);




        ImageLoader.loadImage(this.activity, viewHolder.binding.thumbnail, course.getCourseThumbnail());
        ImageLoader.loadImage(this.activity, viewHolder.binding.examLogo, course.getExamLogo());

        // Both GIFs are loaded on every bind; whether their views show is decided further down.
        Glide.with(this.activity).asGif().load(R.drawable.live_gif).into(viewHolder.binding.liveCourse);
        Glide.with(this.activity).asGif().load(R.drawable.newbatch).into(viewHolder.binding.liveTag);

        // With the demo flag on, viewCourse is labelled view_demo or view_course, and courseButton
        // shows only for purchasable courses. With the flag off, viewCourse is hidden and
        // courseButton is labelled buy_course or view_course.
        if (AppConfig.showDemoButton()) {
            // freeButton replaces viewCourse only for a course priced "-10" with isPaid "0"; every
            // other course shows viewCourse.
            if (!("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid()))) {
                viewHolder.binding.freeButton.setVisibility(View.GONE);
                viewHolder.binding.viewCourse.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.freeButton.setVisibility(View.VISIBLE);
                viewHolder.binding.viewCourse.setVisibility(View.GONE);
            }

            // A course counts as purchasable here when isPaid is not "1" and the price is neither
            // "0" nor "-3". For example, price "499" with isPaid "0" gets the demo label and the
            // details button.
            if(!"1".equals(course.getIsPaid()) && !"0".equals(course.getPrice()) && !course.getPrice().equals("-3")){
                viewHolder.binding.viewCourse.setText(this.activity.getResources().getString(R.string.view_demo));
                viewHolder.binding.courseButton.setVisibility(this.hideActions ? View.GONE : View.VISIBLE);
                viewHolder.binding.viewDetails.setVisibility(View.VISIBLE);
            }else {
                viewHolder.binding.courseButton.setVisibility(View.GONE);
                viewHolder.binding.viewCourse.setText(this.activity.getResources().getString(R.string.view_course));
                viewHolder.binding.viewDetails.setVisibility(View.GONE);
            }
        } else {
            viewHolder.binding.viewCourse.setVisibility(View.GONE);

            if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                viewHolder.binding.freeButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.freeButton.setVisibility(View.GONE);
            }

            if(!"1".equals(course.getIsPaid()) && !"0".equals(course.getPrice()) && !course.getPrice().equals("-3")){
                viewHolder.binding.courseButton.setText(this.activity.getResources().getString(R.string.buy_course));
                viewHolder.binding.viewDetails.setVisibility(View.VISIBLE);
            }else {
                viewHolder.binding.courseButton.setVisibility(this.hideActions ? View.GONE : View.VISIBLE);
                viewHolder.binding.courseButton.setText(this.activity.getResources().getString(R.string.view_course));
                viewHolder.binding.viewDetails.setVisibility(View.GONE);
            }
        }

        // New listeners are attached on every bind, each capturing this adapter, the course and an
        // action code, so a recycled holder does not keep the previous course's handlers.
        viewHolder.binding.courseButton.setOnClickListener(new ClickDispatcher3(this, course, 8));

        viewHolder.binding.freeButton.setOnClickListener(new CourseActionClickListener(this, course, 0));

        viewHolder.binding.viewCourse.setOnClickListener(new ViewClickDispatcher(this, course, 6));

        viewHolder.binding.viewDetails.setOnClickListener(new CourseClickListener2(this, course, 1));

        // The share listener also receives the adapter position. The share row itself is hidden at
        // the end of the bind.
        viewHolder.binding.shareLayout.setOnClickListener(new ClickHandler2(this, course, position, 0));

        viewHolder.binding.cardView.setOnClickListener(new CourseActionClickListener(this, course, 1));

        // A non-null live class count must be a decimal integer; any count above zero shows the
        // live GIF.
        if(course.getLiveClassCount()!= null && Integer.parseInt(course.getLiveClassCount())> 0){
            viewHolder.binding.liveCourse.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.liveCourse.setVisibility(View.GONE);
        }

        // A null or empty gif flag leaves liveTag's visibility as the previous bind or the layout
        // set it. "0" hides the tag, and any other value shows it.
        if(course.getGifdisplay()!= null && !course.getGifdisplay().isEmpty()){
            if("0".equals(course.getGifdisplay())) viewHolder.binding.liveTag.setVisibility(View.GONE);
            else viewHolder.binding.liveTag.setVisibility(View.VISIBLE);
        }

        viewHolder.binding.shareLayout.setVisibility(View.GONE);

    }




    /**
     * Only the course id is passed to SliderCourseActivity, under the "id" extra.
     */
    public final void openSliderCourse(CourseModel course) {
        Intent intent = new Intent(activity, SliderCourseActivity.class);
        intent.putExtra("id", course.getId());
        activity.startActivity(intent);
    }

    /**
     * The callback runs first for every activity type, and then the concrete activity decides how
     * the detail page opens. Any other activity type gets only the callback.
     */
    public final void openCourseDetail(CourseModel course) {
        courseCallback.onCourseClicked(course);
        if (activity instanceof CourseActivity) {
            ((CourseActivity) activity).openCourseDetailPage();
        } else if (activity instanceof MainActivity){
            // A new detail fragment and a new transaction are built on each call and stored on
            // MainActivity's fields.
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.courseDetailFragment = new CourseDetailFragment4();
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = new a_2(supportFragmentManager);
            // With course explore enabled, an activity is started instead of adding the fragment.
            // The transaction's d() is still called below, with no op added.
            if (AppConfig.isCourseExploreEnabled()) {
                mainActivity.startActivity(new Intent(mainActivity, CourseExploreActivity.class));
            } else {
                // op 1 adds the fragment to the container
                mainActivity.fragmentTransaction.doAddOp(com.razorpay.R.id.content, mainActivity.courseDetailFragment, "COURSE_DETAIL", 1);
                mainActivity.fragmentTransaction.addToBackStack("COURSE_DETAIL");
            }
            mainActivity.fragmentTransaction.d();
        }else if (activity instanceof UpTeacherDetailsActivity){
            ((UpTeacherDetailsActivity) activity).openCourseDetailPage();
        }
    }

    public final void buyCourse(CourseModel course) {
        // Putting null under COURSE_INSTALLMENT_MODEL removes the course JSON that the installment
        // click path stores there, because SharedPreferences treats a null string as a removal.
        AppUtils.getAppPreferences(this.activity).edit().putString("COURSE_INSTALLMENT_MODEL",null).apply();
        PurchaseNotificationModel model = new PurchaseNotificationModel(course.getCourseName(), course.getId(),
                course.getCourseThumbnail(), course.getTest_series_id(), PurchaseType.Course);

        // The purchase notification is saved before any check, so it is recorded even when the
        // price is refused below.
        AppUtils.savePurchaseNotification(this.activity, model);

        // An unpaid course with an empty or negative price is refused with a toast. For example,
        // price "-10" with isPaid "0" stops here, while a paid course skips this check. A
        // non-empty price must parse as an integer.
        if ((course.getPrice().isEmpty() || Integer.parseInt(course.getPrice()) < 0) && "0".equals(course.getIsPaid())) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
        } else if (this.activity instanceof CourseActivity) {
            // Without pricing plans, the payment sheet opens directly with "-1" as its second
            // argument. Otherwise a bottom sheet lists the plans through CoursePricingAdapter.
            if(AppUtils.isListEmpty(course.getPricingPlans())){
                ((CourseActivity) this.activity).openPaymentSheet(course, "-1");
            }else {
                CourseActivity courseActivity = (CourseActivity) this.activity;
                CoursePricingAdapter planAdapter = new CoursePricingAdapter(course, courseActivity);
                // The dialog is stored on the activity and replaced on every call, and show() runs
                // only if the new instance is not already showing.
                courseActivity.pricingPlansDialog = new BottomSheetDialog(courseActivity, R.style.SheetDialog);
                BottomSheetBinding sheetBinding = BottomSheetBinding.inflate(courseActivity.getLayoutInflater());
                courseActivity.pricingPlansDialog.setContentView(sheetBinding.getRoot());
                ((RecyclerView) sheetBinding.recyclerView).setLayoutManager(new LinearLayoutManager(courseActivity));
                ((RecyclerView) sheetBinding.recyclerView).setAdapter(planAdapter);
                if (!courseActivity.pricingPlansDialog.isShowing()) {
                    courseActivity.pricingPlansDialog.show();
                }
            }
        }
        else if (this.activity instanceof MainActivity) {
            // Both branches make the same call, so MainActivity always opens the payment sheet
            // with "-1", whether or not plans exist.
            if(AppUtils.isListEmpty(course.getPricingPlans())){
                ((MainActivity) this.activity).openPaymentSheet(course, "-1");
            }else {
                ((MainActivity) this.activity).openPaymentSheet(course, "-1");
            }
        }else if (this.activity instanceof UpTeacherDetailsActivity) {
            UpTeacherDetailsActivity teacherActivity = (UpTeacherDetailsActivity) this.activity;
            // The course id must be a decimal integer string, or parseInt throws before the dialog
            // is built.
            int courseId = Integer.parseInt(course.getId());
            int itemType = PurchaseType.Course.getKey();
            String courseName = course.getCourseName();
            String price = course.getPrice();
            teacherActivity.paymentViewModel.resetDiscountModel();
            teacherActivity.paymentDialog = new BottomSheetDialog(teacherActivity);
            // The content view must be set before the findViewById calls below, because they
            // search the dialog's current layout and return null without one.
            teacherActivity.paymentDialog.setContentView(R.layout.dialog_payments);
            teacherActivity.paymentDialog.setCanceledOnTouchOutside(true);
            Timber.d("ItemType: %s", itemType);
            // paymentMethod is set to 1 before the razorpay_layout row gets its listener. That
            // listener receives the id, item type, name and price read above.
            teacherActivity.paymentMethod = 1;
            ((LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.razorpay_layout))
                    .setOnClickListener(new PaymentClickListener5(teacherActivity, courseId, itemType, courseName, price, this.activity, 0, 0, 3));
            // The coupon views are looked up once per dialog and kept on the activity's fields,
            // replacing those of any earlier dialog.
            teacherActivity.applyCoupon = (TextView) teacherActivity.paymentDialog.findViewById(R.id.apply_coupon);
            teacherActivity.couponLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.coupon_layout);
            teacherActivity.couponText = (EditText) teacherActivity.paymentDialog.findViewById(R.id.coupon_text);
            teacherActivity.submitCoupon = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.submit_coupon);
            teacherActivity.couponMessageLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.coupon_message_layout);
            teacherActivity.couponIcon = (ImageView) teacherActivity.paymentDialog.findViewById(R.id.coupon_icon);
            teacherActivity.couponMessage = (TextView) teacherActivity.paymentDialog.findViewById(R.id.coupon_message);
            // The apply-coupon link shows only when the view model reports that discounts are
            // enabled.
            if (teacherActivity.paymentViewModel.isDiscountEnabled()) {
                teacherActivity.applyCoupon.setVisibility(View.VISIBLE);
            } else {
                teacherActivity.applyCoupon.setVisibility(View.GONE);
            }
            teacherActivity.applyCoupon.setOnClickListener(new BindingClickListener(teacherActivity, 0));
            teacherActivity.submitCoupon.setOnClickListener(new PaymentClickListener4(teacherActivity, itemType, courseId, 2));
            if (!teacherActivity.paymentDialog.isShowing()) {
                teacherActivity.paymentDialog.show();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the adapter mode, not on the course at that position.
        if (simpleMode) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {

        public final CourseCardBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            this.binding = CourseCardBinding.bind(view);

            if (fixedWidth) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Cards take the screen width divided by 1.45, truncated to an int. For example,
                // 1080 pixels gives 744.8, stored as 744.
                double width = displayMetrics.widthPixels / 1.45;
                // The cast needs cardView's layout params to be RecyclerView.LayoutParams, as they
                // are for a view attached directly to a RecyclerView.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) this.binding.cardView.getLayoutParams();
                layoutParams.width = (int) width;
                this.binding.cardView.setLayoutParams(layoutParams);
            }

        }
    }


}
