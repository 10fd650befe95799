/*
 * Shows a list of FAQ entries, with the question and answer of each in two text views of a
 * two-text binding. The holder builds that binding itself and fails fast when the layout lacks
 * either view. Callers fill the public items list and must notify the adapter themselves.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewUtils;
import views.ViewFinder;
import app.ui.binding.TwoTextBinding;

import com.tornevo.core.model.FAQDataModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;

public final class FaqAdapter extends RecyclerView.Adapter {
    /**
     * Public and mutable: callers add or replace entries here, and no notify call is made on their
     * behalf.
     */
    public ArrayList<FAQDataModel> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqViewHolder holder1 = (FaqViewHolder) holder;
        Object obj = this.items.get(position);
        FAQDataModel item = (FAQDataModel) obj;

        TwoTextBinding binding = holder1.binding;
        // The question goes into secondText and the answer into firstText, so swapping these lines
        // swaps what the user sees.
        binding.secondText.setText(item.getQuestion());
        binding.firstText.setText(item.getAnswer());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new FaqViewHolder(
                ViewUtils.inflate(parent, R.layout.faq_item_layout, parent, false,
                        "from(parent.context).inf…em_layout, parent, false)")
        );
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class FaqViewHolder extends RecyclerView.ViewHolder {

        public final TwoTextBinding binding;

        public FaqViewHolder(View view) {
            super(view);
            int id;

            // The answer view is looked up first and the question view second. The first one
            // missing decides the id named in the thrown NullPointerException. For example, a
            // layout with faq_answer but no faq_question reports faq_question.
            TextView faqAnswer = (TextView) ViewFinder.findChildViewById(view, R.id.faq_answer);
            if (faqAnswer != null) {
                TextView faqQuestion = (TextView) ViewFinder.findChildViewById(view, R.id.faq_question);
                if (faqQuestion != null) {
                    // The root of faq_item_layout must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    this.binding = new TwoTextBinding((LinearLayout) view, faqAnswer, faqQuestion);
                    return;
                }
                id = R.id.faq_question;
            } else {
                id = R.id.faq_answer;
            }

            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

    }
}
