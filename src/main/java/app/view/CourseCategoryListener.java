package app.view;

public interface CourseCategoryListener extends BaseView {
    void loadCategories();
}
