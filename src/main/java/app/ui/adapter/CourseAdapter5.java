/*
 * Binds a list of course records to RecyclerView rows in one of two card layouts, chosen once per
 * adapter by which constructor built it: the first shows every course in the all-course card, the
 * second filters courses by an exam category and uses the plain course card. onCreateViewHolder
 * inflates the layout that matches getItemViewType, and CourseViewHolder resolves that layout's
 * child views into a binding object. onBindViewHolder then fills in text, images and GIFs, and
 * sets button labels and visibility from the course's price and paid flag, the demo-button setting
 * and the purchased-id list. Click handlers capture the adapter and the bound course, and
 * showBuyOptions either opens a pricing-plan bottom sheet on the host activity or starts a direct
 * purchase.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import views.ViewInflater;
import app.ui.binding.AllCourseItemBinding;
import app.ui.binding.CourseItemBinding;
import app.ui.listeners.ClickDispatcher2;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.view.CourseView;
import app.view.MessageView;
import app.ui.binding.BottomSheetBinding;
import o3.l_2;
import timber.log.Timber;
import app.config.AppConfig;
import views.ViewFinder;

/**
 * The adapter is not parameterised on its holder type, so onBindViewHolder casts each holder back
 * to CourseViewHolder; the cast holds because onCreateViewHolder only ever creates that type.
 */
public final class CourseAdapter5 extends RecyclerView.Adapter {
    /**
     * Serves as the Glide and resource context, and hosts both the bottom-sheet dialog and the
     * buyCourse call used by showBuyOptions.
     */
    public final ExampurStyleCourseActivity activity;
    public final CourseView itemListener;
    public final MessageView optionListener;
    public final String examCategory;
    public final boolean allLayout;
    /**
     * Not final because the category constructor replaces it with a filtered copy; getItemCount
     * and onBindViewHolder read whichever list is current.
     */
    public List<CourseModel> courses;
    /**
     * Consulted by id only when the demo button is off and the course's paid flag is "1", where it
     * chooses between the buy-course and view-course button states.
     */
    public final List<String> purchasedIds;

