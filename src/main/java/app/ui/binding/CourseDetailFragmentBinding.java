package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.utils.SeeMoreTextView;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class CourseDetailFragmentBinding {
    public final RelativeLayout rootLayout;
    public final RelativeLayout webViewlayout;
    public final RelativeLayout playerLayout;
    public final PlayerView playerView;
    public final FrameLayout imageOutline;
    public final ImageView thumbnail;
    public final ImageView playVideo;
    public final TextView name;
    public final SeeMoreTextView description;
    public final LinearLayout priceLayout;
    public final TextView price;
    public final TextView mrp;
    public final TextView rupeeMrp;
    public final TextView discountRange;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView feature4;
    public final TextView feature5;
    public final RecyclerView offers;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final TextView showDemoPdf;
    public final TextView courseInstallment;
    public final LinearLayout requestDemo;
    public final TextView requestEmi;
    public final Button free;
    public final Button viewCourse;
    public final Button buyCourse;

    public CourseDetailFragmentBinding(RelativeLayout rootLayout, RelativeLayout webViewlayout, RelativeLayout playerLayout, PlayerView playerView, FrameLayout imageOutline, ImageView thumbnail, ImageView playVideo, TextView name, SeeMoreTextView description, LinearLayout priceLayout, TextView price, TextView mrp, TextView rupeeMrp, TextView discountRange, TextView feature1, TextView feature2, TextView feature3, TextView feature4, TextView feature5, RecyclerView offers, LinearLayout facultyLayout, RecyclerView facultyRecycler, TextView showDemoPdf, TextView courseInstallment, LinearLayout requestDemo, TextView requestEmi, Button free, Button viewCourse, Button buyCourse) {
        this.rootLayout = rootLayout;
        this.webViewlayout = webViewlayout;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.imageOutline = imageOutline;
        this.thumbnail = thumbnail;
        this.playVideo = playVideo;
        this.name = name;
        this.description = description;
        this.priceLayout = priceLayout;
        this.price = price;
        this.mrp = mrp;
        this.rupeeMrp = rupeeMrp;
        this.discountRange = discountRange;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.offers = offers;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.showDemoPdf = showDemoPdf;
        this.courseInstallment = courseInstallment;
        this.requestDemo = requestDemo;
        this.requestEmi = requestEmi;
        this.free = free;
        this.viewCourse = viewCourse;
        this.buyCourse = buyCourse;
    }

    public final RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    public static CourseDetailFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CourseDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.course_detail_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CourseDetailFragmentBinding bind(View view) {
        int id = R.id.web_viewlayout;
        RelativeLayout webViewlayout = ViewBindings.findChildViewById(view, id);
        if (webViewlayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.player_layout;
        RelativeLayout playerLayout = ViewBindings.findChildViewById(view, id);
        if (playerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.player_view;
        PlayerView playerView = ViewBindings.findChildViewById(view, id);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.image_outline;
        FrameLayout imageOutline = ViewBindings.findChildViewById(view, id);
        if (imageOutline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.thumbnail;
        ImageView thumbnail = ViewBindings.findChildViewById(view, id);
        if (thumbnail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.play_video;
        ImageView playVideo = ViewBindings.findChildViewById(view, id);
        if (playVideo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(view, id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.description;
        SeeMoreTextView description = ViewBindings.findChildViewById(view, id);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.price_layout;
        LinearLayout priceLayout = ViewBindings.findChildViewById(view, id);
        if (priceLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.price;
        TextView price = ViewBindings.findChildViewById(view, id);
        if (price == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.mrp;
        TextView mrp = ViewBindings.findChildViewById(view, id);
        if (mrp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.rupee_mrp;
        TextView rupeeMrp = ViewBindings.findChildViewById(view, id);
        if (rupeeMrp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.discount_range;
        TextView discountRange = ViewBindings.findChildViewById(view, id);
        if (discountRange == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.feature_1;
        TextView feature1 = ViewBindings.findChildViewById(view, id);
        if (feature1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.feature_2;
        TextView feature2 = ViewBindings.findChildViewById(view, id);
        if (feature2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.feature_3;
        TextView feature3 = ViewBindings.findChildViewById(view, id);
        if (feature3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.feature_4;
        TextView feature4 = ViewBindings.findChildViewById(view, id);
        if (feature4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.feature_5;
        TextView feature5 = ViewBindings.findChildViewById(view, id);
        if (feature5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.offers;
        RecyclerView offers = ViewBindings.findChildViewById(view, id);
        if (offers == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.faculty_layout;
        LinearLayout facultyLayout = ViewBindings.findChildViewById(view, id);
        if (facultyLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.faculty_recycler;
        RecyclerView facultyRecycler = ViewBindings.findChildViewById(view, id);
        if (facultyRecycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.show_demo_pdf;
        TextView showDemoPdf = ViewBindings.findChildViewById(view, id);
        if (showDemoPdf == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.course_installment;
        TextView courseInstallment = ViewBindings.findChildViewById(view, id);
        if (courseInstallment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.request_demo;
        LinearLayout requestDemo = ViewBindings.findChildViewById(view, id);
        if (requestDemo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.request_emi;
        TextView requestEmi = ViewBindings.findChildViewById(view, id);
        if (requestEmi == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.free;
        Button free = ViewBindings.findChildViewById(view, id);
        if (free == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.view_course;
        Button viewCourse = ViewBindings.findChildViewById(view, id);
        if (viewCourse == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.buy_course;
        Button buyCourse = ViewBindings.findChildViewById(view, id);
        if (buyCourse == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new CourseDetailFragmentBinding((RelativeLayout) view, webViewlayout, playerLayout, playerView, imageOutline, thumbnail, playVideo, name, description, priceLayout, price, mrp, rupeeMrp, discountRange, feature1, feature2, feature3, feature4, feature5, offers, facultyLayout, facultyRecycler, showDemoPdf, courseInstallment, requestDemo, requestEmi, free, viewCourse, buyCourse);
    }
}
