package app.dispatch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.AllCourseFragment;

public final class StackDispatcher implements SwipeRefreshLayout.OnRefreshListener {

    public final int kind;
    public final Object target;
    public final String stack;

    public StackDispatcher(Object target, String stack, int kind) {
        this.kind = kind;
        this.target = target;
        this.stack = stack;
    }

    @Override
    public void onRefresh() {
        AllCourseFragment fragment = (AllCourseFragment) target;
        fragment.viewModel.fetchStackedCourses(fragment, stack);
    }
}
