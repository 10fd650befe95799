/*
 * Handles a tap on one answer option, updating the test view model, the option models and their
 * highlighting. For question type "1", options act as single choice: every option is cleared, the
 * tapped one is toggled, and the adapter redraws the old and new rows. For other types, the tapped
 * row's background and model are toggled directly without a rebind. Nothing happens when the owner
 * has no activity, or when checkMaxQuestionCount returns true for this question number.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import timber.log.Timber;

public final class TestOptionClickListener implements View.OnClickListener {
    public final TestOptionAdapter owner;
    public final TestOptionModel option;
    public final int position;
    public final TestOptionAdapter.OptionViewHolder holder;

    public TestOptionClickListener(TestOptionAdapter owner, TestOptionModel option, int position, TestOptionAdapter.OptionViewHolder holder) {
        this.owner = owner;
        this.option = option;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        Timber.d("Question Type : " + owner.question.getQuestionType());
        TestActivity activity = owner.activity;
        if (activity != null) {
            int i = owner.question.getQuestionNumber();
            if (!activity.testViewModel.checkMaxQuestionCount(i)) {
                TestActivity activity2 = owner.activity;
                TestQuestionModel testQuestionModel = owner.question;
                int i2 = option.getOptionNumber();
                // The view model receives the intended new state, the negation of the current one,
                // before any option model changes.
                activity2.testViewModel.updateOptionState(testQuestionModel.getQuestionNumber(), i2, !option.isSelected());
                // Captured before the options are cleared, so the toggle below uses the state from
                // before the tap.
                boolean selected = option.isSelected();
                if (owner.question.getQuestionType().equals("1")) {
                    for (TestOptionModel testOptionModel : owner.options) {
                        testOptionModel.setSelected(false);
                    }
                    // Example: if option 2 is selected and tapped again, all options are cleared
                    // and option 2 becomes !true, which is false, so a second tap deselects it.
                    // The previous selectedPosition row and the tapped row are both notified, then
                    // selectedPosition takes the holder's current adapter position.
                    option.setSelected(!selected);
                    owner.notifyItemChanged(position);
                    owner.notifyItemChanged(owner.selectedPosition);
                    owner.selectedPosition = holder.getAdapterPosition();
                    return;
                }
                // The multi-select path changes only this row's background and model, and calls no
                // notify method.
                if (selected) {
                    ((LinearLayout) holder.binding.layout).setBackgroundColor(Color.parseColor("#FFFFFF"));
                    option.setSelected(false);
                    return;
                }
                ((LinearLayout) holder.binding.layout).setBackgroundResource(R.drawable.option_selected_drawable);
                option.setSelected(true);
            }
        }

    }
}
