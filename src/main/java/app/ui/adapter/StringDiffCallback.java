package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class StringDiffCallback extends androidx.recyclerview.widget.q.e {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((String) oldItem, (String) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((String) oldItem, (String) newItem);
    }
}
