/*
 * Dialog button listener that submits the quiz through the owner's liveViewModel, whichever button
 * was pressed, since the button index is ignored.
 */
package app.ui;

import android.content.DialogInterface;

public final class SubmitQuizDialogListener implements DialogInterface.OnClickListener
{
    public final QuizFragment2 owner;
    
    public SubmitQuizDialogListener(final QuizFragment2 owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.owner.liveViewModel.submitQuiz();
    }
}
