/*
 * Base for data-binding classes that carry one MaterialButton and a mutable title string. setTitle
 * is left to subclasses such as DownloadButtonBinding, which stores the title and schedules a
 * rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.r8.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TextButtonBinding extends ViewDataBinding {

  public final MaterialButton button;

  public String title;

  public TextButtonBinding(View view, MaterialButton button) {
    super(view);
    this.button = button;
  }

  public abstract void setTitle(String title);

}
