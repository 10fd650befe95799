/*
 * Standalone callback that passes the chosen question, the full question list and that question's
 * position.
 */
package app.view;

import com.tornevo.core.model.TestQuestionModel;

import java.util.List;

public interface QuestionSelectionView {
    void onQuestionSelected(TestQuestionModel question, List<TestQuestionModel> allQuestions, int position);
}
