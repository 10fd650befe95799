package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ListItemClickListener;
import views.ViewInflater;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class TestQuestionAdapter extends RecyclerView.Adapter {
    public List<TestNavModel> questions;
    public TestActivity activity;

    public TestQuestionAdapter(List<TestNavModel> questions, TestActivity activity) {
        this.questions = questions;
        this.activity = activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
        viewHolder.numberText.setText(String.valueOf(position + 1));
        viewHolder.container.setOnClickListener(new ListItemClickListener(this, position, 7));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_test_grid_size, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return questions.size();
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public RelativeLayout container;

        public QuestionViewHolder(View view) {
            super(view);
            numberText = view.findViewById(R.id.test_grid_question_number);
            container = view.findViewById(R.id.test_grid_layout);
        }
    }
}
