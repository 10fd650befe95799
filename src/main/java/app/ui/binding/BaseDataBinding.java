/*
 * Passes the root view to ViewDataBinding and adds nothing else.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.r8.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding{

  public BaseDataBinding(View root) {
    super(root);
  }

}
