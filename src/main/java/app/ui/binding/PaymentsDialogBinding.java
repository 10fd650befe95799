/*
 * Inflates the payments dialog layout and gathers its twenty child views, together with the root,
 * into one immutable holder. The static inflate method drives the whole process. It inflates the
 * layout with no parent, then looks up each child in a fixed order, each lookup nested inside the
 * success of the one before. When all twenty are found, it builds the binding through the
 * constructor, which only assigns fields. If any lookup returns null, the remaining lookups are
 * skipped and a NullPointerException names the ID that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewFinder;

public final class PaymentsDialogBinding
{
    /**
     * The inflated view itself, cast to LinearLayout in inflate; every other field is a descendant
     * found by ID.
     */
    public final LinearLayout rootLayout;
    
    public final TextView applyCoupon;
    
    public final LinearLayout bharatxLayout;
    
    public final ImageView couponIcon;
    
    public final LinearLayout couponLayout;
    
    public final TextView couponMessage;
    
    public final LinearLayout couponMessageLayout;
    
    /**
     * The only editable field in the dialog, and couponText is the only EditText among the bound
     * views.
     */
    public final EditText couponText;
    
    public final TextView discount;
    
    public final LinearLayout discountLayout;
    
    public final ImageView image;
    
    public final TextView kicker;
    
    public final LinearLayout kickerLayout;
    
    public final TextView price;
    
    public final LinearLayout priceLayout;
    
    public final LinearLayout razorpayLayout;
    
    /**
     * The only CheckBox among the bound views; all other interactive parts are TextViews,
     * ImageViews or LinearLayouts.
     */
    public final CheckBox referral;
    
    /**
     * Bound as a LinearLayout, not a Button, so any click handling must be attached to the
     * container itself.
     */
    public final LinearLayout submitCoupon;
    
    public final TextView title;
    
    public final TextView total;
    
    public final LinearLayout totalLayout;
    
    /**
     * Parameters follow the order of the fields, and inflate passes them in that exact order. All
     * types are concrete, so a swapped argument of a different type fails to compile, but two
     * swapped LinearLayouts or TextViews would compile silently.
     */
    public PaymentsDialogBinding(
            final LinearLayout rootLayout, final TextView applyCoupon,
            final LinearLayout bharatxLayout, final ImageView couponIcon,
            final LinearLayout couponLayout, final TextView couponMessage,
            final LinearLayout couponMessageLayout, final EditText couponText,
            final TextView discount, final LinearLayout discountLayout,
            final ImageView image, final TextView kicker,
            final LinearLayout kickerLayout, final TextView price,
            final LinearLayout priceLayout,
            final LinearLayout razorpayLayout, final CheckBox referral,
            final LinearLayout submitCoupon, final TextView title,
            final TextView total, final LinearLayout totalLayout)
    {
        this.rootLayout = rootLayout;
        this.applyCoupon = applyCoupon;
        this.bharatxLayout = bharatxLayout;
        this.couponIcon = couponIcon;
        this.couponLayout = couponLayout;
        this.couponMessage = couponMessage;
        this.couponMessageLayout = couponMessageLayout;
        this.couponText = couponText;
        this.discount = discount;
        this.discountLayout = discountLayout;
        this.image = image;
        this.kicker = kicker;
        this.kickerLayout = kickerLayout;
        this.price = price;
        this.priceLayout = priceLayout;
        this.razorpayLayout = razorpayLayout;
        this.referral = referral;
        this.submitCoupon = submitCoupon;
        this.title = title;
        this.total = total;
        this.totalLayout = totalLayout;
        
    }
     
    /**
     * Needs only an inflater, because it creates the view tree itself rather than binding an
     * existing one. The caller receives the root through rootLayout and is responsible for placing
     * it in a dialog or parent.
     */
    public static PaymentsDialogBinding inflate(final LayoutInflater inflater)
    {
        
        // Passing null as the parent with attachToRoot false returns the layout's own root
        // unattached. Layout parameters declared on that root are not applied until a parent adds
        // it.
        final View v = inflater.inflate(R.layout.dialog_payments, null, false);		
        // id is reassigned before each lookup. After the nested checks fall through, it holds the
        // ID that produced the first null.
        int id = R.id.apply_coupon;
        // Each cast assumes the view with that ID has the stated type. A view of another type
        // throws ClassCastException here, not the missing-view exception at the end.
        final TextView applyCoupon = (TextView) ViewFinder.findChildViewById(v, id);
        if(applyCoupon!=null)
        {
            // From here on, each lookup runs only if every earlier one returned non-null.
            // Reordering these blocks changes which ID the error reports when several views are
            // missing.
            id = R.id.bharatx_layout;
            final LinearLayout bharatxLayout = (LinearLayout) ViewFinder.findChildViewById(v, id);
            if(bharatxLayout!=null)
            {
                id = R.id.coupon_icon;
                final ImageView couponIcon = (ImageView) ViewFinder.findChildViewById(v, id);
                if(couponIcon!=null)
                {
                    id = R.id.coupon_layout;
                    final LinearLayout couponLayout = (LinearLayout) ViewFinder.findChildViewById(v, id);
                    if(couponLayout!=null)
                    {
                        id = R.id.coupon_message;
                        final TextView couponMessage = (TextView) ViewFinder.findChildViewById(v, id);
                        if(couponMessage!=null)
                        {
                            id = R.id.coupon_message_layout;
                            final LinearLayout couponMessageLayout = (LinearLayout) ViewFinder.findChildViewById(v, id);
                            if(couponMessageLayout!=null)
                            {
                                id = R.id.coupon_text;
                                final EditText couponText = (EditText) ViewFinder.findChildViewById(v, id);
                                if(couponText!=null)
                                {
                                    id = R.id.discount;
                                    final TextView discount = (TextView) ViewFinder.findChildViewById(v, id);
                                    if(discount!=null)
                                    {
                                        id = R.id.discount_layout;
                                        final LinearLayout discountLayout = (LinearLayout) ViewFinder.findChildViewById(v, id);
                                        if(discountLayout!=null)
                                        {
                                            // image and, further down, title use IDs from
                                            // com.razorpay.R rather than the app's R. The search
                                            // still happens inside the inflated dialog view v.
                                            id = com.razorpay.R.id.image;
                                            final ImageView image = (ImageView) ViewFinder.findChildViewById(v, id);
                                            if(image!=null)
                                            {
                                                id = R.id.kicker;
                                                final TextView kicker = (TextView) ViewFinder.findChildViewById(v, id);
                                                if(kicker!=null)
                                                {
                                                    id = R.id.kicker_layout;
                                                    final LinearLayout kickerLayout = (LinearLayout) ViewFinder.findChildViewById(v, id);
                                                    if(kickerLayout!=null)
                                                    {
                                                        id = R.id.price;
                                                        final TextView price = (TextView) ViewFinder.findChildViewById(v, id);
                                                        if(price!=null)
                                                        {
                                                            id = R.id.price_layout;
                                                            final LinearLayout priceLayout = (LinearLayout) ViewFinder.findChildViewById(v, id);
                                                            if(priceLayout!=null)
                                                            {
                                                                id = R.id.razorpay_layout;
                                                                final LinearLayout razorpayLayout = (LinearLayout) ViewFinder.findChildViewById(v, id);
                                                                if(razorpayLayout!=null)
                                                                {
                                                                    id = R.id.referral;
                                                                    final CheckBox referral = (CheckBox) ViewFinder.findChildViewById(v, id);
                                                                    if(referral!=null)
                                                                    {
                                                                        id = R.id.submit_coupon;
                                                                        final LinearLayout submitCoupon = (LinearLayout) ViewFinder.findChildViewById(v, id);
                                                                        if(submitCoupon!=null)
                                                                        {
                                                                            id = com.razorpay.R.id.title;
                                                                            final TextView title = (TextView) ViewFinder.findChildViewById(v, id);
                                                                            if(title!=null)
                                                                            {
                                                                                id = R.id.total;
                                                                                final TextView total = (TextView) ViewFinder.findChildViewById(v, id);
                                                                                if(total!=null)
                                                                                {
                                                                                    id = R.id.total_layout;
                                                                                    final LinearLayout totalLayout = (LinearLayout) ViewFinder.findChildViewById(v, id);
                                                                                    if(totalLayout!=null)
                                                                                    {
                                                                                        // Reached only when all twenty lookups succeeded.
                                                                                        // The root cast to LinearLayout assumes
                                                                                        // dialog_payments has a LinearLayout at its top.
                                                                                        return new PaymentsDialogBinding((LinearLayout)v, applyCoupon, bharatxLayout, couponIcon, couponLayout, couponMessage, couponMessageLayout, couponText, discount, discountLayout, image, kicker, kickerLayout, price, priceLayout, razorpayLayout, referral, submitCoupon, title, total, totalLayout);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if coupon_text is absent, the nine lookups before it succeed and id is left at
        // R.id.coupon_text. getResourceName then turns it into the full resource name used in the
        // message.
        final String id_str = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + id_str);
    }
}
