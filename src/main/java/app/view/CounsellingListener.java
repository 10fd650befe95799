package app.view;

import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.FeedDataModel;

import java.util.List;

public interface CounsellingListener extends BaseView {
    void onFeedLoaded(List<FeedDataModel> feeds);
    default void onCounsellingLoaded(List<CounsellingDataModel> sessions) {}
    default void onFeedItemClick(FeedDataModel feed) {}
    default void onFeedRefreshed() {}
}
