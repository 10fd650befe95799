/*
 * Data-binding class for a list screen with a RecyclerView, a progress bar and empty-state views;
 * only the first two are passed on to RecyclerListBinding. It has no bound expressions, so a
 * rebind only clears its dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.r8.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class LiveClassBinding  extends RecyclerListBinding {
    public long mDirtyFlags = -1;


    /**
     * Maps layout IDs to slots 1 to 5 of the array read in the constructor. Slot 0 is the root
     * FrameLayout, which is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds= new SparseIntArray();
        sViewsWithIds.put(R.id.rv_live, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.no_data_layout, 3);
        sViewsWithIds.put(R.id.no_data_image, 4);
        sViewsWithIds.put(R.id.no_data_text, 5);
    }
    public LiveClassBinding(View rootView) {
        this(rootView, ViewDataBinding.E(rootView, 6, sViewsWithIds));
    }

    private LiveClassBinding(View rootView, Object[] bindings) {
        super(rootView,

                (ProgressBar) bindings[2]  ,(RecyclerView) bindings[1]    );
        ((FrameLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized(this) {
                    // Flag 0x1 makes hasPendingBindings report true until executeBindings first
                    // runs.
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }




    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
