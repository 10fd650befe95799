/*
 * Holds a root and five other child references for several small layouts that share one class,
 * with variant recording which layout built the instance. inflate builds element_options, finds
 * five required children and passes them to the constructor that sets variant 6; other
 * constructors fix variants 1, 3, 8, 9 and 10, and two take it from the caller. The non-root slots
 * are typed View or Object so each variant can store different widgets or bindings there, and the
 * three root getters cast whichever field serves as root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import app.ui.binding.NoNetworkBinding;

import views.ViewFinder;

public final class OptionItemBinding {

    /**
     * Typed ViewGroup so both LinearLayout and RelativeLayout roots fit; in variants 9 and 10 it
     * holds an inner LinearLayout while the top view sits in layout or image.
     */
    public final ViewGroup root;
  public final View image;
  public final View number;
  public final View layout;
  /**
   * Object-typed because some variants store non-view bindings, such as a NoNetworkBinding here in
   * variant 8 and a ToolbarBinding in textMaths for variants 1 and 3.
   */
  public final Object text;
  public final Object textMaths;

  /**
   * This and the other int-taking constructor are the only sources of the values 0, 2, 4 and 7
   * that the accessors switch on.
   */
  public OptionItemBinding(ViewGroup rootView, View entry,
                            TextView TimeStamp, View otpBar,
                            TextView root, TextView parentLayout,
                            final int variant) {
      this.variant = variant;
      this.root = rootView;
      this.image = entry;
      this.number = TimeStamp;
      this.layout = otpBar;
      this.text = root;
      this.textMaths = parentLayout;
  }

    // Tells which of the layouts sharing this class the instance holds
    public final int variant;

    public OptionItemBinding(LinearLayout rootView, CircleImageView reportedLayoutProgressBar,
                             NoDataLayoutProvider layoutManager, RecyclerView noConnectionText, TextView layout,
                             ToolbarBinding reportedTextView) {
        this.variant = 3;
        this.root = rootView;
        this.layout = reportedLayoutProgressBar;
        this.text = layoutManager;
        this.image = noConnectionText;
        this.number = layout;
        this.textMaths = reportedTextView;
    }

    public OptionItemBinding(LinearLayout rootView, RelativeLayout layoutProgressBar, ImageView graphView, NoNetworkBinding bar, RecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
        this.variant = 8;
        this.root = rootView;
        this.number = layoutProgressBar;
        this.textMaths = graphView;
        this.text = bar;
        this.image = recycler;
        this.layout = swipeRefresh;
    }

    /**
     * Variant 10: the CardView top view goes into image, which getCardRoot reads for every variant
     * other than 4 and 7.
     */
    public OptionItemBinding(CardView rootView, TextView stickerImageView, CircleImageView stickerTextView, LinearLayout stickerTitleLayout, TextView stickerLayout, ImageView stickerDescription) {
        this.variant = 10;
        this.image = rootView;
        this.number = stickerImageView;
        this.layout = stickerTextView;
        this.root = stickerTitleLayout;
        this.text = stickerLayout;
        this.textMaths = stickerDescription;
    }

    /**
     * Variant 9: the SwipeRefreshLayout top view goes into layout and a second SwipeRefreshLayout
     * into textMaths.
     */
    public OptionItemBinding(SwipeRefreshLayout rootView, ImageView imageView, TextView imageCard, LinearLayout horizontalMessageRecyclerView, RecyclerView verticalMessageRecyclerView, SwipeRefreshLayout theme) {
        this.variant = 9;
        this.layout = rootView;
        this.text = imageView;
        this.number = imageCard;
        this.root = horizontalMessageRecyclerView;
        this.image = verticalMessageRecyclerView;
        this.textMaths = theme;
    }

    public OptionItemBinding(ViewGroup rootView, ViewGroup messageBoxBinding, ViewGroup afterMessageBoxLayout, Object chatImageWrapper, View videoCallButton, Object sendButtonImageView, final int variant) {
        this.variant = variant;
        this.root = rootView;
        this.image = messageBoxBinding;
        this.layout = afterMessageBoxLayout;
        this.text = chatImageWrapper;
        this.number = videoCallButton;
        this.textMaths = sendButtonImageView;
    }

    public OptionItemBinding(RelativeLayout rootView, FloatingActionButton settingsFab, TextView settingsTitle, TabLayout settingsTabLayout, ToolbarBinding settingsToolbarTitle, ViewPager settingsViewPager) {
        this.variant = 1;
        this.root = rootView;
        this.image = settingsFab;
        this.number = settingsTitle;
        this.layout = settingsTabLayout;
        this.textMaths = settingsToolbarTitle;
        this.text = settingsViewPager;
    }

    public OptionItemBinding(LinearLayout rootView, ImageView thumbnailContainer, LinearLayout thumbnailPlayerView, TextView watermarkText, AdvancedWebView webViewImage, MathView shareLayout) {
        this.variant = 6;
        this.root = rootView;
        this.image = thumbnailContainer;
        this.layout = thumbnailPlayerView;
        this.number = watermarkText;
        this.text = webViewImage;
        this.textMaths = shareLayout;
    }

    // Variant 10 keeps its card root in a different field
    public CardView getCardRoot() {
        // Variants 4 and 7 cast root and every other variant casts image, so the call holds only
        // where that field is a CardView, as in variant 10.
        switch (variant) {
            case 4:
                return (CardView) root;
            default:
                return (CardView) image;
            case 7:
                return (CardView) root;
        }
    }

    public RelativeLayout getRelativeRoot() {
        // Both branches cast root, so the result does not depend on variant; the cast holds for
        // variant 1, whose constructor stores a RelativeLayout there.
        switch (variant) {
            default:
                return (RelativeLayout) root;
            case 1:
                return (RelativeLayout) root;
        }
    }

  public static OptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent
    ) {

      // Inflates against parent for its layout parameters but does not attach, leaving the caller
      // to add the returned root.
      View bubbleBinding = inflater.inflate(R.layout.element_options, parent, false);
      // btn tracks the ID of the lookup in progress, so the first null result leaves it naming the
      // missing view; e.g. if image and layout exist but number does not, the message names
      // number.
      int btn = com.razorpay.R.id.image;
      ImageView rising = (ImageView) ViewFinder.findChildViewById(bubbleBinding, com.razorpay.R.id.image);
      if (rising != null) {
      btn = R.id.layout;
      LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(bubbleBinding, R.id.layout);
      if (linearLayout != null) {
          btn = R.id.number;
          TextView number = (TextView) ViewFinder.findChildViewById(bubbleBinding, R.id.number);
          if (number != null) {
              btn = com.razorpay.R.id.text;
              // The image and text IDs come from com.razorpay.R, and the text view must be an
              // AdvancedWebView and text_maths a MathView, or the cast throws.
              AdvancedWebView webView = (AdvancedWebView) ViewFinder.findChildViewById(bubbleBinding, com.razorpay.R.id.text);
              if (webView != null) {
                  btn = R.id.text_maths;
                  MathView rotating = (MathView) ViewFinder.findChildViewById(bubbleBinding, R.id.text_maths);
                  if (rotating != null) {
                      // These argument types match the variant 6 constructor, so inflated
                      // instances have variant 6 and getLinearRoot returns the inflated top view.
                      return new OptionItemBinding((LinearLayout) bubbleBinding, rising, linearLayout, number, webView, rotating);
                  }
              }
          }
        }
    }
      String byName = bubbleBinding.getResources().getResourceName(btn);
      throw new NullPointerException("Missing required view with ID: ".concat(byName));
  }

    public LinearLayout getLinearRoot() {
        // Every case casts root the same way; the fixed-variant constructors 3, 6, 8, 9 and 10 all
        // store a LinearLayout there.
        switch (variant) {
            case 0:
                return (LinearLayout) root;
            case 2:
                return (LinearLayout) root;
            case 3:
                return (LinearLayout) root;
            case 6:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }
}
