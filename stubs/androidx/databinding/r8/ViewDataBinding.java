// Stands in for androidx.databinding.ViewDataBinding as R8 renamed its members (mapBindings as E, requestRebind as F, notifyPropertyChanged as t, executeBindings as z, hasPendingBindings as B, the root view as x0), handing on to the served ViewDataBinding.
package androidx.databinding.r8;

import android.util.SparseIntArray;
import android.view.View;

public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    public final View x0;

    public ViewDataBinding(View root) {
        super((Object) null, root, 0);
        this.x0 = root;
    }

    public static Object[] E(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    protected static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return E(root, numBindings, viewsWithIds);
    }

    public void F() {
        requestRebind();
    }

    public void t() {
        notifyChange();
    }

    @Override
    protected void executeBindings() {
        z();
    }

    public void z() {
        throw new AbstractMethodError("executeBindings");
    }

    @Override
    public boolean hasPendingBindings() {
        return B();
    }

    public boolean B() {
        throw new AbstractMethodError("hasPendingBindings");
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
