/*
 * Data binding for a screen with a list, a progress bar and an empty-state layout. The constructor
 * reads the child views out of a slot array by the numbers mapped to their ids, tags the root with
 * this binding and sets one dirty flag before calling F. z and B clear and test the flags under
 * the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.r8.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class NoDataBinding extends BaseDataBinding{

    /**
     * Maps each child view id to its slot in the array read in the constructor; slot 0 is not in
     * the map and is read as a FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.rv_previous, 1);
        sViewsWithIds.put(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.progress_bar, 2);
        sViewsWithIds.put(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.no_data_layout, 3);
        sViewsWithIds.put(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.no_data_image, 4);
        sViewsWithIds.put(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.no_data_text, 5);
    }

    /**
     * Starts with every bit set; the constructor narrows it to bit 0 and z resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public NoDataBinding(View root) {
        super(root);

        Object[] bindings = ViewDataBinding.E(root, 6, sViewsWithIds);
        ImageView noDataImage = ((ImageView) bindings[4]);
        RelativeLayout noDataLayout = ((RelativeLayout) bindings[3]);
        TextView noDataText = ((TextView) bindings[5]);
        ProgressBar progressBar = ((ProgressBar) bindings[2]);
        RecyclerView rvPrevious = ((RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag under the R.id.dataBinding key.
        root.setTag(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        F();
    }

    @Override
    public final void z() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean B() {
        // Reads under the same lock that guards the writes, so a reset done in z is seen here.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
