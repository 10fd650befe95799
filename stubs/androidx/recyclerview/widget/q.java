// Stands in for androidx.recyclerview.widget.DiffUtil (R8 short name androidx.recyclerview.widget.q): its ItemCallback as q.e, areContentsTheSame as a and areItemsTheSame as b.
package androidx.recyclerview.widget;

public class q {
    public abstract static class e<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }
    }
}
