/*
 * Shows current-affairs items as swipeable pages, inflating one card per position and loading its
 * image with Glide. When the pager builds the page for the final item, the adapter asks the host
 * fragment's view model for the next batch, unless the fragment reports it is on the last page.
 * The listener handed in must be the CurrentAffairsBytesFragment, because that step casts it and
 * then reads and writes the fragment's fields.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.pager.BasePagerAdapter;
import app.ui.CurrentAffairsBytesFragment;
import app.view.MarkerViewK;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class CurrentAffairPagerAdapter extends BasePagerAdapter {

    /**
     * Cast to CurrentAffairsBytesFragment when the final page is built, so any other MarkerViewK
     * implementation fails there with a ClassCastException.
     */
    public MarkerViewK listener;
    public LayoutInflater inflater;
    /**
     * Holds only the most recently instantiated page. The pager builds neighbouring pages ahead of
     * time, so this need not be the page on screen.
     */
    public ImageView pageImage;
    public View pageView;
    public List<CurrentAffairBytesModel> models;

    public Activity activity;

    public CurrentAffairPagerAdapter(Activity activity, MarkerViewK listener, List<CurrentAffairBytesModel> models) {
        this.activity = activity;
        this.listener = listener;
        this.models = models;
        // Fetched once from the activity and reused for every page.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return models.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so comparing references is
        // enough to match a view to its page.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        pageView = inflater.inflate(R.layout.element_current_affair_bytes, container, false);
        CardView cardView = pageView.findViewById(R.id.cardview);
        pageImage = pageView.findViewById(com.razorpay.R.id.image);
        Glide.with(activity).load(models.get(position).getImageUrl())
                .diskCacheStrategy(o3.l_2.a).into(pageImage);
        container.addView(pageView);
        // On the last page the host fragment loads the next batch
        if (models.size() - position == 1) {
            int size = models.size();
            CurrentAffairsBytesFragment fragment = (CurrentAffairsBytesFragment) listener;
            if (!fragment.isLastPage) {
                // In that example the fragment's currentPosition is set to 8 before the request is
                // made.
                fragment.currentPosition = position - 1;
                fragment.currentAffairsViewModel.currentAffairBytes(fragment.bytesFragment, size);
            }
        }
        return pageView;
    }


    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((CardView) object);
    }

}
