/*
 * Shows a list of study models, or signals that the list is empty.
 */
package app.view;

import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface StudyView extends BaseView {
    void showStudyItems(List<StudyModel> items);
    void onStudyEmpty();
}
