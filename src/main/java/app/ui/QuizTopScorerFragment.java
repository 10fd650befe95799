/*
 * Shows one quiz's heading and its top scorers in a RecyclerView, using the quiz model and scorer
 * list passed to the two-argument constructor. onCreateView checks the two required views and
 * wraps them in a NavigationCardBinding, then onViewCreated fills them from the constructor data.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.TopScorerAdapter;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public class QuizTopScorerFragment extends Fragment {

    public app.navigation.NavigationCardBinding topScorersBinding;
    public TopScorerAdapter topScorersAdapter;
    public List<TopScorerItem> topScorers;
    public QuizTitleModel quizTitle;

    public QuizTopScorerFragment(QuizTitleModel quizTitle, List<TopScorerItem> topScorers) {
        this.quizTitle = quizTitle;
        this.topScorers = topScorers;
    }

    public QuizTopScorerFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_top_scorer, container, false);
        // missingId tracks the view being looked up, heading before list, so the exception names
        // the first one missing.
        int missingId = R.id.quiz_heading;
        TextView quizHeading = (TextView) ViewBindings.findChildViewById(view, R.id.quiz_heading);
        if (quizHeading != null) {
            missingId = R.id.top_scorers;
            RecyclerView topScorersList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.top_scorers);
            if (topScorersList != null) {
                topScorersBinding = new app.navigation.NavigationCardBinding((LinearLayout) view, quizHeading, topScorersList, 7);
                return topScorersBinding.getRoot();
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fragment made with the no-argument constructor has neither value, so the heading keeps
        // the layout's own text and the list gets no adapter.
        if (quizTitle == null || topScorers == null) {
            return;
        }

        ((TextView) topScorersBinding.titleView).setText(quizTitle.getExam());

        // The adapter receives the same list passed to the constructor, shown with a vertical
        // linear layout in the activity's context.
        topScorersAdapter = new TopScorerAdapter(getContext(), topScorers);
        ((RecyclerView) topScorersBinding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) topScorersBinding.recyclerView).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) topScorersBinding.recyclerView).setAdapter(topScorersAdapter);
    }
}
