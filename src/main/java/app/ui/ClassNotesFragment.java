/*
 * Shows a list of notes fetched through StudyMaterialViewModel, with swipe-to-refresh and text
 * states for waiting, no internet and no data. onAttach keeps the host context in context12, and
 * onDetach clears it. onViewCreated reads resources from that context, binds the views, creates
 * the view model and runs loadNotes, then re-runs loadNotes on every swipe. loadNotes passes this
 * fragment as the StudyView callback, whose showStudyItems and onStudyEmpty stop the spinner and
 * choose which view is visible. Because context12 and resources come from the attached context,
 * loadNotes is only meaningful between onAttach and onDetach.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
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

import app.ui.adapter.PdfProductAdapter;
import app.config.AppConfig;
import app.view.StudyView;
import app.util.AppUtils;

import java.util.List;

public class ClassNotesFragment extends BaseFragment implements StudyView {

    public TextView noInternetText, noDataText;
    public RecyclerView notesList;
    public PdfProductAdapter adapter;
    public List<StudyModel> studyModels;
    public StudyMaterialViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    public Context context12;
    public LinearLayout noItemLayout;
    public Resources resources;

    public void loadNotes(){
            SharedPreferences preferences = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();

            // The network check uses the context stored in onAttach, so this must run while the
            // fragment is attached.
            if (AppUtils.isNetworkAvailable(context12)) {
                // Online branch: start the spinner and show only the "please wait" text, hiding
                // the list until a callback switches views.
                refreshLayout.setRefreshing(true);
                noDataText.setText(resources.getString(R.string.please_wait_));
                notesList.setVisibility(View.GONE);
                noInternetText.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);

                // AppConfig picks which view-model request runs. Both receive the type string "2"
                // and this fragment as the callback.
                if (AppConfig.usePdfApi()) {
                    viewModel.getPDF(String.valueOf(2), this);
                } else {
                    viewModel.getStudyMaterialsByType(String.valueOf(2), this);
                }

            } else {
                // Offline branch: stop any spinner and show only the no-internet text. No request
                // is made.
                refreshLayout.setRefreshing(false);
                noInternetText.setText(resources.getString(R.string.no_internet_));
                noDataText.setVisibility(View.GONE);
                noInternetText.setVisibility(View.VISIBLE);
                notesList.setVisibility(View.GONE);
            }
    }

    public static final int INITIAL_VALUE = 0;


    /**
     * Empty-result callback: stop the spinner and replace the waiting text with the no-data
     * message, keeping the list hidden.
     */
    @Override
    public void onStudyEmpty() {
        refreshLayout.setRefreshing(false);
        noDataText.setText(resources.getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        notesList.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_notes, container, false);
    }

    /**
     * Builds a fresh adapter on every call instead of updating the old one, so each refresh
     * replaces the list contents.
     */
    @Override
    public void showStudyItems(List<StudyModel> videoModels) {
        refreshLayout.setRefreshing(false);
        studyModels = videoModels;
            adapter = new PdfProductAdapter(getActivity(), studyModels,false);
            notesList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            notesList.setVisibility(View.VISIBLE);


        // With an empty list the RecyclerView stays visible but empty, and noItemLayout is shown
        // in its place.
        if (studyModels.isEmpty()) {
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            noItemLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context12 = context;
    }

    /**
     * Clearing the context here means context12 and anything derived from it must not be used
     * after detach.
     */
    @Override
    public void onDetach() {
        this.context12 = null;
        super.onDetach();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resources must be read before loadNotes, which uses them for its status strings.
        resources = context12.getResources();
        notesList = view.findViewById(R.id.notes_rcv);
        noInternetText = view.findViewById(R.id.notesNoInternet);
        noDataText = view.findViewById(R.id.notesNoData);
        refreshLayout = view.findViewById(R.id.notesRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);

        notesList.setHasFixedSize(true);
        notesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        noItemLayout.setVisibility(View.GONE);
        // ViewModelProvider(this) scopes the view model to this fragment, so repeated refreshes
        // reuse one instance.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        // Initial load. The swipe listener below triggers the same method for every later refresh.
        loadNotes();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadNotes();
            }
        });
    }

}
