package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

public final class OfflineCenterCourseItemBinding {
    public final LinearLayout rootView;
    public final TextView offlineCenterCourseButton;
    public final CardView offlineCenterCourseCard;
    public final TextView offlineCenterCourseEMI;
    public final ImageView offlineCenterCourseExamLogo;
    public final TextView offlineCenterCourseFeature1;
    public final TextView offlineCenterCourseFeature2;
    public final TextView offlineCenterCourseFeature3;
    public final TextView offlineCenterCourseFeature4;
    public final TextView offlineCenterCourseFeature5;
    public final ImageView offlineCenterCourseLive;
    public final ImageView offlineCenterCourseLiveTag;
    public final TextView offlineCenterCourseName;
    public final LinearLayout offlineCenterCourseShareLayout;
    public final ImageView offlineCenterCourseThumbnail;
    public final TextView offlineCenterCourseViewDetails;

    public OfflineCenterCourseItemBinding(LinearLayout rootView, TextView offlineCenterCourseButton, CardView offlineCenterCourseCard, TextView offlineCenterCourseEMI, ImageView offlineCenterCourseExamLogo, TextView offlineCenterCourseFeature1, TextView offlineCenterCourseFeature2, TextView offlineCenterCourseFeature3, TextView offlineCenterCourseFeature4, TextView offlineCenterCourseFeature5, ImageView offlineCenterCourseLive, ImageView offlineCenterCourseLiveTag, TextView offlineCenterCourseName, LinearLayout offlineCenterCourseShareLayout, ImageView offlineCenterCourseThumbnail, TextView offlineCenterCourseViewDetails) {
        this.rootView = rootView;
        this.offlineCenterCourseButton = offlineCenterCourseButton;
        this.offlineCenterCourseCard = offlineCenterCourseCard;
        this.offlineCenterCourseEMI = offlineCenterCourseEMI;
        this.offlineCenterCourseExamLogo = offlineCenterCourseExamLogo;
        this.offlineCenterCourseFeature1 = offlineCenterCourseFeature1;
        this.offlineCenterCourseFeature2 = offlineCenterCourseFeature2;
        this.offlineCenterCourseFeature3 = offlineCenterCourseFeature3;
        this.offlineCenterCourseFeature4 = offlineCenterCourseFeature4;
        this.offlineCenterCourseFeature5 = offlineCenterCourseFeature5;
        this.offlineCenterCourseLive = offlineCenterCourseLive;
        this.offlineCenterCourseLiveTag = offlineCenterCourseLiveTag;
        this.offlineCenterCourseName = offlineCenterCourseName;
        this.offlineCenterCourseShareLayout = offlineCenterCourseShareLayout;
        this.offlineCenterCourseThumbnail = offlineCenterCourseThumbnail;
        this.offlineCenterCourseViewDetails = offlineCenterCourseViewDetails;
    }

    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
