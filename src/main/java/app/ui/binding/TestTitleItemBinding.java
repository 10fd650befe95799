package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

public final class TestTitleItemBinding {
    public final CardView root;
    public final LinearLayout attempt;
    public final TextView attemptText;
    public final TextView attempts;
    public final ImageView image;
    public final ImageView lock;
    public final CardView card;
    public final TextView marks;
    public final TextView minutes;
    public final TextView name;
    public final TextView questions;
    public final LinearLayout reattempt;
    public final LinearLayout solution;
    public final View space;
    public final TextView subtitle;
    public final TextView testStatus;
    public final LinearLayout upcomingLayout;
    public final TextView upcomingText;
    public final LinearLayout viewPdf;
    public final ImageView logo;

    public TestTitleItemBinding(CardView root, LinearLayout attempt, TextView attemptText, TextView attempts, ImageView image, ImageView lock, CardView card, TextView marks, TextView minutes, TextView name, TextView questions, LinearLayout reattempt, LinearLayout solution, View space, TextView subtitle, TextView testStatus, LinearLayout upcomingLayout, TextView upcomingText, LinearLayout viewPdf) {
        this.root = root;
        this.attempt = attempt;
        this.attemptText = attemptText;
        this.attempts = attempts;
        this.image = image;
        this.lock = lock;
        this.card = card;
        this.marks = marks;
        this.minutes = minutes;
        this.name = name;
        this.questions = questions;
        this.reattempt = reattempt;
        this.solution = solution;
        this.space = space;
        this.subtitle = subtitle;
        this.testStatus = testStatus;
        this.upcomingLayout = upcomingLayout;
        this.upcomingText = upcomingText;
        this.viewPdf = viewPdf;
        this.logo = image;
    }

    public final CardView getRoot() {
        return this.root;
    }
}
