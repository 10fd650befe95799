/*
 * Holds the child views of one of several item layouts in seven loosely typed fields, plus a
 * classId recording which constructor filled them. Different constructors put differently typed
 * views into the same fields, so container may be a RelativeLayout in one form and a CardView in
 * another. The root getters pick a field by classId and cast it. bind checks the comment item's
 * five required children in a fixed order and builds the classId 7 form.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import views.ViewFinder;

public final class CommentItemBinding {
    /**
     * Set by each constructor, either from an argument or as a constant (1, 3 or 7), and read by
     * the root getters to choose a field.
     */
    public final int classId;
    public final ViewGroup container;
    public final View userImage;
    public final View rootView;
    public final View comment;
    public final View name;
    public final Object cardView;
    public final View time;

    /**
     * Fills fields by position, not by view type: the TextView argument ends up in cardView and
     * the last view in time.
     */
    public CommentItemBinding(ViewGroup group, ImageView image, View firstView, View secondView, View thirdView, TextView textView, View lastView, int classId) {
        this.classId = classId;
        this.container = group;
        this.userImage = image;
        this.rootView = firstView;
        this.comment = secondView;
        this.name = thirdView;
        this.cardView = textView;
        this.time = lastView;
    }

    /**
     * Each lookup first stores its ID in id, so the exception names the first absent child. For
     * example, a view with a comment text but no live_chat_layout fails with that layout's
     * resource name. The root itself is cast to CardView.
     */
    public static CommentItemBinding bind(View view) {
        int id = R.id.comment;
        TextView comment = (TextView) ViewFinder.findChildViewById(view, R.id.comment);
        if (comment != null) {
            id = R.id.live_chat_layout;
            RelativeLayout liveChatLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.live_chat_layout);
            if (liveChatLayout != null) {
                id = R.id.name;
                TextView name = (TextView) ViewFinder.findChildViewById(view, R.id.name);
                if (name != null) {
                    CardView cardView = (CardView) view;
                    // This ID comes from another library's resource class rather than the app's
                    // own.
                    id = com.razorpay.R.id.time;
                    TextView time = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.time);
                    if (time != null) {
                        id = R.id.user_image;
                        ImageView userImage = (ImageView) ViewFinder.findChildViewById(view, R.id.user_image);
                        if (userImage != null) {
                            // The same CardView is passed twice, so rootView and cardView refer to
                            // one object.
                            return new CommentItemBinding(cardView, comment, liveChatLayout, name, cardView, time, userImage);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LinearLayout getLinearRoot() {
        // Only classId 1 maps to rootView; every other value reads container.
        switch (this.classId) {
            case 1:
                return (LinearLayout) this.rootView;
            default:
                return (LinearLayout) this.container;
        }
    }

    public RelativeLayout getRelativeRoot() {
        switch (this.classId) {
            case 0:
                return (RelativeLayout) this.container;
            default:
                return (RelativeLayout) this.container;
        }
    }

    /**
     * Classes 3 and 6 keep their card in container. All others, including the classId 7 form built
     * by bind, keep it in rootView.
     */
    public CardView getCardRoot() {
        switch (this.classId) {
            case 3:
                return (CardView) this.container;
            case 6:
                return (CardView) this.container;
            default:
                return (CardView) this.rootView;
        }
    }

    /**
     * Also positional, with a different mapping: the second TextView goes to name and the second
     * plain view to userImage.
     */
    public CommentItemBinding(ViewGroup group, TextView firstText, View firstView, TextView secondText, View secondView, View thirdView, View lastView, int classId) {
        this.classId = classId;
        this.container = group;
        this.rootView = firstText;
        this.comment = firstView;
        this.name = secondText;
        this.userImage = secondView;
        this.cardView = thirdView;
        this.time = lastView;
    }

    public CommentItemBinding(CardView rootView, TextView comment, RelativeLayout liveChatLayout, TextView name, CardView cardView, TextView time, ImageView userImage) {
        this.classId = 7;
        this.rootView = rootView;
        this.comment = comment;
        this.container = liveChatLayout;
        this.name = name;
        this.cardView = cardView;
        this.time = time;
        this.userImage = userImage;
    }

    public CommentItemBinding(CardView container, CardView rootView, ImageView image, TextView firstText, TextView secondText, FrameLayout frame, TextView thirdText) {
        this.classId = 3;
        this.container = container;
        this.rootView = rootView;
        this.userImage = image;
        this.comment = firstText;
        this.name = secondText;
        this.cardView = frame;
        this.time = thirdText;
    }

    /**
     * The ToolbarBinding goes into cardView, the only Object-typed field, because it is not a
     * View.
     */
    public CommentItemBinding(LinearLayout rootView, ImageView image, ImageView secondImage, RelativeLayout container, TextView text, ToolbarBinding toolbar, YouTubePlayerView playerView) {
        this.classId = 1;
        this.rootView = rootView;
        this.userImage = image;
        this.comment = secondImage;
        this.container = container;
        this.name = text;
        this.cardView = toolbar;
        this.time = playerView;
    }

}
