/*
 * Abstract binding for an exam special list item. It holds the banner, card, play button and three
 * text views, plus the model that the concrete subclass renders. Subclasses pass the views in
 * through the constructor and decide in setModel how a new model reaches them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.r8.ViewDataBinding;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ExamSpecialItemBinding extends ViewDataBinding {
  public final ImageView specialBannerView;

  public final MaterialCardView cardView;

  public final ImageButton playButton;

  public final MaterialTextView titleView;

  public final MaterialTextView viewsView;

  public final MaterialTextView dateView;

  /**
   * Assigned by the subclass's setModel; when it is null, the implementation sends null to all
   * three text views.
   */
  public ExamSpecialModel model;

  public ExamSpecialItemBinding(View root,
      ImageView specialBannerView, MaterialCardView cardView, ImageButton playButton,
      MaterialTextView titleView, MaterialTextView viewsView, MaterialTextView dateView) {
    super(root);
    this.specialBannerView = specialBannerView;
    this.cardView = cardView;
    this.playButton = playButton;
    this.titleView = titleView;
    this.viewsView = viewsView;
    this.dateView = dateView;
  }

  public abstract void setModel(ExamSpecialModel model);
}
