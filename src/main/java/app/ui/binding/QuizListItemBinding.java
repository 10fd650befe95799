package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class QuizListItemBinding {
    public final TextView attemptCount;
    public final LinearLayout attemptLayout;
    public final TextView quizAttempt;
    public final TextView quizQuestionCount;
    public final TextView quizStatus;
    public final TextView quizTitle;

    public QuizListItemBinding(TextView attemptCount, LinearLayout attemptLayout, TextView quizAttempt, TextView quizQuestionCount, TextView quizStatus, TextView quizTitle) {
        this.attemptCount = attemptCount;
        this.attemptLayout = attemptLayout;
        this.quizAttempt = quizAttempt;
        this.quizQuestionCount = quizQuestionCount;
        this.quizStatus = quizStatus;
        this.quizTitle = quizTitle;
    }
}
