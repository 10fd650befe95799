/*
 * Shows topics as cards with a circular-cropped logo and a name, and opens a topic when its card
 * is clicked. onCreateViewHolder inflates the alltopicrow layout and forces it to full width.
 * TopicViewHolder looks up its three views once. onBindViewHolder loads the logo with Glide, sets
 * the name and gives the card a TopicClickListener built from this adapter and the topic model.
 * sourceTitle and rootTitle are only stored by the code shown here.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllTopicYoutubeClassModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class TopicAdapter2 extends RecyclerView.Adapter<TopicAdapter2.TopicViewHolder> {
    public Context context;
    public List<AllTopicYoutubeClassModel> topics;
    public String sourceTitle;
    public String rootTitle;

    public TopicAdapter2(Context context, List<AllTopicYoutubeClassModel> topics, String sourceTitle, String rootTitle) {
        this.context = context;
        this.topics = topics;
        this.rootTitle = rootTitle;
        this.sourceTitle = sourceTitle;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = (LayoutInflater.from(context)).inflate(R.layout.alltopicrow, viewGroup, false);
        // Replaces the inflated params so that each row spans the full width of the list and wraps
        // its height, whatever the layout root declares.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        AllTopicYoutubeClassModel model = topics.get(position);
        ((RequestBuilder) Glide.with(context).load(model.getTopic_logo()).apply(e4.h_2.circleCropTransform()).diskCacheStrategy(o3.l_2.a)).into(holder.topicLogo);
        holder.topicName.setText(model.getTopic_name());

        // A new listener on every bind ties a recycled card to the topic it now shows.
        holder.topicCard.setOnClickListener(new TopicClickListener(this, model));
    }


    @Override 
public int getItemCount() {
        return this.topics.size();
    }

    /**
     * Being non-static, each holder keeps a reference to the adapter that created it. Its views
     * are found by id once here instead of on every bind.
     */
    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public CardView topicCard;
        public TextView topicName;
        public ImageView topicLogo;

        public TopicViewHolder(View itemView) {
            super(itemView);
            // The casts assume the layout ids name a CardView, a TextView and an ImageView;
            // another view type would throw ClassCastException here.
            this.topicCard = (CardView) itemView.findViewById(R.id.topicrowcard);
            this.topicName = (TextView) itemView.findViewById(R.id.textviewtopic);
            this.topicLogo = (ImageView) itemView.findViewById(R.id.logo);
        }
    }
}
