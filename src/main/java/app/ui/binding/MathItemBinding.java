/*
 * Holds the views of three different layouts in ten Object fields. Each constructor sets
 * layoutVariant to 0, 1 or 2 and decides which view goes into which field, so a field's type and
 * meaning depend on the variant and callers must cast. getContainer is the only typed accessor and
 * returns root as a LinearLayout.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.kexanie.library.MathView;

import app.ui.binding.NoNetworkBinding;

public final class MathItemBinding {
  // Identifies which layout this binding was created for
  public final int layoutVariant;

  /**
   * Every constructor puts a LinearLayout here (webViewLayout in variant 0, the book-detail linear
   * in 1, the audio linear in 2), which is why getContainer can cast it without checking the
   * variant.
   */
  public final Object root;

  public final Object sectionD;

  public final Object sectionE;

  public final Object sectionF;

  public final Object sectionG;

  public final Object sectionH;

  public final Object sectionI;

  public final Object sectionJ;

  public final Object sectionK;

  /**
   * Holds a ToolbarBinding in variants 0 and 1 but a MathView in variant 2, so layoutVariant must
   * be checked before casting.
   */
  public final Object sectionC;

  /**
   * In variant 0 the outer RelativeLayout goes to sectionD, while the inner webViewLayout becomes
   * root.
   */
  public MathItemBinding(RelativeLayout dynamicItemLayout, LinearLayout webViewLayout,
      Button webViewReload, LinearLayout webViewClose, ImageButton webViewFullscreen,
      RelativeLayout fbAd, ImageView dynamicItemTagImage,
      Button dynamicItemShareButton, ImageButton dynamicItemCommentButton,
      ToolbarBinding headerImage) {
    this.layoutVariant = 0;
    this.sectionD = dynamicItemLayout;
    this.root = webViewLayout;
    this.sectionG = webViewReload;
    this.sectionF = webViewClose;
    this.sectionI = webViewFullscreen;
    this.sectionE = fbAd;
    this.sectionK = dynamicItemTagImage;
    this.sectionH = dynamicItemShareButton;
    this.sectionJ = dynamicItemCommentButton;
    this.sectionC = headerImage;
  }

  /**
   * In variant 1, sectionF holds a nested NoNetworkBinding, and three RecyclerViews go to
   * sectionE, sectionH and sectionK.
   */
  public MathItemBinding(LinearLayout dynamicItemBookDetailLinear,
      TextView dynamicItemBookDetailName, RecyclerView mainLayout,
      NoNetworkBinding noConnectionLayout, TextView mainTitle,
      RecyclerView mainContent, TextView mainTemplate,
      ToolbarBinding noNetwork, TextView mainFooter,
      RecyclerView mainAdapter) {
    this.layoutVariant = 1;
    this.root = dynamicItemBookDetailLinear;
    this.sectionD = dynamicItemBookDetailName;
    this.sectionE = mainLayout;
    this.sectionF = noConnectionLayout;
    this.sectionG = mainTitle;
    this.sectionH = mainContent;
    this.sectionI = mainTemplate;
    this.sectionC = noNetwork;
    this.sectionJ = mainFooter;
    this.sectionK = mainAdapter;
  }

  /**
   * Variant 2 stores four MathView panes in sectionD, sectionE, sectionI and sectionC, and
   * ImageViews in sectionK, sectionH and sectionJ.
   */
  public MathItemBinding(LinearLayout dynamicItemAudioLinear, MathView dynamicItemInLatex,
      ImageView postTime, MathView dynamicItemInPlainText, ImageView postImage,
      MathView dynamicItemInUnicode, ImageView postPinned,
      LinearLayout dynamicItemLayout, MathView dynamicItemOutLatex,
      Button dynamicItemSmallTitle) {
    this.layoutVariant = 2;
    this.root = dynamicItemAudioLinear;
    this.sectionD = dynamicItemInLatex;
    this.sectionK = postTime;
    this.sectionE = dynamicItemInPlainText;
    this.sectionH = postImage;
    this.sectionI = dynamicItemInUnicode;
    this.sectionJ = postPinned;
    this.sectionF = dynamicItemLayout;
    this.sectionC = dynamicItemOutLatex;
    this.sectionG = dynamicItemSmallTitle;
  }

  public final LinearLayout getContainer() {
    switch (this.layoutVariant) {
      case 1: {
        LinearLayout root = (LinearLayout) this.root;
        return root;
      }
      default: {
        LinearLayout root = (LinearLayout) this.root;
        return root;
      }
    }
  }

}
