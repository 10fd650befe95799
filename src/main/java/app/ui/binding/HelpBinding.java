package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

public final class HelpBinding {
    public final ScrollView rootView;
    public final TextView appTutorial;
    public final TextView call;
    public final EditText email;
    public final ImageView imageView;
    public final Spinner issueSpinner;
    public final EditText name;
    public final CircleImageView newImage;
    public final EditText phone;
    public final EditText problem;
    public final LinearLayout submitIssue;
    public final LinearLayout telegramSupport;
    public final LinearLayout uploadImage;
    public final LinearLayout whatsappSupport;
    public final ImageView image;

    public HelpBinding(ScrollView rootView, TextView appTutorial, TextView call, EditText email, ImageView imageView, Spinner issueSpinner, EditText name, CircleImageView newImage, EditText phone, EditText problem, LinearLayout submitIssue, LinearLayout telegramSupport, LinearLayout uploadImage, LinearLayout whatsappSupport) {
        this.rootView = rootView;
        this.appTutorial = appTutorial;
        this.call = call;
        this.email = email;
        this.imageView = imageView;
        this.issueSpinner = issueSpinner;
        this.name = name;
        this.newImage = newImage;
        this.phone = phone;
        this.problem = problem;
        this.submitIssue = submitIssue;
        this.telegramSupport = telegramSupport;
        this.uploadImage = uploadImage;
        this.whatsappSupport = whatsappSupport;
        this.image = imageView;
    }

    public final ScrollView getRoot() {
        return this.rootView;
    }
}
