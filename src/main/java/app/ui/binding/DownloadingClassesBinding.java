/*
 * Binding for the downloading classes screen that only looks up views and tracks a dirty flag. It
 * binds no variables, so its update step just clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.r8.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DownloadingClassesBinding extends BaseBinding {
  /**
   * Maps view ids to slots 1 to 4 of the bindings array; slot 0 is cast to the FrameLayout root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Stays -1 until the constructor sets it to 0x1; B reports pending work while any bit is set.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.rv_downloading_classes, 1);
    sViewsWithIds.put(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.no_item_layout, 2);
    sViewsWithIds.put(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.no_corse_image, 3);
    sViewsWithIds.put(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.no_item, 4);
  }

  public DownloadingClassesBinding(View root) {
    this(root, ViewDataBinding.E(root, 5, sViewsWithIds));
  }

  private DownloadingClassesBinding(View root, Object[] bindings) {
    super(root);
    final ImageView noCorseImage = (ImageView) bindings[3];
    final TextView noItem = (TextView) bindings[4];
    final LinearLayout noItemLayout = (LinearLayout) bindings[2];
    final RecyclerView rvDownloadingClasses = (RecyclerView) bindings[1];
    final FrameLayout mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    // Tags the root with this binding under R.id.dataBinding, so the binding can be reached from
    // the view.
    root.setTag(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    F();
  }

  @Override
  public final boolean B() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void z() {
    synchronized(this) {
      // Nothing is written to any view, so clearing the flags under the lock is the whole update.
      mDirtyFlags = 0x0L;
    }
  }
}
