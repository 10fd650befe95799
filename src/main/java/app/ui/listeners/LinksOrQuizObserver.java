/*
 * LiveData observer shared by two callers. Mode 0 ignores every change; any other mode treats the
 * value as the quiz fragment's next question, stores it, hides the loading bar and displays it.
 */
package app.ui.listeners;

import android.view.View;
import androidx.lifecycle.Observer;

import com.tornevo.core.model.QuizQuestionsModel;

import app.ui.QuizFragment2;

public final class LinksOrQuizObserver implements Observer {

    public final Object target;
    public final int mode; // 0 = DynamicLinks value observer, any other value = QuizFragment question observer

    public LinksOrQuizObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        switch (mode) {
            case 0:
                // The observed value is not used.
                break;
            default:
                QuizFragment2 fragment = (QuizFragment2) target;
                // currentQuestion is assigned before showQuestion runs, so the field matches what
                // is on screen. A value that is not a QuizQuestionsModel throws
                // ClassCastException.
                QuizQuestionsModel questionsModel = fragment.currentQuestion = (QuizQuestionsModel) obj;
                fragment.binding.loadingBar.setVisibility(View.GONE);
                fragment.showQuestion(questionsModel);
                break;
        }
    }
}
