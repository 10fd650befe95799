/*
 * Holds views from five different layouts in one class, and variant records which layout a given
 * instance holds. The typed constructors fix variant to 0, 1, 2, 3 or 4, while the first
 * constructor accepts any value from its caller. The fields are widened to View, ViewGroup or
 * Object, so code that reads them must cast according to variant. asLinearLayout and asCardView do
 * those casts for callers.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.view.WebViewPlayerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import io.github.kexanie.library.MathView;

public final class MultiLayoutBinding {
    public final ViewGroup rootView;

    // Selects which of the merged layouts this instance holds.
    public final int variant;

    public final TextView contentView;

    public final View secondaryView;

    public final View headerView;

    public final View bodyView;

    public final View footerView;

    /**
     * Typed as Object because variants 0 and 1 store a ToolbarBinding here, while the others store
     * a view.
     */
    public final Object extra;

    public final View trailingView;

    /**
     * The only constructor that takes the variant from the caller; the others set it themselves.
     */
    public MultiLayoutBinding(ViewGroup root, ViewGroup header, TextView content, TextView secondary,
                              View body, View footer, View extra, TextView trailing, int variant) {
        this.variant = variant;
        this.rootView = root;
        this.headerView = header;
        this.contentView = content;
        this.secondaryView = secondary;
        this.bodyView = body;
        this.footerView = footer;
        this.extra = extra;
        this.trailingView = trailing;
    }

    /**
     * Variant 3: root is a LinearLayout, extra a SwipeRefreshLayout and trailing a RecyclerView.
     */
    public MultiLayoutBinding(RelativeLayout header,
                               NestedScrollView secondary, ImageView body,
                               RelativeLayout footer, TextView content,
                               LinearLayout root, SwipeRefreshLayout extra,
                               RecyclerView trailing) {
        this.variant = 3;
        this.headerView = header;
        this.secondaryView = secondary;
        this.bodyView = body;
        this.footerView = footer;
        this.contentView = content;
        this.rootView = root;
        this.extra = extra;
        this.trailingView = trailing;
    }

    /**
     * Variant 1: extra is a ToolbarBinding and trailing a WebViewPlayerView.
     */
    public MultiLayoutBinding(LinearLayout root, ImageView header, ImageView secondary,
                              RelativeLayout body,
      Button footer, TextView content, ToolbarBinding extra,
      WebViewPlayerView trailing) {
    this.variant = 1;
    this.rootView = root;
    this.headerView = header;
    this.secondaryView = secondary;
    this.bodyView = body;
    this.footerView = footer;
    this.contentView = content;
    this.extra = extra;
    this.trailingView = trailing;
  }

  /**
   * Variant 4: every slot holds a view, and extra is a LinearLayout.
   */
  public MultiLayoutBinding(LinearLayout root, TextView content,
      EditText body, TextView secondary, LinearLayout header,
      TextView footer, LinearLayout extra, TextView trailing) {
    this.variant = 4;
    this.rootView = root;
    this.contentView = content;
    this.bodyView = body;
    this.secondaryView = secondary;
    this.headerView = header;
    this.footerView = footer;
    this.extra = extra;
    this.trailingView = trailing;
  }

  /**
   * Variant 0: extra is a ToolbarBinding, footer a MathView and trailing a PlayerView.
   */
  public MultiLayoutBinding(LinearLayout root, TextView content,
      LinearLayout header, MaterialSpinner body, TextView secondary,
      MathView footer, ToolbarBinding extra, PlayerView trailing) {
    this.variant = 0;
    this.rootView = root;
    this.contentView = content;
    this.headerView = header;
    this.bodyView = body;
    this.secondaryView = secondary;
    this.footerView = footer;
    this.extra = extra;
    this.trailingView = trailing;
  }

  /**
   * Variant 2: CardViews fill secondary, body and extra, and root is a LinearLayout.
   */
  public MultiLayoutBinding(CardView secondary,
      CardView body, LinearLayout root, ImageView footer,
      CardView extra, LinearLayout header, TextView content,
      Button trailing) {
    this.variant = 2;
    this.secondaryView = secondary;
    this.bodyView = body;
    this.rootView = root;
    this.footerView = footer;
    this.extra = extra;
    this.headerView = header;
    this.contentView = content;
    this.trailingView = trailing;
  }

  /**
   * Every branch casts rootView, so the variant does not change the result. The cast throws
   * ClassCastException when the root is not a LinearLayout.
   */
  public LinearLayout asLinearLayout() {
    switch (this.variant) {
      case 1:
        return (LinearLayout)this.rootView;
      case 0:
        return (LinearLayout)this.rootView;
      default:
        return (LinearLayout)this.rootView;
      }
    }

    /**
     * Variant 2 returns secondaryView, which its constructor sets to a CardView. For any other
     * variant, rootView must itself be a CardView or the cast throws. The typed constructors for
     * 0, 1, 3 and 4 all store a LinearLayout there.
     */
    public CardView asCardView() {
      switch (this.variant) {
        case 2:
          return (CardView)this.secondaryView;
        default:

      }
      return (CardView)this.rootView;
    }
}
