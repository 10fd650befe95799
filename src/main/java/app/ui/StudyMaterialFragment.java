/*
 * Shows study materials in a RecyclerView with pull-to-refresh, switching between loading,
 * no-internet, no-data and list states. onViewCreated finds the views, gets the
 * StudyMaterialViewModel and starts loadStudyMaterials. That method hands this fragment to the
 * view model as the StudyView callback, and the view model answers through showStudyItems or
 * onStudyEmpty. Each of these methods toggles the same views, so those views must be found before
 * any load starts.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import app.dispatch.DispatchAdapter;
import timber.log.Timber;
import app.ui.adapter.StudyMaterialAdapter;
import app.util.AppUtils;
import app.view.StudyView;

public class StudyMaterialFragment extends BaseFragment implements StudyView {

    public static final int DEFAULT_STATE;

    public List<StudyModel> studyMaterials;
    public StudyMaterialAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayout noItemLayout;
    public TextView noInternetText;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView noDataText;
    public StudyMaterialViewModel viewModel;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Checks connectivity first. With a network it shows the refresh spinner and a "please wait"
     * message, then requests materials of type "4"; without one it stops the spinner and shows
     * only the no-internet text.
     */
    public final void loadStudyMaterials() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            swipeRefreshLayout.setRefreshing(true);
            noDataText.setText(AppUtils.getResourceString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            viewModel.getStudyMaterialsByType(String.valueOf(4), this);
        } else {
            swipeRefreshLayout.setRefreshing(false);
            noInternetText.setText(AppUtils.getResourceString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStudyEmpty() {
        swipeRefreshLayout.setRefreshing(false);
        noDataText.setText(AppUtils.getResourceString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void showStudyItems(List<StudyModel> list) {
        swipeRefreshLayout.setRefreshing(false);
        studyMaterials = list;
        Timber.d(studyMaterials.toString());
        adapter = new StudyMaterialAdapter(getActivity(), studyMaterials);
        recyclerView.setAdapter(adapter);
        adapter.refresh();

        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        if (studyMaterials.isEmpty()) {
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            noItemLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);

        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout = view.findViewById(R.id.ebookRefresh);

        noItemLayout = view.findViewById(R.id.no_item_layout);
        noItemLayout.setVisibility(View.GONE);

        // Scoped to this fragment, so the same view model instance survives configuration changes
        // of this fragment.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        // Runs only after the views and the view model are assigned, because loadStudyMaterials
        // uses them.
        loadStudyMaterials();

        swipeRefreshLayout.setOnRefreshListener(new DispatchAdapter(this, 18));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates against container without attaching to it, since the fragment manager adds the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }
}
