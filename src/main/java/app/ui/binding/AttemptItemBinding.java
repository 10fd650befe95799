/*
 * Holds references to the views of one attempt list item. Its three constructors accept different
 * widget types for the same ten fields, which are typed as View, ViewGroup or Object so that every
 * constructor's arguments fit. The static bind method looks up each required child of an inflated
 * root in a fixed order and stops at the first one that is absent. Otherwise it hands them all to
 * the first constructor. After construction callers read the public final fields directly, and
 * nothing changes them.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewFinder;

public final class AttemptItemBinding  {

        public final View attempt;
    public final LinearLayout container;
    public final TextView text;
    public final ViewGroup dataLayout;
    public final ImageView icon;
    public final ImageView lock;
    public final View reattemptView;
    public final TextView statusText;
    public final View thumbnailLayout;
    /**
     * Typed as Object because the third constructor stores a ToolbarBinding here while the other
     * two store a TextView.
     */
    public final Object title;

        /**
         * The constructor bind uses: attempt receives the root view itself, while container
         * receives the child whose id is R.id.attempt.
         */
        public AttemptItemBinding(RelativeLayout attempt, LinearLayout container, TextView text, LinearLayout dataLayout, ImageView icon, ImageView lock, TextView reattemptView, TextView statusText, RelativeLayout thumbnailLayout, TextView title) {
            this.attempt = attempt;
            this.container = container;
            this.text = text;
            this.dataLayout = dataLayout;
            this.icon = icon;
    		this.lock = lock;
    		this.reattemptView = reattemptView;
    		this.statusText = statusText;
    		this.thumbnailLayout = thumbnailLayout;
    		this.title = title;
    }

        public AttemptItemBinding(CardView dataLayout, ImageView icon,ImageView lock, ImageView attempt, ImageView reattemptView, TextView text, LinearLayout container, TextView statusText, TextView thumbnailLayout, TextView title) {
            this.dataLayout = dataLayout;
            this.icon = icon;
            this.lock = lock;
    		this.attempt = attempt;
    		this.reattemptView = reattemptView;
    		this.text = text;
    		this.container = container;
    		this.statusText = statusText;
    		this.thumbnailLayout = thumbnailLayout;
    		this.title = title;
    }

        /**
         * Stores a RecyclerView, a Button, an EditText and a ToolbarBinding in fields named for
         * other roles, so a caller must know which constructor built an instance before casting a
         * field.
         */
        public AttemptItemBinding(LinearLayout container, ImageView icon, TextView text, RelativeLayout attempt, LinearLayout dataLayout, RecyclerView reattemptView, Button statusText, EditText thumbnailLayout, ImageView lock, ToolbarBinding title) {
            this.container = container;
            this.icon = icon;
            this.text = text;
            this.attempt = attempt;
            this.dataLayout = dataLayout;
    		this.reattemptView = reattemptView;
    		this.statusText = statusText;
    		this.thumbnailLayout = thumbnailLayout;
    		this.lock = lock;
    		this.title = title;
    }

    public static AttemptItemBinding bind(View rootView) {
        // id always holds the id of the lookup under way, so the exception at the end names the
        // first required view that was not found.
        int id = R.id.attempt;

        LinearLayout attempt = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
        if (attempt != null) {
            id = R.id.attempt_text;
            TextView attemptText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (attemptText != null) {
                id = R.id.data_layout;
                LinearLayout dataLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                if (dataLayout != null) {
                    // The icon and title ids come from another package's R class, not from the
                    // app's own.
                    id = com.razorpay.R.id.icon;
                    ImageView icon = (ImageView) ViewFinder.findChildViewById(rootView, id);
                    if (icon != null) {
                        // This cast requires the layout's root to be a RelativeLayout; any other
                        // root type throws ClassCastException before the remaining lookups run.
                        RelativeLayout root = (RelativeLayout) rootView;
                        id = R.id.lock;
                        ImageView lock = (ImageView) ViewFinder.findChildViewById(rootView, id);
                        if (lock != null) {
                            id = R.id.reattempt;
                            TextView reattempt = (TextView) ViewFinder.findChildViewById(rootView, id);
                            if (reattempt != null) {
                                id = R.id.status;
                                TextView status = (TextView) ViewFinder.findChildViewById(rootView, id);
                                if (status != null) {
                                    id = R.id.thumbnail_layout;
                                    RelativeLayout thumbnailLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
                                    if (thumbnailLayout != null) {
                                        id = com.razorpay.R.id.title;
                                        TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
                                        if (title != null) {

                                            // Arguments follow the first constructor's order, so
                                            // the R.id.attempt view lands in container and the
                                            // R.id.attempt_text view in text.
                                            return new AttemptItemBinding(root, attempt,
                                                    attemptText, dataLayout, icon, lock
                                                    , reattempt, status,
                                                    thumbnailLayout, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
