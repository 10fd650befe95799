/*
 * Shows a course's quiz titles as a list, or a "No Quizzes" placeholder when there are none.
 * onCreateView inflates the layout and builds the binding, throwing a NullPointerException that
 * names the first required child view it cannot find. onViewCreated then reads the "courseid"
 * argument and asks a fragment-scoped view model to load quizzes, passing this fragment as the
 * view that receives them through showQuizTitles. Opening a quiz records an "Attempted" lead, and
 * opening a quiz result stores that quiz in preferences as JSON.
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
import androidx.viewbinding.ViewBindings;

import app.ui.binding.BottomSheetBinding;
import app.ui.adapter.QuizListAdapter;
import app.ui.binding.NoDataLayoutProvider;
import app.util.AppUtils;
import app.view.QuizTitlesView;
import app.view.QuizView;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.CourseQuizViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;

import kotlin.NotImplementedError;

import java.util.LinkedHashMap;
import java.util.List;

public final class CourseQuizFragment extends BaseFragment
implements QuizTitlesView,
QuizView,
QuizListAdapter.OnQuizClickListener {
    /**
     * Null until onCreateView succeeds, so showQuizTitles must only be called after the view
     * exists.
     */
    public BottomSheetBinding binding;
    public String courseId;
    public QuizListAdapter adapter;
    // cache of looked-up views, cleared when the view is destroyed
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    @Override
    public void onQuizClick(QuizTitleModel quizTitleModel) {
    }

    @Override
    public void onQuizTitlesUpdated(List<? extends QuizTitleModel> list) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void showQuizTitles(List<? extends QuizTitleModel> quizTitleModels) {
        // With no items the placeholder is shown and the list hidden; any non-empty list does the
        // reverse.
        if (AppUtils.isListEmpty(quizTitleModels)) {
            ((NoDataLayoutProvider)this.binding.noDataLayout).asRelativeLayout().setVisibility(View.VISIBLE);
            ((RecyclerView)this.binding.quizList).setVisibility(View.GONE);
            // The placeholder text is set on each empty update.
            TextView textView = (TextView)((NoDataLayoutProvider)this.binding.noDataLayout).noDataText;
            String string2 = "No Quizzes";
            textView.setText(string2);
        } else {
            QuizListAdapter quizListAdapter;
            ((NoDataLayoutProvider)this.binding.noDataLayout).asRelativeLayout().setVisibility(View.GONE);
            ((RecyclerView)this.binding.quizList).setVisibility(View.VISIBLE);
            // Each call builds a new adapter from this list and replaces the field. The fragment
            // is passed for both constructor arguments.
            this.adapter = quizListAdapter = new QuizListAdapter(this, this);
            quizListAdapter.addItems((List) quizTitleModels);
            ((RecyclerView)this.binding.quizList).setLayoutManager(new LinearLayoutManager(this.requireContext()));
            RecyclerView recyclerView = (RecyclerView)this.binding.quizList;
            recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public void onQuizExamsLoaded(List<? extends QuizExam> list) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void recordLeadAttempt(QuizTitleModel quizTitleModel) {
        String string2 = quizTitleModel.getId();
        // The quiz id must be a decimal integer string, for example "42" gives 42. Anything else
        // makes Integer.parseInt throw NumberFormatException.
        int n = Integer.parseInt(string2);
        // The lead is stored with the label "Attempted", the fixed value 5 and the parsed quiz id.
        this.dashboardViewModel.insertLeads("Attempted", 5, n);
    }

    @Override
    public void saveCurrentQuiz(QuizTitleModel quizTitleModel) {
        // Gson serialises the whole quiz under CURRENT_QUIZ_MODEL. apply() updates the in-memory
        // preferences at once and writes to disk in the background.
        this.prefs.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(quizTitleModel)).apply();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent, so no container layout params are applied; the returned root
        // is attached by the fragment manager.
        View view = inflater.inflate(R.layout.fragment_course_quiz, null, false);
        // missingId always holds the id being looked up, so the exception at the end names the
        // first view that was not found.
        int missingId = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataLayoutProvider noDataLayout = NoDataLayoutProvider.bind(noDataView);
            missingId = R.id.quiz_list_recycler;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.quiz_list_recycler);
            if (recyclerView != null) {
                this.binding = new BottomSheetBinding((LinearLayout)view, noDataLayout, recyclerView, 8);
                return this.binding.getRoot();
            }
        }
        // Reached only when a required child view is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so they do not outlive the destroyed view hierarchy.
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // requireArguments throws IllegalStateException when no arguments were set. String.valueOf
        // turns a missing "courseid" into the text "null" rather than a null reference.
        this.courseId = String.valueOf(this.requireArguments().getString("courseid"));
        CourseQuizViewModel viewModel = new ViewModelProvider(this).get(CourseQuizViewModel.class);
        // The load result comes back through this fragment's QuizTitlesView methods.
        viewModel.getCourseQuiz(this, this.courseId);
    }

    @Override
    public void openQuiz(QuizTitleModel quiz) {
        // Opening a quiz here only records the lead.
        recordLeadAttempt(quiz);
    }

    @Override
    public void openQuizResult(QuizTitleModel quiz) {
        // Opening a result here only stores the quiz in preferences.
        saveCurrentQuiz(quiz);
    }
}
