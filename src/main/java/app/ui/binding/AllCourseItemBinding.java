package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class AllCourseItemBinding {
    public final TextView courseButton;
    public final CardView cardView;
    public final TextView courseInstallment;
    public final TextView coursePrice;
    public final TextView emiButton;
    public final ImageView examLogo;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView feature4;
    public final TextView feature5;
    public final TextView free;
    public final ImageView liveCourse;
    public final ImageView livetag;
    public final TextView name;
    public final LinearLayout shareLayout;
    public final ImageView thumbnail;
    public final TextView viewDetails;

    public AllCourseItemBinding(TextView courseButton, CardView cardView, TextView courseInstallment, TextView coursePrice, TextView emiButton, ImageView examLogo, TextView feature1, TextView feature2, TextView feature3, TextView feature4, TextView feature5, TextView free, ImageView liveCourse, ImageView livetag, TextView name, LinearLayout shareLayout, ImageView thumbnail, TextView viewDetails) {
        this.courseButton = courseButton;
        this.cardView = cardView;
        this.courseInstallment = courseInstallment;
        this.coursePrice = coursePrice;
        this.emiButton = emiButton;
        this.examLogo = examLogo;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.free = free;
        this.liveCourse = liveCourse;
        this.livetag = livetag;
        this.name = name;
        this.shareLayout = shareLayout;
        this.thumbnail = thumbnail;
        this.viewDetails = viewDetails;
    }

    public final CardView getRoot() {
        return this.cardView;
    }
}
