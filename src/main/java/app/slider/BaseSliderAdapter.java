package app.slider;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }
}
