/*
 * Single callback that hands the view a list of instructor search results.
 */
package app.view;

import com.tornevo.core.model.InstructorSearchDataModel;

import java.util.List;

public interface InstructorSearchView extends BaseView {
    void showInstructorResults(List<InstructorSearchDataModel> instructors);
}
