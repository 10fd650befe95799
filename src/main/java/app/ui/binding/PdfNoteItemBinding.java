/*
 * One holder for five layouts. Each constructor sets layoutVariant to a value from 0 to 4 and
 * spreads its views over shared fields typed View, ViewGroup or Object, so what a field holds
 * depends on the variant. bind builds variant 4 from an existing view by looking up eight required
 * children in order and throwing with the name of the first missing one. openButton is always the
 * same object as mrpView. getRoot casts root to LinearLayout, which works for every variant except
 * 1.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

import app.ui.binding.NoNetworkBinding;
import views.ViewFinder;

public final class PdfNoteItemBinding {
  // Identifies which layout this binding was created for
  public final int layoutVariant;

  /**
   * Typed Object because it receives a LinearLayout in variants 0 and 4, a NavigationCardBinding
   * in 1, a CardView in 2 and a RelativeLayout in 3.
   */
  public final Object titleView;

  public final View imageView;

  public final View buyLayout;

  public final View nameLayout;

  public final View viewButton;

  public final View mrpView;

  public final View openButton;

  public final View priceView;

  /**
   * Typed Object because variant 0 stores a NoNetworkBinding here, while variants 1 to 4 store an
   * ImageView.
   */
  public final Object thumbnail;

  /**
   * Holds a ToolbarBinding in variant 0 and a different view type in each other variant. When the
   * binding is built by bind, it holds the root itself.
   */
  public final Object footer;

  /**
   * A LinearLayout in variants 0, 2, 3 and 4, but a NestedScrollView in variant 1.
   */
  public final ViewGroup root;

  public PdfNoteItemBinding(LinearLayout heroImageContainer,
      LinearLayout navigationCard, TextView tabLayout,
      TextView dynamicItemHeroTitle, TextView viewPager,
      NoNetworkBinding emptyState, RecyclerView mainContent,
      SwipeRefreshLayout progressBar, TextView titleLayout,
      ToolbarBinding titleText) {
    this.layoutVariant = 0;
    this.root = heroImageContainer;
    this.titleView = navigationCard;
    this.imageView = tabLayout;
    this.priceView = dynamicItemHeroTitle;
    this.buyLayout = viewPager;
    this.thumbnail = emptyState;
    this.viewButton = mainContent;
    this.nameLayout = progressBar;
    this.mrpView = titleLayout;
    // openButton is assigned from mrpView, so both fields refer to the same view. Every
    // constructor repeats this pairing.
    this.openButton = this.mrpView;
    this.footer = titleText;
  }

  /**
   * Variant 1 has a NestedScrollView as root, so getRoot throws ClassCastException for bindings
   * made here. Its PlayerView goes to viewButton and its SliderView to nameLayout.
   */
  public PdfNoteItemBinding(NestedScrollView heroImageContainer,
      app.navigation.NavigationCardBinding navigationCard, TabLayout tabLayout,
      ViewPager2 viewPager, FrameLayout pausePlayButton,
      CardView titleLayout, ImageView titleView, PlayerView textView,
      SliderView titleText, ImageView titleLabel) {
    this.layoutVariant = 1;
    this.root = heroImageContainer;
    this.titleView = navigationCard;
    this.imageView = tabLayout;
    this.priceView = viewPager;
    this.buyLayout = pausePlayButton;
    this.mrpView = titleLayout;
    this.openButton = this.mrpView;
    this.thumbnail = titleView;
    this.viewButton = textView;
    this.nameLayout = titleText;
    this.footer = titleLabel;
  }

  /**
   * In variant 2 the leading CardView goes to titleView, and the LinearLayout named titleView
   * becomes root.
   */
  public PdfNoteItemBinding(CardView heroImageContainer, ImageView layer,
      TextView tagName, ImageView titleRight, ImageView tagImage,
      ImageView imgStar, CardView titleLayout, LinearLayout titleView,
      TextView textView, TextView titleText) {
    this.layoutVariant = 2;
    this.titleView = heroImageContainer;
    this.mrpView = layer;
    this.openButton = this.mrpView;
    this.imageView = tagName;
    this.thumbnail = titleRight;
    this.viewButton = tagImage;
    this.nameLayout = imgStar;
    this.footer = titleLayout;
    this.root = titleView;
    this.priceView = textView;
    this.buyLayout = titleText;
  }

  /**
   * Variant 3 likewise puts rootView in titleView and progressIndicator in root, so getRoot
   * returns progressIndicator, not rootView.
   */
  public PdfNoteItemBinding(RelativeLayout rootView, ImageView advImage,
      ImageView backgroundImage, CardView assetTypeCard,
      TextView assetType, TextView assetTitle, TextView isPart,
      TextView isFree, TextView lastSeenText,
      LinearLayout progressIndicator) {
    this.layoutVariant = 3;
    this.titleView = rootView;
    this.thumbnail = advImage;
    this.viewButton = backgroundImage;
    this.nameLayout = assetTypeCard;
    this.imageView = assetType;
    this.priceView = assetTitle;
    this.buyLayout = isPart;
    this.mrpView = isFree;
    this.openButton = this.mrpView;
    this.footer = lastSeenText;
    this.root = progressIndicator;
  }

  public PdfNoteItemBinding(LinearLayout rootView, TextView contentType,
      LinearLayout heroSectionLayout, TextView postLabel,
      ImageView postLikeIndicator, RelativeLayout subtitleLayout,
      LinearLayout subtitle, TextView title, TextView tags,
      LinearLayout headerOverlay) {
    this.layoutVariant = 4;
    this.root = rootView;
    this.imageView = contentType;
    this.titleView = heroSectionLayout;
    this.priceView = postLabel;
    this.thumbnail = postLikeIndicator;
    this.viewButton = subtitleLayout;
    this.nameLayout = subtitle;
    this.buyLayout = title;
    this.mrpView = tags;
    this.openButton = this.mrpView;
    this.footer = headerOverlay;
  }

  /**
   * Each lookup records its id first. On a null result the block is left with id naming the
   * missing view, and the remaining lookups are skipped.
   */
  public static PdfNoteItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mrp;
      TextView mrp = (TextView) ViewFinder.findChildViewById(rootView, R.id.mrp);
      if (mrp == null) {
        break missingId;
      }
      id = R.id.mrp_layout;
      LinearLayout mrpLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.mrp_layout);
      if (mrpLayout == null) {
        break missingId;
      }
      id = R.id.pdfNoteDynamicItemBuyButton;
      TextView pdfNoteDynamicItemBuyButton = (TextView) ViewFinder.findChildViewById(rootView, R.id.pdfNoteDynamicItemBuyButton);
      if (pdfNoteDynamicItemBuyButton == null) {
        break missingId;
      }
      id = R.id.pdfNoteDynamicItemImage;
      ImageView pdfNoteDynamicItemImage = (ImageView) ViewFinder.findChildViewById(rootView, R.id.pdfNoteDynamicItemImage);
      if (pdfNoteDynamicItemImage == null) {
        break missingId;
      }
      id = R.id.pdfNoteDynamicItemLayout;
      RelativeLayout pdfNoteDynamicItemLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.pdfNoteDynamicItemLayout);
      if (pdfNoteDynamicItemLayout == null) {
        break missingId;
      }
      id = R.id.pdfNoteDynamicItemLinear;
      LinearLayout pdfNoteDynamicItemLinear = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.pdfNoteDynamicItemLinear);
      if (pdfNoteDynamicItemLinear == null) {
        break missingId;
      }
      id = R.id.pdfNoteDynamicItemName;
      TextView pdfNoteDynamicItemName = (TextView) ViewFinder.findChildViewById(rootView, R.id.pdfNoteDynamicItemName);
      if (pdfNoteDynamicItemName == null) {
        break missingId;
      }
      id = R.id.pdfNoteDynamicItemViewButton;
      TextView pdfNoteDynamicItemViewButton = (TextView) ViewFinder.findChildViewById(rootView, R.id.pdfNoteDynamicItemViewButton);
      if (pdfNoteDynamicItemViewButton == null) {
        break missingId;
      }

      // The cast runs only after all eight views are found, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      // Passes root as both rootView and headerOverlay, so root and footer end up as the same
      // view. Through the variant-4 constructor the other views land as follows: mrp in imageView,
      // mrpLayout in titleView, the buy button in priceView, the image in thumbnail, the item
      // layout in viewButton, the linear in nameLayout, the name in buyLayout, and the view button
      // in both mrpView and openButton.
      return new PdfNoteItemBinding(root, mrp, mrpLayout, pdfNoteDynamicItemBuyButton,
          pdfNoteDynamicItemImage, pdfNoteDynamicItemLayout, pdfNoteDynamicItemLinear,
          pdfNoteDynamicItemName, pdfNoteDynamicItemViewButton, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

  /**
   * Both branches cast root to LinearLayout. The cast holds for variants 0, 2, 3 and 4 and throws
   * ClassCastException for variant 1's NestedScrollView.
   */
  public final LinearLayout getRoot() {
    switch (this.layoutVariant) {
      case 0: {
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
