/*
 * Binds offline-centre course models to card rows in a RecyclerView hosted by
 * OfflineCenterCoursesActivity. onCreateViewHolder inflates the row layout, checks that each
 * required child view exists, and wraps them in an OfflineCenterCourseItemBinding held by the view
 * holder. onBindViewHolder then fills the text, loads images and GIFs through Glide, and picks the
 * button label and EMI visibility from the paid flag and the purchased-id list. Each bind attaches
 * new click listeners carrying the adapter and the row's model or position. Both lists are held by
 * reference, so the item count and labels follow their contents at bind time.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.view.MessageView;
import app.view.OfflineCenterView;
import app.ui.binding.OfflineCenterCourseItemBinding;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.ViewClickDispatcher;
import views.ViewFinder;

import java.util.List;

public final class OfflineCenterCoursesAdapter extends RecyclerView.Adapter {
    public OfflineCenterCoursesActivity activity;
    public OfflineCenterView actionHandler;
    public List<OfflineCenterCourseModel> courses;
    public MessageView progressHandler;
    /**
     * Matched against each course's getId() with List.contains, so an id counts as purchased only
     * when it is equal to an entry here.
     */
    public List<String> purchasedCourseIds;

    /**
     * Keeps the binding so binds reach the row's child views without lookups; the binding's
     * rootView becomes the holder's item view.
     */
    public final class OfflineCenterCourseViewHolder extends RecyclerView.ViewHolder {
        public OfflineCenterCourseItemBinding binding;

        public OfflineCenterCourseViewHolder(OfflineCenterCourseItemBinding binding2) {
            super(binding2.rootView);
            this.binding = binding2;
        }
    }

    public OfflineCenterCoursesAdapter(OfflineCenterCoursesActivity offlineCenterCoursesActivity, List<OfflineCenterCourseModel> list, OfflineCenterView offlineCenterView, List<String> list2, MessageView messageView) {
        this.courses = list;
        this.activity = offlineCenterCoursesActivity;
        this.actionHandler = offlineCenterView;
        this.progressHandler = messageView;
        this.purchasedCourseIds = list2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfflineCenterCourseViewHolder offlineCenterCourseViewHolder = (OfflineCenterCourseViewHolder) holder;
        OfflineCenterCourseModel offlineCenterCourseModel = this.courses.get(position);
        offlineCenterCourseViewHolder.binding.offlineCenterCourseName.setText(offlineCenterCourseModel.getCourseName());
        offlineCenterCourseViewHolder.binding.offlineCenterCourseFeature1.setText(offlineCenterCourseModel.getCourseFeature1());
        offlineCenterCourseViewHolder.binding.offlineCenterCourseFeature2.setText(offlineCenterCourseModel.getCourseFeature2());
        offlineCenterCourseViewHolder.binding.offlineCenterCourseFeature3.setText(offlineCenterCourseModel.getCourseFeature3());
        offlineCenterCourseViewHolder.binding.offlineCenterCourseFeature4.setText(offlineCenterCourseModel.getCourseFeature4());
        offlineCenterCourseViewHolder.binding.offlineCenterCourseFeature5.setText(offlineCenterCourseModel.getCourseFeature5());
        // DiskCacheStrategy.ALL keeps both the downloaded and the transformed image on disk, so
        // rebinding the same URL after recycling reads from disk rather than downloading again.
        Glide.with(this.activity).load(offlineCenterCourseModel.getCourseThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(offlineCenterCourseViewHolder.binding.offlineCenterCourseThumbnail);
        OfflineCenterCourseItemBinding offlineCenterCourseItemBinding = offlineCenterCourseViewHolder.binding;
        // Both GIFs come from app drawables by resource id; the live GIF is loaded even when the
        // live badge is hidden further down.
        Glide.with(this.activity).asGif().load(Integer.valueOf(R.drawable.live_gif)).into(offlineCenterCourseItemBinding.offlineCenterCourseLive);
        Glide.with(this.activity).load(offlineCenterCourseModel.getSmallCourseLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(offlineCenterCourseItemBinding.offlineCenterCourseExamLogo);
        Glide.with(this.activity).asGif().load(Integer.valueOf(R.drawable.newbatch)).into(offlineCenterCourseViewHolder.binding.offlineCenterCourseLiveTag);
        // Example: isPaid 1 with the id in purchasedCourseIds gives a blue background and the
        // buy_course label. isPaid 1 with the id absent gives the view_course label. Any other
        // isPaid gives buy_course, with EMI shown only when enabled.
        if (offlineCenterCourseModel.getIsPaid() == 1) {
            if (this.purchasedCourseIds.contains(offlineCenterCourseModel.getId())) {
                offlineCenterCourseViewHolder.binding.offlineCenterCourseButton.setBackgroundResource(R.drawable.round_button_blue);
                offlineCenterCourseViewHolder.binding.offlineCenterCourseButton.setText(this.activity.getResources().getString(R.string.buy_course));
            } else {
                // No background is set in this case, so the button keeps the layout's background
                // on a fresh holder, or whatever an earlier bind set on a recycled one.
                offlineCenterCourseViewHolder.binding.offlineCenterCourseButton.setText(this.activity.getResources().getString(R.string.view_course));
            }
            offlineCenterCourseViewHolder.binding.offlineCenterCourseEMI.setVisibility(View.GONE);
        } else {
            // Putting the "1" literal first means a null EMI flag just hides the tag instead of
            // throwing.
            if ("1".equals(offlineCenterCourseModel.getEmiEnabled())) {
                offlineCenterCourseViewHolder.binding.offlineCenterCourseEMI.setVisibility(View.VISIBLE);
            } else {
                offlineCenterCourseViewHolder.binding.offlineCenterCourseEMI.setVisibility(View.GONE);
            }
            offlineCenterCourseViewHolder.binding.offlineCenterCourseButton.setBackgroundResource(R.drawable.round_button_blue);
            offlineCenterCourseViewHolder.binding.offlineCenterCourseButton.setText(this.activity.getResources().getString(R.string.buy_course));
        }
        // The listener constructors receive fixed numbers 0, 23, 28, 27 and 4 along with the
        // adapter; new listener objects replace the old ones on each bind.
        offlineCenterCourseViewHolder.binding.offlineCenterCourseEMI.setOnClickListener(new ActionClickListener4(this, offlineCenterCourseModel, 0));
        offlineCenterCourseViewHolder.binding.offlineCenterCourseButton.setOnClickListener(new ItemClickListener(this, offlineCenterCourseModel, 23));
        offlineCenterCourseViewHolder.binding.offlineCenterCourseCard.setOnClickListener(new ViewClickDispatcher(this, offlineCenterCourseModel, 28));
        offlineCenterCourseViewHolder.binding.offlineCenterCourseViewDetails.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, offlineCenterCourseModel, 27));
        // The share listener captures the position as it was at this bind rather than the course
        // model itself.
        offlineCenterCourseViewHolder.binding.offlineCenterCourseShareLayout.setOnClickListener(new ClickDispatcher(this, position, 4));
        // The badge shows only for a positive live-class count; zero and negative counts both hide
        // it.
        if (offlineCenterCourseModel.getLiveClassCount() == 0 || offlineCenterCourseModel.getLiveClassCount() <= 0) {
            offlineCenterCourseViewHolder.binding.offlineCenterCourseLive.setVisibility(View.GONE);
        } else {
            offlineCenterCourseViewHolder.binding.offlineCenterCourseLive.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the root's layout params resolve against it.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.offline_center_course_item, viewGroup, false);
        // id always holds the view currently being looked up, so the exception names exactly the
        // first missing one. Example: if the layout lacks offlineCenterCourseEMI, the button and
        // card pass, id becomes offlineCenterCourseEMI, that lookup returns null, and the message
        // ends with its resource name.
        int id = R.id.offlineCenterCourseButton;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseButton);
        if (textView != null) {
            id = R.id.offlineCenterCourseCard;
            CardView cardView = (CardView) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseCard);
            if (cardView != null) {
                id = R.id.offlineCenterCourseEMI;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseEMI);
                if (textView2 != null) {
                    id = R.id.offlineCenterCourseExamLogo;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseExamLogo);
                    if (imageView != null) {
                        id = R.id.offlineCenterCourseFeature1;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseFeature1);
                        if (textView3 != null) {
                            id = R.id.offlineCenterCourseFeature2;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseFeature2);
                            if (textView4 != null) {
                                id = R.id.offlineCenterCourseFeature3;
                                TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseFeature3);
                                if (textView5 != null) {
                                    id = R.id.offlineCenterCourseFeature4;
                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseFeature4);
                                    if (textView6 != null) {
                                        id = R.id.offlineCenterCourseFeature5;
                                        TextView textView7 = (TextView) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseFeature5);
                                        if (textView7 != null) {
                                            id = R.id.offlineCenterCourseLive;
                                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseLive);
                                            if (imageView2 != null) {
                                                id = R.id.offlineCenterCourseLiveTag;
                                                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseLiveTag);
                                                if (imageView3 != null) {
                                                    id = R.id.offlineCenterCourseName;
                                                    TextView textView8 = (TextView) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseName);
                                                    if (textView8 != null) {
                                                        id = R.id.offlineCenterCourseShare;
                                                        // The share icon and the share text must exist, but
                                                        // neither is kept in the binding; only the share
                                                        // layout is.
                                                        if ((ImageButton) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseShare) != null) {
                                                            id = R.id.offlineCenterCourseShareLayout;
                                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseShareLayout);
                                                            if (linearLayout != null) {
                                                                id = R.id.offlineCenterCourseShareText;
                                                                if ((TextView) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseShareText) != null) {
                                                                    id = R.id.offlineCenterCourseThumbnail;
                                                                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseThumbnail);
                                                                    if (imageView4 != null) {
                                                                        id = R.id.offlineCenterCourseViewDetails;
                                                                        TextView textView10 = (TextView) ViewFinder.findChildViewById(inflate, R.id.offlineCenterCourseViewDetails);
                                                                        if (textView10 != null) {
                                                                            // The root must be a LinearLayout, or this cast
                                                                            // throws ClassCastException; the binding takes the
                                                                            // views in its constructor's fixed order.
                                                                            return new OfflineCenterCourseViewHolder(new OfflineCenterCourseItemBinding((LinearLayout) inflate, textView, cardView, textView2, imageView, textView3, textView4, textView5, textView6, textView7, imageView2, imageView3, textView8, linearLayout, imageView4, textView10));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final int getItemCount() {
        // The count comes from the live list, so it must not be null, and changes to it need a
        // RecyclerView notify call to show.
        return this.courses.size();
    }
}
