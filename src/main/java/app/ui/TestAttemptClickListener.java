/*
 * Handles a click in a dialog for one test of a FolderCourseContentsFragment. It is built with the
 * test title, the fragment, a solution flag and the dialog. When the test's showResult value is
 * "1", a click asks the fragment's VideoQuizViewModel for the attempt, with the fragment as
 * callback. Any other value shows an error toast. Both branches then close the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import kotlin.jvm.internal.Intrinsics;

public final class TestAttemptClickListener implements View.OnClickListener {

    public final TestTitleModel testTitle;
    public final FolderCourseContentsFragment fragment;

    public final boolean showSolution;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        TestTitleModel testTitleModel = testTitle;
        FolderCourseContentsFragment courseContentsFragment = fragment;
        boolean solution = showSolution;
        Dialog dialog = this.dialog;
        int i = FolderCourseContentsFragment.DEFAULT_INDEX;
        // Each check throws before any work is done if the fragment, the dialog or the test title
        // is null.
        Intrinsics.checkNotNullParameter(courseContentsFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNull(testTitleModel);
        // The constant comes first, so a null showResult falls through to the error toast instead
        // of throwing.
        if ("1".equals(testTitleModel.getShowResult())) {
            VideoQuizViewModel videoQuizViewModel = courseContentsFragment.videoQuizViewModel;
            if (videoQuizViewModel != null) {
                videoQuizViewModel.getTestAttempt(courseContentsFragment, testTitleModel, solution);
            } else {
                // This call always throws when the fragment's view model was never set, so the
                // dialog is not dismissed on that path.
                Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                throw null;
            }
        } else {
            Toast.makeText(courseContentsFragment.getActivity(), courseContentsFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        }
        // Runs after both the request and the toast branch, so the dialog closes whatever the
        // showResult value was.
        dialog.dismiss();
    }

    public TestAttemptClickListener(TestTitleModel testTitle, FolderCourseContentsFragment fragment, boolean showSolution, Dialog dialog) {
        this.testTitle = testTitle;
        this.fragment = fragment;
        this.showSolution = showSolution;
        this.dialog = dialog;
    }
}
