/*
 * Holds references to the views of a list screen, filled by one of two constructors that take
 * different view types in different orders. Where the two disagree, fields are typed as the common
 * supertype, View or ViewGroup, so code reading them must cast to the concrete type the
 * constructor in use supplied. Neither constructor checks for null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RecyclerScreenBinding {
  public final FrameLayout frameLayout;
  public final TextView titleText;
  public final LinearLayout headerLayout;
  public final RelativeLayout emptyLayout;
  public final RelativeLayout contentLayout;
  /**
   * A RelativeLayout from the first constructor, a NestedScrollView from the second.
   */
  public final ViewGroup containerLayout;
  public final ImageView icon;
  public final TextView subtitle;
  public final LinearLayout actionLayout;
  public final TextView labelText;
  public final TextView countText;
  public final LinearLayout listLayout;
  public final LinearLayout footerLayout;
  /**
   * A LinearLayout from the first constructor, an ImageButton from the second.
   */
  public final View divider;
  public final ViewGroup swipeLayout;
  /**
   * recyclerView holds a RecyclerView, and swipeLayout a SwipeRefreshLayout, only when built by
   * the second constructor; the first puts LinearLayouts in both, so casting them to the list
   * types fails for such objects.
   */
  public final ViewGroup recyclerView;
  public final TextView messageText;
  public final TextView retryText;

  public RecyclerScreenBinding(FrameLayout frameLayout, TextView titleText,
      LinearLayout headerLayout, RelativeLayout emptyLayout, RelativeLayout contentLayout,
      RelativeLayout containerLayout, ImageView icon, TextView subtitle,
      LinearLayout actionLayout, TextView labelText, TextView countText,
      LinearLayout listLayout, LinearLayout footerLayout, LinearLayout divider,
      LinearLayout swipeLayout, LinearLayout recyclerView, TextView messageText,
      TextView retryText) {
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.icon = icon;
    this.subtitle = subtitle;
    this.actionLayout = actionLayout;
    this.labelText = labelText;
    this.countText = countText;
    this.listLayout = listLayout;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.swipeLayout = swipeLayout;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
    this.retryText = retryText;
  }

  /**
   * Parameters come in a different order from the first constructor, so arguments line up with
   * fields by name, not by position.
   */
  public RecyclerScreenBinding(RelativeLayout emptyLayout, LinearLayout headerLayout,
      TextView titleText, TextView subtitle, TextView labelText, FrameLayout frameLayout,
      LinearLayout actionLayout, TextView countText, NestedScrollView containerLayout,
      RelativeLayout contentLayout, LinearLayout listLayout, TextView messageText,
      ImageView icon, TextView retryText, ImageButton divider, LinearLayout footerLayout,
      SwipeRefreshLayout swipeLayout, RecyclerView recyclerView) {
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitle = subtitle;
    this.labelText = labelText;
    this.frameLayout = frameLayout;
    this.actionLayout = actionLayout;
    this.countText = countText;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.messageText = messageText;
    this.icon = icon;
    this.retryText = retryText;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.swipeLayout = swipeLayout;
    this.recyclerView = recyclerView;
  }
}
