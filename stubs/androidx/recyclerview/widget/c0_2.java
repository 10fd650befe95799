// Stands in for androidx.recyclerview.widget.PagerSnapHelper (R8 short name androidx.recyclerview.widget.c0).
package androidx.recyclerview.widget;

public class c0_2 extends PagerSnapHelper {
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
