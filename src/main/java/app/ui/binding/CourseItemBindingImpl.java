/*
 * Concrete binding for the course item row. A static map gives each of six view ids a slot from 1
 * to 6. The constructor passes the root, the count 7 and that map to ViewDataBinding.E, then hands
 * the returned slots to the base class. A dirtyFlags word, guarded by this object's lock, is set
 * to 1 at construction. B reports it as pending until z clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.r8.ViewDataBinding;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CourseItemBindingImpl extends CourseItemBindingBase {
    /**
     * The slots used run from 1 to 6, and the count 7 passed with this map is one more than the
     * highest slot.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_item_logo, 1);
        viewIdMap.put(R.id.tv_item_name, 2);
        viewIdMap.put(R.id.tv_item_desc, 3);
        viewIdMap.put(R.id.btn_view_course, 4);
        viewIdMap.put(R.id.btn_view_invoice, 5);
        viewIdMap.put(R.id.btn_download, 6);
    }

    public CourseItemBindingImpl(View root) {
        this(root, ViewDataBinding.E(root, 7, viewIdMap));
    }

    // Receives the views mapped once from the root
    private CourseItemBindingImpl(View root, Object[] bindings) {
        // The indices follow viewIdMap and are reordered to fit the base constructor: 6 is the
        // download button, 4 view course, 5 view invoice, 1 the logo, 3 the description and 2 the
        // name. Slot 0 is cast to MaterialCardView, and its tag is cleared.
        super(root, (MaterialButton) bindings[6], (MaterialButton) bindings[4], (MaterialButton) bindings[5],
                (ImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key, so getTag with that
        // key on the root returns it.
        root.setTag(R.id.dataBinding, this);
        // This replaces the field's initial -1 with 1, under the same lock that B and z use,
        // before F runs.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        F();
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
