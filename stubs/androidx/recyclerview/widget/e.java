// Stands in for androidx.recyclerview.widget.AsyncListDiffer (R8 short name androidx.recyclerview.widget.e): f is its current list.
package androidx.recyclerview.widget;

import java.util.AbstractList;
import java.util.List;

public class e<T> extends AsyncListDiffer<T> {
    public final List<T> f = new AbstractList<T>() {
        @Override
        public T get(int index) {
            return getCurrentList().get(index);
        }

        @Override
        public int size() {
            return getCurrentList().size();
        }
    };

    public e(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<T> diffCallback) {
        super(adapter, diffCallback);
    }
}
