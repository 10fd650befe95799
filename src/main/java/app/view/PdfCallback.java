package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

public interface PdfCallback {
    void setSelectedRecord(AllRecordModel record);
    void onVimeoVideoSelected(AllRecordYoutubeClassModel model);
}
