// Stands in for androidx.fragment.app.BackStackRecord (R8 short name androidx.fragment.app.a), handing on to the manager's own transaction.
package androidx.fragment.app;

public class a_2 extends FragmentTransaction {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    @Override
    public FragmentTransaction addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public a_2 c(String name) {
        addToBackStack(name);
        return this;
    }

    @Override
    public int commit() {
        return transaction.commit();
    }

    public int d() {
        return commit();
    }

    @Override
    public int commitAllowingStateLoss() {
        return transaction.commitAllowingStateLoss();
    }

    public int e() {
        return commitAllowingStateLoss();
    }

    @Override
    public void commitNow() {
        transaction.commitNow();
    }

    @Override
    public void commitNowAllowingStateLoss() {
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd == OP_REPLACE) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    public void g(int containerViewId, Fragment fragment, String tag, int opcmd) {
        doAddOp(containerViewId, fragment, tag, opcmd);
    }

    @Override
    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public a_2 h(int containerViewId, Fragment fragment, String tag) {
        replace(containerViewId, fragment, tag);
        return this;
    }

    @Override
    public FragmentTransaction remove(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public a_2 l(Fragment fragment) {
        remove(fragment);
        return this;
    }

    public a_2 r(Fragment fragment) {
        remove(fragment);
        return this;
    }
}
