/*
 * Turns the end of a touch on a row into a click on one chosen view, and serves the holders of two
 * adapters. Mode 0 expects a QuizAttemptAdapter.AttemptViewHolder and clicks its full-solution
 * button. Any other mode expects an OptionsAdapter.OptionViewHolder and clicks its option layout.
 */
package app.ui.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RowTouchListener implements View.OnTouchListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;

    public RowTouchListener(RecyclerView.ViewHolder holder,int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                QuizAttemptAdapter.AttemptViewHolder ttemptViewHolder = (QuizAttemptAdapter.AttemptViewHolder) holder;
                // Action 1 is MotionEvent.ACTION_UP, so the click fires once, as the finger lifts.
                // Moves (action 2) and all other actions do nothing.
                if (event.getAction() != 2) {
                    if (event.getAction() == 1) {
                        ttemptViewHolder.fullSolutionButton.performClick();
                    }
                }
                break;
            default:
                OptionsAdapter.OptionViewHolder optionViewHolder = (OptionsAdapter.OptionViewHolder) holder;
                if (event.getAction() != 2 && event.getAction() == 1) {
                    ((LinearLayout) optionViewHolder.binding.layout).performClick();
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }
}
