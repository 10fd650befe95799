package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.SectionModel;

import java.util.List;

import app.util.AppUtils;

public final class CourseSectionAdapter2 extends RecyclerView.Adapter<CourseSectionAdapter2.SectionViewHolder> {
    public final Context context;
    public final List<SectionModel> sections;

    public CourseSectionAdapter2(Context context, List<SectionModel> sections) {
        this.context = context;
        this.sections = sections;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.element_search_course_section, parent, false);
        int id = R.id.search_item_list;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.title;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                return new SectionViewHolder(view, recyclerView, titleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        SectionModel section = sections.get(position);
        if (AppUtils.isBlank(section.getTitle())) {
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(section.getTitle());
        }
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        holder.recyclerView.setAdapter(new ExamListAdapter(context, section.getExams()));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView recyclerView;
        public final TextView titleView;

        public SectionViewHolder(View itemView, RecyclerView recyclerView, TextView titleView) {
            super(itemView);
            this.recyclerView = recyclerView;
            this.titleView = titleView;
        }
    }
}
