/*
 * Reacts to TestActivity's section tabs, and every tab event cancels the running questionTimer if
 * there is one. Selecting a tab also records timeConsumed for the current question. It then
 * switches the view model to the section at the tab's position and asks it for the question at
 * currentQuestionPosition. When the test has section parts, it stores the tab position under the
 * part title in partSectionMap and selects the matching tab in partTabLayout.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestQuestionModel;
import com.google.android.material.tabs.TabLayout;

import timber.log.Timber;

public final class TestSectionTabListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public TestSectionTabListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab g) {
        CountDownTimer timer = this.activity.questionTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab g) {
        CountDownTimer timer = this.activity.questionTimer;
        if (timer != null) {
            timer.cancel();
        }
        TestActivity testActivity = this.activity;
        TestQuestionModel currentQuestion = testActivity.currentQuestion;
        // The time is saved under the question shown before the switch, since
        // setCurrentTestSectionId only runs afterwards.
        if (currentQuestion != null) {
            testActivity.testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), this.activity.timeConsumed);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Unrestricted ");
        stringBuilder.append(g.getPosition());
        stringBuilder.append(" ");
        stringBuilder.append(this.activity.testViewModel.isCurrentTabDisabled(g.getPosition()));
        String message = stringBuilder.toString();
        Timber.d(message);
        this.activity.testViewModel.setCurrentTestSectionId(g.getPosition());
        TestActivity sectionActivity = this.activity;
        sectionActivity.testViewModel.getCurrentQuestion(sectionActivity.currentQuestionPosition);
        if (this.activity.hasSectionParts) {
            int n3;
            int n4 = -1;
            // find the part tab whose title matches the selected section
            for (n3 = 0; n3 < this.activity.partTitles.size(); ++n3) {
                if (this.activity.testViewModel.getSelectedTestSection().getPartTitle().equals(this.activity.partTitles.get(n3))) {
                    n4 = n3;
                }
                if (n4 <= 0) continue;
                break;
            }
            TestActivity partActivity = this.activity;
            partActivity.partSectionMap.put(partActivity.testViewModel.getSelectedTestSection().getPartTitle(), g.getPosition());
            this.activity.partTabLayout.getTabAt(n4).select();
            return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab g) {
        CountDownTimer timer = this.activity.questionTimer;
        if (timer != null) {
            timer.cancel();
        }
    }
}
