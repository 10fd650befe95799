/*
 * Concrete binding for an exam special item. It takes views from the bindings array returned by E,
 * keeps a dirty-flag word, and in z copies the model's title, view count and date strings into
 * three text views. The constructor sets bit 0x2 and setModel sets bit 0x1; z takes and clears
 * both under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.r8.ViewDataBinding;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ExamSpecialItemBindingImpl extends ExamSpecialItemBinding {
  /**
   * Maps ids to slots 4 to 7 of the bindings array; slots 0 to 3 (the root and the three text
   * views) are not listed here.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.mcv_1, 4);
    viewIdMap.put(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.btn_watch_now, 5);
    viewIdMap.put(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.iv_special_banner, 6);
    viewIdMap.put(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.play_button, 7);
  }
  /**
   * Starts at -1, so every bit counts as pending until the constructor sets it to 0x2.
   */
  public long dirtyFlags = -1L;

  public ExamSpecialItemBindingImpl(View root) {
    this(root, ViewDataBinding.E(root, 8, viewIdMap));
  }

  private ExamSpecialItemBindingImpl(View root, Object[] bindings) {
    // Slot order: 6 banner, 4 card, 7 play button, 3 title, 2 views, 1 date.
    super(root, (ImageView) bindings[6], (MaterialCardView) bindings[4], (ImageButton) bindings[7],
        (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]
    );
    final RelativeLayout btnWatchNow = (RelativeLayout) bindings[5];
    final LinearLayout mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    dateView.setTag(null);
    titleView.setTag(null);
    viewsView.setTag(null);
    root.setTag(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    F();
  }

  @Override
  public final boolean B() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void z() {
    // The flags are copied and zeroed inside the lock. A setModel that arrives during the update
    // therefore sets a fresh bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String androidStringModelGetTitle = null;
    String androidStringModelGetDateAndTime = null;
    ExamSpecialModel model = this.model;
    String androidStringModelGetViews = null;

    // Mask 0x3 covers both the model bit and the constructor bit, so the first pass runs even
    // without a model. For example, 0x2 & 0x3 = 0x2, and with a null model all three strings stay
    // null.
    if ((dirtyFlags & 0x3L) != 0) {


        if (model != null) {
            // read model.title
            androidStringModelGetTitle = model.getTitle();
            // read model.dateAndTime
            androidStringModelGetDateAndTime = model.getDateAndTime();
            // read model.views
            androidStringModelGetViews = model.getViews();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      w0.a_2.a(this.titleView, androidStringModelGetTitle);
      w0.a_2.a(this.viewsView, androidStringModelGetViews);
      w0.a_2.a(this.dateView, androidStringModelGetDateAndTime);
    }
  }

  @Override
  public final void setModel(ExamSpecialModel model) {
    // Only the flag update is synchronized; the model is assigned before the lock is taken.
    this.model = model;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    t();
    F();
  }
}
