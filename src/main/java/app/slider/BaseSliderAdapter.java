package app.slider;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
