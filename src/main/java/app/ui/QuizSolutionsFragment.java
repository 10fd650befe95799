/*
 * Shows a list of quiz questions in a vertical RecyclerView through QuizSolutionAdapter; the list
 * travels in the fragment's arguments so it can be read back when the view is created, even when
 * the fragment was rebuilt through the no-argument constructor.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.QuizSolutionAdapter;

import com.tornevo.core.model.QuizQuestionsModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.io.Serializable;
import java.util.List;

public class QuizSolutionsFragment extends BaseFragment {
   public List<QuizQuestionsModel> questions;
   public RecyclerView recycler;
   public QuizSolutionAdapter adapter;

   /**
    * The framework re-creates the fragment through this constructor, and questions then come only
    * from the saved arguments.
    */
   public QuizSolutionsFragment() {
   }

   public QuizSolutionsFragment(List<QuizQuestionsModel> questions) {
      this.questions = questions;
      Bundle args = new Bundle();
      // The cast only succeeds if the given List implementation is Serializable, such as
      // ArrayList; otherwise it throws ClassCastException.
      args.putSerializable("questions", (Serializable) questions);
      this.setArguments(args);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_quiz_solutions, container, false);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.recycler = (RecyclerView)view.findViewById(R.id.solutions_recycler);
      // When arguments exist they replace the field; otherwise questions keeps the constructor's
      // value, which may be null.
      if (this.getArguments() != null) {
         this.questions = (List<QuizQuestionsModel>) this.getArguments().getSerializable("questions");
      }
      this.adapter = new QuizSolutionAdapter(this.getActivity(), this.questions);
      this.recycler.setLayoutManager(new LinearLayoutManager(this.getActivity()));
      this.recycler.setHasFixedSize(true);
      this.recycler.setAdapter(this.adapter);
   }
}
