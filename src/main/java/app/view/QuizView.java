package app.view;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizView extends BaseView, QuizNavListener {
    void openQuiz(QuizTitleModel quiz);
    void openQuizResult(QuizTitleModel quiz);
    default void onQuizTitlesLoaded(List<? extends QuizTitleModel> titles) {}
    default void onQuizTitlesUpdated(List<? extends QuizTitleModel> titles) {}
    default void onQuizExamsLoaded(List<? extends QuizExam> quizExams) {}
    default void recordLeadAttempt(QuizTitleModel model) {}
    default void saveCurrentQuiz(QuizTitleModel model) {}
    default void loadQuestions(List<? extends QuizQuestionsModel> questions) {}
    default void showResult(QuizSolutionModel solution) {}
}
