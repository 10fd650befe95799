/*
 * Holds final references to the parts of a video player screen. These include a PlayerView, a
 * QualitySelectionSpinner, buttons, image and text views, layouts, and nested bindings such as
 * ChatRoomBinding, PlayerIncludeBinding, PlayerPanelBinding, CommentItemBinding,
 * QuizQuestionBinding and WatermarkDialogBinding. There is no mode and no logic. Each field is set
 * once by the single constructor and read directly by callers.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlayerControlsBinding {
    /**
     * Holds a nested ChatRoomBinding, not a plain view.
     */
    public final ChatRoomBinding progressLayout;
    /**
     * The declared type is CircleImageView, so this is an image view despite the field name.
     */
    public final CircleImageView title;
    public final TextView liveText;
    public final ImageButton buyButton;
    public final ImageButton actionButton;
    public final RelativeLayout bottomLayout;
    public final LinearLayout bufferLayout;
    public final ImageView thumbnailImage;
    public final TextView timeText;
    public final LinearLayout errorLayout;
    public final PlayerIncludeBinding includeLayout;
    public final PlayerPanelBinding panelLayout;
    public final TextView titleText;
    /**
     * Holds a nested CommentItemBinding, not a TextView.
     */
    public final CommentItemBinding errorText;
    public final RelativeLayout controlsLayout;
    public final QualitySelectionSpinner qualitySpinner;
    public final ImageView iconImage;
    public final Button playButton;
    public final PlayerView playerView;
    public final RelativeLayout overlayLayout;
    public final TextView statusText;
    public final QuizQuestionBinding quizLayout;
    public final TextView watermarkText;
    public final Button retryButton;
    /**
     * Holds a nested WatermarkDialogBinding.
     */
    public final WatermarkDialogBinding subtitleView;

    /**
     * Each argument after the first goes to the field with its own name. The parameters follow the
     * field declaration order, so positional callers must keep that order.
     */
    public PlayerControlsBinding(LinearLayout root, ChatRoomBinding progressLayout, CircleImageView title,
            TextView liveText, ImageButton buyButton, ImageButton actionButton, RelativeLayout bottomLayout,
            LinearLayout bufferLayout, ImageView thumbnailImage, TextView timeText, LinearLayout errorLayout,
            PlayerIncludeBinding includeLayout, PlayerPanelBinding panelLayout, TextView titleText,
            CommentItemBinding errorText, RelativeLayout controlsLayout, QualitySelectionSpinner qualitySpinner,
            ImageView iconImage, Button playButton, PlayerView playerView, RelativeLayout overlayLayout,
            TextView statusText, QuizQuestionBinding quizLayout, TextView watermarkText, Button retryButton,
            WatermarkDialogBinding subtitleView) {
        this.progressLayout = progressLayout;
        this.title = title;
        this.liveText = liveText;
        this.buyButton = buyButton;
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
        this.bufferLayout = bufferLayout;
        this.thumbnailImage = thumbnailImage;
        this.timeText = timeText;
        this.errorLayout = errorLayout;
        this.includeLayout = includeLayout;
        this.panelLayout = panelLayout;
        this.titleText = titleText;
        this.errorText = errorText;
        this.controlsLayout = controlsLayout;
        this.qualitySpinner = qualitySpinner;
        this.iconImage = iconImage;
        this.playButton = playButton;
        this.playerView = playerView;
        this.overlayLayout = overlayLayout;
        this.statusText = statusText;
        this.quizLayout = quizLayout;
        this.watermarkText = watermarkText;
        this.retryButton = retryButton;
        this.subtitleView = subtitleView;
    }
}
