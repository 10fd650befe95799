/*
 * Abstract base for data-binding classes whose layout has a RecyclerView and a ProgressBar. It
 * passes the root to ViewDataBinding and gives subclasses such as LiveClassBinding typed access to
 * both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.r8.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;


    public RecyclerListBinding(View view, ProgressBar progressBar,
     RecyclerView recyclerView) {
        super(view);

        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }



}
