/*
 * Pairs a row LinearLayout with its TextView label for two layouts. layoutVariant is 0 when the
 * two-argument constructor built it and 1 when the three-argument one did.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextRowBinding {
  // Identifies which layout this binding was created for
  public final int layoutVariant;

  public final LinearLayout root;

  public final TextView label;

  public TextRowBinding(LinearLayout dynamicItemSpeakerLinear,
      TextView dynamicItemSpeakerName) {
    this.layoutVariant = 0;
    this.root = dynamicItemSpeakerLinear;
    this.label = dynamicItemSpeakerName;
  }

  public TextRowBinding(LinearLayout root, TextView label,
      FrameLayout verticalGutter) {
    this.layoutVariant = 1;
    this.root = root;
    this.label = label;
  }

}
