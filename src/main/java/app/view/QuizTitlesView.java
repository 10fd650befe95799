/*
 * Receives quiz titles as a list of any QuizTitleModel subtype.
 */
package app.view;

import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizTitlesView extends BaseView {
    void showQuizTitles(List<? extends QuizTitleModel> titles);
}
