/*
 * Shows one row per section of a test result, each with a bold title, a progress bar and a nested,
 * initially hidden list of that section's questions. Two constructors choose the mode: one takes
 * plain question maps and an attempt type, the other takes combined-question maps and leaves
 * attemptType null. onBindViewHolder tests that null to pick which maps to read. Each bind looks
 * up the section's questions by title, sets the progress bar from the section's count and the list
 * size, and gives the nested list a new QuizAttemptAdapter. Titles and counts are matched by
 * position, maps by title.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.TestAttemptListFragment;
import app.view.QuestionSelectionView;
import app.ui.listeners.LongClickListener;
import app.ui.listeners.SwitchClickListener;
import compat.PermissionChecker;

import java.util.LinkedHashMap;
import java.util.List;

public final class ResultSectionAdapter extends RecyclerView.Adapter {

    /**
     * Only the adapter built by the latest bind; every bind replaces it.
     */
    public QuizAttemptAdapter questionsAdapter;

    public List<String> sectionTitles;
    /**
     * Parallel to sectionTitles: the count at a position becomes that section's progress maximum.
     */
    public List<Integer> sectionCounts;
    /**
     * Keyed by section title and read only in plain mode, when attemptType is set.
     */
    public LinkedHashMap<String, List<TestQuestionModel>> questionsByTitle;
    public LinkedHashMap<String, List<TestQuestionModel>> extraQuestionsByTitle;
    /**
     * Combined-mode counterparts, read only when attemptType is null.
     */
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedQuestionsByTitle;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedExtraByTitle;

    public Context context;
    public QuestionSelectionView clickListener;
    public TestAttemptListFragment host;
    public AttemptType attemptType;
    /**
     * The holder created last; each onCreateViewHolder overwrites it.
     */
    public SectionViewHolder sectionHolder;

    /**
     * Scratch fields for the section being bound, overwritten on every bind, so they only ever
     * describe the last section bound.
     */
    public List<TestQuestionModel> sectionQuestions;
    public List<TestQuestionCombinedModel> sectionCombinedQuestions;
    public List<TestQuestionModel> sectionExtraQuestions;
    public List<TestQuestionCombinedModel> sectionCombinedExtra;

    public ResultSectionAdapter(Context context, TestAttemptListFragment host, List<String> sectionTitles,
                                LinkedHashMap<String, List<TestQuestionModel>> questionsByTitle,
                                LinkedHashMap<String, List<TestQuestionModel>> extraQuestionsByTitle,
                                AttemptType attemptType, QuestionSelectionView clickListener, List<Integer> sectionCounts) {
        super();
        this.context = context;
        this.sectionTitles = sectionTitles;
        this.questionsByTitle = questionsByTitle;
        this.extraQuestionsByTitle = extraQuestionsByTitle;
        this.attemptType = attemptType;
        this.clickListener = clickListener;
        this.sectionCounts = sectionCounts;
        this.host = host;
    }

    /**
     * Combined mode: attemptType stays null, and the plain maps stay null too.
     */
    public ResultSectionAdapter(Context context, TestAttemptListFragment host, List<String> sectionTitles,
                                LinkedHashMap<String, List<TestQuestionCombinedModel>> questionsByTitle,
                                LinkedHashMap<String, List<TestQuestionCombinedModel>> extraQuestionsByTitle,
                                QuestionSelectionView clickListener, List<Integer> sectionCounts) {
        super();
        this.context = context;
        this.sectionTitles = sectionTitles;
        this.combinedQuestionsByTitle = questionsByTitle;
        this.combinedExtraByTitle = extraQuestionsByTitle;
        this.clickListener = clickListener;
        this.sectionCounts = sectionCounts;
        this.host = host;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder sectionHolder = (SectionViewHolder) holder;
        String title = sectionTitles.get(position);
        sectionHolder.titleView.setText(title);
        sectionHolder.titleView.setOnLongClickListener(LongClickListener.noOpLongClickOne);

        // Without an attempt type the adapter was built for combined questions.
        if(attemptType != null) {
            // A title missing from the map gives null here, and the size() call below then throws
            // NullPointerException.
            sectionQuestions = questionsByTitle.get(title);
            sectionExtraQuestions = null;
            // An absent or empty extras map skips the lookup and leaves the extras null; a title
            // absent from a non-empty map also gives null.
            if (extraQuestionsByTitle != null && extraQuestionsByTitle.size() > 0) {
                sectionExtraQuestions = extraQuestionsByTitle.get(title);
            }
            // For example, a section count of 20 with 7 questions in this list sets the bar to 7
            // out of 20.
            sectionHolder.applyProgress(attemptType, sectionCounts.get(position), sectionQuestions.size());
            questionsAdapter = new QuizAttemptAdapter(context, host, attemptType, clickListener,
                    sectionQuestions, sectionExtraQuestions);
        } else {
            sectionCombinedQuestions = combinedQuestionsByTitle.get(title);
            sectionCombinedExtra = null;
            if (combinedExtraByTitle != null && combinedExtraByTitle.size() > 0) {
                sectionCombinedExtra = combinedExtraByTitle.get(title);
            }
            // applyProgress has no case for combined, so the bar keeps whatever tint it already
            // has.
            sectionHolder.applyProgress(AttemptType.combined, sectionCounts.get(position), sectionCombinedQuestions.size());
            questionsAdapter = new QuizAttemptAdapter(context, host, clickListener,
                    sectionCombinedQuestions, sectionCombinedExtra);
        }

        // A fresh nested adapter per bind, so a recycled row shows only its new section's
        // questions.
        sectionHolder.questionsRecycler.setAdapter(questionsAdapter);

        sectionHolder.headerLayout.setOnClickListener(new SwitchClickListener(sectionHolder, 13));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.results_attempt_section_overview_item, parent, false);
        sectionHolder = new SectionViewHolder(view);
        return sectionHolder;
    }

    @Override
    public int getItemCount() {
        return sectionTitles.size();
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout headerLayout;
        public ProgressBar progressBar;
        public RecyclerView questionsRecycler;

        public SectionViewHolder(View v) {
            super(v);
            titleView = (TextView) v.findViewById(R.id.lblListHeader);
            headerLayout = (LinearLayout) v.findViewById(R.id.section_header);
            progressBar = (ProgressBar) v.findViewById(R.id.group_progress);
            questionsRecycler = (RecyclerView) v.findViewById(R.id.questions_recycler);

            // The nested list starts hidden for every new holder.
            questionsRecycler.setVisibility(View.GONE);
            // Each nested RecyclerView needs its own layout manager; without one it lays out no
            // items.
            questionsRecycler.setLayoutManager(new LinearLayoutManager(ResultSectionAdapter.this.context));

            titleView.setTypeface(null, Typeface.BOLD);
        }

        public void applyProgress(AttemptType type, int total, int done) {
            // Max is set before progress because ProgressBar clamps progress to the current max,
            // and the other order could cut the value short when the new max is larger. A done
            // value above total shows a full bar.
            progressBar.setMax(total);
            progressBar.setProgress(done);

            switch (type) {
                case wrong:
                    progressBar.setProgressTintList(PermissionChecker.getColorStateList(context, R.color.red_500));
                    break;
                case correct:
                    progressBar.setProgressTintList(PermissionChecker.getColorStateList(context, R.color.green_500));
                    break;
                case unattempted:
                    progressBar.setProgressTintList(PermissionChecker.getColorStateList(context, R.color.grey_40));
                    break;
            }
        }
    }
}
