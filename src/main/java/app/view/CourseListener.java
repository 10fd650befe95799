package app.view;

import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

public interface CourseListener extends BaseView {
    default void showLiveClasses(List<NavigationLiveClassDataModel> liveClasses) {
        showClasses(liveClasses);
    }
    default void showClasses(List<NavigationLiveClassDataModel> liveClasses) {}
    default void onLiveClassesLoaded(List<NavigationLiveClassDataModel> liveClasses) {}
    default void setLoading(boolean isLoading) {
        onRefreshChanged(isLoading);
    }
    default void onRefreshChanged(boolean refresh) {}
}
