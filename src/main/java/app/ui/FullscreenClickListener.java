/*
 * Click handler for the test solution screen. Action 0 moves back one question, loading the
 * question before the current position and the solution matched to it. Any other action toggles
 * the video player between fullscreen landscape and a fixed portrait height, tracked by the
 * fragment's expanded flag.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class FullscreenClickListener implements View.OnClickListener
{
    public final TestSolutionFragment fragment;
    public final int action;
    
    public FullscreenClickListener(final TestSolutionFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                // Step back to the previous question together with its solution
                try {
                    // At the first question position - 1 is -1, so get throws; the catch swallows
                    // it, and because every fragment field is written only after this lookup,
                    // nothing changes.
                    final TestQuestionModel question = this.fragment.questions.get(this.fragment.position - 1);
                    final TestQuestionSolutionModel solution = (TestQuestionSolutionModel) com.google.common.collect.z.f(this.fragment.solutions, new QuestionSolutionMatcher(question, 1)).b();
                    this.fragment.question = question;
                    this.fragment.solution = solution;
                    // A question with no matching solution gets an empty solution model, so
                    // showQuestion never sees a null solution.
                    if (solution == null) {
                        this.fragment.solution = new TestQuestionSolutionModel();
                    }
                    // position is decremented before showQuestion, so the index already matches
                    // the question being shown.
                    this.fragment.position--;
                    this.fragment.showQuestion(question);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                // expanded true means fullscreen: this branch restores the potrairtsize2 height
                // and clears the flag, and the else branch fills the screen and sets it.
                if (this.fragment.expanded) {
                    this.fragment.fullscreenButton.setImageDrawable(d0.a_2.c_2.b(this.fragment.activity, R.drawable.exo_controls_fullscreen_enter));
                    this.fragment.activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    this.fragment.activity.setRequestedOrientation(1);
                    this.fragment.playerView.setResizeMode(0);
                    final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.fragment.playerView.getLayoutParams();
                    layoutParams.width = -1;
                    layoutParams.height = this.fragment.getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
                    this.fragment.playerView.setLayoutParams(layoutParams);
                    this.fragment.expanded = false;
                } else {
                    this.fragment.fullscreenButton.setImageDrawable(d0.a_2.c_2.b(this.fragment.activity, R.drawable.exo_icon_fullscreen_exit));
                    this.fragment.activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                    this.fragment.activity.setRequestedOrientation(6);
                    this.fragment.playerView.setResizeMode(2);
                    final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.fragment.playerView.getLayoutParams();
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    this.fragment.playerView.setLayoutParams(layoutParams);
                    this.fragment.expanded = true;
                }
                return;
            }
        }
    }
}
