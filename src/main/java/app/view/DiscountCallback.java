package app.view;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface DiscountCallback extends BaseView {
    default void showTestSeries(List<TestSeriesModel> testSeries) {}
    default void showQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeries) {}
    default void selectTestSeries(TestSeriesModel testSeries) {}
    default void onTestSeriesSelected(TestSeriesModel testSeries) {}
    default void selectQuizTestSeries(QuizTestSeriesDataModel quizTestSeries) {}
    default void onMyTestSeriesChanged() {}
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
