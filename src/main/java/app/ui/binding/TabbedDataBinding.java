/*
 * Base for data bindings whose layout has a tab strip, a pager, an empty-state container and a
 * list. It passes the root view to ViewDataBinding and keeps the four views in final fields so
 * subclasses such as PurchasesBinding share them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.r8.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedDataBinding extends ViewDataBinding
{
    public final TabLayout tabs;
    
    public final ViewPager viewPager;
    
    public final LinearLayout noPurchaseContainer;
    
    public final RecyclerView purchases;
    
    public TabbedDataBinding(final View root, final TabLayout tabs,
            final ViewPager viewPager,
            final LinearLayout noPurchaseContainer, final RecyclerView purchases)
    {
        // The root must reach the superclass first, because Java requires the super call before
        // any field assignment.
        super(root);
        
        this.tabs = tabs;
        this.viewPager = viewPager;
        this.noPurchaseContainer = noPurchaseContainer;
        this.purchases = purchases;
        
    }
}
