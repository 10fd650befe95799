/*
 * Reports progress as a start time, completion text and integer progress, plus a raw key-value map
 * of data.
 */
package app.view;

import java.util.HashMap;

public interface ProgressView extends BaseView {
    void onProgressUpdated(long startTime, String completedString, int progress);
    void onDataReceived(HashMap<String, Object> map);
}
