/*
 * Fills the fragment's list, no-network layout and swipe-refresh fields from the given root view,
 * and unbind sets them back to null; unbind can succeed only once per binding.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import butterknife.internal.Utils;

public class LiveTestSeriesFragment_ViewBinding implements Unbinder {
    private LiveTestSeriesFragment target;

    public LiveTestSeriesFragment_ViewBinding(LiveTestSeriesFragment target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not of the expected class.
        target.testSeriesList = Utils.castView(Utils.findRequiredView(source, R.id.test_series_list, "field 'testSeriesList'"), R.id.test_series_list, "field 'testSeriesList'", RecyclerView.class);
        target.noNetworkLayout = Utils.castView(Utils.findRequiredView(source, R.id.no_network_layout, "field 'noNetworkLayout'"), R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.testSeriesSwipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.test_series_swipe_refresh, "field 'testSeriesSwipeRefresh'"), R.id.test_series_swipe_refresh, "field 'testSeriesSwipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LiveTestSeriesFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing the fields drops the fragment's references to the destroyed view hierarchy.
        target.testSeriesList = null;
        target.noNetworkLayout = null;
        target.testSeriesSwipeRefresh = null;
    }
}
