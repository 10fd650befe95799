/*
 * Shows a feed of cards in which a null entry in items stands for a loading row. getItemViewType
 * maps null to 1 and any other entry to 0. onCreateViewHolder then builds either a loading view or
 * a feed card wrapped in a CourseUpsellBinding. onBindViewHolder skips loading rows and fills each
 * feed card with its title, a relative "ago" time, an image and a click listener built from the
 * shared callback and the item. Whether the time is shown is decided from AppConfig on each bind.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.view.CounsellingListener;
import com.tornevo.core.model.FeedDataModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import app.config.AppConfig;
import app.ui.binding.CourseUpsellBinding;
import app.util.ImageLoader;
import views.ViewFinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callers fill this list, and a null element marks a loading placeholder that is never bound.
     */
    public final ArrayList<FeedDataModel> items = new ArrayList<>();

    public final CounsellingListener callback;

    public FeedAdapter(CounsellingListener callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case FeedViewHolder.TYPE_FEED: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_item, parent, false);
                // Views are looked up one by one; the id of the first missing one is reported.
                int missingId = R.id.feedAddedOn;
                TextView addedOnView = (TextView) ViewFinder.findChildViewById(view, R.id.feedAddedOn);
                if (addedOnView != null) {
                    missingId = R.id.feedImage;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.feedImage);
                    if (imageView != null) {
                        missingId = R.id.feedTitle;
                        TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.feedTitle);
                        if (titleView != null) {
                            // The inflated root must itself be a CardView, because it fills both
                            // the root slot and the card slot of the binding.
                            CardView cardView = (CardView) view;
                            CourseUpsellBinding binding = new CourseUpsellBinding(cardView, addedOnView, imageView, titleView, cardView, 4);
                            return new FeedViewHolder(binding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default:
                // Any view type other than TYPE_FEED gets the plain loading layout; in practice
                // that is the 1 returned for null items.
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows (type 1) have nothing to bind.
        if (getItemViewType(position) != 1) {
            FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            FeedDataModel feedDataModel = items.get(position);
            CounsellingListener callback = FeedAdapter.this.callback;

            ((TextView) feedViewHolder.binding.section1).setText(feedDataModel.getTitle());

            Date date = null;
            // addedOn must match this pattern, and it is read in whatever zone the platform
            // resolves for the "IST" id.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("IST"));

            try {
                date = format.parse(feedDataModel.getAddedOn());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This is the time in milliseconds from the post to now. Below it is split into whole
            // days, hours, minutes and seconds, each step working on what the previous step left
            // over.
            long timeDifference = System.currentTimeMillis() - date.getTime();

            // For example, 90,061,000 ms gives 1 day with 3,661,000 left, then 1 hr with 61,000
            // left, then 1 min with 1,000 left, then 1 sec.
            long daysDi = timeDifference / (1000 * 60 * 60 * 24);
            timeDifference = timeDifference % (1000 * 60 * 60 * 24);

            long hoursDi = timeDifference / (1000 * 60 * 60);
            timeDifference = timeDifference % (1000 * 60 * 60);

            long minutesDi = timeDifference / (1000 * 60);
            timeDifference = timeDifference % (1000 * 60);

            long secondDi = timeDifference / 1000;

            String time = "";

            // Units are tried largest first, so 90,061,000 ms reads "1 day ago", and exactly 1
            // takes the singular word. A gap under one second, or a post time in the future, makes
            // every unit zero or negative and leaves the label empty.
            if (daysDi > 0) {
                if (daysDi == 1) {
                    time = daysDi + " day ago";
                } else {
                    time = daysDi + " days ago";
                }
            } else if (hoursDi > 0) {
                if (hoursDi == 1) {
                    time = hoursDi + " hr ago";
                } else {
                    time = hoursDi + " hrs ago";
                }
            } else if (minutesDi > 0) {
                if (minutesDi == 1) {
                    time = minutesDi + " min ago";
                } else {
                    time = minutesDi + " mins ago";
                }
            } else if (secondDi > 0) {
                if (secondDi == 1) {
                    time = secondDi + " sec ago";
                } else {
                    time = secondDi + " secs ago";
                }
            }

            feedViewHolder.binding.section2.setText(time);

            ImageLoader.loadImageWithView(
                    feedViewHolder.binding.getRoot3(),
                    (ImageView) feedViewHolder.binding.section4,
                    feedDataModel.getImageUrl()
            );

            ((CardView) feedViewHolder.binding.section3).setOnClickListener(new com.amplifyframework.devmenu.b_2(callback, feedDataModel, 9));

            // The time stays visible unless config is loaded and HIDE_TIME_FROM_FEED is exactly
            // "1". Visibility is set on every bind, so a recycled card never keeps the previous
            // row's setting.
            boolean hasConfig = AppConfig.isConfigLoaded();
            boolean isMatched = false;
            if (hasConfig)
                isMatched = "1".equals(AppConfig.getConfig().getBasic().getHIDE_TIME_FROM_FEED());

            feedViewHolder.binding.section2.setVisibility(isMatched ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This throws if position is outside items; a null entry selects the loading row type.
        if (items.get(position) == null) {
            return 1;
        }
        return 0;
    }

    public static final class FeedViewHolder extends RecyclerView.ViewHolder {

        public final CourseUpsellBinding binding;
        /**
         * This must equal the 0 that getItemViewType returns for non-null items, since
         * onCreateViewHolder switches on it.
         */
        public static final int TYPE_FEED = 0;

        public FeedViewHolder(CourseUpsellBinding b) {
            super(b.getRoot3());
            binding = b;
        }

    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }
}
