/*
 * Holds a RelativeLayout root, a LinearLayout and a RecyclerView for two layouts, with
 * layoutVariant recording which constructor ran.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
  // Identifies which layout this binding was created for
  public final int layoutVariant;

  public final RelativeLayout root;

  public final LinearLayout labelLayout;

  public final RecyclerView recyclerView;

  /**
   * Variant 1 stores tagNameLayout as labelLayout and the video list as recyclerView. Variant 0
   * below stores noConnectionLayout in the same labelLayout field.
   */
  public RecyclerBinding(RelativeLayout root, ImageView layer, TextView tagName, LinearLayout tagNameLayout, RecyclerView videoRecyclerView) {
    this.layoutVariant = 1;
    this.root = root;
    this.labelLayout = tagNameLayout;
    this.recyclerView = videoRecyclerView;
  }

  public RecyclerBinding(RelativeLayout root, LinearLayout noConnectionLayout,
      RecyclerView newsRecyclerView) {
    this.layoutVariant = 0;
    this.root = root;
    this.labelLayout = noConnectionLayout;
    this.recyclerView = newsRecyclerView;
  }

}
