/*
 * Loads ebook or study-material entries into a RecyclerView with pull-to-refresh, switching
 * between the list, a no-internet text and a status text. onViewCreated finds the views, obtains
 * the view model and calls loadEbooks. loadEbooks checks connectivity, then asks for page one of
 * either PDFs or study materials depending on a config flag, passing this fragment as the
 * StudyView callback. Results come back through onStudyEmpty or showStudyItems, which stop the
 * spinner and set the visibilities.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import app.config.AppConfig;

public class EbookFragment extends BaseFragment implements StudyView {

    public RecyclerView ebookList;

    public List<StudyModel> studyMaterials;
    public PdfProductAdapter ebookAdapter;
    public TextView noInternetText;
    public TextView noDataText;
    public LinearLayout noItemLayout;
    /**
     * This is a zero-based page index, and requests send FIRST_PAGE + 1.
     */
    public static final int FIRST_PAGE = 0;
    public SwipeRefreshLayout refreshLayout;
    public StudyMaterialViewModel studyMaterialViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ebook, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ebookList = view.findViewById(R.id.eBook_rcv);
        ebookList.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        ebookList.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        // Hidden until showStudyItems receives an empty list.
        noItemLayout.setVisibility(View.GONE);

        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        loadEbooks();
        // A refresh reruns the whole of loadEbooks, including the connectivity check.
        refreshLayout.setOnRefreshListener(this::loadEbooks);
    }

    public void loadEbooks() {
        SharedPreferences preferences = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        if (AppUtils.isNetworkAvailable(getContext())) {
            refreshLayout.setRefreshing(true);
            // While waiting, noDataText shows the please-wait message. The same view later shows
            // the no-data text in onStudyEmpty.
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            ebookList.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            if (AppConfig.isPdfEnabled()) {
                // With FIRST_PAGE at 0 this passes "1", the same page string the other branch
                // sends.
                studyMaterialViewModel.getPDF(String.valueOf(FIRST_PAGE + 1), this);
            } else {
                studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(1), this);
            }
        } else {
            // When offline no request is made, and the no-internet text replaces both the list and
            // the status text.
            refreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            ebookList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStudyEmpty() {
        refreshLayout.setRefreshing(false);
        noDataText.setText(AppUtils.getResourceString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        ebookList.setVisibility(View.GONE);
    }

    @Override
    public void showStudyItems(List<StudyModel> studyItems) {
        refreshLayout.setRefreshing(false);
        studyMaterials = studyItems;
        // A new adapter is built for each result, so a refresh replaces the items rather than
        // appending to them.
        ebookAdapter = new PdfProductAdapter(getActivity(), studyMaterials, false);
        ebookList.setAdapter(ebookAdapter);
        ebookAdapter.notifyDataSetChanged();
        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        ebookList.setVisibility(View.VISIBLE);
        // For an empty list the RecyclerView stays visible and noItemLayout is shown as well,
        // unlike onStudyEmpty, which uses noDataText.
        if (studyMaterials.isEmpty()) {
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            noItemLayout.setVisibility(View.GONE);
        }
    }
}
