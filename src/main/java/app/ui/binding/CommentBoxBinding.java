/*
 * Holder for the views of a comment entry box with a toolbar header. It has no bind method, so a
 * caller must find the views and pass them to the constructor. The LinearLayout argument is not
 * stored.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CommentBoxBinding {

  public final EditText input;

  public final ToolbarBinding header;

  public final TextView title;

  public final ImageView closeIcon;

  public final Button submitButton;

  public final ImageView icon;

  public CommentBoxBinding(
      LinearLayout view,
      TextView title,
      EditText input,
      Button submitButton,
      ImageView icon,
      ToolbarBinding header,
      ImageView closeIcon) {
    this.title = title;
    this.input = input;

    this.submitButton = submitButton;

    this.icon = icon;

    this.header = header;

    this.closeIcon = closeIcon;
  }
}
