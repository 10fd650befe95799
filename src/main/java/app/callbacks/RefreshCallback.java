package app.callbacks;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.ui.CourseTestSeriesFragment;
import app.ui.FreeTestSeriesFragment;

public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {

    public final int kind;
    public final Object target;

    public RefreshCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 9: {
                CourseTestSeriesFragment fragment = (CourseTestSeriesFragment) target;
                fragment.viewModel.fetchTestSeriesByCourseID(fragment, fragment.courseId);
                return;
            }
            default: {
                FreeTestSeriesFragment fragment = (FreeTestSeriesFragment) target;
                new ViewModelProvider(fragment).get(TestSeriesViewModel.class).fetchFreeTestSeries(fragment);
            }
        }
    }
}
