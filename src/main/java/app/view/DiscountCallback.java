package app.view;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface DiscountCallback extends BaseView {
    default void showTestSeries(List<TestSeriesModel> testSeries) {
        showMyTestSeries(testSeries);
        onTestSeriesLoaded(testSeries);
        onSeriesLoaded(testSeries);
        showTestSeriesList(testSeries);
    }
    default void showMyTestSeries(List<TestSeriesModel> testSeries) {}
    default void onTestSeriesLoaded(List<TestSeriesModel> testSeries) {}
    default void onSeriesLoaded(List<TestSeriesModel> testSeries) {}
    default void showTestSeriesList(List<TestSeriesModel> testSeries) {}
    default void showQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeries) {
        onQuizTestSeriesLoaded(quizTestSeries);
        onQuizSeriesLoaded(quizTestSeries);
    }
    default void onQuizTestSeriesLoaded(List<QuizTestSeriesDataModel> quizTestSeries) {}
    default void onQuizSeriesLoaded(List<QuizTestSeriesDataModel> quizTestSeries) {}
    default void selectTestSeries(TestSeriesModel testSeries) {
        onTestSeriesSelected2(testSeries);
        onTestSeriesSelected3(testSeries);
    }
    default void onTestSeriesSelected(TestSeriesModel testSeries) {}
    default void onTestSeriesSelected2(TestSeriesModel testSeries) {}
    default void onTestSeriesSelected3(TestSeriesModel testSeries) {}
    default void onQuizTestSeriesSelected(QuizTestSeriesDataModel quizTestSeries) {
        onQuizTestSeriesClicked(quizTestSeries);
        selectQuizTestSeries(quizTestSeries);
        onQuizSelected(quizTestSeries);
    }
    default void onQuizTestSeriesClicked(QuizTestSeriesDataModel quizTestSeries) {}
    default void selectQuizTestSeries(QuizTestSeriesDataModel quizTestSeries) {}
    default void onQuizSelected(QuizTestSeriesDataModel quizTestSeries) {}
    default void onMyTestSeriesChanged() {
        disableMyTestSeries();
        clearMyTestSeries();
        resetMyTestSeries();
    }
    default void disableMyTestSeries() {}
    default void clearMyTestSeries() {}
    default void resetMyTestSeries() {}
    default void showNoConnectionLayout() {}
    default void refreshOnNetworkRestored() {}
    default void onDataRefreshed() {}
    default void retryLoad() {}
    default void showAllTestSeries() {}
    default void showPublicTestSeries() {}
    default void onSheetClosed() {}
    default void onSeriesEmpty() {}
    default void onFreeSeriesLoaded() {}
    default void prepareSelection() {}
    default void resetSelection() {}
}
