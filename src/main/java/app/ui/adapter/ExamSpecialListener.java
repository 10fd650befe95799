/*
 * Callback that reports which exam special item the user selected.
 */
package app.ui.adapter;

import com.tornevo.core.model.ExamSpecialModel;

public interface ExamSpecialListener {
    void onExamSpecialSelected(ExamSpecialModel model);
}
