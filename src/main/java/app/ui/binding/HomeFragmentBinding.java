/*
 * Holds final references to the views of a home screen: five RecyclerViews, four TextViews, a
 * RelativeLayout, a NestedScrollView, a SliderView and one navigation-package object. Its single
 * constructor only copies arguments into fields, with no lookup or null check, so the views must
 * already be found by whoever calls it.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

public final class HomeFragmentBinding
{

    public final androidx.navigation.i_2 navigation;

    public final RecyclerView firstRecyclerView;
    public final TextView firstTextView;
    public final RecyclerView secondRecyclerView;
    public final RecyclerView thirdRecyclerView;
    public final TextView secondTextView;
    public final RelativeLayout relativeLayout;

    public final NestedScrollView scrollView;
    public final SliderView sliderView;

    public final TextView thirdTextView;
    public final RecyclerView fourthRecyclerView;
    public final RecyclerView fifthRecyclerView;
    public final TextView fourthTextView;

    // The root view is accepted but not kept
    public HomeFragmentBinding(LinearLayout rootView, androidx.navigation.i_2 noPostTextView, RecyclerView homeAdapterLiveRecyclerView, TextView editTextInputMessage, RecyclerView homeFourthRecyclerView, RecyclerView homeSecondRecyclerView, TextView homeFirstTextView, RelativeLayout loadingProgressBar, NestedScrollView bodyLayout, SliderView editInputLayout, TextView parentLayout, RecyclerView swipeRefreshLayout, RecyclerView rootLayout, TextView noPostTextView_TextView)
    {
        this.navigation = noPostTextView;
        this.firstRecyclerView = homeAdapterLiveRecyclerView;
        this.firstTextView = editTextInputMessage;
        this.secondRecyclerView = homeFourthRecyclerView;
        this.thirdRecyclerView = homeSecondRecyclerView;
        this.secondTextView = homeFirstTextView;
        this.relativeLayout = loadingProgressBar;
        this.scrollView = bodyLayout;
        this.sliderView = editInputLayout;
        this.thirdTextView = parentLayout;
        this.fourthRecyclerView = swipeRefreshLayout;
        this.fifthRecyclerView = rootLayout;
        this.fourthTextView = noPostTextView_TextView;
    }

}
