/*
 * Holds the views of a course detail layout in generic fields, filled by one of two constructors
 * and recorded in mode. Mode 0 takes form widgets such as EditTexts, a LoginButton and a Spinner,
 * while mode 1 puts a video player, RecyclerViews and a SeeMoreTextView in the same slots. Each
 * field is declared with a type both modes share, so several are plain View or ViewGroup. The
 * named getters return a field cast to the type the mode 1 constructor passes for it, and several
 * of those casts throw ClassCastException on a mode 0 instance.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.utils.SeeMoreTextView;
import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputEditText;

public final class CourseDetailBinding {
    public final ViewGroup bottomLayout;
    public final LinearLayout headerLayout;
    public final ImageView avatarImage;
    public final TextView titleText;
    /**
     * Holds an EditText in mode 0 and a Button in mode 1. Both extend TextView, which is why the
     * field has that type, and the same applies to emailEdit.
     */
    public final TextView nameEdit;
    public final LinearLayout contentLayout;
    public final TextView emailEdit;
    public final LinearLayout footerLayout;
    public final LinearLayout buttonRow;
    /**
     * Holds a LoginButton in mode 0 and a PlayerView in mode 1, so it can only be declared as
     * View.
     */
    public final View loginButton;
    public final LinearLayout sectionLayout;
    public final TextView dateText;
    /**
     * Holds an EditText in mode 0 and a RecyclerView in mode 1; getOffers casts it to the latter.
     */
    public final View notesEdit;
    public final TextView priceText;
    public final Button actionButton;
    /**
     * Holds a Spinner in mode 0 and an ImageView in mode 1, which getVolumeControl reads.
     */
    public final View spinnerView;
    public final TextView detailText;
    public final TextView textInput;
    /**
     * Holds a LinearLayout in mode 0 and an ImageView in mode 1.
     */
    public final View listLayout;
    public final ViewGroup scrollContainer;
    /**
     * Holds a ProgressBar in mode 0 but a TextView in mode 1, where getTestsCount reads it as
     * text.
     */
    public final View progressBar;
    public final ViewGroup videoContainer;
    public final View descriptionText;
    public final View searchEdit;
    public final TextView subtitleText;
    public final TextView phoneEdit;
    public final ViewGroup buttonContainer;
    /**
     * Either 0 or 1, fixed by whichever constructor ran. Only getRootLayout switches on it.
     */
    public final int mode;
    public final TextView addressEdit;
    public final RelativeLayout rootLayout;

    // Constructor for mode 0
    public CourseDetailBinding(RelativeLayout rootLayout, LinearLayout headerLayout, TextView titleText, EditText nameEdit, LinearLayout contentLayout, EditText emailEdit, LinearLayout footerLayout, LinearLayout buttonRow, LoginButton loginButton, LinearLayout sectionLayout, ImageView avatarImage, EditText phoneEdit, LinearLayout scrollContainer, EditText addressEdit, LinearLayout descriptionText, TextView subtitleText, EditText notesEdit, LinearLayout videoContainer, EditText searchEdit, TextView detailText, TextInputEditText textInput, LinearLayout listLayout, LinearLayout buttonContainer, ProgressBar progressBar, Button actionButton, LinearLayout bottomLayout, Spinner spinnerView, TextView dateText, TextView priceText) {
        // Every argument goes to the field of the same name, so the parameter order here defines
        // which layout view each field holds in mode 0.
        this.mode = 0;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.nameEdit = nameEdit;
        this.contentLayout = contentLayout;
        this.emailEdit = emailEdit;
        this.footerLayout = footerLayout;
        this.buttonRow = buttonRow;
        this.loginButton = loginButton;
        this.sectionLayout = sectionLayout;
        this.avatarImage = avatarImage;
        this.phoneEdit = phoneEdit;
        this.scrollContainer = scrollContainer;
        this.addressEdit = addressEdit;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.notesEdit = notesEdit;
        this.videoContainer = videoContainer;
        this.searchEdit = searchEdit;
        this.detailText = detailText;
        this.textInput = textInput;
        this.listLayout = listLayout;
        this.buttonContainer = buttonContainer;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
        this.spinnerView = spinnerView;
        this.dateText = dateText;
        this.priceText = priceText;
    }

    // Constructor for mode 1
    public CourseDetailBinding(RelativeLayout rootLayout, RelativeLayout scrollContainer, ImageView avatarImage, Button actionButton, SeeMoreTextView descriptionText, TextView titleText, CardView videoContainer, ImageView listLayout, LinearLayout headerLayout, TextView subtitleText, TextView detailText, TextView dateText, TextView priceText, LinearLayout contentLayout, RecyclerView buttonContainer, LinearLayout footerLayout, RecyclerView bottomLayout, LinearLayout buttonRow, Button nameEdit, Button emailEdit, TextView phoneEdit, TextView addressEdit, RecyclerView notesEdit, NestedScrollView searchEdit, PlayerView loginButton, LinearLayout sectionLayout, TextView textInput, TextView progressBar, ImageView spinnerView) {
        // Arguments again go to same-named fields, so in mode 1 fields such as loginButton and
        // searchEdit hold the player and the scroll view. The getters below give each field's
        // meaning for this mode.
        this.mode = 1;
        this.rootLayout = rootLayout;
        this.scrollContainer = scrollContainer;
        this.avatarImage = avatarImage;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.videoContainer = videoContainer;
        this.listLayout = listLayout;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.contentLayout = contentLayout;
        this.buttonContainer = buttonContainer;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.buttonRow = buttonRow;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.notesEdit = notesEdit;
        this.searchEdit = searchEdit;
        this.loginButton = loginButton;
        this.sectionLayout = sectionLayout;
        this.textInput = textInput;
        this.progressBar = progressBar;
        this.spinnerView = spinnerView;
    }

    /**
     * Both branches return rootLayout, which is a RelativeLayout in either mode.
     */
    public final RelativeLayout getRootLayout() {
        switch (this.mode) {
            case 0: return this.rootLayout;
            default: return this.rootLayout;
        }
    }

    public LinearLayout getStartEndLayout() {
        return sectionLayout;
    }

    public LinearLayout getFeaturesLayout() {
        return buttonRow;
    }

    /**
     * buttonContainer is a RecyclerView only in mode 1. In mode 0 it holds a LinearLayout and this
     * cast throws; getFaqRecycler follows the same rule with bottomLayout.
     */
    public RecyclerView getFacultyRecycler() {
        return (RecyclerView) buttonContainer;
    }

    public RecyclerView getFaqRecycler() {
        return (RecyclerView) bottomLayout;
    }

    /**
     * In mode 1, listLayout holds the play ImageView.
     */
    public ImageView getCourseDetailVideoPlay() {
        return (ImageView) listLayout;
    }

    public ImageView getVolumeControl() {
        return (ImageView) spinnerView;
    }

    public NestedScrollView getScroll() {
        return (NestedScrollView) searchEdit;
    }

    /**
     * In mode 1 the PlayerView is stored in loginButton. In mode 0 that field holds a LoginButton,
     * and this cast fails.
     */
    public PlayerView getSimpleExoPlayerView() {
        return (PlayerView) loginButton;
    }

    public ImageView getCourseDetailBanner() {
        return avatarImage;
    }

    public TextView getLlCount() {
        return phoneEdit;
    }

    public TextView getDppsCount() {
        return detailText;
    }

    public TextView getDppssCount() {
        return dateText;
    }

    /**
     * progressBar holds a TextView in mode 1. A ProgressBar is not a TextView, so this cast throws
     * in mode 0.
     */
    public TextView getTestsCount() {
        return (TextView) progressBar;
    }

    public TextView getStartTime() {
        return textInput;
    }

    public TextView getEndTime() {
        return priceText;
    }

    public TextView getMrp() {
        return addressEdit;
    }

    public TextView getDiscountRange() {
        return subtitleText;
    }

    /**
     * nameEdit holds a Button in mode 1. In mode 0 it holds an EditText and the cast throws;
     * getJoinNow reads emailEdit the same way.
     */
    public Button getFree() {
        return (Button) nameEdit;
    }

    public Button getCourseDetailBuy() {
        return actionButton;
    }

    public TextView getCourseDetailPrice() {
        return titleText;
    }

    public Button getJoinNow() {
        return (Button) emailEdit;
    }

    public LinearLayout getDescriptionLayout() {
        return headerLayout;
    }

    /**
     * descriptionText holds a SeeMoreTextView only in mode 1; mode 0 stores a LinearLayout there.
     */
    public SeeMoreTextView getCourseDetailDescription() {
        return (SeeMoreTextView) descriptionText;
    }

    public RecyclerView getOffers() {
        return (RecyclerView) notesEdit;
    }

    public LinearLayout getFacultyLayout() {
        return contentLayout;
    }

    public LinearLayout getFaqLayout() {
        return footerLayout;
    }

    /**
     * videoContainer is a CardView in mode 1 and a LinearLayout in mode 0.
     */
    public CardView getCourseDetailVideo() {
        return (CardView) videoContainer;
    }
}
