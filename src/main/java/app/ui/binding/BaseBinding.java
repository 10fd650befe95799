/*
 * Abstract ViewDataBinding base whose constructor only passes the root view up to the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.r8.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
  public BaseBinding(View view) {
    super(view);
  }
}
