/*
 * Quiz click listener: action 0 moves to the next question, and any other value shows the solution
 * layout and hides the explanation.
 */
package app.ui;

import android.view.View;

public final class QuizNextClickListener implements View.OnClickListener {

    public QuizNextClickListener(QuizFragment2 quizFragment, int action) {
        this.action = action;
        this.quizFragment = quizFragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                {
                    QuizFragment2 quizFragment = this.quizFragment;
                    // Passes both the question at currentIndex + 1 and that index; on the last
                    // question get throws IndexOutOfBoundsException, e.g. with 5 questions and
                    // currentIndex 4 it asks for index 5.
                    quizFragment.setCurrentQuestion(quizFragment.questions.get(quizFragment.currentIndex + 1), quizFragment.currentIndex + 1);
                    return;
                }
            default:
                {
                    QuizFragment2 quizFragment = this.quizFragment;
                    quizFragment.binding.solutionLayout.setVisibility(View.VISIBLE);
                    quizFragment.binding.explanation.setVisibility(View.GONE);
                    return;
                }
        }
    }

    public final int action;
    public final QuizFragment2 quizFragment;
}
