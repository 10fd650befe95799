package callbacks;

import com.tornevo.core.model.AllRecordModel;

public interface AudioPlayerListener {
    void onAudioSelected(AllRecordModel record);
}
