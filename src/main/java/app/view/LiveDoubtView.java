/*
 * Callbacks for live doubts: toggling whether they are enabled, receiving a single
 * FirebaseLiveDoubtModel, and showing subjects, topics and the overall doubt data, each through a
 * separate method so an implementer can update every part independently.
 */
package app.view;

import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.CourseLiveDoubtSubject;
import com.tornevo.core.model.CourseLiveDoubtTopic;
import com.tornevo.core.model.FirebaseLiveDoubtModel;

import java.util.List;

public interface LiveDoubtView extends BaseView {
    void setLiveDoubtEnabled(boolean enabled);
    void onLiveDoubtReceived(FirebaseLiveDoubtModel liveDoubt);
    void showLiveDoubtSubjects(List<CourseLiveDoubtSubject> subjects);
    void showLiveDoubtTopics(List<CourseLiveDoubtTopic> topics);
    void showLiveDoubtData(CourseLiveDoubtDataModel data);
}
