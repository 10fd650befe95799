package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CourseItemBinding {
    // Tells which layout this holder was built for
    public final int mode;
    public final View root;
    public final TextView courseButton;
    public final CardView courseCardview;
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
    public final TextView discountPercentage;
    public final TextView discountPrice;
    public final LinearLayout priceLayout;
    public final RecyclerView tags;
    public final Button button;

    public CourseItemBinding(TextView courseButton, CardView courseCardview, TextView courseInstallment, TextView coursePrice, TextView emiButton,
                             ImageView examLogo, TextView feature1, TextView feature2, TextView feature3, TextView feature4,
                             TextView feature5, TextView free, ImageView liveCourse, ImageView livetag, TextView name,
                             LinearLayout shareLayout, ImageView thumbnail, TextView viewDetails) {
        this.mode = 0;
        this.root = courseCardview;
        this.courseButton = courseButton;
        this.courseCardview = courseCardview;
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
        this.discountPercentage = null;
        this.discountPrice = null;
        this.priceLayout = null;
        this.tags = null;
        this.button = null;
    }

    public CourseItemBinding(LinearLayout root, TextView discountPercentage, TextView discountPrice, ImageView image, TextView price,
                             LinearLayout priceLayout, LinearLayout shareLayout, RecyclerView tags, TextView title, Button view) {
        this.mode = 1;
        this.root = root;
        this.discountPercentage = discountPercentage;
        this.discountPrice = discountPrice;
        this.priceLayout = priceLayout;
        this.shareLayout = shareLayout;
        this.tags = tags;
        this.button = view;
        this.courseButton = null;
        this.courseCardview = null;
        this.courseInstallment = null;
        this.coursePrice = price;
        this.emiButton = null;
        this.examLogo = null;
        this.feature1 = null;
        this.feature2 = null;
        this.feature3 = null;
        this.feature4 = null;
        this.feature5 = null;
        this.free = null;
        this.liveCourse = null;
        this.livetag = null;
        this.name = title;
        this.thumbnail = image;
        this.viewDetails = null;
    }
}
