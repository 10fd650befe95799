/*
 * Shows a growing list of course cards in which null entries stand for loading rows.
 * getItemViewType maps null to type 1 and a course to type 0. onCreateViewHolder inflates the
 * loading or course layout from that type, and onBindViewHolder fills the card and wires its four
 * buttons. Items are only ever appended, through addCourses, which rebinds the whole list. Which
 * buttons show depends on whether the course's isPaid value is "0".
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ItemLoadingBinding;
import app.ui.listeners.ClickDispatcher3;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.ViewClickDispatcher;
import views.ViewUtils;
import app.util.ImageLoader;
import views.ViewFinder;

import com.tornevo.core.model.CourseModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

public final class CourseListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not called directly here; each button's click dispatcher is given the adapter itself along
     * with the course.
     */
    public final CourseActionListener listener;
    /**
     * May hold null entries, each of which is rendered as a loading row.
     */
    public final ArrayList<CourseModel> items;

    /**
     * One callback per action a course card can offer.
     */
    public interface CourseActionListener {
        void onViewCourse(CourseModel course);
        void onViewDetail(CourseModel course);
        void onViewDemo(CourseModel course);
        void onBuy(CourseModel course);
    }

    public CourseListAdapter2(@NonNull CourseActionListener courseListener) {
        super();
        this.listener = courseListener;
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 gets a course card, while 1 and any other value
        // get a loading row.
        switch (viewType) {
            case 0:
                return new CourseViewHolder(ViewUtils.inflate(parent, R.layout.folder_course_item_layout, parent, false, "from(parent.context)\n   …em_layout, parent, false)"));
            case 1:
                return new LoadingViewHolder(ViewUtils.inflate(parent, R.layout.item_loading, parent, false, "from(parent.context)\n   …m_loading, parent, false)"));
            default:
                return new LoadingViewHolder(ViewUtils.inflate(parent, R.layout.item_loading, parent, false, "from(parent.context)\n   …m_loading, parent, false)"));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which onCreateViewHolder fixed from the view type.
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder viewHolder = (CourseViewHolder) holder;
            Object obj = items.get(position);
            // Throws if the entry is null; that can't happen here, because null entries get type 1
            // and so a LoadingViewHolder.
            Intrinsics.checkNotNull(obj);
            CourseModel model = (CourseModel) obj;
            app.ui.binding.CourseEBookBinding binding = viewHolder.binding;
            ((TextView) binding.chart).setText(model.getCourseName());
            ImageLoader.loadImage(((View) binding.root).getContext(), (ImageView) binding.scratchX, model.getCourseThumbnail());
            // areEqual tolerates a null isPaid, which, like "1" or any other value, falls to the
            // else branch. With "0", point, tmpMatrix and invertMatrix are shown and rectMatrix is
            // hidden; otherwise the reverse. The four listeners below are reset on every bind, so
            // a recycled card always acts on the course it now shows.
            if (Intrinsics.areEqual(model.getIsPaid(), "0")) {
                ((View) binding.point).setVisibility(View.VISIBLE);
                ((View) binding.tmpMatrix).setVisibility(View.VISIBLE);
                ((View) binding.invertMatrix).setVisibility(View.VISIBLE);
                ((View) binding.rectMatrix).setVisibility(View.GONE);
            } else {
                ((View) binding.point).setVisibility(View.GONE);
                ((View) binding.tmpMatrix).setVisibility(View.GONE);
                ((View) binding.invertMatrix).setVisibility(View.GONE);
                ((View) binding.rectMatrix).setVisibility(View.VISIBLE);
            }
            ((View) binding.rectMatrix).setOnClickListener(new ViewClickDispatcher(this, model, 13));
            ((View) binding.point).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, model, 10));
            ((View) binding.tmpMatrix).setOnClickListener(new ClickDispatcher3(this, model, 14));
            ((View) binding.invertMatrix).setOnClickListener(new ItemClickListener(this, model, 11));
        } else if (holder instanceof LoadingViewHolder) {
            // Loading rows carry no data, so nothing is bound.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, items [A, B, null] give view types 0, 0, 1.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void addCourses(@NonNull List<? extends CourseModel> list) {
        // Appends in order, nulls included; notifyDataSetChanged then rebinds every row rather
        // than just the added range.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {

        public final app.ui.binding.CourseEBookBinding binding;

        /**
         * Looks up each required child in turn, and i always holds the id currently being looked
         * up, so when a lookup returns null the exception below names that id. For example, if
         * share is found but share_layout is missing, the message ends with share_layout's
         * resource name. The root must be a CardView or the cast throws, and it is passed twice to
         * the binding.
         */
        public CourseViewHolder(@NonNull View view) {
            super(view);
            int i = R.id.buy;
            Button button = (Button) ViewFinder.findChildViewById(view, R.id.buy);
            if (button != null) {
                CardView cardView = (CardView) view;
                i = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    i = R.id.share;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.share);
                    if (imageView2 != null) {
                        i = R.id.share_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.share_layout);
                        if (linearLayout != null) {
                            i = R.id.share_tv;
                            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.share_tv);
                            if (textView != null) {
                                i = com.razorpay.R.id.title;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                                if (textView2 != null) {
                                    i = R.id.view_course;
                                    Button button2 = (Button) ViewFinder.findChildViewById(view, R.id.view_course);
                                    if (button2 != null) {
                                        i = R.id.view_demo;
                                        Button button3 = (Button) ViewFinder.findChildViewById(view, R.id.view_demo);
                                        if (button3 != null) {
                                            i = R.id.view_detail;
                                            Button button4 = (Button) ViewFinder.findChildViewById(view, R.id.view_detail);
                                            if (button4 != null) {
                                                binding = new app.ui.binding.CourseEBookBinding(cardView, button, cardView, imageView, imageView2, linearLayout, textView, textView2, button2, button3, button4);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View view) {
            super(view);
            // The returned binding is not kept; this holder exposes no views.
            ItemLoadingBinding.bind(view);
        }
    }
}
