package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class SocialsBinding {
    public final LinearLayout root;
    public final TextView followUsText;
    public final LinearLayout socialLayout;
    public final RecyclerView socialsRecycler;

    public SocialsBinding(LinearLayout root, LinearLayout socialLayout, RecyclerView socialsRecycler) {
        this.root = root;
        this.followUsText = root.findViewById(R.id.follow_us_text);
        this.socialLayout = socialLayout;
        this.socialsRecycler = socialsRecycler;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
