/*
 * Captures the generic type List<CourseCategoryItem> so Gson can deserialize JSON lists into it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

class CategoryListTypeToken extends TypeToken<List<CourseCategoryItem>> {
    public CategoryListTypeToken() { }
}
