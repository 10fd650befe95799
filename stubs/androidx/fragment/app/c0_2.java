// Stands in for androidx.fragment.app.FragmentStatePagerAdapter (R8 short name androidx.fragment.app.c0).
package androidx.fragment.app;

public abstract class c0_2 extends FragmentStatePagerAdapter {
    public c0_2(FragmentManager manager, int behavior) {
        super(manager, behavior);
    }
}
