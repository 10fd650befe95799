/*
 * Holds the views of one two-card item (an icon, a label, an action button and two card
 * containers), set once by the constructor and exposed as final fields.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemBinding2 {
  public final ImageView icon;

  public final CardView leftCard;

  public final Button actionButton;

  public final CardView rightCard;

  public final TextView label;

  /**
   * Arguments are positional: the first CardView goes to leftCard and the second to rightCard, so
   * callers must pass them in that order.
   */
  public CardItemBinding2(CardView dynamicItemHeroCard, CardView dynamicLeftCard,
      ImageView dynamicItemHeroImage, TextView dynamicItemHeroTitle,
      Button dynamicLeftCardExpand) {
    this.leftCard = dynamicItemHeroCard;
    this.rightCard = dynamicLeftCard;
    this.icon = dynamicItemHeroImage;
    this.label = dynamicItemHeroTitle;
    this.actionButton = dynamicLeftCardExpand;
  }

}
