package app.view;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;

import java.util.List;

public interface CategorizedBookListener extends BaseView {
    void openSubCategory(String category);
    default void showBooks(List<CategorizedBookDataModel> books) {}
    default void showSubCategories(List<SubCategoryDataModel> categories) {}
    default void onCategoryClick(String category) {}
    default void onError(String message) {}
}
