package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.navigation.NavigationCardBinding;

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
    public NavigationCardBinding cardSlider;
    public LinearLayout courseLayout;
    public RecyclerView courseRecycler;
    public Button getHelp;
    public RelativeLayout languageHolder;
    public LinearLayout recentVideosLayout;
    public RecyclerView recentVideosRecycler;
    public SliderView slider;
    public SocialsBinding socials;
    public RecyclerView tilesRecycler;
    public TextView usernameMain;
    public LinearLayout watermarkLayout;

    public HomeBinding(LinearLayout root, NavigationCardBinding cardSlider, LinearLayout courseLayout,
                       RecyclerView courseRecycler, Button getHelp, RelativeLayout languageHolder,
                       LinearLayout recentVideosLayout, RecyclerView recentVideosRecycler, SliderView slider,
                       SocialsBinding socials, RecyclerView tilesRecycler, TextView usernameMain,
                       LinearLayout watermarkLayout) {
        this.root = root;
        this.card = null;
        this.cardView = null;
        this.exam = null;
        this.image = null;
        this.info = null;
        this.reason = null;
        this.reasonLayout = null;
        this.status = null;
        this.statusLayout = null;
        this.subject = null;
        this.teacher = null;
        this.teacherLayout = null;
        this.topic = null;
        this.viewSolution = null;
        this.cardSlider = cardSlider;
        this.courseLayout = courseLayout;
        this.courseRecycler = courseRecycler;
        this.getHelp = getHelp;
        this.languageHolder = languageHolder;
        this.recentVideosLayout = recentVideosLayout;
        this.recentVideosRecycler = recentVideosRecycler;
        this.slider = slider;
        this.socials = socials;
        this.tilesRecycler = tilesRecycler;
        this.usernameMain = usernameMain;
        this.watermarkLayout = watermarkLayout;
    }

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
