package app.ui.adapter;

import com.tornevo.core.model.NewBlogsDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class BlogDiffCallback extends androidx.recyclerview.widget.q.e {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((NewBlogsDataModel) oldItem, (NewBlogsDataModel) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        NewBlogsDataModel oldBlog = (NewBlogsDataModel) oldItem;
        NewBlogsDataModel newBlog = (NewBlogsDataModel) newItem;
        return Intrinsics.areEqual(oldBlog.getTitle(), newBlog.getTitle());
    }
}
