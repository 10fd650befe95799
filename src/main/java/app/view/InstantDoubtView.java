/*
 * Callbacks for instant doubts: the doubt data, an answer, and a submission result carrying a
 * success flag, a title and text.
 */
package app.view;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;

public interface InstantDoubtView extends BaseView {
    void showDoubtData(InstantDoubtsData data);
    void showDoubtAnswer(InstantDoubtsAnswerModel answer);
    void onDoubtSubmitted(boolean success, String title, String text);
}
