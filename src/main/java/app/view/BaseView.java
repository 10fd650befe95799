package app.view;

public interface BaseView {
    default void openCheckActivity(String title, String message, int type) {}
    default void onCouponFetched(String secret) {}
    default void handleSessionTimeout() {}
    default void showTransactionSuccess() {}
    default void showProgress3() {}
    default void dismissProgress() {}
    default void onMessageReceived(String pid) {}
    default void onEventReceived(int timeRemaining, String description, int clientID, int connectionId, int width) {}
    default void buyFreeCourse(String id) {}
    default void onDataLoaded() {}
    default void showLoading() {}
    default void showLoading(boolean isLoading) {}
    default void hideLoading() {}
    default void showProgress() {}
    default void hideProgress() {}
    default void showNoNetwork() {}
    default void showNetworkError() {}
    default void showNoData() {}
    default void showError(String error) {}
    default void hideShimmer() {}
    default void setRefreshing2(boolean refreshing) {}
    default void onRetry() {}
    default void onPlayerStateChanged(int state, String title, int currentPosition, int duration, int bufferedPercentage) {}
}
