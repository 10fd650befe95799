/*
 * Handles two kinds of click on the quiz overview screen, picked by the action code given at
 * construction. Action 0 goes back; any other value loads the quiz's top scorers.
 */
package app.ui;

import android.view.View;

import app.navigation.FragmentNavigator;

public final class QuizClickListener implements View.OnClickListener {
   public final QuizOverviewFragment fragment;
   public final int action;

   public QuizClickListener(QuizOverviewFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         // When the screen was opened to finish its activity on back, the whole activity closes
         // instead of navigating.
         if (this.fragment.finishActivityOnBack) {
            this.fragment.getActivity().finish();
         } else {
            try {
               FragmentNavigator.goBack(this.fragment.activity);
            } catch (NullPointerException e) {
               // fall back to the parent fragment manager's back stack
               this.fragment.getParentFragmentManager().popBackStack();
            }
         }
         return;
      default:
         // Shows a progress dialog, then requests top scorers for the quiz id sent as a string,
         // with fragment.self as receiver.
         this.fragment.progressDialog3.setMessage("Loading Top Scorers ...");
         this.fragment.progressDialog3.show();
         this.fragment.viewModel.fetchTopScorers(this.fragment.self, String.valueOf(this.fragment.quizId));
         return;
      }
   }
}
