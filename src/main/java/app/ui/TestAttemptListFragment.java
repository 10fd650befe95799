/*
 * Shows a test attempt's questions grouped by section through a ResultSectionAdapter. The fragment
 * is built either with section-wise question and solution maps plus an AttemptType, or with
 * combined maps and no type. onViewCreated copies the non-empty sections of whichever pair applies
 * into filtered maps and the parallel title and ID lists, then builds the adapter. On resume it
 * scrolls back to the top and collapses the section holder's question list.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ResultSectionAdapter;
import app.util.AppUtils;
import app.view.QuestionSelectionView;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TestAttemptListFragment extends BaseFragment {

  private app.ui.TestAttemptListFragment self;
  private ResultSectionAdapter adapter;
  /**
   * Maps as passed in; only one pair is set, depending on the constructor used.
   */
  private LinkedHashMap<String, List<TestQuestionModel>> sectionQuestions, sectionSolutions;
  private LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedQuestions,combinedSolutions;
  /**
   * Filtered copies that hold only sections with a non-null title and at least one item.
   */
  private LinkedHashMap<String, List<TestQuestionModel>> filteredSectionQuestions, filteredSectionSolutions;
  private LinkedHashMap<String, List<TestQuestionCombinedModel>> filteredCombinedQuestions, filteredCombinedSolutions;
  private LinkedHashMap<String, Integer> sectionIndexes;
  /**
   * Parallel lists: entry i of sectionIds is the index looked up for title i.
   */
  private ArrayList<String> sectionTitles;
  private ArrayList<Integer> sectionIds;
  /**
   * A non-null value selects section-wise mode; the combined constructor leaves it null.
   */
  private AttemptType attemptType;
  private RecyclerView recyclerView;
  private SharedPreferences preferences;
  private QuestionSelectionView callback;

  /**
   * With the no-argument constructor every map stays null, so onViewCreated takes the combined
   * branch and the adapter gets empty lists.
   */
  public TestAttemptListFragment() {
  }

  public TestAttemptListFragment(LinkedHashMap<String, List<TestQuestionModel>> sectionQuestions, LinkedHashMap<String, List<TestQuestionModel>> sectionSolutions, AttemptType attemptType, QuestionSelectionView callback, LinkedHashMap<String, Integer> sectionIndexes) {
    this.attemptType = attemptType;
    this.sectionQuestions = sectionQuestions;
    this.sectionSolutions = sectionSolutions;
    this.callback = callback;
    // The map is copied, so later changes to the caller's map are not seen; a null map throws
    // here.
    this.sectionIndexes = new LinkedHashMap<>(sectionIndexes);
  }

  public TestAttemptListFragment(LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedQuestions, LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedSolutions, QuestionSelectionView callback, LinkedHashMap<String, Integer> sectionIndexes) {
    this.combinedQuestions = combinedQuestions;
    this.combinedSolutions = combinedSolutions;
    this.callback = callback;
    this.sectionIndexes = new LinkedHashMap<>(sectionIndexes);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_test_attempt_list, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    self = this;
    recyclerView = view.findViewById(R.id.lvExp);
    preferences = AppUtils.getAppPreferences(getActivity());
    preferences.edit();
    // These are recreated on each view creation, so the lists are rebuilt rather than appended to
    // when the view is recreated.
    sectionTitles=new ArrayList<>();
    sectionIds=new ArrayList<>();
    filteredSectionQuestions=new LinkedHashMap<>();
    filteredSectionSolutions=new LinkedHashMap<>();
    filteredCombinedQuestions=new LinkedHashMap<>();
    filteredCombinedSolutions=new LinkedHashMap<>();

    if (attemptType!=null) {
      // process section wise questions
      if (sectionQuestions !=null) {
        for (Map.Entry<String, List<TestQuestionModel>> entry : sectionQuestions.entrySet()) {
          // Example: {Maths: [q1, q2], GK: []} yields the titles [Maths] and one ID, while a null
          // list would throw here; a title missing from sectionIndexes adds a null ID.
          if (entry.getKey() != null && entry.getValue().size() != 0) {
            sectionTitles.add(entry.getKey());
            filteredSectionQuestions.put(entry.getKey(), entry.getValue());
            sectionIds.add(sectionIndexes.get(entry.getKey()));
          }
        }
      }
      // Solutions are filtered the same way but add no titles, so the titles come only from the
      // question map.
      if (sectionSolutions != null) {
        for (Map.Entry<String, List<TestQuestionModel>> entry : sectionSolutions.entrySet()) {
          if (entry.getKey() != null && entry.getValue().size() != 0) {
            filteredSectionSolutions.put(entry.getKey(), entry.getValue());
          }
        }
      }
    } else {
      // process combined questions
      if (combinedQuestions !=null) {
        for (Map.Entry<String, List<TestQuestionCombinedModel>> entry : combinedQuestions.entrySet()) {
          if (entry.getKey() != null && entry.getValue().size() != 0) {
            sectionTitles.add(entry.getKey());
            filteredCombinedQuestions.put(entry.getKey(), entry.getValue());
            sectionIds.add(sectionIndexes.get(entry.getKey()));
          }
        }
      }
      if (combinedSolutions != null) {
        for (Map.Entry<String, List<TestQuestionCombinedModel>> entry : combinedSolutions.entrySet()) {
          if (entry.getKey() != null && entry.getValue().size() != 0) {
            filteredCombinedSolutions.put(entry.getKey(), entry.getValue());
          }
        }
      }
    }
    setupAdapter();
  }

  /**
   * Returns false when the preference was never written.
   */
  public boolean isSolutionLanguageChanged() {
    return preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
  }

  /*
    Setup the recycler view adapter
   */
  public void setupAdapter() {

    // The overload taking attemptType is used for section-wise data, and the other one for
    // combined data.
    if (attemptType!=null) {
      adapter = new ResultSectionAdapter(getContext(), self, sectionTitles, filteredSectionQuestions, filteredSectionSolutions, attemptType, callback, sectionIds);
    }else {
      adapter = new ResultSectionAdapter(getContext(), self, sectionTitles, filteredCombinedQuestions, filteredCombinedSolutions, callback, sectionIds);
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Null before the view is created, in which case nothing is done.
    if (recyclerView != null) {
      recyclerView.scrollToPosition(0);
      ResultSectionAdapter adapter = (ResultSectionAdapter) recyclerView.getAdapter();
      // When the adapter holds no section holder, only the outer list is scrolled.
      ResultSectionAdapter.SectionViewHolder sectionHolder = adapter.sectionHolder;

      if (sectionHolder != null) {
        sectionHolder.questionsRecycler.scrollToPosition(0);
        sectionHolder.questionsRecycler.setVisibility(View.GONE);
      }
    }
  }
}
