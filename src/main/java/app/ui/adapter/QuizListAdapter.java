/*
 * Lists quiz titles in a RecyclerView, where a null entry in the item list stands for a loading
 * row. getItemViewType maps each entry to a quiz row or a loading row, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder fills a quiz row with its title and question
 * count, decides from the start and end times whether the quiz is open, attaches click handlers
 * and shows an attempt count that rises with the number of days passed. Entries are appended with
 * addItems and the trailing loading entry is dropped with removeLoadingItem, and both notify the
 * RecyclerView.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizTitleModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ui.binding.ObjectWrapper;
import app.ui.binding.QuizListItemBinding;
import views.ViewInflater;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.MultiActionClickListener;
import app.view.QuizView;
import app.util.AppUtils;
import views.ViewFinder;

public final class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final QuizView host;
    public final OnQuizClickListener listener;
    public final ArrayList<QuizTitleModel> items;
    /**
     * Parses the quiz start and end strings, which carry date, time and a zone name. One instance
     * is reused for every bind.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");

    public static final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final QuizListItemBinding binding;
        public QuizViewHolder(View itemView) {
            super(itemView);
            // id is reassigned before each lookup, so the NullPointerException at the end names
            // the first missing view. All eleven IDs must exist, but only six views go into the
            // binding and the rest are checked for presence only.
            int id = R.id.attempt_count;
            TextView attemptCount = (TextView) ViewFinder.findChildViewById(itemView, R.id.attempt_count);
            if (attemptCount != null) {
                id = R.id.attempt_layout;
                LinearLayout attemptLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.attempt_layout);
                if (attemptLayout != null) {
                    id = R.id.iv_attempt;
                    if ((ImageView) ViewFinder.findChildViewById(itemView, R.id.iv_attempt) != null) {
                        id = R.id.quiz_attempt;
                        TextView quizAttempt = (TextView) ViewFinder.findChildViewById(itemView, R.id.quiz_attempt);
                        if (quizAttempt != null) {
                            id = R.id.quiz_attempt2;
                            if ((ImageView) ViewFinder.findChildViewById(itemView, R.id.quiz_attempt2) != null) {
                                id = R.id.quiz_image;
                                if ((ImageView) ViewFinder.findChildViewById(itemView, R.id.quiz_image) != null) {
                                    id = R.id.quiz_question_count;
                                    TextView quizQuestionCount = (TextView) ViewFinder.findChildViewById(itemView, R.id.quiz_question_count);
                                    if (quizQuestionCount != null) {
                                        id = R.id.quiz_status;
                                        TextView quizStatus = (TextView) ViewFinder.findChildViewById(itemView, R.id.quiz_status);
                                        if (quizStatus != null) {
                                            id = R.id.quiz_title;
                                            TextView quizTitle = (TextView) ViewFinder.findChildViewById(itemView, R.id.quiz_title);
                                            if (quizTitle != null) {
                                                id = R.id.view_and_view_count;
                                                if ((LinearLayout) ViewFinder.findChildViewById(itemView, R.id.view_and_view_count) != null) {
                                                    id = R.id.view_count_layout;
                                                    if ((LinearLayout) ViewFinder.findChildViewById(itemView, R.id.view_count_layout) != null) {
                                                        LinearLayout root = (LinearLayout) itemView;
                                                        binding = new QuizListItemBinding(attemptCount, attemptLayout, quizAttempt,
                                                                quizQuestionCount, quizStatus, quizTitle);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            ObjectWrapper.bindProgress(itemView);
        }
    }

    public QuizListAdapter(QuizView quizView, OnQuizClickListener quizClickListener) {
        host = quizView;
        listener = quizClickListener;
        items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for a non-null quiz, and any other type gets the
        // loading layout.
        if (viewType == 0){
            View view1 = ViewInflater.inflate(parent, R.layout.quiz_list_content, parent, false);
            return new QuizViewHolder(view1);
        }
        View view2 = ViewInflater.inflate(parent, R.layout.recycler_item_loading, parent, false);
        return new LoadingViewHolder(view2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have no data to bind.
        if (holder instanceof QuizViewHolder) {
            QuizViewHolder viewHolder = (QuizViewHolder) holder;
            QuizTitleModel quiz = items.get(position);
            viewHolder.binding.quizTitle.setText(quiz.getTitle());
            viewHolder.binding.quizQuestionCount.setText(quiz.getTotalquestion());

            long quizStartDate = AppUtils.parseMillis(quiz.getDateTimeStart(), dateFormat);
            long quizEndDate = AppUtils.parseMillis(quiz.getDateTimeEnd(), dateFormat);
            long dateCurrentLocale = System.currentTimeMillis();


            // A quiz is open when now lies between start and end, when start equals end, or when
            // start is later than end and now has passed start. Example: start 1000 ms, end 5000
            // ms and now 3000 ms match the first test. Start 8000, end 5000 and now 9000 match the
            // third. An open quiz hides the status, enables the row and shows the attempt
            // controls.
            if ((dateCurrentLocale >= quizStartDate && dateCurrentLocale <= quizEndDate) || (quizStartDate == quizEndDate) || (dateCurrentLocale >= quizStartDate && quizStartDate > quizEndDate)) {
                viewHolder.binding.quizStatus.setVisibility(View.GONE);
                viewHolder.itemView.setEnabled(true);
                viewHolder.binding.attemptLayout.setVisibility(View.VISIBLE);
            } else if (AppUtils.isBeforeDate(quiz.getDateTimeStart())) {
                viewHolder.binding.quizStatus.setVisibility(View.VISIBLE);
                viewHolder.binding.quizStatus.setText(AppUtils.getResourceString(R.string.quiz_will_go_live_at) + " " + quiz.getDateTimeStart());
                viewHolder.itemView.setEnabled(false);
                viewHolder.binding.attemptLayout.setVisibility(View.GONE);
            } else if (AppUtils.isExpiredYearFirst(quiz.getDateTimeEnd()) && quizStartDate <= quizEndDate) {
                viewHolder.binding.quizStatus.setVisibility(View.VISIBLE);
                viewHolder.binding.quizStatus.setText(AppUtils.getResourceString(R.string.test_has_ended));
                viewHolder.itemView.setEnabled(false);
                viewHolder.binding.attemptLayout.setVisibility(View.GONE);
            }

            // Both handlers get the adapter, the quiz, the holder and a fixed integer. What each
            // click does is decided inside those listener classes.
            viewHolder.itemView.setOnClickListener(new ActionClickListener(this, quiz, viewHolder, 16));
            viewHolder.binding.quizAttempt.setOnClickListener(new MultiActionClickListener(this, quiz, viewHolder, 13));

            // Displayed count grows with the days passed since 01/06/2020
            Date abc;
            abc = Calendar.getInstance().getTime();
            try {
                abc = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            // a is the day count from the fixed reference date to now. If the parse above failed,
            // abc still holds the current time set before the try.
            long a=AppUtils.daysBetween(abc, Calendar.getInstance().getTime());
            // Even positions add 2245 per day and odd positions add 2276, e.g. a = 40 gives 89800
            // or 91040.
            long totalViews = position%2 == 0 ? 2245* a :2276 * a;
            // The quiz id must parse as a long, otherwise Long.parseLong throws
            // NumberFormatException and the bind fails.
            long viewCount = Long.parseLong(quiz.getId()) + totalViews;

            long factor = 100000L;
            // Only the per-day growth is compared with the cap, not the id-adjusted count. With a
            // = 44 an even row shows id + 98780, while an odd row reaches 100144 and gets the
            // view_cap string.
            if(totalViews >= factor)
                viewHolder.binding.attemptCount.setText(R.string.view_cap);
            else
                viewHolder.binding.attemptCount.setText(String.valueOf(viewCount));


        }
    }



    /**
     * New entries go after the existing ones, and the whole list is redrawn rather than only the
     * inserted range.
     */
    public void addItems(List<? extends QuizTitleModel> quizModelList) {
        items.addAll(quizModelList);
        notifyDataSetChanged();
    }

    /**
     * Drops the last entry, expected to be the null loading placeholder. After removal the size
     * equals the old last index, so the notification hits the right row: with 5 entries, index 4
     * is removed and notifyItemRemoved(4) is sent. On an empty list remove(-1) throws
     * IndexOutOfBoundsException.
     */
    public void removeLoadingItem() {
        items.remove((items.size() - 1));
        notifyItemRemoved(items.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading row (type 1) and every real quiz is type 0, matching the
        // branches in onCreateViewHolder.
        if (items.get(position) == null)
            return 1;
        return 0;
    }

    public interface OnQuizClickListener {
        void onQuizClick(QuizTitleModel quiz);
    }
}
