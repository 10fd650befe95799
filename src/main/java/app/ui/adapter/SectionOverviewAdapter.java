/*
 * Shows per-section test results as RecyclerView rows. Each SectionOverviewEntity supplies a
 * section name, the time spent overall and on correct, wrong and unattempted answers, and the
 * count of each. onCreateViewHolder always builds a SectionViewHolder, whose constructor finds
 * eight text views and wraps them in a SectionResultBinding. onBindViewHolder reads the entity at
 * the position, writes the times through formatDuration and writes the counts as strings.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SectionResultBinding;
import views.ViewInflater;
import com.tornevo.core.model.SectionOverviewEntity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import views.ViewFinder;

import java.util.ArrayList;

public final class SectionOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference from the caller; getItemCount and binding read it directly.
     */
    public final ArrayList<SectionOverviewEntity> sections;

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {

        public final SectionResultBinding binding;

        public SectionViewHolder(View view) {
            super(view);
            // i is set before each lookup, so the exception after the nested checks names the
            // first ID whose view is missing. All eight views must be present or the holder cannot
            // be built.
            int i = R.id.correct_question;
            TextView correctQuestionView = (TextView) ViewFinder.findChildViewById(view, i);
            if (correctQuestionView != null) {
                i = R.id.correct_time;
                TextView correctTimeView = (TextView) ViewFinder.findChildViewById(view, i);
                if (correctTimeView != null) {
                    i = R.id.incorrect_time;
                    TextView incorrectTimeView = (TextView) ViewFinder.findChildViewById(view, i);
                    if (incorrectTimeView != null) {
                        i = R.id.section_total_time;
                        TextView totalTimeView = (TextView) ViewFinder.findChildViewById(view, i);
                        if (totalTimeView != null) {
                            // The title ID comes from the com.razorpay R class, so the row
                            // layout's title view must use that ID.
                            i = com.razorpay.R.id.title;
                            TextView titleView = (TextView) ViewFinder.findChildViewById(view, i);
                            if (titleView != null) {
                                i = R.id.unattempt_question;
                                TextView unattemptQuestionView = (TextView) ViewFinder.findChildViewById(view, i);
                                if (unattemptQuestionView != null) {
                                    i = R.id.unattempt_time;
                                    TextView unattemptTimeView = (TextView) ViewFinder.findChildViewById(view, i);
                                    if (unattemptTimeView != null) {
                                        i = R.id.wrong_question;
                                        TextView wrongQuestionView = (TextView) ViewFinder.findChildViewById(view, i);
                                        if (wrongQuestionView != null) {
                                            LinearLayout layout = (LinearLayout) view;
                                            this.binding = new SectionResultBinding(correctQuestionView, correctTimeView, incorrectTimeView, totalTimeView, titleView, unattemptQuestionView, unattemptTimeView, wrongQuestionView);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    /**
     * A holder with no item view. onCreateViewHolder never returns one, and onBindViewHolder ends
     * in an exception if it receives one.
     */
    public static final class PlaceholderHolder extends RecyclerView.ViewHolder {
        public static final int PLACEHOLDER_INDEX = 0;

        protected PlaceholderHolder() {
            super(null);
        }
    }

    public SectionOverviewAdapter(ArrayList<SectionOverviewEntity> sections) {
        this.sections = sections;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SectionViewHolder(ViewInflater.inflate(viewGroup, R.layout.element_section_result, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SectionOverviewEntity sectionOverviewEntity = this.sections.get(i);
        // Any holder that is not a SectionViewHolder ends in an exception. Another type fails the
        // cast with ClassCastException, and a PlaceholderHolder reaches throw null, which raises
        // NullPointerException.
        if (!(holder instanceof SectionViewHolder)) {
            // Only section rows can be bound
            PlaceholderHolder placeholderHolder = (PlaceholderHolder) holder;
            int correct = sectionOverviewEntity.correct;
            int placeholderIndex = PlaceholderHolder.PLACEHOLDER_INDEX;
            throw null;
        }
        SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
        sectionViewHolder.binding.title.setText(sectionOverviewEntity.getSectionName());
        // formatDuration treats its argument as seconds, so each of the entity's time values is
        // read as seconds.
        sectionViewHolder.binding.sectionTotalTime.setText(formatDuration(sectionOverviewEntity.getTotalTimeConsumed()));
        sectionViewHolder.binding.correctTime.setText(formatDuration(sectionOverviewEntity.getCorrectAnswerTimeConsumed()));
        sectionViewHolder.binding.incorrectTime.setText(formatDuration(sectionOverviewEntity.getWrongAnswerTimeConsumed()));
        sectionViewHolder.binding.unattemptTime.setText(formatDuration(sectionOverviewEntity.getUnAttemptedAnswerTimeConsumed()));
        // Concatenating with "" turns the int into a String. Passing the int directly would call
        // TextView.setText(int), which treats the value as a string resource ID.
        sectionViewHolder.binding.correctQuestion.setText("" + sectionOverviewEntity.getCorrect());
        sectionViewHolder.binding.wrongQuestion.setText("" + sectionOverviewEntity.getIncorrect());
        sectionViewHolder.binding.unattemptQuestion.setText("" + sectionOverviewEntity.getUnattempted());
    }

    /**
     * Splits the seconds into hours, minutes and seconds and prints from the largest non-zero unit
     * down. For example, 3725 gives 1 hour and a remainder of 125, so "1 hr 2 min 5 sec", and 125
     * gives "2 min 5 sec". Once hours is non-zero, zero minutes still show, so 3600 gives "1 hr 0
     * min 0 sec".
     */
    public final String formatDuration(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        if (hours > 0) {
            return hours + " hr " + minutes + " min " + seconds + " sec";
        } else if (minutes > 0) {
            return minutes + " min " + seconds + " sec";
        } else {
            // Under a minute, the result comes from c_2.c with the seconds and the " sec" suffix.
            // This includes zero and negative input: for -30, hours and minutes are 0 and seconds
            // is -30.
            return android.support.v4.media.c_2.c(seconds, " sec");
        }
    }

    @Override
    public final int getItemCount() {
        return this.sections.size();
    }

}
