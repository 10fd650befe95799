/*
 * One holder class for five different layouts. Each constructor fixes layoutVariant and stores its
 * views in shared fields typed View, ViewGroup or Object, so what a field holds depends on the
 * variant. inflate builds variant 0 from the activity_exo layout, checking each required child in
 * turn and throwing with the name of the first missing one. getRootLayout and getCard cast root to
 * a concrete type, so callers must pick the accessor that matches the variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.Chip;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mikhaellopez.circularimageview.CircularImageView;

import views.ViewFinder;

public final class ExoPlayerBinding {
  // Identifies which layout this binding was created for
  public final int layoutVariant;

  public final ViewGroup root;

  public final View playerView;

  public final View timeLeftLayout;

  public final TextView resolutionView;

  public final View spinner;

  public final View timeLeft;

  /**
   * Holds a ToolbarBinding in variant 0, a TextView in variants 2 and 4, a Button in 3 and a
   * LinearLayout in 1. It is therefore typed Object and must be cast according to layoutVariant.
   */
  public final Object toolbar;

  /**
   * Every branch casts root to RelativeLayout. The cast succeeds only for variants 0 and 1 and
   * throws ClassCastException for the CardView roots of variants 2 to 4.
   */
  public final RelativeLayout getRootLayout() {
    switch (this.layoutVariant) {
      case 0: {
        RelativeLayout root = (RelativeLayout) this.root;
        return root;
      }
      default: {
        RelativeLayout root = (RelativeLayout) this.root;
        return root;
      }
    }
  }

  /**
   * The reverse of getRootLayout: the CardView cast holds for variants 2, 3 and 4 and throws
   * ClassCastException for the RelativeLayout roots of variants 0 and 1.
   */
  public final CardView getCard() {
    switch (this.layoutVariant) {
      case 2: {
        CardView root = (CardView) this.root;
        return root;
      }
      case 3: {
        CardView root = (CardView) this.root;
        return root;
      }
      default: {
        CardView root = (CardView) this.root;
        return root;
      }
    }
  }

  /**
   * Variant 0, the one inflate returns. Here exoProgress lands in resolutionView and speedView in
   * timeLeft, and the toolbar arrives already wrapped in a ToolbarBinding.
   */
  public ExoPlayerBinding(RelativeLayout rootView, PlayerView actualVideo,
      TextView exoProgress, MaterialSpinner resolutionSpinner,
      TextView speedView, LinearLayout subtitleLayout,
      ToolbarBinding toolbar) {
    this.layoutVariant = 0;
    this.root = rootView;
    this.playerView = actualVideo;
    this.resolutionView = exoProgress;
    this.spinner = resolutionSpinner;
    this.timeLeft = speedView;
    this.timeLeftLayout = subtitleLayout;
    this.toolbar = toolbar;
  }

  public ExoPlayerBinding(CardView rootView, LinearLayout playLayout,
      TextView audioChannels, CardView actualVideo,
      TextView duration, CircularImageView seekbar,
      TextView playerTitle) {
    this.layoutVariant = 2;
    this.root = rootView;
    this.timeLeftLayout = playLayout;
    this.resolutionView = audioChannels;
    this.playerView = actualVideo;
    this.timeLeft = duration;
    this.spinner = seekbar;
    this.toolbar = playerTitle;
  }

  public ExoPlayerBinding(CardView rootHolder, Chip actualImage,
      CardView captionView, ImageView heart, TextView ratingView,
      Button shareButton, TextView timeLeftLayout) {
    this.layoutVariant = 3;
    this.root = rootHolder;
    this.playerView = actualImage;
    this.spinner = captionView;
    this.timeLeftLayout = heart;
    this.resolutionView = ratingView;
    this.toolbar = shareButton;
    this.timeLeft = timeLeftLayout;
  }

  public ExoPlayerBinding(CardView rootLayout, TextView playerTitle,
      TextView playerText, ImageView playerController,
      TextView actualImage, TextView audioLayout,
      TextView realLayout) {
    this.layoutVariant = 4;
    this.root = rootLayout;
    this.resolutionView = playerTitle;
    this.timeLeft = playerText;
    this.playerView = playerController;
    this.spinner = actualImage;
    this.timeLeftLayout = audioLayout;
    this.toolbar = realLayout;
  }

  /**
   * Variant 1 stores a Toolbar in playerView, a RecyclerView in timeLeft and a FrameLayout in
   * spinner, so these fields cannot be assumed to hold player controls.
   */
  public ExoPlayerBinding(RelativeLayout rootHolder,
      Toolbar videoDescriptionHeader, TextView videoDescriptionTitle,
      LinearLayout heart, RecyclerView seekbar, FrameLayout playLayout,
      LinearLayout youtubeLayout) {
    this.layoutVariant = 1;
    this.root = rootHolder;
    this.playerView = videoDescriptionHeader;
    this.resolutionView = videoDescriptionTitle;
    this.timeLeftLayout = heart;
    this.timeLeft = seekbar;
    this.spinner = playLayout;
    this.toolbar = youtubeLayout;
  }

  public static ExoPlayerBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns a root that is not attached to
    // any view hierarchy.
    View root = inflater.inflate(R.layout.activity_exo, null, false);
    int id;
    // Each lookup first stores its id in id. When a lookup returns null the block is left, later
    // lookups are skipped, and id still names exactly the view that was missing.
    missingId: {
      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(root, R.id.player_view);
      if (playerView == null) {
        break missingId;
      }
      id = R.id.resolution_textView;
      TextView resolutionTextView = (TextView) ViewFinder.findChildViewById(root, R.id.resolution_textView);
      if (resolutionTextView == null) {
        break missingId;
      }
      id = R.id.spinner;
      MaterialSpinner spinner = (MaterialSpinner) ViewFinder.findChildViewById(root, R.id.spinner);
      if (spinner == null) {
        break missingId;
      }
      id = R.id.time_left;
      TextView timeLeft = (TextView) ViewFinder.findChildViewById(root, R.id.time_left);
      if (timeLeft == null) {
        break missingId;
      }
      id = R.id.time_left_layout;
      LinearLayout timeLeftLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.time_left_layout);
      if (timeLeftLayout == null) {
        break missingId;
      }
      // The toolbar id is taken from com.amplifyframework.storage.s3.R, not from the app's R class
      // used for the other lookups.
      id = com.amplifyframework.storage.s3.R.id.toolbar;
      View toolbar = ViewFinder.findChildViewById(root, com.amplifyframework.storage.s3.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view found here is passed to ToolbarBinding.bind, and the resulting binding,
      // not the raw view, ends up in the toolbar field.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to RelativeLayout only after all six views are found, so a root of
      // another type throws ClassCastException here rather than the missing-view exception.
      return new ExoPlayerBinding((RelativeLayout) root, playerView, resolutionTextView, spinner,
          timeLeft, timeLeftLayout, binding_toolbar);
    }
    // getResourceName returns the full package:type/entry name. For example, if the spinner lookup
    // failed, the message ends in id/spinner.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
