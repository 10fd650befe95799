/*
 * Renders the quiz question navigator as one numbered cell per question, styled by whether the
 * question has a saved answer and whether it is the current one. onBindViewHolder matches each
 * question to its response by id and picks one of four backgrounds and a text color. It bolds the
 * current cell, and when the current question is answered it asks the listener, cast to
 * QuizFragment2, to highlight that option. Clicks go to a ClickHandler2 built from this adapter,
 * the question, its position and code 2. All fields are read on each bind, so changes show only
 * after the adapter is notified.
 */
package app.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.i_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import app.ui.QuizFragment2;
import app.view.QuizNavListener;
import timber.log.Timber;
import views.ViewFinder;

public final class QuizNavAdapter extends RecyclerView.Adapter {
    /**
     * Index-aligned with adapter positions. The number shown in a cell is position + 1.
     */
    public List<QuizQuestionsModel> questions;
    public Activity activity;
    public QuizNavListener listener;
    /**
     * Saved answers, matched to questions by qid. An option of "0" counts as unanswered.
     */
    public List<QuizQuestionResponseModel> responses;
    /**
     * Compared by id, not by reference, to decide which cell is current.
     */
    public QuizQuestionsModel currentQuestion;

    public QuizNavAdapter(Activity activity, QuizNavListener listener, List<QuizQuestionsModel> questions, List<QuizQuestionResponseModel> responses, QuizQuestionsModel currentQuestion) {
        this.questions = questions;
        this.activity = activity;
        this.listener = listener;
        this.responses = responses;
        this.currentQuestion = currentQuestion;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        NavViewHolder viewHolder = (NavViewHolder) holder;
        QuizQuestionsModel question = questions.get(position);
        QuizQuestionResponseModel responseModel = null;
        // The loop has no break, so if several responses share a qid the last one wins. Each bind
        // scans the whole list.
        for (QuizQuestionResponseModel model : responses) {
            if (question.getId().equals(model.getQid())) {
                Timber.d("Attempt : " + model.toString());
                responseModel = model;
            }
        }
        ((TextView) viewHolder.binding.z).setText(String.valueOf(position + 1));
        // A missing response or option "0" means unattempted: grey text on the plain background,
        // or black text on the current-question background.
        if (responseModel == null || "0".equals(responseModel.getOption())) {
            ((TextView) viewHolder.binding.z).setBackgroundResource(currentQuestion.getId().equals(question.getId()) ? R.drawable.unattempted_current_drawable : R.drawable.unattempted_drawable);
            ((TextView) viewHolder.binding.z).setTextColor(Color.parseColor(currentQuestion.getId().equals(question.getId()) ? "#000000" : "#818080"));
        } else {
            ((TextView) viewHolder.binding.z).setBackgroundResource(currentQuestion.getId().equals(question.getId()) ? R.drawable.attempted_current_drawable : R.drawable.attempted_drawable);
            ((TextView) viewHolder.binding.z).setTextColor(Color.parseColor("#FFFFFF"));
            // For the current answered question, the chosen option is highlighted. parseInt throws
            // if the option is not numeric, and the cast fails unless the listener is a
            // QuizFragment2.
            if (currentQuestion.getId().equals(question.getId())) {
                ((QuizFragment2) listener).highlightAnswer(Integer.parseInt(responseModel.getOption()));
            }
        }
        // The typeface is reset on non-current cells because a recycled holder may still be bold
        // from an earlier bind.
        if (currentQuestion.getId().equals(question.getId())) {
            ((TextView) viewHolder.binding.z).setTypeface(((TextView) viewHolder.binding.z).getTypeface(), Typeface.BOLD);
        } else {
            ((TextView) viewHolder.binding.z).setTypeface(null);
        }
        ((RelativeLayout) viewHolder.binding.y).setOnClickListener(new ClickHandler2(this, question, position, 2));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent for layout params but not attached, since RecyclerView attaches it.
        View view = LayoutInflater.from(activity).inflate(R.layout.element_quiz_nav, parent, false);
        RelativeLayout layout = (RelativeLayout) view;
        TextView questionNumber = (TextView) ViewFinder.findChildViewById(view, R.id.question_number);
        // Fails fast, naming the missing resource, if the layout lacks question_number.
        if (questionNumber == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.question_number)));
        }
        return new NavViewHolder(new i_2(layout, layout, questionNumber, 5));
    }

    @Override
    public final int getItemCount() {
        return questions.size();
    }

    public static final class NavViewHolder extends ViewHolder {
        public i_2 binding;

        public NavViewHolder(i_2 binding) {
            super(binding.g());
            this.binding = binding;
        }
    }
}
