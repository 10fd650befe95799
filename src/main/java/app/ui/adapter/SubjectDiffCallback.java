/*
 * Tells the differ in TestSeriesSubjectAdapter how to compare subject models. b matches items by
 * subject id alone, while a requires the whole models to be equal. Both use null-safe equality.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.model.TestSeriesSubjectDataModel;

public final class SubjectDiffCallback extends androidx.recyclerview.widget.q.e {
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        TestSeriesSubjectDataModel oldModel = (TestSeriesSubjectDataModel) oldItem;
        TestSeriesSubjectDataModel newModel = (TestSeriesSubjectDataModel) newItem;
        return Intrinsics.areEqual(oldModel.getSubjectid(), newModel.getSubjectid());
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((TestSeriesSubjectDataModel) oldItem, (TestSeriesSubjectDataModel) newItem);
    }
}
