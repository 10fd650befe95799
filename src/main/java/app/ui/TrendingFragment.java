package app.ui;

public class TrendingFragment extends CourseListFragment2 {

    public TrendingFragment() {
        super("");
    }
}
