/*
 * Shows exam-special videos as rows with a thumbnail and title. The constructor first removes,
 * from the caller's own list, the first entry whose title matches titleFilter ignoring case. Each
 * thumbnail URL is derived from the entry's video link. Click listeners are attached once per view
 * holder, when it is created, and not on every bind.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;
import app.ui.listeners.ClickListener;

import com.tornevo.core.model.ExamSpecialModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;

public final class ExamSpecialAdapter2 extends RecyclerView.Adapter {
   public String titleFilter;
    public Context context;
    public ArrayList<ExamSpecialModel> specials;
    public ExamSpecialListener callback;

    public ExamSpecialAdapter2(Context context, ArrayList<ExamSpecialModel> specials, String titleFilter) {
        this.context = context;
        // The list is kept by reference, so the removal below also changes the caller's list.
        this.specials = specials;
        this.titleFilter=titleFilter;
        // Leave out the first entry whose title matches the filter
        for (ExamSpecialModel model : specials) {
            // A null titleFilter matches nothing, because equalsIgnoreCase(null) returns false, so
            // the list is left as it was.
            if (model.getTitle().equalsIgnoreCase(this.titleFilter)) {
                this.specials.remove(model);
                // The break stops iteration right after remove, so the for-each iterator never
                // advances over the modified list and no ConcurrentModificationException is
                // thrown.
                break;
            }
        }
    }

    public final class ExamSpecialViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView titleView;
        public static final int DEFAULT_VALUE = 0;


        public ExamSpecialViewHolder(View v) {
            super(v);
            thumbnail = v.findViewById(R.id.img);
            titleView = v.findViewById(com.razorpay.R.id.title);

            LinearLayout watchButton = v.findViewById(R.id.watch);
            // The watch button and the whole row get equal listeners built from this holder, not
            // from an item, so both taps behave the same.
            watchButton.setOnClickListener(new ClickListener(this, 11));
            v.setOnClickListener(new ClickListener(this, 11));

        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ExamSpecialViewHolder esh = (ExamSpecialViewHolder) holder;
        ExamSpecialModel special = specials.get(pos);

        // The thumbnail URL is computed from the item's link by ImageLoader.getYoutubeThumbnail.
        ImageLoader.loadImage(context, esh.thumbnail, ImageLoader.getYoutubeThumbnail(special.getLink()));

        esh.titleView.setText(special.getTitle());


    }

    @Override
    public int getItemCount() {
        return specials.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommended_videos, parent, false);
        return new ExamSpecialViewHolder(view);

    }
}
