/*
 * Stateless raw Function that maps a TeacherModel to getName(); any other argument type fails with
 * ClassCastException.
 */
package app.ui;

import com.tornevo.core.model.TeacherModel;

import java.util.function.Function;

public final class TeacherNameFunction implements Function {
    public static final TeacherNameFunction NAME_GETTER = new TeacherNameFunction();

    @Override
    public final Object apply(Object obj) {
        TeacherModel model = (TeacherModel) obj;
        int defaultId = CustomDoubtsFragment.DEFAULT_ID;
        return model.getName();
    }
}
