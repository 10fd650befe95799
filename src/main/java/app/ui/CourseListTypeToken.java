package app.ui;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

import types.TypeToken;

class CourseListTypeToken extends TypeToken<List<CourseCategoryItem>> {
    public CourseListTypeToken() {}
}
