package app.view;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import java.util.List;

public interface FreeClassListener extends BaseView {
    default void openTestSeries(List<TestSeriesSubjectDataModel> subjects) {}
}
