/*
 * Wraps the child views of one of several inflated layouts under a fixed set of generic field
 * names, with kind recording which layout the instance came from. Each constructor fills the same
 * fields with different concrete types, so the meaning and type of title, thumbnail, description
 * and the rest depend on kind. getRoot uses kind to cast the shared root back to that layout's
 * top-level container. The static bind method handles one layout only: it looks up the card's
 * children by ID and builds a kind 5 instance, or throws if any child is absent.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.NoNetworkBinding;
import views.ViewFinder;

public final class CardItemBinding 
{
    public final ViewGroup card;
    
    /**
     * Typed as Object because, depending on kind, it holds a TextView, a TabLayout, an ImageView
     * or a ToolbarBinding, which is not a View; callers must cast according to kind.
     */
    public final Object title;
    
    public final View viewButton;
    
    /**
     * Holds a TextView, a NoNetworkBinding for kind 4, or null for kind 6.
     */
    public final Object description;
    
    public final ViewGroup root;
    
    /**
     * Holds a plain View, an ImageView, a RecyclerView or a NoDataLayoutProvider depending on the
     * constructor used.
     */
    public final Object thumbnail;
    
    /**
     * Kinds 0 to 4 are cast to LinearLayout, and kind 5 and every other value fall through to
     * CardView. Kind 6 therefore works because its root is the left CardView.
     */
    public ViewGroup getRoot() {
        switch(kind)
        {
            case 0: return (LinearLayout) root;
            case 1: return (LinearLayout) root;
            case 2: return (LinearLayout) root;
            case 3: return (LinearLayout) root;
            case 4: return (LinearLayout) root;
            case 5: return (CardView) root;
        }
        return (CardView) root;
    }
    
    // Identifies which layout this binding was created for
    public final int kind;
    
    /**
     * The caller supplies kind here, while every other constructor fixes it. Because root is a
     * LinearLayout, getRoot only casts it correctly for kinds 0 to 4.
     */
    public CardItemBinding(final LinearLayout root, final ViewGroup card, final View thumbnail, final TextView description, final ToolbarBinding title, final View viewButton, final int kind)
    {
        this.kind = kind;
        this.root = root;
        this.card = card;
        this.thumbnail = thumbnail;
        this.description = description;
        this.title = title;
        this.viewButton = viewButton;
        
    }
     
    /**
     * This and the four typed fields below are assigned only by the kind 6 constructor and stay
     * null in every other kind.
     */
    public CardView leftCard;

    public CardView rightCard;

    public ImageView icon;

    public TextView label;

    public Button actionButton;

    /**
     * Fills the generic fields and the typed ones from the same arguments, so either set can be
     * used. The left card becomes root and the right card becomes card, and description stays null
     * because this layout has none.
     */
    public CardItemBinding(final CardView leftCard, final CardView rightCard, final ImageView icon, final TextView label, final Button actionButton)
    {
        this.kind = 6;
        this.root = leftCard;
        this.card = rightCard;
        this.thumbnail = icon;
        this.description = null;
        this.title = label;
        this.viewButton = actionButton;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.icon = icon;
        this.label = label;
        this.actionButton = actionButton;
    }

    /**
     * Kind 5 is the layout that bind produces, and getRoot casts its root to CardView.
     */
    public CardItemBinding(final CardView root, final TextView description, final CardView card, final ImageView thumbnail, final TextView title, final Button viewButton)
    {
        this.kind = 5;
        this.root = root;
        this.card = card;
        this.thumbnail = thumbnail;
        this.description = description;
        this.title = title;
        this.viewButton = viewButton;
        
    }
     
    public CardItemBinding(final LinearLayout root, final LinearLayout card, final NoDataLayoutProvider thumbnail, final TextView description, final ViewPager viewButton, final TabLayout title)
    {
        this.kind = 3;
        this.root = root;
        this.card = card;
        this.thumbnail = thumbnail;
        this.description = description;
        this.title = title;
        this.viewButton = viewButton;
        
    }
     
    public CardItemBinding(final LinearLayout root, final RecyclerView thumbnail, final LinearLayout card, final TabLayout title, final TextView description, final ViewPager viewButton)
    {
        this.kind = 0;
        this.root = root;
        this.card = card;
        this.thumbnail = thumbnail;
        this.description = description;
        this.title = title;
        this.viewButton = viewButton;
        
    }
     
    public CardItemBinding(final LinearLayout root, final RelativeLayout card, final ImageView title, final NoNetworkBinding description, final RecyclerView thumbnail, final SwipeRefreshLayout viewButton)
    {
        this.kind = 4;
        this.root = root;
        this.card = card;
        this.thumbnail = thumbnail;
        this.description = description;
        this.title = title;
        this.viewButton = viewButton;
        
    }
     
    /**
     * Looks up four children in a fixed order, and each lookup runs only if the previous one found
     * its view. id always holds the last ID tried, so the exception names the first missing view.
     * For example, if description is found but thumbnail is not, id is R.id.thumbnail when the
     * message is built. v itself must be a CardView.
     */
    public static CardItemBinding bind(final View v)
    {
        int id = R.id.description;
        final TextView description = (TextView) ViewFinder.findChildViewById(v, id);
        if(description!=null)
        {
            final CardView root = (CardView)v;
            id = R.id.thumbnail;
            final ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(v, id);
            if(thumbnail!=null)
            {
                // This ID is resolved through another package's R class rather than the app's own.
                id = com.razorpay.R.id.title;
                final TextView title = (TextView) ViewFinder.findChildViewById(v, id);
                if(title!=null)
                {
                    id = R.id.viewButton;
                    final Button viewButton = (Button) ViewFinder.findChildViewById(v, id);
                    if(viewButton!=null)
                    {
                        // The outer CardView is passed both as root and as card, so both fields
                        // refer to the same view.
                        return new CardItemBinding(root, description, root, thumbnail, title, viewButton);
                    }
                }
            }
        }
        // Turns the numeric ID into its full resource name so the message identifies the missing
        // view readably.
        final String id_str = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + id_str);
    }
}
