// Stands in for smarteist autoimageslider's SliderViewAdapter and its ViewHolder, as the code imports them (slider.SliderAdapterBase).
package slider;

import android.view.View;

import com.smarteist.autoimageslider.SliderViewAdapter;

public abstract class SliderAdapterBase extends SliderViewAdapter<SliderAdapterBase.SliderViewHolderBase> {

    public static class SliderViewHolderBase extends SliderViewAdapter.ViewHolder {

        public SliderViewHolderBase(View itemView) {
            super(itemView);
        }
    }
}
