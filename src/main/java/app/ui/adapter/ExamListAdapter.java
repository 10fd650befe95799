/*
 * Adapter that shows a list of exams from a list of exam models. Each row shows the exam name, a
 * lesson count built from the model's total video value, and the exam logo loaded from its URL. A
 * tap on the row's card goes to an ItemClickListener2 built with this adapter and the row index.
 * Row views are looked up once in ExamViewHolder and filled in onBindViewHolder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ItemClickListener2;
import app.util.ImageLoader;
import views.ViewInflater;

import com.tornevo.core.model.YoutubeClassExamListModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;

public final class ExamListAdapter extends RecyclerView.Adapter {
    /**
     * Must not be null, because getItemCount calls size on it directly.
     */
    public ArrayList<YoutubeClassExamListModel> exams;
    public Context context;

    public ExamListAdapter(Context context, ArrayList<YoutubeClassExamListModel> exams) {
        this.context = context;
        this.exams = exams;
    }

    @Override
    public final int getItemCount() {
        return this.exams.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ExamViewHolder examViewHolder = (ExamViewHolder) viewHolder;
        examViewHolder.title.setText(this.exams.get(i).getExam_name());
        // The total is inserted as text through %s, so a value of 12 shows as "12 lessons" and a
        // null shows as "null lessons".
        examViewHolder.videoCount.setText(String.format("%s lessons", this.exams.get(i).getTotalvideos()));
        ImageLoader.loadImage(this.context, examViewHolder.examIcon, this.exams.get(i).getExam_logo());
        // The index is captured at bind time, so the listener works with the position the row had
        // when it was bound.
        examViewHolder.cardView.setOnClickListener(new ItemClickListener2(this, i, 2));
    }

    public final class ExamViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView examIcon;
        public TextView title;
        public TextView videoCount;

        /**
         * Every field is found by ID here; a view missing from the row layout leaves its field
         * null, and the matching call in onBindViewHolder then fails.
         */
        public ExamViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.item_label);
            this.cardView = (CardView) view.findViewById(R.id.cardviewrow);
            this.examIcon = (ImageView) view.findViewById(R.id.exam_icon);
            this.videoCount = (TextView) view.findViewById(R.id.item_label_video);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout, since getItemViewType is not overridden.
        return new ExamViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_custom_row_layout, viewGroup, false));
    }
}
