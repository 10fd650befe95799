/*
 * Holds a root LinearLayout, a FrameLayout and a nested ToolbarBinding, along with a
 * caller-supplied kind that the class stores without checking.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class VariantLayoutBinding
{   
    // Identifies which layout this binding was created for
    public final int kind;
    
    public final LinearLayout root;
    
    public final FrameLayout frame;
    
    public final ToolbarBinding contentBinding;
    
    public VariantLayoutBinding(final LinearLayout root, final FrameLayout frame, 
            final ToolbarBinding contentBinding, final int kind)
    {
        this.kind = kind;
        this.root = root;
        this.frame = frame;
        this.contentBinding = contentBinding;
        
    }
    
    /**
     * Both cases and the fallback return the same field, so kind does not change the result.
     */
    public LinearLayout getRoot()
    {   
        switch(kind)
        {
            case 0: return root;
            case 1: return root;
        }
        return root;
    }
}
