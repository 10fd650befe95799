/*
 * Data-binding class for a layout holding a title TextView and a MaterialButton. setTitle records
 * a new title and sets a dirty bit, and executeBindings later copies the title into the TextView.
 * The dirty bits are read and written only under synchronized(this), and they link setters to the
 * rebind pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DownloadButtonBinding extends TextButtonBinding {
  /**
   * Maps view ids to slots in the array that mapBindings builds, putting the button in slot 2 and
   * the progress bar in slot 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_download, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
  }
  // bit 0: title changed, bit 1: everything invalidated
  public long mDirtyFlags = -1L;
  // views
  public final TextView mboundView1;

  public DownloadButtonBinding(View root) {
    this(root, mapBindings(root, 4, sViewsWithIds));
  }

  private DownloadButtonBinding(View root, Object[] bindings) {
    super(root, (MaterialButton) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starting with bit 1 set forces the first executeBindings to push the title even while it
        // is still null, because 0x2 & 0x3 is nonzero.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true whenever any dirty bit is set. That holds right after construction and after each
   * setTitle, until executeBindings clears the bits.
   */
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
  public final void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a setTitle that arrives during this
      // pass sets new bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = this.title;
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }
}
