/*
 * Handles a tap on a question row in a quiz attempt list by sending a question, a list of question
 * models and the row position to the adapter's attempt listener. If the quiz helper reports a
 * changed solution language, the alternate question and the attempted list are sent; otherwise the
 * original question and the combined list are sent.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.TestQuestionCombinedModel;

import timber.log.Timber;

public final class TestQuestionClickListener2 implements View.OnClickListener {
    public final QuizAttemptAdapter presenter;

    public final TestQuestionCombinedModel question;

    public final TestQuestionCombinedModel questionModel;

    public final int position;

    public TestQuestionClickListener2(QuizAttemptAdapter quizAttemptAdapter, TestQuestionCombinedModel testQuestionCombinedModel, int i2, TestQuestionCombinedModel testQuestionCombinedModel2) {
        this.presenter = quizAttemptAdapter;
        this.question = testQuestionCombinedModel;
        this.position = i2;
        this.questionModel = testQuestionCombinedModel2;
    }

    @Override
    public void onClick(View view) {
        Timber.d("Test : " + this.question.toString() + " " + this.position);
        // With no listener attached, the tap is only logged.
        if (this.presenter.attemptListener == null) {
            return;
        }
        if (this.presenter.quizHelper.isSolutionLanguageChanged()) {
            this.presenter.attemptListener.onQuestionSelected(this.questionModel.getQuestionModel(), this.presenter.toQuestionModels(this.presenter.combinedAttempted), this.position);
            return;
        }
        this.presenter.attemptListener.onQuestionSelected(this.question.getQuestionModel(), this.presenter.toQuestionModels(this.presenter.combinedModels), this.position);
    }
}
