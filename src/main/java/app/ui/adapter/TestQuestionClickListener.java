/*
 * One click listener class serves two uses, chosen by the constructor that built it. Kind 0
 * reports a tapped question to a QuizAttemptAdapter's attemptListener, and kind 1 looks up an
 * object in a SparseArray by key and calls its a(). The shared Object fields are cast back in
 * onClick according to kind, so they must hold the types the matching constructor accepts.
 */
package app.ui.adapter;

import android.util.SparseArray;
import android.view.View;

import chat.ChatMessageAuthor;

import com.tornevo.core.model.TestQuestionModel;

import timber.log.Timber;

public final class TestQuestionClickListener
        implements View.OnClickListener {

    /**
     * 0 for the quiz constructor and 1 for the SparseArray one. Any value other than 0 takes the
     * SparseArray path.
     */
    public final int kind;
    public final Object target;
    public final int index;
    public final Object payload;
    public final Object extra;

    public TestQuestionClickListener(
            QuizAttemptAdapter adapter,
            TestQuestionModel question,
            int pos,
            TestQuestionModel current) {
        this.kind = 0;
        this.target = adapter;
        this.payload = question;
        this.index = pos;
        this.extra = current;
    }

    public TestQuestionClickListener(
            SparseArray holders,
            int key,
            View itemView,
            Object config) {
        this.kind = 1;
        this.target = holders;
        this.index = key;
        this.payload = itemView;
        this.extra = config;
    }

    @Override
    public final void onClick(View v) {

        if (kind == 0) {
            QuizAttemptAdapter self = (QuizAttemptAdapter) target;
            TestQuestionModel question = (TestQuestionModel) payload;
            int position = index;

            Timber.d("Test : " + question.toString() + " " + position);

            // Nothing is reported when the adapter has no attempt listener.
            if (self.attemptListener != null) {
                TestQuestionModel model =
                        (TestQuestionModel) extra;
                // After a solution-language change, the extra question and attemptedModels are
                // passed instead of the payload question and questionModels, with the same
                // position.
                if (self.quizHelper.isSolutionLanguageChanged()) {
                    self.attemptListener
                            .onQuestionSelected(model,
                                    self.attemptedModels,
                                    position);
                } else {
                    self.attemptListener
                            .onQuestionSelected(question,
                                    self.questionModels,
                                    position);
                }
            }

        } else {
            SparseArray holders =
                    (SparseArray) target;
            // SparseArray.get returns null for a missing key, so the key must be present or the
            // call to a() throws.
            int position = index;

            ChatMessageAuthor data =
                    (ChatMessageAuthor) extra;
            ((com.stfalcon.chatkit.messages.c_2.a_2) holders.get(position)).a();
        }
    }
}
