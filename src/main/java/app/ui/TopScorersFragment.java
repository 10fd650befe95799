/*
 * Shows the top scorers for one test, starting with the empty-state layout visible and the list
 * hidden. The test id is kept in the fragment arguments so it survives recreation. onViewCreated
 * reads it back and gets a view model scoped to this fragment, and each onResume asks that model
 * to fetch scorers, passing the fragment itself.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.TopScorerAdapter;
import app.util.AppUtils;
import app.view.MarkerViewJ;

import com.tornevo.core.viewmodel.TestViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import timber.log.Timber;

public class TopScorersFragment extends BaseFragment implements MarkerViewJ {
    
    public TopScorerAdapter adapter;
    public SharedPreferences prefs;

    public RecyclerView scorersList;

    public LinearLayout noItemsLayout;

    public TestViewModel viewModel;

    public String testId;

    /**
     * Android needs a public no-argument constructor to recreate the fragment.
     */
    public TopScorersFragment(){

    }

    /**
     * The field alone is lost on recreation, but the arguments bundle is restored.
     */
    public TopScorersFragment(String testId){
        this.testId = testId;
        Bundle args = new Bundle();
        args.putString("testId", testId);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_top_scorers,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        if (getArguments() != null) {
            testId = getArguments().getString("testId");
        }

        prefs = AppUtils.getAppPreferences(getActivity());
        scorersList = view.findViewById(R.id.top_scorers);
        noItemsLayout = view.findViewById(R.id.no_items);

        // The view starts in the empty state.
        noItemsLayout.setVisibility(View.VISIBLE);

        scorersList.setVisibility(View.GONE);
        // Logs an empty string when the key is absent.
        Timber.d(prefs.getString("TOP_SCORERS_LIST",""));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after onViewCreated has set viewModel.
        viewModel.fetchTopScorers(testId,this);
    }
}
