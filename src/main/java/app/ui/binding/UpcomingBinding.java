/*
 * Holds the views of an upcoming-item layout: a root, a content layout, an icon, an upcoming text,
 * a PDF button and two YouTube views. bind looks these up inside an existing view and throws with
 * the name of the first missing id. The two constructors differ in the types of the YouTube title
 * and button views, which is why those two fields are typed View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.razorpay.R;

import pl.droidsonroids.gif.GifImageView;

import views.ViewFinder;

public final class UpcomingBinding {
  public final LinearLayout root;

  public final LinearLayout contentLayout;

  public final ImageView icon;

  public final TextView viewPdfButton;

  public final TextView upcomingText;

  /**
   * Holds a TextView when built by bind and a GifImageView when built by the second constructor.
   */
  public final View youtubeLiveTitle;

  public final View youtubeVideoButton;

  public UpcomingBinding(LinearLayout rootView, ImageView icon,
      LinearLayout contentLayout, TextView upcomingText,
      TextView viewPdfButton, TextView youtubeLiveTitle,
      LinearLayout youtubeVideoButton) {
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.viewPdfButton = viewPdfButton;
    this.upcomingText = upcomingText;
    this.youtubeLiveTitle = youtubeLiveTitle;
    this.youtubeVideoButton = youtubeVideoButton;
  }

  /**
   * Ids come from two R classes: icon uses the imported com.razorpay.R, and the other views use
   * the app's own R, written out in full.
   */
  public static UpcomingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewFinder.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // rootView is cast after the icon lookup but before the others, so a root of another type
      // throws ClassCastException even if later views are missing.
      LinearLayout root = (LinearLayout) rootView;

      id = com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.upcomingtext;
      TextView upcomingtext = (TextView) ViewFinder.findChildViewById(rootView, com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.upcomingtext);
      if (upcomingtext == null) {
        break missingId;
      }
      id = com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.viewpdfbutton;
      TextView viewpdfbutton = (TextView) ViewFinder.findChildViewById(rootView, com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.viewpdfbutton);
      if (viewpdfbutton == null) {
        break missingId;
      }
      id = com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.youtubelive_title;
      TextView youtubeliveTitle = (TextView) ViewFinder.findChildViewById(rootView, com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.youtubelive_title);
      if (youtubeliveTitle == null) {
        break missingId;
      }
      id = com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.youtubevideobutton;
      LinearLayout youtubevideobutton = (LinearLayout) ViewFinder.findChildViewById(rootView, com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.youtubevideobutton);
      if (youtubevideobutton == null) {
        break missingId;
      }

      // root is passed as both rootView and contentLayout, so the two fields refer to the same
      // LinearLayout.
      return new UpcomingBinding(root, icon, root, upcomingtext, viewpdfbutton,
          youtubeliveTitle, youtubevideobutton);
    }
    // id still holds the last attempted lookup, so the message names the first view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same parameter count as the first constructor. Java chooses between the two by argument types:
   * GifImageView and Button here, TextView and LinearLayout there.
   */
  public UpcomingBinding(LinearLayout rootView, GifImageView youtubeLiveTitle,
      Button youtubeVideoButton, TextView upcomingText, LinearLayout contentLayout,
      ImageView icon, TextView viewPdfButton) {
    this.root = rootView;
    this.youtubeLiveTitle = youtubeLiveTitle;
    this.youtubeVideoButton = youtubeVideoButton;
    this.upcomingText = upcomingText;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.viewPdfButton = viewPdfButton;
  }

}
