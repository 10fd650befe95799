package app.view;

import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

public interface CourseListener extends BaseView {
    default void showLiveClasses(List<NavigationLiveClassDataModel> liveClasses) {}
    default void setLoading(boolean isLoading) {}
}
