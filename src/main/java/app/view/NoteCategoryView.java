/*
 * Delivers note categories as an ArrayList rather than a List, and reports a click on one
 * category.
 */
package app.view;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;

public interface NoteCategoryView extends BaseView {
    void showNoteCategories(ArrayList<NoteCategoryModel> categories);
    void onNoteCategoryClicked(NoteCategoryModel category);
}
