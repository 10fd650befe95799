/*
 * Holds the views of three different layouts under shared field names, with one constructor per
 * layout. No mode is kept, so nothing on an instance records which constructor built it. Fields
 * are declared as View, TextView or ViewGroup, wide enough for every type the three constructors
 * store.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileFormBinding {
    public final TextView subtitleText;
    public final LinearLayout headerLayout;
    public final ImageView avatarImage;
    public final View firstPanel;
    public final View secondPanel;
    public final View actionButton;
    public final View submitButton;
    public final View optionsLayout;
    public final View nameInput;
    public final TextView titleText;
    public final View emailInput;
    /**
     * Holds a TextInputEditText, an EditText or a Button depending on the constructor; all three
     * extend TextView.
     */
    public final TextView messageInput;
    /**
     * Holds a RelativeLayout when built by the first or third constructor and a ScrollView when
     * built by the second.
     */
    public final ViewGroup rootView;

    public ProfileFormBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView4, Button button, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3) {
        // Here the LinearLayout passed first goes to headerLayout, and the RelativeLayout passed
        // second becomes rootView.
        headerLayout = linearLayout;
        rootView = relativeLayout;
        titleText = textView;
        firstPanel = textView2;
        secondPanel = textView3;
        avatarImage = imageView;
        submitButton = imageView2;
        optionsLayout = imageView3;
        subtitleText = textView4;
        actionButton = button;
        nameInput = textInputEditText;
        emailInput = textInputEditText2;
        messageInput = textInputEditText3;
    }

    public ProfileFormBinding(ScrollView scrollView, FrameLayout frameLayout, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, ImageView imageView, TextView textView2, TextView textView3, LinearLayout linearLayout2, CircleImageView circleImageView, TextView textView4, FrameLayout frameLayout2, EditText editText) {
        // The ScrollView passed first is the root here. Despite the field names, actionButton
        // receives a RecyclerView and emailInput a CircleImageView.
        rootView = scrollView;
        submitButton = frameLayout;
        actionButton = recyclerView;
        headerLayout = linearLayout;
        titleText = textView;
        avatarImage = imageView;
        firstPanel = textView2;
        secondPanel = textView3;
        nameInput = linearLayout2;
        emailInput = circleImageView;
        subtitleText = textView4;
        optionsLayout = frameLayout2;
        messageInput = editText;
    }

    public ProfileFormBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, ImageView imageView, Button button, LinearLayout linearLayout3, ImageButton imageButton, RelativeLayout relativeLayout2, ImageView imageView2, Button button2, ImageButton imageButton2, Button button3) {
        // Every view of this layout lands in a field typed View or TextView, so Buttons end up in
        // subtitleText and messageInput.
        rootView = relativeLayout;
        headerLayout = linearLayout;
        titleText = textView;
        nameInput = linearLayout2;
        avatarImage = imageView;
        submitButton = button;
        optionsLayout = linearLayout3;
        actionButton = imageButton;
        firstPanel = relativeLayout2;
        secondPanel = imageView2;
        subtitleText = button2;
        emailInput = imageButton2;
        messageInput = button3;
    }
}
