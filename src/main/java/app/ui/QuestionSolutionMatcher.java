/*
 * Predicate that accepts a TestQuestionSolutionModel whose id equals the stored question's
 * question id; both mode values run the same comparison. Any object that is not a
 * TestQuestionSolutionModel makes the cast throw ClassCastException.
 */
package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import ac.k_2;

public final class QuestionSolutionMatcher implements k_2 {
    public final int mode;
    public final TestQuestionModel question;

    public QuestionSolutionMatcher(TestQuestionModel model, int i) {
        this.mode = i;
        this.question = model;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.mode) {
            case 0:
                TestQuestionModel model = this.question;
                return ((TestQuestionSolutionModel) obj).getId().equals(model.getQuestionId());
            default:
                TestQuestionModel model2 = this.question;
                return ((TestQuestionSolutionModel) obj).getId().equals(model2.getQuestionId());
        }
    }
}
