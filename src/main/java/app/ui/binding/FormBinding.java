/*
 * Holds final references to the pieces of a form-like screen in eighteen public fields, filled by
 * one of two constructors with very different argument sets. The first fills them with EditTexts,
 * Spinners, a Button, a RadioGroup and two RadioButtons; the second with LinearLayouts, TextViews,
 * plain Views, a player view and nested binding objects. Fields are typed View, ViewGroup or
 * Object so both sets fit, and nothing stored records which constructor ran, so callers must know
 * which layout they bound and cast accordingly.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.tornevo.core.youtube.YTubePlayerView;

public final class FormBinding
{

    public final View secondInput;
    public final View thirdInput;
        public final Object fifthInput;
    public final EditText firstInput;

    public final View secondSpinner;
        public final Object fourthSpinner;

    public final Object seventhInput;
    public final ViewGroup firstSpinner;
        public final View radioGroup;
    public final Button button;

    public final View firstRadio;
    public final View secondRadio;

    public final TextView sixthInput;
    public final View fourthInput;
    public final View thirdSpinner;
    public final Object fifthSpinner;
    public final Object sixthSpinner;
    public final ViewGroup seventhSpinner;

    // The root view is accepted but not kept
    public FormBinding(RelativeLayout rootView, EditText Layout, EditText editTextView, EditText messageTextView, Spinner editTextHeader, EditText editTextChat, EditText imageView, Spinner btn, EditText sendBtn, Spinner messageNotes, Spinner messageInputLayout, EditText imageGallery, Button chatLayoutSend, RadioGroup messageInput, RadioButton otp2, RadioButton otp3, Spinner textView, Spinner imageCamera, Spinner messageInputGroup)
    {
        this.firstInput = Layout;
        this.secondInput = editTextView;
        this.thirdInput = messageTextView;
        this.firstSpinner = editTextHeader;
        this.fourthInput = editTextChat;
        this.fifthInput = imageView;
        this.secondSpinner = btn;
        this.sixthInput = sendBtn;
        this.thirdSpinner = messageNotes;
        this.fourthSpinner = messageInputLayout;
        this.seventhInput = imageGallery;
        this.button = chatLayoutSend;
        this.radioGroup = messageInput;
        this.firstRadio = otp2;
        this.secondRadio = otp3;
        this.fifthSpinner = textView;
        this.sixthSpinner = imageCamera;
        this.seventhSpinner = messageInputGroup;
    }

    // The relative layout is accepted but not kept
    public FormBinding(LinearLayout firstLayout, LinearLayout secondLayout, ScoreReviewBinding scoreReview, EditText input, RelativeLayout layout, TextView firstText, QuizQuestionBinding quizQuestion, WatermarkDialogBinding watermarkDialog, LinearLayout thirdLayout, ImageView image, Button button, View firstView, View secondView, TextView secondText, LinearLayout fourthLayout, TextView thirdText, ToolbarBinding toolbar, ChatRoomBinding chatRoom, YTubePlayerView playerView)
    {
        this.secondInput = firstLayout;
        this.thirdInput = secondLayout;
        this.fifthInput = scoreReview;
        this.firstInput = input;
        this.secondSpinner = firstText;
        this.fourthSpinner = quizQuestion;
        this.seventhInput = watermarkDialog;
        this.firstSpinner = thirdLayout;
        this.radioGroup = image;
        this.button = button;
        this.firstRadio = firstView;
        this.secondRadio = secondView;
        this.sixthInput = secondText;
        this.fourthInput = fourthLayout;
        this.thirdSpinner = thirdText;
        this.fifthSpinner = toolbar;
        this.sixthSpinner = chatRoom;
        this.seventhSpinner = playerView;
    }

}
