/*
 * Test series screen contract that both answers queries and receives updates. Two methods return a
 * value for a given title (its paper and whether it is locked). The rest push titles, PDFs,
 * subjective items, quiz series, page changes, progress, refresh state, clicks, deletions,
 * completion status and selection changes to the view.
 */
package app.view;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

public interface TestSeriesView extends BaseView {
    /**
     * Returns a value instead of just reacting, so an implementer must be able to produce a paper
     * for any title it is passed.
     */
    TestPaperModel getTestPaper(TestTitleModel testTitle);
    /**
     * Answers whether the given test title is locked; callers read this answer from the view.
     */
    boolean isTestLocked(TestTitleModel testTitle);
    void onPageChanged(int position);
    void showTestContent(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives);
    void showQuizSeries(QuizTestSeriesDataModel quizSeries);
    void openTestSeries(TestSeriesModel series);
    void showProgress();
    void setTestRefreshing(boolean refreshing);
    void onTestTitleClicked(TestTitleModel testTitle);
    void onTestDeleted(TestTitleModel testTitle);
    void onSubjectiveClicked(TestSubjectiveModel subjective);
    void updateTestStatus(TestTitleModel testTitle, boolean completed);
    void setTestSelected(TestTitleModel testTitle, boolean selected);
}
