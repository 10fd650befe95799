/*
 * Binds the purchases screen through the data-binding base class. The viewIds table assigns five
 * child IDs to slots 1 to 5, and the root fills slot 0. The constructor passes slots 1 to 4 to
 * TabbedDataBinding, stores itself as the root's R.id.dataBinding tag, and then calls F().
 * bindingFlags is read and written only inside synchronized(this). z() clears the flags, and B()
 * reports whether any flag bit is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.r8.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

public final class PurchasesBinding extends TabbedDataBinding
{
    /**
     * Slot numbers start at 1 because the private constructor reads the root from views[0].
     */
    public static final SparseIntArray viewIds;
    static
    {
        viewIds = new SparseIntArray();
        
        viewIds.put(R.id.my_purchase_tabs, 1);
        
        viewIds.put(R.id.my_purchase_viewPager, 2);
        
        viewIds.put(R.id.rv_purchases, 3);
        
        viewIds.put(R.id.no_purchase_container, 4);
        
        viewIds.put(R.id.iv_no_purchase, 5);
        
    }
    /**
     * Starts with all 64 bits set; the constructor lowers it to 1 before calling F().
     */
    public long bindingFlags = ~0x0l;
    
    public PurchasesBinding(final View v)
    {
        // The array returned for v, with the count 6 and the viewIds table, is what the private
        // constructor indexes from 0 to 5.
        this(v, ViewDataBinding.E(v, 6, viewIds));
    }
    
    // Takes the views found in a single pass over the layout
    private PurchasesBinding(final View v, final Object[] views)
    {           
        // The order here matches TabbedDataBinding's parameters: tabs, viewPager, then slot 4 as
        // the container and slot 3 as the list.
        super(v, (TabLayout) views[1], (ViewPager) views[2], (LinearLayout) views[4], (RecyclerView) views[3]); 
        final ImageView noPurchaseImage = (ImageView) views[5];
        ((LinearLayout) views[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        synchronized(this)
        {
            bindingFlags = 0x1l;			
        }
        F();
        
    }
    @Override
    public final void z(){
        synchronized(this){
            bindingFlags = 0x0l;}
    }
    @Override
    public final boolean B()
    {
        synchronized(this){
            return bindingFlags != 0;
        }
    }
}
