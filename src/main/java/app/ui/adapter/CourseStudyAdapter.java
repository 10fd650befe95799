package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.MyCourseStudyModel;

import java.util.List;

public class CourseStudyAdapter extends RecyclerView.Adapter<CourseStudyAdapter.StudyViewHolder> {
    public final Context context;
    public final List<MyCourseStudyModel> items;
    public final StudyListener listener;

    public CourseStudyAdapter(Context context, List<MyCourseStudyModel> items, StudyListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public StudyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view_subject_element, parent, false);
        return new StudyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StudyViewHolder holder, int position) {
        MyCourseStudyModel model = items.get(position);
        holder.title.setText(model.getSubject_name());
        holder.itemView.setOnClickListener(new ActionClickListener4(this, model, 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface StudyListener {
    }

    public static final class StudyViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public StudyViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.textView2);
        }
    }
}
