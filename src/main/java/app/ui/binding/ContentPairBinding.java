/*
 * Pairs two nested bindings, a PinnedLayoutBinding as first and a HeaderBinding as second, both
 * fixed at construction.
 */
package app.ui.binding;

import android.widget.LinearLayout;

public final class ContentPairBinding {
  public final HeaderBinding second;

  public final PinnedLayoutBinding first;

  public ContentPairBinding(LinearLayout rootView, PinnedLayoutBinding dynami,
      HeaderBinding dynamicItemPager) {
    this.first = dynami;
    this.second = dynamicItemPager;
  }

}
