package app.view;

import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.FeedDataModel;

import java.util.List;

public interface CounsellingListener extends BaseView {
    void onFeedLoaded(List<FeedDataModel> feeds);
    default void onCounsellingLoaded(List<CounsellingDataModel> sessions) {
        onSessionsLoaded(sessions);
    }
    default void onSessionsLoaded(List<CounsellingDataModel> sessions) {}
    default void onFeedClicked(FeedDataModel feed) {
        onFeedItemClick(feed);
    }
    default void onFeedItemClick(FeedDataModel feed) {
        onFeedItemClicked(feed);
        onFeedItemSelected(feed);
    }
    default void onFeedItemClicked(FeedDataModel feed) {}
    default void onFeedItemSelected(FeedDataModel feed) {}
    default void onFeedRefreshed() {}
}
