/*
 * Binds a list of courses to cards showing a name, a thumbnail, an optional expiry line and a
 * button whose label depends on whether the course is paid. onCreateViewHolder looks up four
 * required child views in turn and fails on the first missing id. onBindViewHolder fills those
 * views and attaches click listeners to the card and the button. Whether the expiry line shows
 * depends both on the loaded app config and on the course's own date.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import app.config.AppConfig;
import app.ui.binding.OptionItemBinding;
import app.ui.listeners.ClickListener;
import app.ui.listeners.PositionClickListener;
import app.util.AppUtils;
import app.util.ImageLoader;
import views.ViewFinder;

public final class SearchCourseAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Stored by reference; listeners receive positions that index into this list.
     */
    public final List<CourseModel> courses;

    public SearchCourseAdapter(Activity activity, List<CourseModel> list) {
        this.activity = activity;
        this.courses = list;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        CourseViewHolder viewHolder = (CourseViewHolder) holder;

        ((TextView) viewHolder.binding.text).setText(this.courses.get(position).getCourseName());
        ((TextView) viewHolder.binding.text).setSelected(true);

        // Only the exact string "1" counts as paid. Any other value, including null, gets the
        // "View Details" label.
        if ("1".equals(this.courses.get(position).getIsPaid())) {
            ((Button) viewHolder.binding.textMaths).setText(this.activity.getResources().getString(R.string.view_course));
        } else {
            ((Button) viewHolder.binding.textMaths).setText("View Details");
        }



        String courseExpiryDate = this.courses.get(position).getExpiryDate();
        // Expiry is shown by default and is hidden only when the config is loaded and its flag is
        // anything other than "1". For example, a loaded flag of "0" hides it, while an unloaded
        // config still shows a non-empty date.
        boolean hideExpiry = false;
        if (AppConfig.isConfigLoaded()) {
            boolean expiryEnabled = "1".equals(AppConfig.getConfig().getCourse().getEXPIRY_DATE_ENABLED());
            hideExpiry = !expiryEnabled;
        }
        if (hideExpiry) {
            ((TextView) viewHolder.binding.number).setVisibility(View.GONE);
        }else {
            // A null or empty date hides the line. A date judged far in the future reads "Validity
            // till exam"; any other date is shown formatted after "Expiry Date: ".
            if (courseExpiryDate != null && !courseExpiryDate.isEmpty()) {
                ((TextView) viewHolder.binding.number).setVisibility(View.VISIBLE);
                ((TextView) viewHolder.binding.number).setText(AppUtils.isFarFuture(courseExpiryDate) ? "Validity till exam" : String.format("Expiry Date: %s", AppUtils.formatDisplayDate(courseExpiryDate)));
            } else {
                ((TextView) viewHolder.binding.number).setVisibility(View.GONE);
            }
        }

        ImageLoader.loadImage(this.activity, (ImageView) viewHolder.binding.layout, this.courses.get(position).getCourseThumbnail());


        // Tablets keep the whole thumbnail inside the view, while phones stretch it to fill, which
        // can distort its aspect ratio.
        if (AppUtils.isTablet(this.activity)) {
            ((ImageView) viewHolder.binding.layout).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            ((ImageView) viewHolder.binding.layout).setScaleType(ImageView.ScaleType.FIT_XY);
        }

        ((CardView) viewHolder.binding.image).setOnClickListener(new PositionClickListener(this, position, 5));

        ((Button) viewHolder.binding.textMaths).setOnClickListener(new ClickListener(viewHolder, 12));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_search_course_item, parent, false);
        // i names the id being checked, so the exception below reports the first missing view.
        int i = R.id.date;
        TextView dateView = (TextView) ViewFinder.findChildViewById(view, R.id.date);
        if (dateView != null) {
            i = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
            if (imageView != null) {
                i = com.razorpay.R.id.title;
                TextView titleView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                if (titleView != null) {
                    i = R.id.view_details;
                    Button viewDetailsButton = (Button) ViewFinder.findChildViewById(view, R.id.view_details);
                    if (viewDetailsButton != null) {
                        OptionItemBinding binding = new OptionItemBinding((CardView) view, (CardView) view, dateView, imageView, titleView, viewDetailsButton, 7);
                        CourseViewHolder viewHolder = new CourseViewHolder(binding);
                        return viewHolder;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }




    @Override
    public int getItemCount() {
        return this.courses.size();
    }



    /**
     * Exposes the binding so that onBindViewHolder reaches the views found at creation.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        public CourseViewHolder(OptionItemBinding binding) {
            super(binding.getCardRoot());
            this.binding = binding;
        }
    }
}
