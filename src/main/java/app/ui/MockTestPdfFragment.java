/*
 * Lists study materials of type 7 in a pull-to-refresh list, switching between a loading message,
 * a no-internet message, a no-data message and the list itself. onViewCreated binds the views and
 * calls loadMockTestPdf, which the refresh gesture also calls. The view model reports back through
 * showStudyItems or onStudyEmpty, and both stop the refresh spinner.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import app.ui.adapter.PdfProductAdapter;
import app.util.AppUtils;
import app.view.StudyView;

/**
 * Fragment for displaying mock test PDF materials
 */
public class MockTestPdfFragment extends BaseFragment implements StudyView {

    public static final int MODE_NONE = 0;

    public RecyclerView recyclerView;
    public PdfProductAdapter adapter;
    /**
     * Replaced wholesale on each showStudyItems call by the list the view model delivered.
     */
    public List<StudyModel> studyList;
    public StudyMaterialViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    public TextView noInternetText;
    public TextView noDataText;
    public LinearLayout noItemLayout;

    public MockTestPdfFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        // The empty-list layout starts hidden and is shown only by showStudyItems for a non-null
        // empty list.
        noItemLayout.setVisibility(View.GONE);
        loadMockTestPdf();
        // Through the method reference, every pull repeats the same network check and request.
        refreshLayout.setOnRefreshListener(this::loadMockTestPdf);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mock_test_pdf, container, false);
    }

    public void loadMockTestPdf() {
        // Without network no request is made and the spinner stops at once, so a pull simply ends
        // on the no-internet text.
        if (AppUtils.isNetworkAvailable(getContext())) {
            refreshLayout.setRefreshing(true);
            // The no-data text doubles as the loading message until a callback replaces or hides
            // it.
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            viewModel.getStudyMaterialsByType("7", this);
        } else {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStudyEmpty() {
        refreshLayout.setRefreshing(false);
        noDataText.setText(getContext().getResources().getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showStudyItems(List<StudyModel> items) {
        refreshLayout.setRefreshing(false);
        // A null list is handled like onStudyEmpty, except that noItemLayout is left as it was.
        if (items != null) {
            this.studyList = items;
            // A new adapter is built for each result rather than updating the old one.
            adapter = new PdfProductAdapter(getActivity(), studyList, false);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // An empty list keeps the recycler visible and shows noItemLayout over it, unlike the
            // null case.
            if (studyList.isEmpty()) {
                noItemLayout.setVisibility(View.VISIBLE);
            } else {
                noItemLayout.setVisibility(View.GONE);
            }
        } else {
            noDataText.setText(getContext().getResources().getString(R.string.no_data_available));
            noDataText.setVisibility(View.VISIBLE);
            noInternetText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
