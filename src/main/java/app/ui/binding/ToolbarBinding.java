/*
 * Binds a Toolbar root with two required children, and throws a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewFinder;

public final class ToolbarBinding {
  public final Toolbar rootView;

  public final Toolbar toolbar;

  public final TextView toolbarText;

  public final ImageView tvHeaderTitle;

  public ToolbarBinding(Toolbar rootView, Toolbar toolbar,
      TextView toolbarText, ImageView tvHeaderTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * view must itself be a Toolbar, and it fills both rootView and toolbar. id is set before each
   * lookup, so for example a missing tv_header_title reports that id.
   */
  public static ToolbarBinding bind(View view) {

    Toolbar toolbar = (Toolbar) view;

    int id = R.id.toolbar_text;
    TextView toolbarText = (TextView) ViewFinder.findChildViewById(view, R.id.toolbar_text);
    if (toolbarText != null) {
      id = R.id.tv_header_title;
      ImageView tvHeaderTitle = (ImageView) ViewFinder.findChildViewById(view, R.id.tv_header_title);
      if (tvHeaderTitle != null) {
        return new ToolbarBinding((Toolbar) view, toolbar, toolbarText, tvHeaderTitle);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

  }
}
