/*
 * Opens FreeCourseRecordActivity for a clicked topic, passing it two values from the TopicAdapter2
 * host and the topic's id.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.model.AllTopicYoutubeClassModel;

public final class TopicClickListener
implements View.OnClickListener {
    public final TopicAdapter2 host;
    public final AllTopicYoutubeClassModel topic;

    public TopicClickListener(TopicAdapter2 host, AllTopicYoutubeClassModel topic) {
        this.host = host;
        this.topic = topic;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(host.context, FreeCourseRecordActivity.class);
        // The extra keys are examid, subjectid and topicid. Their values are the host's
        // sourceTitle and rootTitle, taken as they stand, followed by the topic's own id.
        intent.putExtra("examid", host.sourceTitle);
        intent.putExtra("subjectid", host.rootTitle);
        intent.putExtra("topicid", topic.getTopicid());
        host.context.startActivity(intent);
    }
}
