/*
 * Handles a click on the quiz overview screen, with the action code fixed at construction choosing
 * the behaviour. Code 0 calls the fragment's openHome and then starts the test series activity.
 * Any other code reads the stored quiz JSON from the fragment's preferences and parses it into a
 * question list. An empty result shows a toast; otherwise a solutions fragment is placed in the
 * fragment's container.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TestSeriesActivity;

import java.lang.reflect.Type;
import java.util.List;

import json.JsonHelper;
import app.navigation.FragmentNavigator;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 goes home, and every other value opens solutions.
     */
    public final int actionType;
    public final QuizOverviewFragment fragment;

    public ActionClickListener4(QuizOverviewFragment testSeriesFragment, int i5) {
        this.actionType = i5;
        this.fragment = testSeriesFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionType) {
            case 0:
                QuizOverviewFragment testSeriesFragment = this.fragment;
                testSeriesFragment.openHome();
                Intent intent = new Intent(testSeriesFragment.context, TestSeriesActivity.class);
                testSeriesFragment.startActivity(intent);
                return;
            default:
                QuizOverviewFragment testSeriesFragment2 = this.fragment;
                // Falls back to an empty string when nothing was saved under this key.
                String quizData = testSeriesFragment2.prefs.getString("CURRENT_QUIZ_DATA", "");
                // The type token carries the generic list type, because a plain Class cannot
                // express List of questions for the parse.
                Type type = new QuizQuestionsTypeToken().getType();
                List list = (List) new JsonHelper().fromJson(quizData, type);
                // A missing or empty parse result never reaches the solutions fragment.
                if (list == null || list.isEmpty()) {
                    Toast.makeText(testSeriesFragment2.context, "No solutions available right now", Toast.LENGTH_SHORT).show();
                    return;
                }
                QuizSolutionsFragment quizSolutionsFragment = new QuizSolutionsFragment(list);
                FragmentNavigator.showFragment(testSeriesFragment2.context, testSeriesFragment2.containerId, quizSolutionsFragment, "QuizSolutionsFragment");
                return;
        }
    }
}
