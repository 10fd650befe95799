package app.ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.utils.SeeMoreTextView;

public final class PlayerBinding {
    public final RelativeLayout root;
    public final Button courseDetailBuy;
    public final SeeMoreTextView courseDetailDescription;
    public final TextView courseDetailPrice;
    public final TextView discountRange;
    public final FrameLayout imageOutline;
    public final TextView mrp;
    public final RecyclerView offers;
    public final ImageButton playVideo;
    public final RelativeLayout playerLayout;
    public final RelativeLayout playerContainer;
    public final PlayerView playerView;
    public final ImageView thumbnail;
    public final TextView title;
    public final RelativeLayout webViewlayout;

    public PlayerBinding(RelativeLayout root, Button courseDetailBuy, SeeMoreTextView courseDetailDescription,
            TextView courseDetailPrice, TextView discountRange, FrameLayout imageOutline, TextView mrp,
            RecyclerView offers, ImageButton playVideo, RelativeLayout playerLayout, PlayerView playerView,
            ImageView thumbnail, TextView title, RelativeLayout webViewlayout) {
        this.root = root;
        this.courseDetailBuy = courseDetailBuy;
        this.courseDetailDescription = courseDetailDescription;
        this.courseDetailPrice = courseDetailPrice;
        this.discountRange = discountRange;
        this.imageOutline = imageOutline;
        this.mrp = mrp;
        this.offers = offers;
        this.playVideo = playVideo;
        this.playerLayout = playerLayout;
        this.playerContainer = playerLayout;
        this.playerView = playerView;
        this.thumbnail = thumbnail;
        this.title = title;
        this.webViewlayout = webViewlayout;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public RelativeLayout getOverlay() {
        return webViewlayout;
    }
}
