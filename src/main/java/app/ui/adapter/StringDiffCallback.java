package app.ui.adapter;

import intrinsics.KotlinIntrinsics;

public final class StringDiffCallback extends androidx.recyclerview.widget.q.e {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return KotlinIntrinsics.areEqual((String) oldItem, (String) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return KotlinIntrinsics.areEqual((String) oldItem, (String) newItem);
    }
}
