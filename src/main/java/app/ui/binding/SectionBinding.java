/*
 * Groups a nested CommentItemBinding with a section title and its container layout, storing each
 * reference as given.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class SectionBinding {
  public final CommentItemBinding innerBinding;

  public final TextView titleText;

  public final LinearLayout containerLayout;

  public SectionBinding(LinearLayout rootView, CommentItemBinding innerBinding, TextView titleText,
      LinearLayout containerLayout) {
    this.innerBinding = innerBinding;
    this.titleText = titleText;
    this.containerLayout = containerLayout;
  }
}
