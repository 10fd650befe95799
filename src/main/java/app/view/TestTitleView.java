/*
 * Callbacks for a quiz click, enabling refresh, per-test lock and selection changes, and the
 * removal of a test title.
 */
package app.view;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

public interface TestTitleView extends BaseView {
    void onQuizClicked(QuizTitleModel quizTitle);
    void setRefreshEnabled(boolean enabled);
    void updateTestLock(TestTitleModel test, boolean locked);
    void onTestSelectionChanged(TestTitleModel test, boolean isSelected);
    void onTestRemoved(TestTitleModel testTitle);
}
