/*
 * Lists the pricing plans of one course, one row per entry in course.getPricingPlans(), with
 * alternating white and grey backgrounds and each plan's price and validity. A row tap goes to a
 * ViewClickDispatcher holding the adapter and that plan. The second constructor builds the
 * listener for ExampurStyleCourseActivity. That listener closes the activity's bottom sheet if it
 * is showing, then starts the purchase with the plan's id.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ColorResolver;
import app.ui.listeners.ViewClickDispatcher;
import views.ViewUtils;
import views.ViewFinder;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class CoursePricingAdapter extends RecyclerView.Adapter<CoursePricingAdapter.PricingViewHolder> {

    public final CourseModel course;
    public PricingPlanListener listener;

    public interface PricingPlanListener {
        void onPricingPlanSelected(CourseModel model, CoursePricingPlansModel plansModel);
    }

    public CoursePricingAdapter(@NonNull CourseModel course, @NonNull PricingPlanListener listener) {
        super();
        this.course = course;
        this.listener = listener;
    }

    public CoursePricingAdapter(@NonNull CourseModel course, @NonNull ExampurStyleCourseActivity activity) {
        // The null check covers a sheet that was never created, and dismissal happens before
        // buyCourse is called.
        this(course, (model, plansModel) -> {
            if (activity.bottomSheetDialog != null && activity.bottomSheetDialog.isShowing()) {
                activity.bottomSheetDialog.dismiss();
            }
            activity.buyCourse(model, plansModel.getId());
        });
    }

    @NonNull
    @Override
    public PricingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PricingViewHolder(ViewUtils.inflate(parent, R.layout.course_pricing_plan_item, parent, false, "from(parent.context)\n   …plan_item, parent, false)"));
    }

    @Override
    public void onBindViewHolder(@NonNull PricingViewHolder holder, int position) {
        // Plans are read from the course on every bind and every count, so both see the list's
        // current size.
        CoursePricingPlansModel plansModel = (CoursePricingPlansModel) course.getPricingPlans().get(position);

        androidx.navigation.i_2 binding = holder.binding;

        // Even positions get white and odd ones grey, e.g. 0 white, 1 grey, 2 white. A price of
        // 499 with validity 6 shows as "₹ 499" and "for 6 months".
        switch (position % 2) {
            case 0:
                binding.g().setBackgroundColor(ColorResolver.getColor(binding.g().getContext(), R.color.white));
                break;
            case 1:
                binding.g().setBackgroundColor(ColorResolver.getColor(binding.g().getContext(), R.color.background_list_grey));
                break;
        }


        ((TextView) binding.y).setText("₹ " + plansModel.getPrice());
        ((TextView) binding.z).setText("for " + plansModel.getValidity() + " months");
        // Set on every bind, so a recycled row carries the plan it now shows.
        binding.g().setOnClickListener(new ViewClickDispatcher(this, plansModel, 9));
    }

    @Override
    public int getItemCount() {
        return course.getPricingPlans().size();
    }

    public final class PricingViewHolder extends RecyclerView.ViewHolder {

        public final androidx.navigation.i_2 binding;

        /**
         * i10 tracks the id being looked up, so a missing price or validity view is named in the
         * exception. The root must be a RelativeLayout or the cast throws.
         */
        public PricingViewHolder(@NonNull View view) {
            super(view);
            int i10 = R.id.price;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.price);
            if (textView != null) {
                i10 = R.id.validity;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.validity);
                if (textView2 != null) {
                    this.binding = new androidx.navigation.i_2((RelativeLayout) view, textView, textView2,4);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
        }
    }
}
