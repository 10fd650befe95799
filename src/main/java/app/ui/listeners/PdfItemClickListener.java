package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.StudyModel;

public final class PdfItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter<?> adapter;
    public final StudyModel studyModel;
    public final int kind;

    public PdfItemClickListener(RecyclerView.ViewHolder holder, RecyclerView.Adapter<?> adapter, StudyModel studyModel, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.studyModel = studyModel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("title", studyModel.getTitle());
        intent.putExtra("url", studyModel.getPdfLink());
        intent.putExtra("save_flag", studyModel.getSaveFlag());
        context.startActivity(intent);
    }
}
