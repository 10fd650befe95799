package app.ui;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

class CategoryListTypeToken extends af.a_2<List<CourseCategoryItem>> {
    public CategoryListTypeToken() { }
}
