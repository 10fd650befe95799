/*
 * Shows the options of a live poll, each as a row with option text and a vote bar, plus a
 * percentage and a chosen-row mark when results are shown. selectedPosition drives every row. -1
 * means voting is still open and rows are enabled. 0 or more shows results. -2 or any other
 * negative value disables the rows without showing results. setSelectedPosition rebinds the whole
 * list so all rows change state together. Each row's click goes to an OptionClickListener with its
 * option and position.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LivePollOptionModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewUtils;
import app.view.ProgressView;
import timber.log.Timber;
import views.ViewFinder;
import app.ui.binding.LayoutHolder;

import java.util.List;

public final class PollOptionAdapter
extends RecyclerView.Adapter {
    public final ProgressView listener;
    public final List<LivePollOptionModel> options;
    /**
     * Vote total shared by all rows; it is both the bar maximum and the divisor for the
     * percentage.
     */
    public final long totalVotes;
    public int selectedPosition;

    public PollOptionAdapter(ProgressView listener, List<LivePollOptionModel> options, long totalVotes, int selectedPosition) {
        this.listener = listener;
        this.options = options;
        this.totalVotes = totalVotes;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PollOptionViewHolder viewHolder = (PollOptionViewHolder) holder;
        LivePollOptionModel livePollOptionModel = this.options.get(position);
        LayoutHolder layoutHolder = viewHolder.binding;
        int selected = this.selectedPosition;
        // Rows are enabled only when selectedPosition is exactly -1. -2 and every other value
        // disable them.
        if (selected != -2) {
            if (selected != -1) {
                layoutHolder.getRoot2().setEnabled(false);
            } else {
                layoutHolder.getRoot2().setEnabled(true);
            }
        } else {
            layoutHolder.getRoot2().setEnabled(false);
        }
        ((ProgressBar) layoutHolder.videoPlain).setMax((int) this.totalVotes);
        ((TextView) layoutHolder.section3).setText(livePollOptionModel.getOption().toString());
        ((ImageView) layoutHolder.section2).setVisibility(View.GONE);
        // Results appear only for a selection of 0 or more. The mark is set to 0 (VISIBLE) on the
        // chosen row and 8 (GONE) on the others.
        if (this.selectedPosition >= 0) {
            ((ImageView) layoutHolder.section2).setVisibility(this.selectedPosition == position ? 0 : 8);
            // Float division followed by truncation: 3 votes out of 8 gives 0.375 × 100 = 37.5,
            // shown as 37 %. With totalVotes 0 the quotient is NaN or infinite, and the int cast
            // turns it into 0 or Integer.MAX_VALUE.
            int percentage = (int) ((float) livePollOptionModel.getVoted() / this.totalVotes * 100);
            Timber.d(livePollOptionModel.getOption() + " - " + percentage + " %");
            ((TextView) layoutHolder.section1).setVisibility(View.VISIBLE);
            ((TextView) layoutHolder.section1).setText(percentage + " %");
            ((ProgressBar) layoutHolder.videoPlain).setProgress((int) livePollOptionModel.getVoted());
        } else {
            ((TextView) layoutHolder.section1).setVisibility(View.GONE);
        }
        layoutHolder.getRoot2().setOnClickListener(new OptionClickListener(this, livePollOptionModel, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PollOptionViewHolder(ViewUtils.inflate(parent, R.layout.live_class_poll_option_item_layout, parent, false,
                "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row's enabled state and results depend on this value, so all rows are rebound.
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    public final class PollOptionViewHolder
    extends RecyclerView.ViewHolder {
        public final LayoutHolder binding;

        public PollOptionViewHolder(View view) {
            super(view);
            // missingId follows the lookup in progress, so the exception names the first missing
            // child. The root view must be a RelativeLayout.
            int missingId = R.id.option_text;
            TextView optionText = (TextView) ViewFinder.findChildViewById(view, R.id.option_text);
            if (optionText != null) {
                missingId = R.id.percentage;
                TextView percentage = (TextView) ViewFinder.findChildViewById(view, R.id.percentage);
                if (percentage != null) {
                    missingId = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        missingId = com.karumi.dexter.R.id.selected;
                        ImageView selected = (ImageView) ViewFinder.findChildViewById(view, com.karumi.dexter.R.id.selected);
                        if (selected != null) {
                            this.binding = new LayoutHolder((RelativeLayout) view, optionText, percentage, progressBar, selected, 5);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
