/*
 * Lists the quiz titles for one exam and loads further pages as the user nears the bottom. Titles
 * arrive through onQuizTitlesLoaded or onQuizTitlesUpdated, which drop the loading placeholder,
 * toggle the empty state and append items. Tapping a title replaces the fragment in a container
 * with QuizFragment2. The attempt and result callbacks either record a lead or save the quiz in
 * preferences.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.FragmentNavigator;
import app.scan.MatrixLayoutHolder;
import app.ui.adapter.QuizListAdapter;
import app.ui.binding.NoDataLayoutProvider;
import app.util.AppUtils;
import app.view.QuizView;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public class QuizFragment extends BaseFragment implements QuizView,
    QuizListAdapter.OnQuizClickListener {

    /**
     * Holds the root layout, the no-data layout as titleView and the recycler as container; it is
     * built in onCreateView.
     */
    private MatrixLayoutHolder binding;
    private QuizFragment self;
    private QuizListAdapter quizAdapter;
    private QuizMainViewModel viewModel;
    private String examName;
    /**
     * True from the moment the loading placeholder is appended until the next page arrives, so
     * scrolling cannot request a second page in the meantime.
     */
    private boolean loadingMore = false;
    /**
     * -1 means no container was set, so onQuizClick falls back to dq_fragment_container.
     */
    private int containerId = -1;
    private FragmentActivity activity;

    /**
     * Used when the framework recreates the fragment; examName then comes from the arguments.
     */
    public QuizFragment() {
    }

    public static QuizFragment newInstance(String str) {
        QuizFragment fragment = new QuizFragment();
        Bundle args = new Bundle();
        args.putString("exam", str);
        args.putSerializable("serialize", null);
        fragment.setArguments(args);
        // The field is set as well; after recreation only the arguments remain.
        fragment.examName = str;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_list, null, false);
        int i = R.id.no_data_layout;
        // The two required children are looked up by ID, and i tracks which one is missing so the
        // exception below can name it.
        View noDataView = wi.a_2.f(view, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataLayoutProvider noDataLayout = NoDataLayoutProvider.bind(noDataView);
            RecyclerView recyclerView = (RecyclerView) wi.a_2.f(view, R.id.quiz_list_recycler);
            if (recyclerView != null) {
                binding = new MatrixLayoutHolder((LinearLayout) view, noDataLayout, recyclerView, 5);
                return binding.getLayout();
            } else {
                i = R.id.quiz_list_recycler;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        self = this;
        viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        quizAdapter = new QuizListAdapter(self, this);
        ((RecyclerView) binding.container).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) binding.container).setAdapter(quizAdapter);
        // The field takes priority; the arguments are read only when it is null, as after
        // recreation.
        if (examName == null && getArguments() != null) {
            examName = getArguments().getString("exam");
        }
        if (examName != null) {
            // "latest", matched case-insensitively, loads the latest quizzes, and any other name
            // loads that exam's titles, both from offset 0; with no name, nothing is loaded.
            if (examName.equalsIgnoreCase("latest")) {
                viewModel.getLatestQuiz(0, this);
            } else {
                viewModel.getQuizTitles(0, examName, this);
            }
        }
        ((RecyclerView) binding.container).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (AppUtils.isScrolledNearBottom((RecyclerView) binding.container) && !loadingMore) {
                    // null item shows the loading row at the end of the list
                    quizAdapter.items.add(null);
                    // The offset leaves out the placeholder: with 10 titles plus the placeholder
                    // the count is 11, so the next page starts at 10.
                    quizAdapter.notifyItemInserted(quizAdapter.getItemCount() - 1);
                    loadingMore = true;
                    if (examName.equalsIgnoreCase("Latest")) {
                        viewModel.getLatestQuiz(quizAdapter.getItemCount() - 1, self);
                    } else {
                        viewModel.getQuizTitles(quizAdapter.getItemCount() - 1, examName, self);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
    }

    @Override
    public void onQuizClick(QuizTitleModel model) {
        int i = containerId;
        if (i == -1) {
            i = R.id.dq_fragment_container;
        }
        // The resolved container ID is passed to QuizFragment2 as well as used for the
        // replacement.
        FragmentNavigator.replaceFragment(activity, i, new QuizFragment2(model, i, false), "QuizFragment");
    }

    @Override
    public void onQuizTitlesLoaded(List<? extends QuizTitleModel> titles) {
        // The empty state is shown only when the response is empty and the adapter holds nothing;
        // while paging, the placeholder is still counted, so the list stays visible.
        boolean empty = AppUtils.isListEmpty(titles) && quizAdapter.getItemCount() == 0;
        showEmptyState(empty);
        if (loadingMore) {
            quizAdapter.removeLoadingItem();
            loadingMore = false;
        }
        quizAdapter.addItems(titles);
    }

    @Override
    public void recordLeadAttempt(QuizTitleModel model) {
        // The model's ID must be numeric, or parseInt throws.
        int attemptId = Integer.parseInt(model.getId());
        dashboardViewModel.insertLeads("Attempted", 5, attemptId);
    }

    /**
     * Swaps the recycler and the no-data layout and sets the no-quiz text on each call.
     */
    public void showEmptyState(boolean isEmpty) {
        ((RecyclerView) binding.container).setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        ((NoDataLayoutProvider) binding.titleView).asRelativeLayout().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        ((TextView) ((NoDataLayoutProvider) binding.titleView).noDataText).setText(AppUtils.getResourceString(R.string.no_quiz_available));
    }

    @Override
    public void onQuizTitlesUpdated(List<? extends QuizTitleModel> titles) {
        boolean empty = AppUtils.isListEmpty(titles) && quizAdapter.getItemCount() == 0;
        showEmptyState(empty);
        if (loadingMore) {
            quizAdapter.removeLoadingItem();
            loadingMore = false;
        }
        // A null page is skipped here, after the empty-state check and the placeholder removal.
        if (titles != null) {
            quizAdapter.addItems(titles);
        }
    }

    @Override
    public void saveCurrentQuiz(QuizTitleModel model) {
        // The model is stored under CURRENT_QUIZ_MODEL as the string that ue.j_2.g produces.
        prefs.edit().putString("CURRENT_QUIZ_MODEL", new ue.j_2().g(model)).apply();
    }

    // Always opens the current affairs quizzes in the current affairs container; the arguments are not used
    public QuizFragment(String examName, QuizMainViewModel viewModel, int containerId) {
        // With the field set, onViewCreated skips the arguments and loads the titles for this name
        // from offset 0.
        this.examName = "current affairs";
        // onViewCreated assigns the view model from ViewModelProvider, so this null does not stop
        // loading.
        this.viewModel = null;
        this.containerId = R.id.cf_fragment_container;
    }

    @Override
    public void onQuizExamsLoaded(List<? extends QuizExam> quizExams) {

    }

    @Override
    public void openQuiz(QuizTitleModel quiz) {
        // Opening a quiz here only records the attempt lead.
        recordLeadAttempt(quiz);
    }

    @Override
    public void openQuizResult(QuizTitleModel quiz) {
        saveCurrentQuiz(quiz);
    }
}
