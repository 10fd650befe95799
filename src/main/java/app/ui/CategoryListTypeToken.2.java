package app.ui;

import app.ui.reflect.JsonTypeToken;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

class CategoryListTypeToken extends JsonTypeToken<List<CourseCategoryItem>> {
}
