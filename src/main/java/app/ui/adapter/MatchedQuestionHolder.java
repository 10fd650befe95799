package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.MatchedQuestion;

import app.ui.listeners.ClickDispatcher3;

public final class MatchedQuestionHolder extends RecyclerView.ViewHolder {
    public final MatchedQuestionListener listener;

    public MatchedQuestionHolder(View itemView, MatchedQuestionListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public final void bind(MatchedQuestion question) {
        itemView.setOnClickListener(new ClickDispatcher3(this, question, 22));
    }

    public interface MatchedQuestionListener {
        void onQuestionClicked(MatchedQuestion question);
    }
}
