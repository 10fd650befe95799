/*
 * Holds the views of one of several layouts, with mode recording which one. The upsell dialog is
 * one of those layouts. inflate builds that dialog and resolves to the mode 2 constructor. The
 * other typed constructors fix modes 0, 1, 5, 6, 7 and 8, and a general one takes mode from the
 * caller. The root accessors choose a field by mode and cast it. The getters at the end cast one
 * field each, and their names fit the mode 2 layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class CourseUpsellBinding {
    // Tells which layout this holder was built for
    public final int mode;
    /**
     * Most constructors put the root here. In modes 6 and 8 the root accessors read section4
     * instead.
     */
    public final ViewGroup section6;
    public final TextView section2;
    /**
     * Typed Object because, depending on mode, it carries a FrameLayout, a Toolbar, a CardView, a
     * RelativeLayout or a nested ListIncludeBinding.
     */
    public final Object section4;
    public final View section1;
    public final Object section3;

    public CourseUpsellBinding(ViewGroup section6, TextView section2, View section4, View section1, View section3, int mode) {
        this.mode = mode;
        this.section6 = section6;
        this.section2 = section2;
        this.section4 = section4;
        this.section1 = section1;
        this.section3 = section3;
    }

    public static CourseUpsellBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned view is the layout's own root,
        // which is later cast to RelativeLayout.
        View view = inflater.inflate(R.layout.course_upsell_dialog_layout, null, false);
        // id is set before each lookup, so when a lookup gives null, id names the view that was
        // missing. For example, if proceed is absent, final_price and header were found, and the
        // message ends with proceed's resource name.
        int id = R.id.final_price;
        TextView finalPrice = (TextView) wi.a_2.f(view, R.id.final_price);
        if (finalPrice != null) {
            id = R.id.header;
            FrameLayout header = (FrameLayout) wi.a_2.f(view, R.id.header);
            if (header != null) {
                id = R.id.proceed;
                Button proceed = (Button) wi.a_2.f(view, R.id.proceed);
                if (proceed != null) {
                    id = R.id.up_sell_recycler;
                    RecyclerView upSellRecycler = (RecyclerView) wi.a_2.f(view, R.id.up_sell_recycler);
                    if (upSellRecycler != null) {
                        // This resolves to the mode 2 constructor: section6 is the root, section2
                        // the final price, section4 the header, section3 the proceed button and
                        // section1 the recycler.
                        return new CourseUpsellBinding((RelativeLayout) view, finalPrice, header, proceed, upSellRecycler);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its
        // package:type/entry form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * All branches cast section6 alike. The cast succeeds in modes 0, 1, 5, 6 and 8, whose
     * constructors store a LinearLayout there.
     */
    public final LinearLayout getRoot() {
        switch (mode) {
            case 0:
                return (LinearLayout) this.section6;
            case 1:
                return (LinearLayout) this.section6;
            case 3:
                return (LinearLayout) this.section6;
            default:
                return (LinearLayout) this.section6;
        }
    }

    /**
     * Mode 2 returns section6, the root inflated by inflate. Mode 6 returns section4, where its
     * constructor puts a RelativeLayout. Mode 7 falls to the default, and its section6 is also a
     * RelativeLayout.
     */
    public final RelativeLayout getRoot2() {
        switch (mode) {
            case 2:
                return (RelativeLayout) this.section6;
            case 6:
                return (RelativeLayout) this.section4;
            default:
                return (RelativeLayout) this.section6;
        }
    }

    /**
     * Mode 4 reads section6. Every other mode reads section4, which the mode 8 constructor sets to
     * a CardView.
     */
    public final CardView getRoot3() {
        switch (mode) {
            case 4:
                return (CardView) this.section6;
            default:
                return (CardView) this.section4;
        }
    }

    public CourseUpsellBinding(LinearLayout section6, LinearLayout section4, SwitchCompat section2, LinearLayout section3, RecyclerView section1) {
        this.mode = 5;
        this.section6 = section6;
        this.section4 = section4;
        this.section2 = section2;
        this.section3 = section3;
        this.section1 = section1;
    }

    public CourseUpsellBinding(LinearLayout section6, ListIncludeBinding section4, RecyclerView section1, TextView section2, QuizQuestionBinding section3) {
        this.mode = 0;
        this.section6 = section6;
        this.section4 = section4;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
    }

    public CourseUpsellBinding(CardView section4, LinearLayout section6, ImageView section1, CardView section3, TextView section2) {
        this.mode = 8;
        this.section4 = section4;
        this.section6 = section6;
        this.section1 = section1;
        this.section3 = section3;
        this.section2 = section2;
    }

    public CourseUpsellBinding(LinearLayout section6, Toolbar section4, LinearLayout section3, RecyclerView section1, TextView section2) {
        this.mode = 1;
        this.section6 = section6;
        this.section4 = section4;
        this.section3 = section3;
        this.section1 = section1;
        this.section2 = section2;
    }

    public CourseUpsellBinding(RelativeLayout section6, FrameLayout section4, EditText section1, Button section3, TextView section2) {
        this.mode = 7;
        this.section6 = section6;
        this.section4 = section4;
        this.section1 = section1;
        this.section3 = section3;
        this.section2 = section2;
    }

    public CourseUpsellBinding(RelativeLayout section4, ImageView section3, LinearLayout section6, TextView section2, RecyclerView section1) {
        this.mode = 6;
        this.section4 = section4;
        this.section3 = section3;
        this.section6 = section6;
        this.section2 = section2;
        this.section1 = section1;
    }

    public CourseUpsellBinding(RelativeLayout section6, TextView section2, FrameLayout section4, Button section3, RecyclerView section1) {
        this.mode = 2;
        this.section6 = section6;
        this.section2 = section2;
        this.section4 = section4;
        this.section3 = section3;
        this.section1 = section1;
    }

    /**
     * section1 holds a RecyclerView in modes 0, 1, 2, 5 and 6. Mode 7 stores an EditText there and
     * mode 8 an ImageView.
     */
    public RecyclerView getRecyclerView() {
        return (RecyclerView) section1;
    }

    public TextView getDescriptionText() {
        return (TextView) section2;
    }

    /**
     * section3 is a Button in modes 2 and 7. In a holder from inflate it is the proceed button.
     */
    public Button getProceedButton() {
        return (Button) section3;
    }

    public RelativeLayout getRelativeLayout() {
        return (RelativeLayout) section6;
    }

    /**
     * Reads the same field as getRecyclerView. In a holder from inflate it is the upsell list.
     */
    public RecyclerView getUpSellList() {
        return (RecyclerView) section1;
    }

    /**
     * No cast is needed because section2 is already typed TextView. After inflate it is the final
     * price view.
     */
    public TextView getTotalPrice() {
        return section2;
    }
}
