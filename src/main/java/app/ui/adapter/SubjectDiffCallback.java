package app.ui.adapter;

import intrinsics.KotlinIntrinsics;
import com.tornevo.core.model.TestSeriesSubjectDataModel;

public final class SubjectDiffCallback extends androidx.recyclerview.widget.q.e {
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        TestSeriesSubjectDataModel oldModel = (TestSeriesSubjectDataModel) oldItem;
        TestSeriesSubjectDataModel newModel = (TestSeriesSubjectDataModel) newItem;
        return KotlinIntrinsics.areEqual(oldModel.getSubjectid(), newModel.getSubjectid());
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return KotlinIntrinsics.areEqual((TestSeriesSubjectDataModel) oldItem, (TestSeriesSubjectDataModel) newItem);
    }
}
