/*
 * Lists FreeClassModel classes in striped rows with a thumbnail and a title, and styles each row's
 * watch area by a type shared by the whole adapter. With type 1, a row shows a Watch button, the
 * play image and live label, and a PDF button only when the item has a PDF link. With type 2, the
 * row shows the live_on text with the scheduled date and time instead and hides those extras.
 * Holders only look up their views; all per-item state is set during binding.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;

import com.tornevo.core.model.FreeClassModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class LiveClassAdapter extends RecyclerView.Adapter {

    public List<FreeClassModel> items;
    public Context context;
    /**
     * Compared with 1 and 2 by unboxing, so it must not be null; any other value leaves the watch
     * area as the layout or an earlier bind left it.
     */
    public Integer type;

    public LiveClassAdapter(Context context, Integer type, List<FreeClassModel> items) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView titleView;
        public TextView watchButton;
        public LinearLayout watchLayout;
        public ImageView playImage;
        public TextView liveText;
        public TextView pdfButton;
        public LinearLayout rowLayout;


        public LiveViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(com.razorpay.R.id.icon);
            titleView = itemView.findViewById(R.id.youtubelive_title);
            watchButton = itemView.findViewById(R.id.youtube_watch_btn);
            watchLayout = itemView.findViewById(R.id.youtubelive_watch_layout);
            playImage = itemView.findViewById(R.id.youtubelive_play_image);
            liveText = itemView.findViewById(R.id.youtubeliverow_liveText);
            pdfButton = itemView.findViewById(R.id.viewpdfbutton);
            rowLayout = itemView.findViewById(R.id.youtube_live_row_layout);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.youtubeliverow, parent, false);
        // Replaces the inflated params so rows span the list width and wrap their height.
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new LiveViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveViewHolder liveholder = (LiveViewHolder) holder;
        FreeClassModel classModel = items.get(position);
        liveholder.titleView.setText(classModel.getTitle());
        // Even and odd positions alternate between two background colors; for example, rows 0, 2
        // and 4 share one, and the two cases cover every non-negative position.
        switch (position % 2) {
            case 0:
                liveholder.rowLayout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                liveholder.rowLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
        // The thumbnail URL is derived from the item's file link, not from a separate image field.
        ImageLoader.loadImage(context,liveholder.icon, ImageLoader.getYoutubeThumbnail(classModel.getFile_link()));
        
        if(type==1){
            liveholder.watchButton.setText("Watch");
            liveholder.watchLayout.setBackgroundColor(Color.parseColor("#FF0000"));
            liveholder.watchButton.setTextColor(Color.parseColor("#FCFCFC"));

            liveholder.playImage.setVisibility(View.VISIBLE);
            liveholder.liveText.setVisibility(View.VISIBLE);

            liveholder.watchButton.setOnClickListener(new ActionClickListener3(this,classModel,11));

            // A PDF link of "0" in any letter case, or an empty link, hides the button with
            // INVISIBLE, which keeps its space in the row; the PDF listener is attached only when
            // the button is shown.
            if(classModel.getPdf_link().equalsIgnoreCase("0") || classModel.getPdf_link().isEmpty()){
                liveholder.pdfButton.setVisibility(View.INVISIBLE);
            } else{
                liveholder.pdfButton.setVisibility(View.VISIBLE);
                liveholder.pdfButton.setOnClickListener(new ActionClickListener2(this,classModel,9));
            }

        }   else if(type==2){
            // The text is the live_on string, a space, then the item's date and time.
            liveholder.watchButton.setText(context.getResources().getString(R.string.live_on) + " " + classModel.getDate_and_time());
            liveholder.watchLayout.setBackgroundResource(R.drawable.youtube_date_backgound);
            // Wrap-content width lets the date background drawable size itself to the date text.
            liveholder.watchLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            liveholder.watchButton.setTextColor(Color.parseColor("#FF0000"));
            // setPadding takes pixel values, so this padding does not scale with screen density.
            liveholder.watchButton.setPadding(20, 4, 20, 3);

            liveholder.playImage.setVisibility(View.GONE);
            liveholder.liveText.setVisibility(View.GONE);
            // GONE removes these views from the layout entirely, unlike the INVISIBLE used for the
            // PDF button with type 1.
            liveholder.pdfButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
