/*
 * View holder for a PDF study item row, with twelve view references and a mode recording which
 * constructor built it. inflate inflates element_pdf against the given parent without attaching
 * it. It looks up ten child views by id and builds a mode 1 holder, or throws a
 * NullPointerException naming the first id not found. The three constructors fix modes 0, 1 and 2
 * and take different parameter orders and view classes. That is why several fields are typed only
 * as View or ViewGroup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class PdfItemBinding {
    // Tells which layout this holder was built for
    public final int mode;
    public final LinearLayout rootLayout;
    public final LinearLayout demoLayout;
    public final TextView demoButton;
    public final TextView mrpText;
    public final LinearLayout mrpLayout;
    public final TextView buyButton;
    public final ImageView itemImage;
    /**
     * Typed ViewGroup because mode 0 and mode 1 store a LinearLayout here, while mode 2 stores a
     * RecyclerView.
     */
    public final ViewGroup itemLayout;
    /**
     * Typed View because modes 0 and 2 store an ImageView here, while mode 1 stores the root
     * LinearLayout.
     */
    public final View rootView;
    /**
     * Typed View because mode 0 stores an ImageView, mode 1 a LinearLayout and mode 2 a Button.
     */
    public final View itemLinearLayout;
    public final TextView nameText;
    public final TextView viewButton;

    /**
     * Mode is fixed at 0. Here demoButton comes second and demoLayout third, the reverse of the
     * mode 1 constructor.
     */
    public PdfItemBinding(LinearLayout rootLayout, TextView demoButton, LinearLayout demoLayout, ImageView itemImage,
            LinearLayout mrpLayout, ImageView rootView, ImageView itemLinearLayout, TextView mrpText,
            TextView buyButton, TextView nameText, TextView viewButton, LinearLayout itemLayout) {
        this.mode = 0;
        this.rootLayout = rootLayout;
        this.demoButton = demoButton;
        this.demoLayout = demoLayout;
        this.itemImage = itemImage;
        this.mrpLayout = mrpLayout;
        this.rootView = rootView;
        this.itemLinearLayout = itemLinearLayout;
        this.mrpText = mrpText;
        this.buyButton = buyButton;
        this.nameText = nameText;
        this.viewButton = viewButton;
        this.itemLayout = itemLayout;
    }

    public static PdfItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout parameters, but attachToParent is false, so the view is
        // returned without being added to parent.
        View view = inflater.inflate(R.layout.element_pdf, parent, false);
        // id is set before each lookup so the final message names the first missing view. For
        // example, if mrp_layout is absent, demo, demo_btn and mrp were found, and the message
        // ends with mrp_layout's resource name.
        int id = R.id.demo;
        LinearLayout demo = (LinearLayout) wi.a_2.f(view, R.id.demo);
        if (demo != null) {
            id = R.id.demo_btn;
            TextView demoBtn = (TextView) wi.a_2.f(view, R.id.demo_btn);
            if (demoBtn != null) {
                id = R.id.mrp;
                TextView mrp = (TextView) wi.a_2.f(view, R.id.mrp);
                if (mrp != null) {
                    id = R.id.mrp_layout;
                    LinearLayout mrpLayout = (LinearLayout) wi.a_2.f(view, R.id.mrp_layout);
                    if (mrpLayout != null) {
                        id = R.id.study_item_buy_btn;
                        TextView buyBtn = (TextView) wi.a_2.f(view, R.id.study_item_buy_btn);
                        if (buyBtn != null) {
                            id = R.id.study_item_image;
                            ImageView image = (ImageView) wi.a_2.f(view, R.id.study_item_image);
                            if (image != null) {
                                id = R.id.study_item_lay;
                                LinearLayout itemLay = (LinearLayout) wi.a_2.f(view, R.id.study_item_lay);
                                if (itemLay != null) {
                                    // The cast happens only after the lookups through
                                    // study_item_lay succeed. A root that is not a LinearLayout
                                    // throws ClassCastException, not the missing-view exception.
                                    LinearLayout root = (LinearLayout) view;
                                    id = R.id.study_item_linear;
                                    LinearLayout itemLinear = (LinearLayout) wi.a_2.f(view, R.id.study_item_linear);
                                    if (itemLinear != null) {
                                        id = R.id.study_item_name;
                                        TextView name = (TextView) wi.a_2.f(view, R.id.study_item_name);
                                        if (name != null) {
                                            id = R.id.study_item_view_Btn;
                                            TextView viewBtn = (TextView) wi.a_2.f(view, R.id.study_item_view_Btn);
                                            if (viewBtn != null) {
                                                // The argument types select the mode 1 constructor.
                                                // root fills both rootLayout and rootView.
                                                return new PdfItemBinding(root, demo, demoBtn, mrp, mrpLayout, buyBtn,
                                                        image, itemLay, root, itemLinear, name, viewBtn);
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
        // Reached only after a lookup returned null, with id still naming that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both branches return rootLayout, so the result does not depend on mode.
     */
    public final LinearLayout getRoot() {
        switch (mode) {
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * Mode 1 is the only layout built by inflate, and its parameter order matches the argument
     * order there.
     */
    public PdfItemBinding(LinearLayout rootLayout, LinearLayout demoLayout, TextView demoButton, TextView mrpText,
            LinearLayout mrpLayout, TextView buyButton, ImageView itemImage, LinearLayout itemLayout,
            LinearLayout rootView, LinearLayout itemLinearLayout, TextView nameText, TextView viewButton) {
        this.mode = 1;
        this.rootLayout = rootLayout;
        this.demoLayout = demoLayout;
        this.demoButton = demoButton;
        this.mrpText = mrpText;
        this.mrpLayout = mrpLayout;
        this.buyButton = buyButton;
        this.itemImage = itemImage;
        this.itemLayout = itemLayout;
        this.rootView = rootView;
        this.itemLinearLayout = itemLinearLayout;
        this.nameText = nameText;
        this.viewButton = viewButton;
    }

    /**
     * Mode 2 stores a RecyclerView in itemLayout and a Button in itemLinearLayout, which is why
     * those fields have loose types.
     */
    public PdfItemBinding(LinearLayout rootLayout, TextView demoButton, TextView mrpText, ImageView itemImage,
            TextView buyButton, LinearLayout demoLayout, ImageView rootView, LinearLayout mrpLayout,
            TextView nameText, RecyclerView itemLayout, TextView viewButton, Button itemLinearLayout) {
        this.mode = 2;
        this.rootLayout = rootLayout;
        this.demoButton = demoButton;
        this.mrpText = mrpText;
        this.itemImage = itemImage;
        this.buyButton = buyButton;
        this.demoLayout = demoLayout;
        this.rootView = rootView;
        this.mrpLayout = mrpLayout;
        this.nameText = nameText;
        this.itemLayout = itemLayout;
        this.viewButton = viewButton;
        this.itemLinearLayout = itemLinearLayout;
    }
}
