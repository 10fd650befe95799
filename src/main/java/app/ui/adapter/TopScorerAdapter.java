package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PopUpBinding;
import app.util.AppUtils;

import com.tornevo.core.model.TopScorerItem;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.config.AppConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

import java.util.List;

/**
 * Lists top scorers with rank, name, marks and a round photo. A null list is treated as empty, so
 * the adapter can exist before data arrives. Whether the photo shows depends on a config flag that
 * is read only once the config is loaded, and a scorer without a photo gets a fixed default icon.
 * Row views are resolved in the view holder with the same fail-fast lookup as the other adapters.
 */
public final class TopScorerAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<TopScorerItem> scorers;

    public static final class TopScorerViewHolder extends RecyclerView.ViewHolder {
        public PopUpBinding binding;

        /**
         * The id variable tracks the view being looked up, so the NullPointerException names the
         * first missing one among name, photo, s_no and score.
         */
        public TopScorerViewHolder(View itemView) {
            super(itemView);
            int i = R.id.name;
            TextView textView = (TextView) ViewFinder.findChildViewById(itemView, R.id.name);
            if (textView != null) {
                i = R.id.photo;
                CircleImageView circleImageView = (CircleImageView) ViewFinder.findChildViewById(itemView, R.id.photo);
                if (circleImageView != null) {
                    i = R.id.s_no;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(itemView, R.id.s_no);
                    if (textView2 != null) {
                        i = R.id.score;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(itemView, R.id.score);
                        if (textView3 != null) {
                            // The views are passed in lookup order, so later binding fields map to
                            // name, photo, serial number and score views by position, whatever
                            // those fields are called.
                            this.binding = new PopUpBinding((LinearLayout) itemView, textView, circleImageView, textView2, textView3);
                            return;
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public TopScorerAdapter(Context context, List<TopScorerItem> list) {
        this.context = context;
        this.scorers = list;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so RecyclerView never calls onBindViewHolder and the list
        // is never indexed while null.
        List<TopScorerItem> list = this.scorers;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TopScorerViewHolder topScorerViewHolder = (TopScorerViewHolder) holder;
        // The rank goes through String.valueOf before display; the name and marks are set as
        // returned.
        TopScorerItem topScorerItem = this.scorers.get(i);
        ((TextView) topScorerViewHolder.binding.image).setText(String.valueOf(topScorerItem.getRank()));
        ((TextView) topScorerViewHolder.binding.title).setText(topScorerItem.getName());
        ((TextView) topScorerViewHolder.binding.layout).setText(topScorerItem.getMarks());
        // The photo is visible (0, View.VISIBLE) only when the config is loaded and
        // PHOTO_IN_TOP_SCORERS equals "1"; otherwise it is gone (8, View.GONE). The config is
        // never read before it is loaded.
        boolean configLoaded = AppConfig.isConfigLoaded();
        ((CircleImageView) topScorerViewHolder.binding.close).setVisibility((configLoaded ? "1".equals(AppConfig.getConfig().getTest().getPHOTO_IN_TOP_SCORERS()) : false) ? 0 : 8);
        // A blank photo URL loads a fixed default icon URL and any other value loads the scorer's
        // photo; Glide runs in both cases, even when the photo view is hidden.
        if (AppUtils.isBlank(topScorerItem.getPhoto())) {
            Glide.with(topScorerViewHolder.binding.getLinearLayout().getContext()).load("https://cdn-icons-png.flaticon.com/128/847/847969.png").into((CircleImageView) topScorerViewHolder.binding.close);
        } else {
            Glide.with(topScorerViewHolder.binding.getLinearLayout().getContext()).load(topScorerItem.getPhoto()).into((CircleImageView) topScorerViewHolder.binding.close);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows are inflated with the context given at construction rather than the parent's
        // context, and are not attached to the parent.
        return new TopScorerViewHolder(LayoutInflater.from(this.context).inflate(R.layout.top_scorer_list_item, viewGroup, false));
    }
}
