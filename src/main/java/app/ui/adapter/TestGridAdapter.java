/*
 * Draws a numbered grid of test questions for TestActivity, one cell per TestNavModel, with each
 * cell's look chosen by the model's state. onBindViewHolder labels each cell with its 1-based
 * position, sets the look and attaches a ClickDispatcher carrying this adapter, the position and
 * an action code. GridViewHolder only caches the three views it needs.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickDispatcher;
import views.ViewInflater;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class TestGridAdapter extends RecyclerView.Adapter {
    public List<TestNavModel> items;
    public TestActivity activity;

    public TestGridAdapter(List<TestNavModel> items, TestActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GridViewHolder viewHolder = (GridViewHolder) holder;
        viewHolder.numberText.setText(String.valueOf(position + 1));
        // Resets the background first because holders are reused. A state other than 1, 2 or 3
        // keeps this background but leaves text colour and mark visibility as a previous bind set
        // them.
        viewHolder.numberText.setBackgroundResource(R.drawable.unattempted_drawable);
        // The position is captured when the row is bound, so the listener reports that index.
        viewHolder.container.setOnClickListener(new ClickDispatcher(this, position, 7));
        // States 2 and 3 share the attempted background and white text and differ only in whether
        // the mark image shows. State 1 uses grey text and hides the mark.
        if (items.get(position).getState() == 2) {
            viewHolder.numberText.setBackgroundResource(R.drawable.attempted_drawable);
            viewHolder.numberText.setTextColor(Color.WHITE);
            viewHolder.markImage.setVisibility(View.GONE);
        } else if (items.get(position).getState() == 3) {
            viewHolder.numberText.setBackgroundResource(R.drawable.attempted_drawable);
            viewHolder.numberText.setTextColor(Color.WHITE);
            viewHolder.markImage.setVisibility(View.VISIBLE);
        } else if (items.get(position).getState() == 1) {
            viewHolder.numberText.setBackgroundResource(R.drawable.unattempted_drawable);
            viewHolder.numberText.setTextColor(Color.parseColor("#818080"));
            viewHolder.markImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_test_grid_size, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class GridViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public RelativeLayout container;
        public ImageView markImage;

        public GridViewHolder(View view) {
            super(view);
            numberText = view.findViewById(R.id.test_grid_question_number);
            container = view.findViewById(R.id.test_grid_layout);
            markImage = view.findViewById(R.id.test_grid_mark_review_image);
        }
    }
}
