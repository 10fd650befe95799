package app.view;

import com.tornevo.core.model.UpcomingLiveModel;

public interface CourseTabListener extends BaseView {
    default void onLiveUpcomingLoaded(UpcomingLiveModel model) {}
    default void setOfflineMode(boolean isOffline) {}
    default void showEmptyState(boolean isSoldOut) {}
}
