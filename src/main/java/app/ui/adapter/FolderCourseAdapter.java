/*
 * Lists folders and courses together, giving each entry in items one of two row kinds based on its
 * type string. onCreateViewHolder inflates the layout for that kind. Each holder resolves all of
 * its child views at once and throws right away, naming the first view that is missing.
 * onBindViewHolder fills in text and images and attaches click dispatchers that carry this
 * adapter, the row's model and an integer code. The items list starts empty and is public, so
 * whoever owns it fills it and notifies the adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CourseItemBinding;
import app.ui.binding.TabbedLayoutBinding;
import app.ui.listeners.ClickDispatcher3;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.ViewClickDispatcher;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.view.MessageView;
import views.ViewFinder;
import com.tornevo.core.model.CourseModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.Locale;

public final class FolderCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty. Callers replace or fill it, and must notify the adapter after changing it.
     */
    public ArrayList<CourseModel> items;
    public final MessageView dynamicLinkListener;
    public final FolderActionListener listener;
    /**
     * Always 1. It is returned as the view type for every entry that is not a folder.
     */
    public final int courseViewType;

    public FolderCourseAdapter(FolderActionListener listener, MessageView dynamicLinkListener) {
        this.listener = listener;
        this.dynamicLinkListener = dynamicLinkListener;
        this.courseViewType = 1;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemViewType(int position) {
        // getType must not return null, or toLowerCase throws. Locale.ROOT makes the comparison
        // the same on every device, so "Folder" or "FOLDER" gives 0 and "course" gives 1.
        String type = ((CourseModel) items.get(position)).getType();
        String lowerCase = type.toLowerCase(Locale.ROOT);
        return "folder".equals(lowerCase) ? 0 : this.courseViewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets the folder layout. Any other value falls through to the course layout.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            View view = inflater.inflate(R.layout.folder_level_folder_item_layout, parent, false);
            return new FolderViewHolder(view);
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.folder_level_course_item_layout, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's class instead of the view type. A holder of any other class is
        // left unbound.
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            CourseModel course = (CourseModel) items.get(position);
            TabbedLayoutBinding binding = folderViewHolder.binding;

            ImageLoader.loadImageWithView(binding.getRootLayout(), (ImageView) binding.secondary, course.getCourseThumbnail());
            TextView secondaryTxt = (TextView) binding.footer;
            secondaryTxt.setText(course.getCourseName());
            TextView routineLabel = (TextView)binding.extra;
            // On folder rows only this text view is clickable. Its dispatcher gets the adapter,
            // the folder model and code 22.
            routineLabel.setOnClickListener(new ItemClickListener(this, course, 22));

        } else if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            CourseModel course = (CourseModel) items.get(position);
            CourseItemBinding binding = courseViewHolder.binding;

            TextView title = binding.name;
            title.setText(course.getCourseName());
            Context context = binding.root.getContext();
            ImageView image = binding.thumbnail;

            ImageLoader.loadImage(context, image, course.getCourseThumbnail());
            TextView price = binding.coursePrice;
            // Prefixes the price with a rupee sign, so a price of "499" shows as "₹ 499".
            price.setText(new StringBuilder("₹ ").append(course.getPrice()).toString());
            // A blank or "0" MRP means there is no discount to show. Both branches set visibility
            // explicitly so a recycled row does not keep the previous row's state.
            if (AppUtils.isBlank(course.getMrp()) || "0".equals(course.getMrp())) {
                binding.discountPrice.setVisibility(View.GONE);
                binding.discountPercentage.setVisibility(View.GONE);
            } else {
                binding.discountPrice.setVisibility(View.VISIBLE);
                binding.discountPercentage.setVisibility(View.VISIBLE);
                binding.discountPrice.setText(new StringBuilder("₹ ").append(course.getMrp()).toString());
                TextView discountPrice = binding.discountPrice;

                // OR-ing the flag keeps the existing paint flags and adds the strike-through. For
                // MRP "999" and price "499", the row shows "₹ 999" struck out next to the
                // percentage from AppUtils.formatDiscount.
                discountPrice.setPaintFlags(discountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.discountPercentage.setText(AppUtils.formatDiscount(course.getMrp(), course.getPrice()));
            }
            binding.tags.setVisibility(View.GONE);
            // Only an isPaid of exactly "0" shows the price block and hides the button. Any other
            // value, including null, hides the price and shows the button.
            if ("0".equals(course.getIsPaid())) {
                binding.priceLayout.setVisibility(View.VISIBLE);
                binding.button.setVisibility(View.GONE);
            } else {
                binding.priceLayout.setVisibility(View.GONE);
                binding.button.setVisibility(View.VISIBLE);
            }
            // The button, the whole row and the share layout each get their own dispatcher with a
            // separate code (27, 24 and 28).
            Button button = binding.button;
            button.setOnClickListener(new ViewClickDispatcher(this, course, 27));
            binding.root.setOnClickListener(new com.amplifyframework.devmenu.b_2(course, this, 24));
            binding.shareLayout.setVisibility(View.GONE);
            binding.shareLayout.setOnClickListener(new ClickDispatcher3(this, course, 28));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Looks up five children in a fixed order, setting missingViewId before each lookup. If the
     * icon is found but main_layout is not, the exception names main_layout.
     */
    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final TabbedLayoutBinding binding;

        public FolderViewHolder(View itemView) {
            super(itemView);

            // Tracks the view that is looked up, for the error message
            int missingViewId = com.razorpay.R.id.icon;
            ImageView icon = (ImageView)ViewFinder.findChildViewById(itemView,com.razorpay.R.id.icon);

            if (icon != null) {
                missingViewId = R.id.main_layout;
                LinearLayout mainLayout = (LinearLayout)ViewFinder.findChildViewById(itemView,R.id.main_layout);

                if (mainLayout != null) {
                    missingViewId = com.razorpay.R.id.time;
                    TextView time = (TextView)ViewFinder.findChildViewById(itemView,com.razorpay.R.id.time);

                    if (time != null) {
                        missingViewId = com.razorpay.R.id.title;
                        TextView title = (TextView)ViewFinder.findChildViewById(itemView,com.razorpay.R.id.title);

                        if (title != null) {
                            missingViewId = R.id.view;
                            TextView view = (TextView)ViewFinder.findChildViewById(itemView,R.id.view);

                            if (view != null) {
                                // Casts the root to LinearLayout, so the folder layout's root must
                                // be a LinearLayout.
                                this.binding = new TabbedLayoutBinding((LinearLayout) itemView, icon, mainLayout, time, title, view);
                                return;
                            }
                        }
                    }
                }
            }
            // getResourceName turns the id into its package:type/name form for the exception
            // message.
            String missingId = itemView.getResources().getResourceName(missingViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    /**
     * Uses the same check-in-order pattern as FolderViewHolder, across ten children. The first one
     * not found is the one named in the thrown exception.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding binding;

        public CourseViewHolder(View itemView) {
            super(itemView);

            // Tracks the view that is looked up, for the error message
            int missingViewId = R.id.discount_percentage;
            TextView discountPercentage = (TextView)ViewFinder.findChildViewById(itemView,R.id.discount_percentage);
            if (discountPercentage != null) {
                missingViewId = R.id.discount_price;
                TextView discountPrice = (TextView)ViewFinder.findChildViewById(itemView,R.id.discount_price);
                if (discountPrice != null) {
                    missingViewId = com.razorpay.R.id.image;
                    ImageView image = (ImageView)ViewFinder.findChildViewById(itemView,com.razorpay.R.id.image);
                    if (image != null) {
                        missingViewId = R.id.price;
                        TextView price = (TextView)ViewFinder.findChildViewById(itemView,R.id.price);
                        if (price != null) {
                            missingViewId = R.id.price_layout;
                            LinearLayout priceLayout = (LinearLayout)ViewFinder.findChildViewById(itemView,R.id.price_layout);
                            if (priceLayout != null) {
                                missingViewId = R.id.share;
                                ImageView share = (ImageView)ViewFinder.findChildViewById(itemView,R.id.share);
                                if (share != null) {
                                    missingViewId = R.id.share_layout;
                                    LinearLayout shareLayout = (LinearLayout)ViewFinder.findChildViewById(itemView,R.id.share_layout);
                                    if (shareLayout != null) {
                                        missingViewId = R.id.share_tv;
                                        TextView shareTv = (TextView)ViewFinder.findChildViewById(itemView,R.id.share_tv);
                                        if (shareTv != null) {
                                            missingViewId = R.id.tags;
                                            RecyclerView tags = (RecyclerView)ViewFinder.findChildViewById(itemView,R.id.tags);
                                            if (tags != null) {
                                                missingViewId = com.razorpay.R.id.title;
                                                TextView title = (TextView)ViewFinder.findChildViewById(itemView,com.razorpay.R.id.title);
                                                if (title != null) {
                                                    missingViewId = R.id.view;
                                                    Button view = (Button)ViewFinder.findChildViewById(itemView,R.id.view);
                                                    if (view != null) {
                                                        // Needs the course layout's root to be a
                                                        // LinearLayout, and the view with id view to be a
                                                        // Button.
                                                        this.binding = new CourseItemBinding((LinearLayout) itemView, discountPercentage, discountPrice, image, price, priceLayout, shareLayout, tags, title, view);
                                                        return;
                                                    }}}}}}}}}}}
            String missingId = itemView.getResources().getResourceName(missingViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    /**
     * Callbacks the host implements for taps on a course, on a course's details and on a folder.
     */
    public interface FolderActionListener {
        void onCourseClick(CourseModel course);

        void onCourseDetailsClick(CourseModel course);

        void onFolderClick(CourseModel folder);
    }
}
