/*
 * Lists a test's questions with their solution text, a colour-coded question number and a button
 * for the full solution. Which constructor is used sets one of two modes. The first gives a single
 * AttemptType shared by every row and plain question lists. The second leaves attemptType null and
 * takes combined models that carry their own type. getItemCount and onBindViewHolder both branch
 * on whether attemptType is null to pick the list. In each mode a second list at the same
 * positions supplies the text when the fragment reports the solution language changed.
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
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

import app.view.QuestionSelectionView;
import compat.PermissionChecker;
import app.ui.TestAttemptListFragment;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;
import app.util.AppUtils;

public final class QuizAttemptAdapter extends RecyclerView.Adapter {
    public AttemptType attemptType;
    /**
     * Parallel to combinedModels by position; read only when the solution language has changed.
     */
    public List<TestQuestionCombinedModel> combinedAttempted;
    public List<TestQuestionCombinedModel> combinedModels;
    /**
     * Parallel to questionModels by position; read only when the solution language has changed.
     */
    public List<TestQuestionModel> attemptedModels;
    public List<TestQuestionModel> questionModels;
    public Context context;
    public QuestionSelectionView attemptListener;
    /**
     * Asked on every bind whether the solution language changed, which decides which list's text
     * is shown.
     */
    public TestAttemptListFragment quizHelper;

    public final class AttemptViewHolder extends RecyclerView.ViewHolder {
        public Button fullSolutionButton;
        public MathView solutionMath;
        public AdvancedWebView solutionWebView;
        public TextView questionNumber;

        public AttemptViewHolder(View view) {
            super(view);
            this.questionNumber = (TextView) view.findViewById(R.id.attempt_question_number);
            this.solutionWebView = (AdvancedWebView) view.findViewById(R.id.question_solution);
            this.solutionMath = (MathView) view.findViewById(R.id.question_solution_maths);
            this.fullSolutionButton = (Button) view.findViewById(R.id.full_solution);
        }
    }

    /**
     * Selects the single-type mode. attemptType is expected to be non-null: a null here would make
     * the adapter read the combined lists, which this constructor leaves null.
     */
    public QuizAttemptAdapter(Context context, TestAttemptListFragment quizHelper, AttemptType attemptType, QuestionSelectionView attemptListener, List<TestQuestionModel> questionModels, List<TestQuestionModel> attemptedModels) {
        this.context = context;
        this.attemptType = attemptType;
        this.attemptListener = attemptListener;
        this.quizHelper = quizHelper;
        this.questionModels = questionModels;
        this.attemptedModels = attemptedModels;
    }

    /**
     * Maps combined models to their question models, keeping order; an empty list gives an empty
     * result.
     */
    public final List<TestQuestionModel> toQuestionModels(List<TestQuestionCombinedModel> list) {
        ArrayList<TestQuestionModel> arrayList = new ArrayList<>();
        for (TestQuestionCombinedModel questionModel : list) {
            arrayList.add(questionModel.getQuestionModel());
        }
        return arrayList;
    }

    /**
     * Selects the combined mode: attemptType stays null, so each row's colour comes from its own
     * model's type.
     */
    public QuizAttemptAdapter(Context context, TestAttemptListFragment quizHelper, QuestionSelectionView attemptListener, List<TestQuestionCombinedModel> combinedModels, List<TestQuestionCombinedModel> combinedAttempted) {
        this.context = context;
        this.attemptListener = attemptListener;
        this.quizHelper = quizHelper;
        this.combinedModels = combinedModels;
        this.combinedAttempted = combinedAttempted;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        if (this.attemptType != null) {
            List<TestQuestionModel> list = this.questionModels;
            if (list != null) {
                return list.size();
            }
            return 0;
        }
        List<TestQuestionCombinedModel> list2 = this.combinedModels;
        if (list2 != null) {
            return list2.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AttemptViewHolder holder = (AttemptViewHolder) viewHolder;
        TestQuestionModel testQuestionModels2 = null;
        TestQuestionCombinedModel testQuestionCombinedModel = null;
        if (this.attemptType != null) {
            TestQuestionModel testQuestionModels = this.questionModels.get(position);
            List<TestQuestionModel> attempted = this.attemptedModels;
            // The parallel entry is fetched only if the list exists. If the language has changed
            // while the list is null, getQuestion below throws NullPointerException. The list must
            // also be at least as long as questionModels.
            if (attempted != null) {
                testQuestionModels2 = attempted.get(position);
            }
            holder.solutionWebView.c(this.context.getResources().getString(R.string.tap_here_to_view_full_solution));
            holder.solutionWebView.setOnLongClickListener(ConfigurableLongClickListener.IDLE);
            String question = testQuestionModels.getQuestion();
            if (this.quizHelper.isSolutionLanguageChanged()) {
                question = testQuestionModels2.getQuestion();
            }
            if (!AppUtils.isBlank(question)) {
                // Text containing a closing math tag goes to the MathView and hides the web view.
                // Anything else goes to the web view and hides the MathView. Blank text changes
                // the visibility of neither view.
                if (question.contains("</math>")) {
                    holder.solutionWebView.setVisibility(View.GONE);
                    holder.solutionMath.setVisibility(View.VISIBLE);
                    holder.solutionMath.setText(question);
                } else {
                    holder.solutionWebView.setVisibility(View.VISIBLE);
                    holder.solutionMath.setVisibility(View.GONE);
                    holder.solutionWebView.c(question);
                }
            }
            holder.questionNumber.setText(String.valueOf(testQuestionModels.getQuestionNumber()));
            // In this mode every row shares the one attemptType: correct gives green, wrong red,
            // unattempted grey. Any other value leaves the tint as it was.
            switch (this.attemptType) {
                case correct:
                    holder.questionNumber.setBackgroundTintList(PermissionChecker.getColorStateList(this.context, R.color.green_500));
                    break;
                case wrong:
                    holder.questionNumber.setBackgroundTintList(PermissionChecker.getColorStateList(this.context, R.color.red_500));
                    break;
                case unattempted:
                    holder.questionNumber.setBackgroundTintList(PermissionChecker.getColorStateList(this.context, R.color.grey_40));
                    break;
                default:
                    break;
            }
            // The listener receives the row's question, its position and the parallel entry, which
            // may be null.
            holder.fullSolutionButton.setOnClickListener(new TestQuestionClickListener(this, testQuestionModels, position, testQuestionModels2));
        } else {
            TestQuestionCombinedModel testQuestionCombinedModel2 = this.combinedModels.get(position);
            List<TestQuestionCombinedModel> list = this.combinedAttempted;
            if (list != null) {
                testQuestionCombinedModel = list.get(position);
            }
            holder.solutionWebView.c(this.context.getResources().getString(R.string.tap_here_to_view_full_solution));
            String question2 = testQuestionCombinedModel2.getQuestionModel().getQuestion();
            if (this.quizHelper.isSolutionLanguageChanged()) {
                // Same rule as the other mode: with the language changed, combinedAttempted must
                // be non-null and cover this position.
                question2 = testQuestionCombinedModel.getQuestionModel().getQuestion();
            }
            if (!AppUtils.isBlank(question2)) {
                if (question2.contains("</math>")) {
                    holder.solutionWebView.setVisibility(View.GONE);
                    holder.solutionMath.setVisibility(View.VISIBLE);
                    holder.solutionMath.setText(question2);
                } else {
                    holder.solutionWebView.setVisibility(View.VISIBLE);
                    holder.solutionMath.setVisibility(View.GONE);
                    holder.solutionWebView.c(question2);
                }
            }
            holder.questionNumber.setText(String.valueOf(testQuestionCombinedModel2.getQuestionModel().getQuestionNumber()));
            // Here each row is coloured by its own model's type. A null type throws
            // NullPointerException in the switch.
            switch (testQuestionCombinedModel2.getType()) {
                case correct:
                    holder.questionNumber.setBackgroundTintList(PermissionChecker.getColorStateList(this.context, R.color.green_500));
                    break;
                case wrong:
                    holder.questionNumber.setBackgroundTintList(PermissionChecker.getColorStateList(this.context, R.color.red_500));
                    break;
                case unattempted:
                    holder.questionNumber.setBackgroundTintList(PermissionChecker.getColorStateList(this.context, R.color.grey_40));
                    break;
                default:
                    break;
            }
            holder.fullSolutionButton.setOnClickListener(new TestQuestionClickListener2(this, testQuestionCombinedModel2, position, testQuestionCombinedModel));
        }
        // Both modes attach the same kind of touch listener, bound to this holder, to the web
        // view.
        holder.solutionWebView.setOnTouchListener(new RowTouchListener(holder, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AttemptViewHolder(LayoutInflater.from(this.context).inflate(R.layout.quiz_attempt_list_content, viewGroup, false));
    }
}
