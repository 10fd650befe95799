/*
 * Supplies image slides for a slider from a list of SliderModel entries. onCreateViewHolder
 * inflates one slide layout per holder. onBindViewHolder then loads the entry's image, picks a
 * scale type by device class and makes the whole slide clickable for that entry. The activity
 * passed in must be a MainActivity, because the constructor casts it.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.AppUtils;
import app.util.ImageLoader;
import views.ViewInflater;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.SliderModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import slider.SliderAdapterBase;

import java.util.List;

public final class SliderAdapter2 extends SliderAdapterBase {
    public final MainActivity mainActivity;
    public final boolean centerCrop;
    public final List<SliderModel> sliders;

    /**
     * The list is raw here, but every element must be a SliderModel, since binding reads entries
     * through the typed field.
     */
    public SliderAdapter2(Activity mainActivity, List sliders) {
        this.mainActivity = (MainActivity) mainActivity;
        this.sliders = sliders;
        this.centerCrop = false;
    }

    public final class SliderViewHolder extends SliderAdapterBase.SliderViewHolderBase {
        public ImageView image;
        public View root;

        public SliderViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.iv_auto_image_slider);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_gif_container);
            this.root = view;
        }
    }

    @Override
    public final SliderViewHolderBase onCreateViewHolder(ViewGroup parent) {
        View inflate = ViewInflater.inflate(parent, R.layout.image_slider_layout_item, parent, false);
        return new SliderViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {

        return this.sliders.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(SliderViewHolderBase holder, int position) {
        SliderViewHolder sliderViewHolder = (SliderViewHolder) holder;
        SliderModel mainModel = sliders.get(position);
        ImageLoader.loadImageWithView(sliderViewHolder.root, sliderViewHolder.image, mainModel.getImage());

        // Tablets use CENTER_INSIDE, which keeps the image's proportions inside the view. Phones
        // use FIT_XY, which stretches the image to fill the slide.
        if (AppUtils.isTablet(mainActivity)) {
            sliderViewHolder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }else{
            sliderViewHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        // A new listener is set on every bind, replacing the one left from the holder's previous
        // slide, so a click always acts on the current entry.
        sliderViewHolder.root.setOnClickListener(new com.amplifyframework.devmenu.b_2(this,mainModel, 25));
    }
}
