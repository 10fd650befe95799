package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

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
        g5.f_2.m(courseContentsFragment, "this$0");
        g5.f_2.m(dialog, "$dialog");
        g5.f_2.j(testTitleModel);
        if ("1".equals(testTitleModel.getShowResult())) {
            VideoQuizViewModel videoQuizViewModel = courseContentsFragment.videoQuizViewModel;
            if (videoQuizViewModel != null) {
                videoQuizViewModel.getTestAttempt(courseContentsFragment, testTitleModel, solution);
            } else {
                g5.f_2.v("videoQuizViewModel");
                throw null;
            }
        } else {
            Toast.makeText(courseContentsFragment.getActivity(), courseContentsFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }

    public TestAttemptClickListener(TestTitleModel testTitle, FolderCourseContentsFragment fragment, boolean showSolution, Dialog dialog) {
        this.testTitle = testTitle;
        this.fragment = fragment;
        this.showSolution = showSolution;
        this.dialog = dialog;
    }
}
