/*
 * Lists recorded class entries as PDF rows or video rows, choosing the row type from each item's
 * material type. Video rows show a title, concept, thumbnail and up to two PDF buttons, whose
 * visibility and listeners depend on which of the two PDF links is non-blank. The static openPdf
 * and openSecondPdf start PdfViewerActivity for the first or the second link, with the item's
 * title and save flag. The view holders expose the adapter, so listeners built from a holder can
 * reach it.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewInflater;
import app.ui.listeners.ClickDispatcher3;
import app.ui.listeners.SwitchClickListener;
import app.ui.listeners.ViewClickDispatcher;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.view.PdfCallback;

import java.util.List;

public final class RecordAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    public final Activity activity;
    public final Dialog dialog;
    public final List<AllRecordYoutubeClassModel> items;
    public PdfCallback pdfCallback;

    public RecordAdapter2(Activity activity, List<AllRecordYoutubeClassModel> items, PdfCallback pdfCallback) {
        this.activity = activity;
        this.items = items;
        this.pdfCallback = pdfCallback;
        this.dialog = new Dialog(activity);
    }

    /**
     * Takes the same extras as openPdf, but the url comes from the second PDF link.
     */
    public static void openSecondPdf(RecordAdapter2 adapter, AllRecordYoutubeClassModel item) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", item.getPdfLink2());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("save_flag", item.getSave_flag());
        adapter.activity.startActivity(intent);
    }

    /**
     * The viewer receives url, title and save_flag extras, and the activity is taken from the
     * adapter passed in.
     */
    public static void openPdf(RecordAdapter2 adapter, AllRecordYoutubeClassModel item) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", item.getPdf_link());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("save_flag", item.getSave_flag());
        adapter.activity.startActivity(intent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Type 0 matches PdfViewHolder.VIEW_TYPE and inflates pdf_row; any other type gets
        // video_row2.
        if (viewType == PdfViewHolder.VIEW_TYPE) {
            return new PdfViewHolder(ViewInflater.inflate(parent, R.layout.pdf_row, parent, false));
        }
        return new VideoViewHolder(ViewInflater.inflate(parent, R.layout.video_row2, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {

        if (getItemViewType(position) == PdfViewHolder.VIEW_TYPE) {
            PdfViewHolder holder = (PdfViewHolder) rawHolder;
            AllRecordYoutubeClassModel item = items.get(position);
            holder.title.setText(item.getTitle());
            // A PDF row shows only a title and an info button.
            holder.infoButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(holder, item, 15));
        } else {

            VideoViewHolder holder = (VideoViewHolder) rawHolder;
            AllRecordYoutubeClassModel item = items.get(position);
            holder.title.setText(item.getTitle());
            holder.examName.setText(item.getConcept());

            // When there is no stored thumbnail, ImageLoader.getYoutubeThumbnail derives the image
            // URL from the file link.
            if(item.getThumbnail()!= null && !item.getThumbnail().isEmpty()) {
                ImageLoader.loadImage(this.activity, holder.icon, item.getThumbnail());
            }else{
                ImageLoader.loadImage(this.activity, holder.icon, ImageLoader.getYoutubeThumbnail(item.getFile_link()));
            }

            holder.videoButton.setOnClickListener(new VideoItemClickListener(holder, item, 0));
            holder.layout.setOnClickListener(new SwitchClickListener(holder, 8));

            // The four branches cover every blank and non-blank combination of the two links, so
            // both buttons' visibility is set on each bind of a recycled holder. A hidden button
            // keeps any listener from an earlier bind.
            if(AppUtils.isBlank(item.getPdf_link()) && AppUtils.isBlank(item.getPdfLink2())){
                holder.pdfButton.setVisibility(View.GONE);
                holder.pdfButton2.setVisibility(View.GONE);
            }else if(!AppUtils.isBlank(item.getPdf_link()) && AppUtils.isBlank(item.getPdfLink2())){
                holder.pdfButton.setVisibility(View.VISIBLE);
                holder.pdfButton2.setVisibility(View.GONE);
                holder.pdfButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(holder, item, 14));
            }else if(AppUtils.isBlank(item.getPdf_link()) && !AppUtils.isBlank(item.getPdfLink2())){
                holder.pdfButton.setVisibility(View.VISIBLE);
                holder.pdfButton2.setVisibility(View.GONE);
                holder.pdfButton.setOnClickListener(new ClickDispatcher3(holder, item, 17));
            }else if(!AppUtils.isBlank(item.getPdf_link()) && !AppUtils.isBlank(item.getPdfLink2())){
                holder.pdfButton.setVisibility(View.VISIBLE);
                holder.pdfButton2.setVisibility(View.VISIBLE);
                // With both links present, each button gets its own listener.
                holder.pdfButton.setOnClickListener(new VideoItemClickListener(holder, item, 1));
                holder.pdfButton2.setOnClickListener(new ViewClickDispatcher(holder, item, 17));
            }

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // material_type must be non-null. "PDF" in any letter case gives type 0, and everything
        // else gives type 1.
        AllRecordYoutubeClassModel item = items.get(position);

        if (item.getMaterial_type().equalsIgnoreCase("PDF"))
            return PdfViewHolder.VIEW_TYPE;
        return 1;

    }

    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets listeners built from the holder reach the outer adapter.
         */
        public final RecordAdapter2 adapter = RecordAdapter2.this;
        /**
         * Shared with getItemViewType and onCreateViewHolder so that PDF rows can be told apart.
         */
        public static final int VIEW_TYPE = 0;

        public TextView title;
        public LinearLayout infoButton;

        public PdfViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.name);
            ImageView icon = (ImageView) view.findViewById(com.razorpay.R.id.icon);
            infoButton = view.findViewById(R.id.info_button);
        }
    }



    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets listeners built from the holder reach the outer adapter.
         */
        public final RecordAdapter2 adapter = RecordAdapter2.this;
        public TextView title;
        public TextView examName;
        public ImageView icon;
        public Button pdfButton;
        public Button pdfButton2;
        public LinearLayout videoButton;
        public LinearLayout layout;

        public VideoViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.youtubelive_title);
            examName = view.findViewById(R.id.youtubelive_examName);
            layout = view.findViewById(R.id.layout);
            icon = view.findViewById(com.razorpay.R.id.icon);
            videoButton = view.findViewById(R.id.youtubevideobutton);
            pdfButton = view.findViewById(R.id.viewpdfbutton);
            pdfButton2 = view.findViewById(R.id.view_pdf_2);

        }
    }
}
