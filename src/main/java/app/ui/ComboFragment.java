/*
 * Shows a vertical list of combo entries held by a view model, with pull-to-refresh. onCreateView
 * binds the list, the no-network panel and the refresh widget, asks the view model to fetch with
 * this fragment as the listener, and renders whatever the view model already holds. onResume
 * renders again from the same source. Each render builds a new adapter and hides the no-network
 * panel, so showCombos may only run after onCreateView has assigned the view fields.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.ComboAdapter;
import app.view.ComboListener;

import com.tornevo.core.model.ComboModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public class ComboFragment extends BaseFragment implements ComboListener {
    public ComboAdapter adapter;
    /**
     * Self reference, set in onCreateView, that is handed to fetchCombos as the listener,
     * including from the refresh lambda.
     */
    public ComboFragment fragment;

    public RecyclerView recyclerView;

    public SwipeRefreshLayout swipeRefresh;
    public ComboViewModel viewModel;
    public LinearLayout noNetworkLayout;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_combo, viewGroup, false);
        fragment = this;
        recyclerView = inflate.findViewById(R.id.combo_list);
        noNetworkLayout = inflate.findViewById(R.id.no_network_layout);
        swipeRefresh = inflate.findViewById(R.id.combo_swipe_refresh);
        viewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        // The request is made first, and the list is then drawn straight from getCombo(), so the
        // first render shows what the view model holds at that moment.
        viewModel.fetchCombos(fragment);
        showCombos(viewModel.getCombo());
        // A pull gesture repeats the same fetch; the spinner it starts is turned off inside
        // showCombos.
        swipeRefresh.setOnRefreshListener(() -> {
            viewModel.fetchCombos(fragment);
        });
        return inflate;
    }

    /**
     * Each call replaces the adapter and the layout manager instead of updating the old adapter,
     * and forces the list visible and the no-network panel gone.
     */
    public final void showCombos(List<ComboModel> list) {
        recyclerView.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        FragmentActivity context = getActivity();
        ComboAdapter adapter = new ComboAdapter(context, list);
        this.adapter = adapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(this.adapter);
        adapter.notifyDataSetChanged();
    }

    public void onResume() {
        super.onResume();
        showCombos(viewModel.getCombo());
    }
}
