/*
 * Quiz click listener with two jobs chosen by action: 0 submits the fragment's questions through
 * its live view model at once, and any other value first asks for confirmation in a dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.Objects;

public final class QuizSubmitClickListener implements View.OnClickListener {
    public final int action;
    public final QuizFragment2 quizFragment;

    public QuizSubmitClickListener(QuizFragment2 quizFragment, int action) {
        this.action = action;
        this.quizFragment = quizFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    QuizFragment2 fragment = this.quizFragment;
                    // Submits immediately with 0 as the first argument and the whole questions
                    // list, and no confirmation step.
                    fragment.liveViewModel.submitResponse(0, fragment.questions);
                    return;
                }
            default:
                {
                    QuizFragment2 fragment = this.quizFragment;
                    int defaultIndex = QuizFragment2.defaultIndex;
                    Objects.requireNonNull(fragment);
                    // getActivity() is dereferenced twice here, so a click while the fragment is
                    // detached throws NullPointerException.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setMessage(fragment.getActivity().getResources().getString(R.string.are_you_sure_you_want_to_submit_the_quiz));
                    // Only Yes leads to submission, through SubmitQuizDialogListener for this
                    // fragment; No is handled by DialogDismissListener.FIRST_DISMISSER.
                    builder.setPositiveButton("Yes", new SubmitQuizDialogListener(fragment));
                    builder.setNegativeButton("No", DialogDismissListener.FIRST_DISMISSER);
                    builder.create().show();
                    return;
                }
        }
    }
}
