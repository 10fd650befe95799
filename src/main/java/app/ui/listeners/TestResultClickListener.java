/*
 * Handles a click on a test's result option inside a dialog on the folder course contents screen.
 * When the test allows results to be shown, it asks the activity's quiz view model for the test
 * attempt and passes the stored flag through. Otherwise it shows an error toast. The dialog is
 * dismissed in both cases.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class TestResultClickListener implements View.OnClickListener {
    public final FolderCoursesContentsActivity activity;
    public final Dialog dialog;
    public final boolean resultFlag;
    public final TestTitleModel testTitle;

    public TestResultClickListener(TestTitleModel testTitleModel, FolderCoursesContentsActivity folderCoursesContentsActivity, boolean z, Dialog dialog) {
        super();
        this.testTitle = testTitleModel;
        this.activity = folderCoursesContentsActivity;
        this.resultFlag = z;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        TestTitleModel testTitleModel = this.testTitle;
        FolderCoursesContentsActivity folderCoursesContentsActivity = this.activity;
        boolean z = this.resultFlag;
        Dialog dialog = this.dialog;
        // Only the exact string "1" enables results; null, "0" or any other value leads to the
        // toast. Calling equals on the constant keeps a null value from throwing.
        if ("1".equals(testTitleModel.getShowResult())) {
            VideoQuizViewModel videoQuizViewModel = folderCoursesContentsActivity.videoQuizViewModel;
            if (videoQuizViewModel != null) {
                videoQuizViewModel.getTestAttempt(folderCoursesContentsActivity, testTitleModel, z);
            } else {
                // A null view model throws here before the dialog is dismissed, so the dialog
                // stays open.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                throw null;
            }
        } else {
            Toast.makeText(folderCoursesContentsActivity, folderCoursesContentsActivity.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
