// Stands in for androidx.fragment.app.FragmentPagerAdapter (R8 short name androidx.fragment.app.f0).
package androidx.fragment.app;

public abstract class f0_2 extends FragmentPagerAdapter {
    public f0_2(FragmentManager manager) {
        super(manager);
    }
}
