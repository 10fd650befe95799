/*
 * Shows a list of concepts, each as a card with its logo and name. A tap on a card hands the
 * adapter and that concept to ActionClickListener4. The adapter keeps the caller's list by
 * reference, plus four extra strings stored as given in public fields.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;

import com.tornevo.core.model.AllConceptModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class ConceptListAdapter extends RecyclerView.Adapter {
    public String extraText1;
    public String extraText2;
    public String extraText3;
    public String extraText4;
    public Context context;
    /**
     * Same list object the caller passed in; changes made to it afterwards show up only once the
     * adapter is notified.
     */
    public List<AllConceptModel> concepts;

    public ConceptListAdapter(Context contextInput, List<AllConceptModel> topics, String news_id, String test_id, String section, String notes_id) {
        this.context = contextInput;
        this.concepts = topics;
       this.extraText1 = news_id;
        this.extraText2 = test_id;
        this.extraText3 = section;
        this.extraText4 = notes_id;
    }

    public final class ConceptViewHolder extends RecyclerView.ViewHolder {
        public CardView topicCard;
        public TextView topicText;
        public ImageView logoView;

        public ConceptViewHolder(@NonNull View itemView) {
            super(itemView);
            topicCard = itemView.findViewById(R.id.topicrowcard);
            topicText = itemView.findViewById(R.id.textviewtopic);
            logoView = itemView.findViewById(R.id.logo);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the stored context rather than the parent's, and not attached to the
        // parent.
        View itemView = LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent, false);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the list's width and
        // wraps its height, replacing whatever params the inflater produced.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ConceptViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, since the size is taken directly.
        return concepts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConceptViewHolder viewHolder = (ConceptViewHolder) holder;
        // position indexes the same list that getItemCount measures.
        AllConceptModel concept = concepts.get(position);
        // The logo is loaded through ImageLoader with the adapter's own context.
        ImageLoader.loadImage(context, viewHolder.logoView, concept.getConcept_logo());
        viewHolder.topicText.setText(concept.getConcept_name());

        (viewHolder.topicCard).setOnClickListener(new ActionClickListener4(this, concept, 2));

    }

}