    /**
     * Builds the all-course variant: allLayout is true and the list is used as given, without
     * filtering, so every row gets view type 0.
     */
    public CourseAdapter5(ExampurStyleCourseActivity activity, CourseView itemListener, MessageView optionListener, List<CourseModel> courses, List<String> purchasedIds) {
        this.courses = courses;
        this.activity = activity;
        this.itemListener = itemListener;
        this.examCategory = "";
        this.allLayout = true;
        this.optionListener = optionListener;
        this.purchasedIds = purchasedIds;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the adapter-wide allLayout flag and never on position, so one
        // adapter produces only one kind of row: 0 for the all-course card, 1 for the plain card.
        if (allLayout) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 inflates the all-course layout and any other type the plain layout; the holder
        // receives allLayout rather than viewType, and the two agree because getItemViewType
        // derives the type from that flag.
        View view = viewType == 0 ? ViewInflater.inflate(viewGroup, R.layout.element_all_course_exampur, viewGroup, false) : ViewInflater.inflate(viewGroup, R.layout.element_course_exampur, viewGroup, false);
        return new CourseViewHolder(view, this.allLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        final CourseModel course = this.courses.get(position);
        // Drawable ids are boxed to Integer so that Glide's load(Integer) treats them as resource
        // ids for the two animated badges.
        Integer newBatchGif = Integer.valueOf(R.drawable.newbatch);
        Integer liveGif = Integer.valueOf(R.drawable.live_gif);
        // The all-course branch ends in a return on both of its final paths, so the plain-card
        // code below runs only when allLayout is false.
        if (this.allLayout) {
            courseViewHolder.allCourseBinding.name.setText(course.getCourseName());
            courseViewHolder.allCourseBinding.coursePrice.setText(AppUtils.prefixRupee(course.getPrice()));
            courseViewHolder.allCourseBinding.feature1.setText(course.getCourseFeature1());
            courseViewHolder.allCourseBinding.feature2.setText(course.getCourseFeature2());
            courseViewHolder.allCourseBinding.feature3.setText(course.getCourseFeature3());
            courseViewHolder.allCourseBinding.feature4.setText(course.getCourseFeature4());
            courseViewHolder.allCourseBinding.feature5.setText(course.getCourseFeature5());
            // The installment link shows only when showEmiPay equals 1. Visibility is set in both
            // cases, so a recycled row never keeps the previous course's state.
            courseViewHolder.allCourseBinding.courseInstallment.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            courseViewHolder.allCourseBinding.courseInstallment.setOnClickListener(new CourseActionListener(this, course, 0));
            // The label follows the paid flag: "1" gives Show Installment, and any other value,
            // including null, gives Buy with Installment, since the literal is the receiver of
            // equals.
            if ("1".equals(course.getIsPaid())) {
                courseViewHolder.allCourseBinding.courseInstallment.setText("Show Installment");
            } else {
                courseViewHolder.allCourseBinding.courseInstallment.setText("Buy with Installment");
            }
            ImageLoader.loadImage(this.activity, courseViewHolder.allCourseBinding.thumbnail, course.getCourseThumbnail());
            // With a blank small logo, the app logo drawable is loaded through Glide instead.
            // Otherwise the logo view is made visible and filled through ImageLoader from the
            // course's logo value.
            if (AppUtils.isBlank(course.getSmall_course_logo())) {
                Glide.with(this.activity).load(Integer.valueOf(R.drawable.app_logo)).diskCacheStrategy(l_2.a).into(courseViewHolder.allCourseBinding.examLogo);
            } else {
                courseViewHolder.allCourseBinding.examLogo.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(this.activity, courseViewHolder.allCourseBinding.examLogo, course.getSmall_course_logo());
            }
            // The share row is hidden for every course, though a listener is still attached to it
            // below.
            courseViewHolder.allCourseBinding.shareLayout.setVisibility(View.GONE);
            Glide.with(this.activity).asGif().load(liveGif).into(courseViewHolder.allCourseBinding.liveCourse);
            Glide.with(this.activity).asGif().load(newBatchGif).into(courseViewHolder.allCourseBinding.livetag);
            // Only a non-empty gifdisplay value changes the new-batch tag: "0" hides it and any
            // other value shows it. Null or empty leaves whatever visibility the recycled view
            // last had.
            if (course.getGifdisplay() != null && !course.getGifdisplay().isEmpty()) {
                if ("0".equals(course.getGifdisplay())) {
                    courseViewHolder.allCourseBinding.livetag.setVisibility(View.GONE);
                } else {
                    courseViewHolder.allCourseBinding.livetag.setVisibility(View.VISIBLE);
                }
            }
            // Example: price "-10" with paid flag "0" shows the free label and hides the EMI
            // button; price "-10" with paid flag "1" takes the else branch. The branches below set
            // the EMI button's visibility again on every path.
            if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                courseViewHolder.allCourseBinding.free.setVisibility(View.VISIBLE);
                courseViewHolder.allCourseBinding.emiButton.setVisibility(View.GONE);
            } else {
                courseViewHolder.allCourseBinding.free.setVisibility(View.GONE);
                courseViewHolder.allCourseBinding.emiButton.setVisibility(View.VISIBLE);
            }
            // With the demo setting on, labels come from the paid flag and price alone and
            // purchasedIds is not consulted. A paid course, or a price of "0" or "-3", gets a
            // single View button with details and EMI hidden; any other course gets View demo, Buy
            // now and details.
            if (AppConfig.showDemoButton()) {
                if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || course.getPrice().equals("-3")) {
                    Timber.d("1");
                    courseViewHolder.allCourseBinding.viewDetails.setVisibility(View.GONE);
                    courseViewHolder.allCourseBinding.emiButton.setVisibility(View.GONE);
                    courseViewHolder.allCourseBinding.courseButton.setText(this.activity.getResources().getString(R.string.view));
                } else {
                    courseViewHolder.allCourseBinding.emiButton.setVisibility(View.VISIBLE);
                    courseViewHolder.allCourseBinding.emiButton.setText(this.activity.getResources().getString(R.string.view_demo));
                    courseViewHolder.allCourseBinding.courseButton.setText(this.activity.getResources().getString(R.string.buy_now));
                    courseViewHolder.allCourseBinding.viewDetails.setVisibility(View.VISIBLE);
                }
            } else if (course.getIsPaid().equals("1")) {
                // Example: paid flag "1", id in purchasedIds, price "499" gives a visible
                // buy-course button plus details, and price "-3" hides that button but keeps
                // details. An id not in the list shows view-course and hides details.
                if (this.purchasedIds.contains(course.getId())) {
                    if (course.getPrice().equals("-3")) {
                        courseViewHolder.allCourseBinding.courseButton.setVisibility(View.GONE);
                    } else {
                        courseViewHolder.allCourseBinding.courseButton.setVisibility(View.VISIBLE);
                    }
                    courseViewHolder.allCourseBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                    courseViewHolder.allCourseBinding.courseButton.setText(this.activity.getResources().getString(R.string.buy_course));
                    courseViewHolder.allCourseBinding.viewDetails.setVisibility(View.VISIBLE);
                } else {
                    courseViewHolder.allCourseBinding.courseButton.setVisibility(View.VISIBLE);
                    courseViewHolder.allCourseBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                    courseViewHolder.allCourseBinding.courseButton.setText(this.activity.getResources().getString(R.string.view_course));
                    courseViewHolder.allCourseBinding.viewDetails.setVisibility(View.GONE);
                }
                // Both paid sub-cases end with the EMI button hidden.
                courseViewHolder.allCourseBinding.emiButton.setVisibility(View.GONE);
            } else {
                courseViewHolder.allCourseBinding.emiButton.setVisibility(View.GONE);
                if (course.getPrice().equals("-3")) {
                    courseViewHolder.allCourseBinding.courseButton.setVisibility(View.GONE);
                } else {
                    courseViewHolder.allCourseBinding.courseButton.setVisibility(View.VISIBLE);
                }
                courseViewHolder.allCourseBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                courseViewHolder.allCourseBinding.courseButton.setText(this.activity.getResources().getString(R.string.buy_course));
                courseViewHolder.allCourseBinding.viewDetails.setVisibility(View.VISIBLE);
            }
            // The details text is set after the branches on every path; only its visibility was
            // decided above.
            courseViewHolder.allCourseBinding.viewDetails.setText(this.activity.getResources().getString(R.string.view_details));
            // Each listener receives the adapter, this row's course and an integer code, and the
            // same listener class is reused with different codes for different buttons.
            courseViewHolder.allCourseBinding.free.setOnClickListener(new CourseActionListener2(this, course, 0));
            courseViewHolder.allCourseBinding.emiButton.setOnClickListener(new CourseActionClickListener2(this, course, 0));
            courseViewHolder.allCourseBinding.courseButton.setOnClickListener(new CourseActionClickListener2(this, course, 0));
            courseViewHolder.allCourseBinding.viewDetails.setOnClickListener(new CourseActionListener(this, course, 1));
            courseViewHolder.allCourseBinding.shareLayout.setOnClickListener(new CourseActionListener2(this, course, 1));
            // The card click goes through ClickDispatcher2 with the holder and the code 25, not
            // with the course itself.
            courseViewHolder.allCourseBinding.cardView.setOnClickListener(new ClickDispatcher2(courseViewHolder, 25));
            // A null live-class count hides the live badge. Otherwise the string must parse as an
            // int, and a non-numeric value throws NumberFormatException from Integer.parseInt.
            // Example: "3" shows the badge and "0" hides it.
            if (course.getLiveClassCount() != null && Integer.parseInt(course.getLiveClassCount()) > 0) {
                courseViewHolder.allCourseBinding.liveCourse.setVisibility(View.VISIBLE);
                return;
            } else {
                courseViewHolder.allCourseBinding.liveCourse.setVisibility(View.GONE);
                return;
            }
        }
        // Plain-card binding repeats the all-course steps on courseBinding, with its own set of
        // listener codes and no gifdisplay handling.
        courseViewHolder.courseBinding.name.setText(course.getCourseName());
        courseViewHolder.courseBinding.coursePrice.setText(AppUtils.prefixRupee(course.getPrice()));
        courseViewHolder.courseBinding.feature1.setText(course.getCourseFeature1());
        courseViewHolder.courseBinding.feature2.setText(course.getCourseFeature2());
        courseViewHolder.courseBinding.feature3.setText(course.getCourseFeature3());
        courseViewHolder.courseBinding.feature4.setText(course.getCourseFeature4());
        courseViewHolder.courseBinding.feature5.setText(course.getCourseFeature5());
        courseViewHolder.courseBinding.courseInstallment.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        courseViewHolder.courseBinding.courseInstallment.setOnClickListener(new CourseActionClickListener2(this, course, 1));
        if ("1".equals(course.getIsPaid())) {
            courseViewHolder.courseBinding.courseInstallment.setText("Show Installment");
        } else {
            courseViewHolder.courseBinding.courseInstallment.setText("Buy with Installment");
        }
        ImageLoader.loadImage(this.activity, courseViewHolder.courseBinding.thumbnail, course.getCourseThumbnail());
        // Only a non-blank logo changes the exam-logo view here; a blank one leaves its visibility
        // and image as inflated or as left by a recycled row.
        if (!AppUtils.isBlank(course.getSmall_course_logo())) {
            courseViewHolder.courseBinding.examLogo.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this.activity, courseViewHolder.courseBinding.examLogo, course.getSmall_course_logo());
        }
        courseViewHolder.courseBinding.shareLayout.setVisibility(View.GONE);
        Glide.with(this.activity).asGif().load(liveGif).into(courseViewHolder.courseBinding.liveCourse);
        Glide.with(this.activity).asGif().load(newBatchGif).into(courseViewHolder.courseBinding.livetag);
        if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
            courseViewHolder.courseBinding.free.setVisibility(View.VISIBLE);
            courseViewHolder.courseBinding.emiButton.setVisibility(View.GONE);
        } else {
            courseViewHolder.courseBinding.free.setVisibility(View.GONE);
            courseViewHolder.courseBinding.emiButton.setVisibility(View.VISIBLE);
        }
        // Same demo-button decision as the all-course branch: a paid flag of "1", a price of "0"
        // or a price of "-3" yields a single View button.
        if (AppConfig.showDemoButton()) {
            if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || course.getPrice().equals("-3")) {
                Timber.d("1");
                courseViewHolder.courseBinding.viewDetails.setVisibility(View.GONE);
                courseViewHolder.courseBinding.emiButton.setVisibility(View.GONE);
                courseViewHolder.courseBinding.courseButton.setText(this.activity.getResources().getString(R.string.view));
            } else {
                courseViewHolder.courseBinding.emiButton.setVisibility(View.VISIBLE);
                courseViewHolder.courseBinding.emiButton.setText(this.activity.getResources().getString(R.string.view_demo));
                courseViewHolder.courseBinding.courseButton.setText(this.activity.getResources().getString(R.string.buy_now));
                courseViewHolder.courseBinding.viewDetails.setVisibility(View.VISIBLE);
            }
        } else if (course.getIsPaid().equals("1")) {
            // Here too purchasedIds is read only for paid courses with the demo setting off; a
            // purchased id with price "-3" hides the course button.
            if (this.purchasedIds.contains(course.getId())) {
                if (course.getPrice().equals("-3")) {
                    courseViewHolder.courseBinding.courseButton.setVisibility(View.GONE);
                } else {
                    courseViewHolder.courseBinding.courseButton.setVisibility(View.VISIBLE);
                }
                courseViewHolder.courseBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                courseViewHolder.courseBinding.courseButton.setText(this.activity.getResources().getString(R.string.buy_course));
                courseViewHolder.courseBinding.viewDetails.setVisibility(View.VISIBLE);
            } else {
                courseViewHolder.courseBinding.courseButton.setVisibility(View.VISIBLE);
                courseViewHolder.courseBinding.courseButton.setText(this.activity.getResources().getString(R.string.view_course));
                courseViewHolder.courseBinding.viewDetails.setVisibility(View.GONE);
            }
            courseViewHolder.courseBinding.emiButton.setVisibility(View.GONE);
        } else {
            courseViewHolder.courseBinding.emiButton.setVisibility(View.GONE);
            if (course.getPrice().equals("-3")) {
                courseViewHolder.courseBinding.courseButton.setVisibility(View.GONE);
            } else {
                courseViewHolder.courseBinding.courseButton.setVisibility(View.VISIBLE);
            }
            courseViewHolder.courseBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
            courseViewHolder.courseBinding.courseButton.setText(this.activity.getResources().getString(R.string.buy_course));
            courseViewHolder.courseBinding.viewDetails.setVisibility(View.VISIBLE);
        }
        courseViewHolder.courseBinding.viewDetails.setText(this.activity.getResources().getString(R.string.view_details));
        // Listener classes and codes differ from the all-course branch; for example, the free
        // label uses CourseActionListener with 2 here and CourseActionListener2 with 0 there, so a
        // change to one layout's handlers does not carry over to the other.
        courseViewHolder.courseBinding.free.setOnClickListener(new CourseActionListener(this, course, 2));
        courseViewHolder.courseBinding.emiButton.setOnClickListener(new CourseActionListener2(this, course, 2));
        courseViewHolder.courseBinding.courseButton.setOnClickListener(new CourseActionClickListener2(this, course, 1));
        courseViewHolder.courseBinding.viewDetails.setOnClickListener(new CourseActionClickListener2(this, course, 2));
        courseViewHolder.courseBinding.shareLayout.setOnClickListener(new CourseActionListener(this, course, 3));
        // The whole card uses CourseActionListener2 with code 3 here, whereas the all-course card
        // uses ClickDispatcher2.
        courseViewHolder.courseBinding.courseCardview.setOnClickListener(new CourseActionListener2(this, course, 3));
        // Same live-badge rule as above: null hides the badge, and a non-numeric count throws from
        // parseInt.
        if (course.getLiveClassCount() != null && Integer.parseInt(course.getLiveClassCount()) > 0) {
            courseViewHolder.courseBinding.liveCourse.setVisibility(View.VISIBLE);
        } else {
            courseViewHolder.courseBinding.liveCourse.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the price as an int, so a non-numeric price throws NumberFormatException, and a price
     * of zero or below, such as "0" or "-10", only shows the invalid-price toast. Example: "499"
     * with plans opens the plan sheet; "499" with an empty plan list calls buyCourse with "-1".
     */
    public final void showBuyOptions(CourseModel courseModel) {
        if (Integer.parseInt(courseModel.getPrice()) > 0) {
            // When AppUtils.isListEmpty does not report the plan list empty, a new
            // BottomSheetDialog is stored in the activity's bottomSheetDialog field, replacing any
            // earlier one, and gets the inflated sheet holding a vertical list of the plans.
            if (!AppUtils.isListEmpty(courseModel.getPricingPlans())) {
                ExampurStyleCourseActivity exampurStyleCourseActivity = this.activity;
                CoursePricingAdapter pricingPlanAdapter = new CoursePricingAdapter(courseModel, exampurStyleCourseActivity);
                exampurStyleCourseActivity.bottomSheetDialog = new BottomSheetDialog(exampurStyleCourseActivity, R.style.SheetDialog);
                BottomSheetBinding sheetBinding = BottomSheetBinding.inflate(exampurStyleCourseActivity.getLayoutInflater());
                exampurStyleCourseActivity.bottomSheetDialog.setContentView(sheetBinding.getRoot());
                ((RecyclerView) sheetBinding.recyclerView).setLayoutManager(new LinearLayoutManager(exampurStyleCourseActivity));
                ((RecyclerView) sheetBinding.recyclerView).setAdapter(pricingPlanAdapter);
                // show() is called only when isShowing() is false; either return ends the method,
                // so the direct purchase below is skipped whenever plans exist.
                if (!exampurStyleCourseActivity.bottomSheetDialog.isShowing()) {
                    exampurStyleCourseActivity.bottomSheetDialog.show();
                    return;
                }
                return;
            }
            // With no plans, the purchase goes straight to the activity with the string "-1" as
            // the second argument.
            this.activity.buyCourse(courseModel, "-1");
            return;
        }
        AppCompatActivity context = this.activity;
        // Reached only for a parsed price of zero or less.
        Toast.makeText(context, context.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
    }

    /**
     * Holds exactly one binding, chosen by the allLayout flag; the other field stays null, so
     * callers must read the binding that matches the same flag, as onBindViewHolder does.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public AllCourseItemBinding allCourseBinding;
        public CourseItemBinding courseBinding;

        public CourseViewHolder(View view, Boolean allLayout) {
            super(view);
            if (allLayout) {
                // Every id is looked up through requireView, including those whose views are not
                // kept, so a layout missing any of them fails at holder creation with the missing
                // resource name.
                TextView courseButton = (TextView) requireView(view, R.id.course_button);
                // The all-course layout's root itself must be a CardView; any other root type
                // throws ClassCastException here.
                CardView cardView = (CardView) view;
                TextView courseInstallment = (TextView) requireView(view, R.id.course_installment);
                TextView coursePrice = (TextView) requireView(view, R.id.course_price);
                TextView emiButton = (TextView) requireView(view, R.id.emi_button);
                ImageView examLogo = (ImageView) requireView(view, R.id.exam_logo);
                TextView feature1 = (TextView) requireView(view, R.id.feature_1);
                TextView feature2 = (TextView) requireView(view, R.id.feature_2);
                TextView feature3 = (TextView) requireView(view, R.id.feature_3);
                TextView feature4 = (TextView) requireView(view, R.id.feature_4);
                TextView feature5 = (TextView) requireView(view, R.id.feature_5);
                TextView free = (TextView) requireView(view, R.id.free);
                // These lookup results are discarded; the calls only assert that the views exist.
                requireView(view, com.razorpay.R.id.image);
                requireView(view, R.id.linearlivetag);
                ImageView liveCourse = (ImageView) requireView(view, R.id.live_course);
                ImageView liveTag = (ImageView) requireView(view, R.id.livetag);
                TextView name = (TextView) requireView(view, R.id.name);
                requireView(view, R.id.share);
                requireView(view, R.id.share_button);
                LinearLayout shareLayout = (LinearLayout) requireView(view, R.id.share_layout);
                requireView(view, R.id.share_tv);
                ImageView thumbnail = (ImageView) requireView(view, R.id.thumbnail);
                TextView viewDetails = (TextView) requireView(view, R.id.view_details);
                this.allCourseBinding = new AllCourseItemBinding(courseButton, cardView, courseInstallment, coursePrice, emiButton,
                        examLogo, feature1, feature2, feature3, feature4,
                        feature5, free, liveCourse, liveTag, name,
                        shareLayout, thumbnail, viewDetails);
            } else {
                TextView courseButton = (TextView) requireView(view, R.id.course_button);
                // In the plain layout, the card is a child with id course_cardview rather than the
                // root.
                CardView courseCardview = (CardView) requireView(view, R.id.course_cardview);
                TextView courseInstallment = (TextView) requireView(view, R.id.course_installment);
                TextView coursePrice = (TextView) requireView(view, R.id.course_price);
                TextView emiButton = (TextView) requireView(view, R.id.emi_button);
                ImageView examLogo = (ImageView) requireView(view, R.id.exam_logo);
                TextView feature1 = (TextView) requireView(view, R.id.feature_1);
                TextView feature2 = (TextView) requireView(view, R.id.feature_2);
                TextView feature3 = (TextView) requireView(view, R.id.feature_3);
                TextView feature4 = (TextView) requireView(view, R.id.feature_4);
                TextView feature5 = (TextView) requireView(view, R.id.feature_5);
                requireView(view, R.id.frame);
                TextView free = (TextView) requireView(view, R.id.free);
                ImageView liveCourse = (ImageView) requireView(view, R.id.live_course);
                ImageView liveTag = (ImageView) requireView(view, R.id.livetag);
                TextView name = (TextView) requireView(view, R.id.name);
                requireView(view, R.id.share);
                LinearLayout shareLayout = (LinearLayout) requireView(view, R.id.share_layout);
                requireView(view, R.id.share_tv);
                ImageView thumbnail = (ImageView) requireView(view, R.id.thumbnail);
                TextView viewDetails = (TextView) requireView(view, R.id.view_details);
                // The plain layout's root must be a LinearLayout for this cast to succeed.
                LinearLayout rootLayout = (LinearLayout) view;
                this.courseBinding = new CourseItemBinding(courseButton, courseCardview, courseInstallment, coursePrice, emiButton,
                        examLogo, feature1, feature2, feature3, feature4,
                        feature5, free, liveCourse, liveTag, name,
                        shareLayout, thumbnail, viewDetails);
            }
        }

        // Looks up a child view and fails with the view's resource name when the layout lacks it
        private static View requireView(View root, int id) {
            View found = ViewFinder.findChildViewById(root, id);
            if (found == null) {
                // getResourceName returns the package:type/entry form of the id, so the message
                // names the exact view that is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
            return found;
        }
    }

    /**
     * Builds the plain-card variant: allLayout is false, so every row gets view type 1. The given
     * list is read once and replaced by a new ArrayList, so later changes to the caller's list do
     * not reach the adapter, and this code does not modify the caller's list.
     */
    public CourseAdapter5(ExampurStyleCourseActivity activity, CourseView itemListener, List<CourseModel> courses, String examCategory, MessageView optionListener, List<String> purchasedIds) {
        this.courses = courses;
        this.activity = activity;
        this.itemListener = itemListener;
        this.examCategory = examCategory;
        this.allLayout = false;
        this.optionListener = optionListener;
        this.purchasedIds = purchasedIds;
        // Keep only the courses that belong to the selected exam category
        ArrayList<CourseModel> filtered = new ArrayList<>();
        for (CourseModel courseModel : this.courses) {
            // A course is kept when AppUtils.matchesAny accepts its exam category against the
            // adapter's category. If none match, the adapter has zero rows.
            if (AppUtils.matchesAny(courseModel.getExamCategory(), this.examCategory)) {
                filtered.add(courseModel);
            }
        }
        this.courses = filtered;
    }

    @Override
    public int getItemCount() {
        // Counts whichever list is current, which is the filtered copy for the category variant,
        // so the count matches the positions onBindViewHolder indexes.
        return this.courses.size();
    }
}
