/*
 * Shows exam subjects as grid cells, each with a name and a logo loaded through the adapter's
 * context. A click on a cell's container goes to a ClickDispatcher3 built from the adapter and
 * that subject. The adapter also keeps the examId passed to its constructor.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.YoutubeClassStudyModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewInflater;
import de.hdodenhof.circleimageview.CircleImageView;
import app.util.ImageLoader;
import app.ui.listeners.ClickDispatcher3;

import java.util.List;

public final class SubjectGridAdapter
extends RecyclerView.Adapter {
    public Context context;
    public String examId;
    public List<YoutubeClassStudyModel> subjects;

    public SubjectGridAdapter(Context context, List<YoutubeClassStudyModel> subjects, String examId) {
        this.context = context;
        this.subjects = subjects;
        this.examId = examId;
    }

    @Override
    public final int getItemCount() {
        // The subject list is used as passed in; a null list throws NullPointerException here.
        return this.subjects.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder viewHolder = (SubjectViewHolder) holder;
        YoutubeClassStudyModel model = this.subjects.get(position);
        viewHolder.subjectName.setText(model.getSubject_name());
        // Selecting the name TextView lets a marquee ellipsize scroll, if the layout sets one.
        viewHolder.subjectName.setSelected(true);
        ImageLoader.loadImage(this.context, viewHolder.logoView, model.getSubject_logo());
        viewHolder.container.setOnClickListener(new ClickDispatcher3(this, model, 18));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.grid_view_subject_element, parent, false);
        return new SubjectViewHolder(view);
    }

    public final class SubjectViewHolder
    extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(view) returns, so itemView is already set when these
         * lookups run.
         */
        public CircleImageView logoView = (CircleImageView) itemView.findViewById(R.id.imageView3);
        public TextView subjectName = (TextView) itemView.findViewById(R.id.textView2);
        public LinearLayout container = (LinearLayout) itemView.findViewById(R.id.mainlayout);

        public SubjectViewHolder(View view) {
            super(view);
            Button button = (Button) itemView.findViewById(R.id.viewpdfbutton);
            LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.youtubelive_watch_layout);
        }
    }
}
