/*
 * Feeds an image slider from a list of slider models, one card per item. Each bind loads the
 * item's image and attaches a click listener that gets the item, its binding and code 4. The
 * holder resolves its single image view when it is created and throws if the view is missing, so a
 * wrong layout fails before any bind.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.slider.BaseSliderAdapter;
import app.ui.binding.SliderItemBinding;
import app.ui.listeners.ItemClickListener;
import app.util.ImageLoader;
import views.ViewFinder;
import com.tornevo.core.model.SliderModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class SliderAdapter extends BaseSliderAdapter {
    /**
     * The wildcard type makes the list read-only through this field; items can be read by position
     * but not added.
     */
    public List<? extends SliderModel> sliders;

    public SliderAdapter(List<? extends SliderModel> sliderList) {
        this.sliders = sliderList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_type_slider_item_layout,parent,false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SliderViewHolder sliderViewHolder = (SliderViewHolder) holder;
        SliderModel item = (SliderModel) this.sliders.get(position);
        SliderItemBinding binding = (SliderItemBinding) sliderViewHolder.binding;

        // The binding root is treated as a CardView, so the layout root must be one. The holder
        // makes the same cast.
        Context context = ((CardView)binding.root).getContext();
        ImageView image = (ImageView)binding.image;

        ImageLoader.loadImage(context, image, item.getImage());
        ((CardView)binding.root).setOnClickListener(new ItemClickListener(item,binding,4));

    }

    @Override
    public final int getItemCount() {
        return this.sliders.size();
    }

    public final class SliderViewHolder extends RecyclerView.ViewHolder {
        public final SliderItemBinding binding;

        /**
         * Throws a NullPointerException naming image_view if the inflated layout has no such view.
         */
        public SliderViewHolder(View itemView) {
            super(itemView);

            ImageView imageView = (ImageView) ViewFinder.findChildViewById(itemView,R.id.image_view);
            if (imageView != null) {
                this.binding =new SliderItemBinding((CardView) itemView, imageView);
                return;
            }else {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.image_view)));
            }
        }
    }
}
