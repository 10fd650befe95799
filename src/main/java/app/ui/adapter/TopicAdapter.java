/*
 * Lists topics as cards, each showing a logo loaded through ImageLoader and the topic name. Rows
 * are inflated with the adapter's own context and then given full-width, wrap-height layout
 * params. Tapping a card fires an ItemClickListener that carries the adapter, the topic and code
 * 27.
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

import app.ui.listeners.ItemClickListener;
import app.util.ImageLoader;
import com.tornevo.core.model.AllTopicModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class TopicAdapter extends RecyclerView.Adapter {
    /**
     * Kept for the host. The TopicClickListener interface declares no methods.
     */
    public TopicClickListener listener;
    public Context context;
    public List<AllTopicModel> topics;

    public TopicAdapter(Context context, List<AllTopicModel> list, TopicClickListener listener) {
        this.context = context;
        this.topics = list;
        this.listener = listener;
    }

    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView title;
        public ImageView logo;

        /**
         * Uses findViewById with no null checks, so a layout missing one of these ids fails at
         * bind.
         */
        public TopicViewHolder(View itemView) {
            super(itemView);
            this.card =  itemView.findViewById(R.id.topicrowcard);
            this.title =  itemView.findViewById(R.id.textviewtopic);
            this.logo =  itemView.findViewById(R.id.logo);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, parent, false);

        // These params replace the ones set during inflation, so every row fills the parent's
        // width and wraps its content's height whatever the layout root specifies.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        return new TopicViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopicViewHolder holder = (TopicViewHolder) viewHolder;
        AllTopicModel topic = topics.get(position);

        ImageLoader.loadImage(this.context, holder.logo, topic.getTopic_logo());
        holder.title.setText(topic.getTopic_name());

        holder.card.setOnClickListener(new ItemClickListener(this,topic,27));
    }

    @Override
    public final int getItemCount() {
        return topics.size();
    }

    public interface TopicClickListener {
    }
}
