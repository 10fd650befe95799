/*
 * Builds the section list of a test's navigation panel. Each row shows a section's title with a
 * drop-down arrow and a nested RecyclerView of that section's questions. The nested list is hidden
 * at every bind and is toggled by a SwitchClickListener on the section layout. In mode 0 the
 * questions appear in a six-column TestGridAdapter grid, alongside a progress bar and counts of
 * marked, attempted and unattempted questions. Any other mode uses a linear TestQuestionAdapter
 * and shows no counts. sectionProgress is read by the same position as sections.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.Drawables;
import app.ui.listeners.SwitchClickListener;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TestNavSectionAdapter extends RecyclerView.Adapter {
    public TestActivity activity;
    public List<TestSectionModel> sections;
    /**
     * 0 selects the grid layout with counts. Any other value selects the linear list.
     */
    public int mode;
    /**
     * Read only in mode 0, by row position, so it needs an entry for every section. A null entry
     * throws when it is unboxed.
     */
    public List<Integer> sectionProgress;

    public final class TestNavViewHolder extends RecyclerView.ViewHolder {
        public TextView sectionName;
        public LinearLayout sectionLayout;
        public RecyclerView gridRecyclerView;
        public ProgressBar progressBar;
        public TextView markReview,attemptedCount,notAttemptedCount;


        /**
         * Uses plain findViewById with no null checks, so a missing id shows up as a
         * NullPointerException during bind.
         */
        public TestNavViewHolder(final View itemView) {
            super(itemView);
            sectionName = itemView.findViewById(R.id.test_nav_section_name);
            sectionLayout = itemView.findViewById(R.id.test_nav_section_layout);
            gridRecyclerView = itemView.findViewById(R.id.test_nav_grid_recyclerView);
            progressBar = itemView.findViewById(R.id.test_nav_progress);
            markReview = itemView.findViewById(R.id.test_nav_mark_review);
            attemptedCount = itemView.findViewById(R.id.test_nav_attempt);
            notAttemptedCount = itemView.findViewById(R.id.test_nav_not_attempt);
        }
    }

    public TestNavSectionAdapter(List<TestSectionModel> items, TestActivity activity, int mode, List<Integer> sectionProgress) {
        this.sections = items;
        this.activity = activity;
        this.mode = mode;
        this.sectionProgress = sectionProgress;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_nav_options, parent, false);
        return new TestNavViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestNavViewHolder testNavViewHolder = (TestNavViewHolder) holder;

        testNavViewHolder.sectionName.setText(sections.get(position).getSectionTitle());
        testNavViewHolder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
        if(mode == 0){
            GridLayoutManager layoutManager = new GridLayoutManager(activity,6);
            testNavViewHolder.gridRecyclerView.setLayoutManager(layoutManager);
            testNavViewHolder.gridRecyclerView.setHasFixedSize(true);
            // Hiding the nested list and resetting the arrow on every bind means recycled rows
            // always start collapsed.
            testNavViewHolder.gridRecyclerView.setVisibility(View.GONE);
            testNavViewHolder.progressBar.setProgress(sectionProgress.get(position));
            testNavViewHolder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
            int markForReviewCount = 0;
            int attemptedCnt = 0;
            int notAttemptedCnt = 0;
            // State 3 counts toward the marked-for-review figure and state 2 toward attempted.
            // Every other value counts as not attempted. For states [2, 3, 0, 2], the counts are
            // review 1, attempted 2, not attempted 1.
            for (int i = 0; i < sections.get(position).getTestQuestionModelArrayList().size(); ++i){
                TestQuestionModel model = sections.get(position).getTestQuestionModelArrayList().get(i);
                if(model.getState()== 3){
                    markForReviewCount++;
                } else if (model.getState()== 2){
                    attemptedCnt++;
                } else {
                    notAttemptedCnt++;
                }
            }


            // %02d pads to at least two digits, so 1 shows as "01" and 12 as "12".
            testNavViewHolder.markReview.setText(String.format(Locale.getDefault(),"%02d",markForReviewCount));
            testNavViewHolder.attemptedCount.setText(String.format(Locale.getDefault(),"%02d",attemptedCnt));
            testNavViewHolder.notAttemptedCount.setText(String.format(Locale.getDefault(),"%02d",notAttemptedCnt));

            // Each TestNavModel copies the question's section id, id, text and state at bind time.
            // A later change of state shows only after the row is bound again.
            List<TestNavModel>list = new ArrayList<>();
            for( int i = 0;i <sections.get(position).getTestQuestionModelArrayList().size();++i) {
                list.add(new TestNavModel(sections.get(position).getSectionId(),sections.get(position).getTestQuestionModelArrayList().get(i).getQuestionId(),sections.get(position).getTestQuestionModelArrayList().get(i).getQuestion(),sections.get(position).getTestQuestionModelArrayList().get(i).getState()));
            }
            TestGridAdapter testGridAdapter = new TestGridAdapter(list, activity);
            testNavViewHolder.gridRecyclerView.setAdapter(testGridAdapter);
            testGridAdapter.notifyDataSetChanged();
        }else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            testNavViewHolder.gridRecyclerView.setLayoutManager(layoutManager);
            testNavViewHolder.gridRecyclerView.setVisibility(View.GONE);
            testNavViewHolder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
            List<TestNavModel>list = new ArrayList<>();
            for( int i = 0;i <sections.get(position).getTestQuestionModelArrayList().size();++i) {
                list.add(new TestNavModel(sections.get(position).getSectionId(),sections.get(position).getTestQuestionModelArrayList().get(i).getQuestionId(),sections.get(position).getTestQuestionModelArrayList().get(i).getQuestion(),sections.get(position).getTestQuestionModelArrayList().get(i).getState()));
            }
            // Uses the same per-question models as the grid branch, but in a vertical list
            // adapter.
            TestQuestionAdapter testNavLinearAdapter = new TestQuestionAdapter(list, activity);
            testNavViewHolder.gridRecyclerView.setAdapter(testNavLinearAdapter);
            testNavLinearAdapter.notifyDataSetChanged();
        }
        // Gets the holder and code 15. The holder gives it access to the row's nested list and
        // title.
        testNavViewHolder.sectionLayout.setOnClickListener(new SwitchClickListener(testNavViewHolder,15));
        Drawable drawable = Drawables.getDrawable(activity,R.drawable.dot);
        drawable = Drawables.getDrawable(activity,R.drawable.ic_star);
        // Places the star drawable at the start edge, which follows the layout direction in
        // right-to-left locales.
        testNavViewHolder.markReview.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,null,null,null);

    }

    @Override
    public final int getItemCount() {
        return sections.size();
    }
}
