/*
 * Shows one record together with its list of Progressive entries, and reports when a record is
 * selected.
 */
package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;

import java.util.List;

public interface RecordProgressView extends BaseView {
    void showRecordProgress(AllRecordModel record, List<Progressive> progresses);
    void onRecordSelected(AllRecordModel record);
}
