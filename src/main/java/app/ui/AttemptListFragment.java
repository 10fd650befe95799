/*
 * Shows the quiz questions for one attempt type in a vertical RecyclerView. The two-argument
 * constructor puts the type and questions in fields and in the arguments bundle. onViewCreated
 * reads them back from the bundle before it builds the adapter, so a fragment that the framework
 * recreates through the no-argument constructor gets the same list.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.adapter.QuizQuestionAdapter;

import java.io.Serializable;
import java.util.List;

public final class AttemptListFragment extends BaseFragment {

    public RecyclerView recyclerView;

    public AttemptType attemptType;
    public List<QuizQuestionsModel> questions;
    /**
     * Both constructors leave this at 0 and nothing here changes it, so the adapter is always
     * given index 0.
     */
    public int questionIndex;

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_attempt, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.recyclerView = view.findViewById(R.id.quiz_attempt_recycler);
        // Without arguments the fields keep what the constructor set, which is null for a fragment
        // made with the no-argument constructor.
        if (this.getArguments() != null) {
            this.attemptType = (AttemptType) this.getArguments().getSerializable("attemptType");
            this.questions = (List<QuizQuestionsModel>) this.getArguments().getSerializable("questions");
        }

        QuizQuestionAdapter adapter = new QuizQuestionAdapter(
                this.getContext(),
                this.questions,
                this.attemptType,
                this.questionIndex
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());

        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(adapter);

    }

    /**
     * The framework uses this constructor to recreate the fragment, and the state then comes only
     * from the arguments bundle.
     */
    public AttemptListFragment() {
    }

    public AttemptListFragment(AttemptType attemptType, List<QuizQuestionsModel> questions) {
        this.attemptType = attemptType;
        this.questions = questions;
        this.questionIndex = 0;
        Bundle args = new Bundle();
        args.putSerializable("attemptType", attemptType);
        // The list object must be Serializable at runtime, or this cast throws ClassCastException.
        args.putSerializable("questions", (Serializable) questions);
        this.setArguments(args);
    }

}
