/*
 * Captures List<CourseCategoryItem> for Gson, whose getType() keeps the element type that erasure
 * would drop.
 */
package app.ui;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class CourseListTypeToken extends TypeToken<List<CourseCategoryItem>> {
    public CourseListTypeToken() {}
}
