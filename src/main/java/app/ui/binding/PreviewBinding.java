/*
 * Holds the views of a preview screen in two layouts: one with floating buttons and a PDF view,
 * the other a LinearLayout bound by the static bind method. bind looks up eight required children
 * in a fixed order and throws an exception naming the first absent one. Otherwise it passes them
 * by position to the second constructor, so several fields hold views whose ids carry other names,
 * as noted at the call.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import views.ViewFinder;

public final class PreviewBinding  {

    public final ViewGroup container;
    public final View shareLayout;
    public final Button buyButton;
    public final Button viewDemoButton;
    public final LinearLayout root;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final View shareView;
    /**
     * Holds a ProgressBar in the first constructor and an ImageButton in the second.
     */
    public final View demoView;

        public PreviewBinding(RelativeLayout container, ExtendedFloatingActionButton shareLayout, ExtendedFloatingActionButton buyButton,  ExtendedFloatingActionButton viewDemoButton, LinearLayout root,  ImageView image, TextView title, TextView subtitle, PDFView shareView, ProgressBar demoView) {
        this.container = container;
        this.shareLayout = shareLayout;
        this.buyButton = buyButton;
        this.viewDemoButton = viewDemoButton;
        this.root = root;
        this.image = image;
        this.title = title;
    		this.subtitle = subtitle;
    		this.shareView = shareView;
    		this.demoView = demoView;
    }

        public PreviewBinding(LinearLayout root, Button buyButton,ImageView image, LinearLayout container,TextView title, ImageButton demoView, LinearLayout shareLayout, TextView subtitle, TextView shareView, Button viewDemoButton ) {
            this.root = root;
            this.buyButton = buyButton;
            this.image = image;
            this.container = container;
            this.title = title;
    		this.demoView = demoView;
    		this.shareLayout = shareLayout;
    		this.subtitle = subtitle;
    		this.shareView = shareView;
    		this.viewDemoButton = viewDemoButton;
    }

    public static PreviewBinding bind(View rootView) {
        // id is reassigned before each lookup so that the exception names the lookup that failed.
        int id = R.id.buy;

        Button buy = (Button) ViewFinder.findChildViewById(rootView, id);
        if (buy != null) {
            id = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (image != null) {
                // The root itself must be a LinearLayout; it is stored as both root and container.
                LinearLayout container = (LinearLayout) rootView;
                id = R.id.name;
                TextView name = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (name != null) {
                    id = R.id.share;
                    ImageButton share = (ImageButton) ViewFinder.findChildViewById(rootView, id);
                    if (share != null) {
                        id = R.id.share_layout;
                        LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                        if (shareLayout != null) {
                            id = R.id.share_tv;
                            TextView shareTv = (TextView) ViewFinder.findChildViewById(rootView, id);
                            if (shareTv != null) {
                                id = R.id.subtitle;
                                TextView subtitle = (TextView) ViewFinder.findChildViewById(rootView, id);
                                if (subtitle != null) {
                                    id = R.id.view_demo;
                                    Button viewDemo = (Button) ViewFinder.findChildViewById(rootView, id);
                                    if (viewDemo != null) {

                                        // Mapped by position: name goes to title, the share
                                        // ImageButton to demoView, share_tv to subtitle and the
                                        // R.id.subtitle view to shareView.
                                        return new PreviewBinding(container, buy, image
                                                , container, name, share, shareLayout
                                                , shareTv, subtitle, viewDemo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
