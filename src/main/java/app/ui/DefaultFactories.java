/*
 * Stateless implementation of five callback interfaces, where each method is a small factory or
 * adapter: b wraps the argument's h() result in a Boolean, zza returns a9_2.x.zza().w(), c
 * delegates to StorageRegistrar's component lambda, and i returns a new empty TreeSet.
 */
package app.ui;

import aa.a9_2;

import com.google.firebase.storage.StorageRegistrar;

import java.util.TreeSet;

public final class DefaultFactories implements i6.d_2, ea.g2_2, kl.f_2, qc.f_2, we.j_2 {
    /**
     * The three instances hold no state, so each behaves identically for every method.
     */
    public static final DefaultFactories boolFunction = new DefaultFactories();
    public static final DefaultFactories longSupplier = new DefaultFactories();
    public static final DefaultFactories treeSetFactory = new DefaultFactories();

    @Override
    public Object b(Object obj) {
        return Boolean.valueOf(((tk.c0_2) obj).h());
    }

    @Override
    public Object zza() {
        ea.h2_2<Long> option = ea.i2_2.b;
        return a9_2.x.zza().w();
    }

    @Override
    public Object c(qc.d_2 container) {
        return StorageRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public Object i() {
        return new TreeSet<>();
    }
}
