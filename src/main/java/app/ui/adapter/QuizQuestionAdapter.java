/*
 * Lists the questions of one quiz attempt outcome, such as wrong or correct answers. The
 * constructor copies the questions into its own list and stores the attempt type. Each new view
 * holder tints its question number by that type. Each bind shows the question text in the math
 * view when it contains a closing math tag, or in the web view otherwise, along with the question
 * id.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import compat.PermissionChecker;

public final class QuizQuestionAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<QuizQuestionsModel> questions;
    public AttemptType attemptType;
    public int totalCount;

    public QuizQuestionAdapter(Context context, List<QuizQuestionsModel> questions, AttemptType attemptType, int totalCount) {
        super();
        this.context = context;
        // Copying keeps later changes to the caller's list out of this adapter; a null list throws
        // NullPointerException here.
        this.questions = new ArrayList<>(questions);
        this.attemptType = attemptType;
        this.totalCount = totalCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.quiz_attempt_list_content, parent, false);
        return new QuizQuestionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        QuizQuestionViewHolder holder = (QuizQuestionViewHolder) h;
        QuizQuestionsModel question = questions.get(position);
        // Questions with MathML go to the math view, the rest to the web view.
        if (question.getQuestion().contains("</math>")) {
            // Both views are set each time because a recycled holder may still show the other view
            // from its last question.
            holder.solutionWebView.setVisibility(View.GONE);
            holder.mathView.setVisibility(View.VISIBLE);
            holder.mathView.setText(question.getQuestion());
        } else {
            holder.solutionWebView.setVisibility(View.VISIBLE);
            holder.mathView.setVisibility(View.GONE);
            holder.solutionWebView.c(question.getQuestion());
        }
        holder.questionNumberView.setText(question.getId());
    }

    @Override
    public int getItemCount() {
        // Guards a null list; questions is public, so it can be replaced after construction.
        return questions != null ? questions.size(): 0;
    }

    public final class QuizQuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView questionNumberView;
        public AdvancedWebView solutionWebView;
        public MathView mathView;
        public Button fullSolutionButton;

        public QuizQuestionViewHolder(View v) {
            super(v);
            questionNumberView = (TextView) v.findViewById(R.id.attempt_question_number);
            solutionWebView = (AdvancedWebView) v.findViewById(R.id.question_solution);
            mathView = (MathView) v.findViewById(R.id.question_solution_maths);
            fullSolutionButton = (Button) v.findViewById(R.id.full_solution);

            // The tint is fixed once per holder from the adapter-wide type, since every row shares
            // it. Types without a case keep the layout's tint, and a null type throws
            // NullPointerException.
            switch (QuizQuestionAdapter.this.attemptType) {
                case wrong:
                    questionNumberView.setBackgroundTintList(PermissionChecker.getColorStateList(QuizQuestionAdapter.this.context, R.color.red_500));
                    break;
                case correct:
                    questionNumberView.setBackgroundTintList(PermissionChecker.getColorStateList(QuizQuestionAdapter.this.context, R.color.green_500));
                    break;
                case unattempted:
                    questionNumberView.setBackgroundTintList(PermissionChecker.getColorStateList(QuizQuestionAdapter.this.context, R.color.grey_40));
                    break;
            }

            fullSolutionButton.setOnClickListener(new ClickDispatcher(this, 0));
            solutionWebView.setOnTouchListener(new ViewTouchListener(this, 0));
        }
    }
}
