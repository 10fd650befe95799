// Stands in for androidx.fragment.app.BackStackRecord (R8 short name androidx.fragment.app.a), handing on to the manager's own transaction.
package androidx.fragment.app;

public class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public a_2 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int d() {
        return transaction.commit();
    }

    public int e() {
        return transaction.commitAllowingStateLoss();
    }

    public void g(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    public a_2 h(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }
}
