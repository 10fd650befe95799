/*
 * Abstract ViewDataBinding base for a course item row. It passes the root view to the superclass
 * and holds six final view references: three MaterialButtons, a logo ImageView and two
 * MaterialTextViews. CourseItemBindingImpl fills them from its looked-up view array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.r8.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CourseItemBindingBase extends ViewDataBinding {
    public final MaterialButton downloadButton;
    public final MaterialButton viewCourseButton;
    public final MaterialButton viewInvoiceButton;
    public final ImageView logoImage;
    public final MaterialTextView descText;
    public final MaterialTextView nameText;

    /**
     * The parameter order is fixed. CourseItemBindingImpl passes array slots 6, 4, 5, 1, 3 and 2
     * in this order, so reordering the parameters would put views in the wrong fields.
     */
    public CourseItemBindingBase(View view, MaterialButton downloadButton, MaterialButton viewCourseButton,
            MaterialButton viewInvoiceButton, ImageView logoImage, MaterialTextView descText,
            MaterialTextView nameText) {
        super(view);
        this.downloadButton = downloadButton;
        this.viewCourseButton = viewCourseButton;
        this.viewInvoiceButton = viewInvoiceButton;
        this.logoImage = logoImage;
        this.descText = descText;
        this.nameText = nameText;
    }
}
