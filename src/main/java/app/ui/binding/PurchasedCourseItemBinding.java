/*
 * Abstract data-binding class for one purchased-course item. The constructor hands the root view
 * to ViewDataBinding and stores the item's buttons, card, image and text views. Subclasses supply
 * setCourse and bindCourse, which take a PurchasedCourseModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.r8.ViewDataBinding;

import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PurchasedCourseItemBinding extends ViewDataBinding {

    public final MaterialButton buyButton;
    public final MaterialButton shareButton;
    public final MaterialButton downloadButton;
    public final MaterialButton watchButton;
    public final MaterialTextView titleText;
    public final ImageView thumbnailImage;
    public final MaterialCardView cardView;
    public final MaterialTextView priceText;
    public final MaterialTextView oldPriceText;
    public final MaterialTextView discountText;
    public final MaterialTextView authorText;
    public final MaterialTextView dateText;
    public final MaterialTextView durationText;
    public final MaterialTextView courseNameText;
    public final MaterialTextView courseFeature1Text;
    public final MaterialTextView courseFeature2Text;
    public final MaterialTextView courseFeature3Text;
    public final MaterialTextView courseFeature4Text;
    public final MaterialTextView courseFeature5Text;

    /**
     * Not set by the constructor, so it stays null until a subclass or caller assigns it.
     */
    public PurchasedCourseModel course;

    public PurchasedCourseItemBinding(
            View root,
            MaterialButton buyButton,
            MaterialButton shareButton,
            MaterialButton downloadButton,
            MaterialButton watchButton,
            MaterialTextView titleText,
            ImageView thumbnailImage,
            MaterialCardView cardView,
            MaterialTextView priceText,
            MaterialTextView oldPriceText,
            MaterialTextView discountText,
            MaterialTextView authorText,
            MaterialTextView dateText,
            MaterialTextView durationText
    ) {
        // Java requires the superclass call to come first, and it receives the item's root view.
        super(root);
        this.buyButton = buyButton;
        this.shareButton = shareButton;
        this.downloadButton = downloadButton;
        this.watchButton = watchButton;
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.cardView = cardView;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.durationText = durationText;
        // The course-name and feature fields are aliases: in order, each refers to the same view
        // object as one of priceText through durationText. Writing to courseFeature1Text, for
        // example, changes the view oldPriceText refers to.
        this.courseNameText = priceText;
        this.courseFeature1Text = oldPriceText;
        this.courseFeature2Text = discountText;
        this.courseFeature3Text = authorText;
        this.courseFeature4Text = dateText;
        this.courseFeature5Text = durationText;
    }

    public abstract void setCourse(PurchasedCourseModel course);

    public abstract void bindCourse(PurchasedCourseModel course);
}
