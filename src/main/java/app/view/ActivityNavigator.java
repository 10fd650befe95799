package app.view;

public interface ActivityNavigator {
    void navigateTo(int page);
    void setCurrentPage(int page);
    void onPageResumed(int page);
}
