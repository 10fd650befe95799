package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class HomeBinding {
    public final Object root;
    public final Object card;
    public final Object cardView;
    public final TextView exam;
    public final Object image;
    public final Object info;
    public final Object reason;
    public final Object reasonLayout;
    public final Object status;
    public final Object statusLayout;
    public final Object subject;
    public final Object teacher;
    public final Object teacherLayout;
    public final Object topic;
    public final Button viewSolution;

    public HomeBinding(CardView root, TextView exam, ImageView image, TextView info, TextView reason,
                       LinearLayout reasonLayout, TextView status, LinearLayout statusLayout, TextView subject,
                       TextView teacher, LinearLayout teacherLayout, TextView topic, Button viewSolution) {
        this.root = root;
        this.card = root;
        this.cardView = root;
        this.exam = exam;
        this.image = image;
        this.info = info;
        this.reason = reason;
        this.reasonLayout = reasonLayout;
        this.status = status;
        this.statusLayout = statusLayout;
        this.subject = subject;
        this.teacher = teacher;
        this.teacherLayout = teacherLayout;
        this.topic = topic;
        this.viewSolution = viewSolution;
    }
}
