/*
 * Turns a finger lift on a touched view into a click on another view in the same row. Mode 0
 * clicks a quiz question's full-solution button; any other mode clicks a test option's layout.
 */
package app.ui.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewTouchListener implements View.OnTouchListener {

  public final int mode;
  public final RecyclerView.ViewHolder viewHolder;

  public ViewTouchListener(final RecyclerView.ViewHolder viewHolder, int mode) {
    this.mode = mode;
    this.viewHolder = viewHolder;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (this.mode == 0) {
      QuizQuestionAdapter.QuizQuestionViewHolder questionViewHolder = (QuizQuestionAdapter.QuizQuestionViewHolder) this.viewHolder;
      // Moves are ignored and only ACTION_UP triggers the click. Returning false leaves the event
      // unconsumed, so the touched view still handles it as usual.
      if (event.getAction() != MotionEvent.ACTION_MOVE) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          questionViewHolder.fullSolutionButton.performClick();
        }
      }
      return false;
    } else {
      TestOptionAdapter.OptionViewHolder optionViewHolder = (TestOptionAdapter.OptionViewHolder) this.viewHolder;
      if (event.getAction() != MotionEvent.ACTION_MOVE) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          ((LinearLayout) optionViewHolder.binding.layout).performClick();
        }
      }
      return false;
    }
  }
}
