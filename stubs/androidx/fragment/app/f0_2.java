// Stands in for androidx.fragment.app.FragmentPagerAdapter (R8 short name androidx.fragment.app.f0): getItem, getCount and getPageTitle under their short names q, c and e.
package androidx.fragment.app;

public abstract class f0_2 extends FragmentPagerAdapter {
    public f0_2(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return q(position);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return e(position);
    }

    public Fragment q(int position) {
        throw new AbstractMethodError("getItem");
    }

    public int c() {
        throw new AbstractMethodError("getCount");
    }

    public CharSequence e(int position) {
        return super.getPageTitle(position);
    }
}
