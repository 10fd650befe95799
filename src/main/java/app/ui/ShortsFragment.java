/*
 * Shows short items in a ViewPager2 and loads them in batches from a ShortsViewModel, which
 * receives this fragment as its ShortsView and hands results back through showShorts. onCreateView
 * builds the binding. onViewCreated then creates the view model and adapter, registers a page
 * callback that asks for more items near the end, and requests the first batch with 0. While the
 * adapter is empty, showShorts either replaces its contents or shows the "No Shorts" layout; after
 * that it appends every later non-empty batch.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.core.viewmodel.ShortsViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.List;

import app.ui.adapter.ShortsAdapter;
import app.ui.binding.NoDataLayoutProvider;
import app.util.AppUtils;
import app.view.ShortsView;
import app.ui.binding.BottomSheetBinding;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class ShortsFragment extends BaseFragment implements ShortsView {
    
    public ShortsViewModel shortsViewModel;
    
    public ShortsAdapter shortsAdapter;
    
    public ViewPager2.OnPageChangeCallback pageChangeListener;
    
    
    public BottomSheetBinding binding;
    public LinkedHashMap cache= new LinkedHashMap();

    @Override
    public void showShorts(@Nullable List<ShortsDataModel> shorts) {
        // An empty adapter means no batch has been shown yet, so this branch decides between the
        // pager and the no-data layout; once items exist, batches only append.
        if (shortsAdapter.getItemCount() == 0) {
            if (!AppUtils.isListEmpty(shorts)) {
                
((ViewPager2) binding.pager).setVisibility(View.VISIBLE);
((NoDataLayoutProvider) binding.noData).asRelativeLayout().setVisibility(View.GONE);
shortsAdapter.items.clear();
ShortsAdapter shortsAdapter2 = shortsAdapter;
Intrinsics.checkNotNull(shorts);
List<? extends ShortsDataModel> list = shorts;
shortsAdapter2.items.addAll(list);
shortsAdapter2.notifyDataSetChanged();
                return;
            }
            ((ViewPager2) binding.pager).setVisibility(View.GONE);
            ((NoDataLayoutProvider) binding.noData).asRelativeLayout().setVisibility(View.VISIBLE);
            ((TextView) ((NoDataLayoutProvider) binding.noData).noDataText).setText("No Shorts");
            return;
        }
        // An empty later batch is ignored, leaving the shown items in place without the no-data
        // layout.
        if (!AppUtils.isListEmpty(shorts)) {
            ShortsAdapter shortsAdapter3 = shortsAdapter;
            List<? extends ShortsDataModel> list2 = shorts;
            Intrinsics.checkNotNull(list2);
            shortsAdapter3.items.addAll(list2);
            shortsAdapter3.notifyDataSetChanged();
        }
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_shorts, null, false);
        // i holds the id looked up last, so the exception below names the view that was missing.
        int i = R.id.no_data;
        View noData = ViewFinder.findChildViewById(view, R.id.no_data);
        if (noData != null) {
            NoDataLayoutProvider bind = NoDataLayoutProvider.bind(noData);
            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.pager);
            if (viewPager != null) {
                binding = new BottomSheetBinding((LinearLayout) view, bind, viewPager, 9);
                LinearLayout root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
            i = R.id.pager;
        }
        // Thrown when either no_data or pager is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        shortsViewModel = (ShortsViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(ShortsViewModel.class);
        shortsAdapter = new ShortsAdapter();
        ((ViewPager2) binding.pager).setAdapter(shortsAdapter);
        pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int i) {
                // Load the next page when the second-to-last item is reached
                if (i == shortsAdapter.getItemCount() - 2) {
                    // Passes the current count minus one: with 10 items, selecting page 8 calls
                    // getShorts(9, this). If that batch comes back empty the count stays 10, so
                    // returning to page 8 requests again.
                    shortsViewModel.getShorts(shortsAdapter.getItemCount() - 1, ShortsFragment.this);
                }
            }
        };
        ((ViewPager2) binding.pager).registerOnPageChangeCallback(pageChangeListener);
        // Starts the first request with 0; the result arrives through showShorts.
        shortsViewModel.getShorts(0, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties cache whenever the view is torn down, so nothing in it outlives one view.
        this.cache.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the page change callback from the pager
        ((ViewPager2) binding.pager).unregisterOnPageChangeCallback(pageChangeListener);
    }

    
}
