/*
 * Receives study passes as an ArrayList and category items as a list of any CourseCategoryItem
 * subtype, each through its own callback.
 */
package app.view;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

public interface StudyPassListView extends BaseView {
    void showStudyPasses(ArrayList<StudyPassDataModel> studyPasses);
    void showCategoryItems(List<? extends CourseCategoryItem> items);
}
